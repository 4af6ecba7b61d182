/*
 * Connects the same basic profile layout to a HolderBasicProfile inside an expandable container. A
 * toggle view expands or collapses the item on each click. Views are looked up into the holder as
 * in the other binders, and resolveView then fills them from the session. The expand, collapse and
 * position callbacks are empty, and unbind keeps the holder's view fields.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderBasicProfile$ExpandableViewBinder extends b<HolderBasicProfile, View> {

    public HolderBasicProfile$ExpandableViewBinder(HolderBasicProfile resolver) {
        super(resolver, R.layout.holder_main_screen_basic_profile, false, false, false);
    }

    @Override
    public void bindToggle(HolderBasicProfile resolver, View toggleView) {
        // The listener checks isExpanded when the click happens, not when it is bound, so it
        // follows the current state even after other expand or collapse calls.
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindViews(HolderBasicProfile resolver, View view) {
        // The references are stored on the holder itself because setdataAccoridngly reads them
        // there, not from this binder.
        resolver.user_name = (TextView) view.findViewById(R.id.user_name);
        resolver.image = (ImageView) view.findViewById(R.id.image);
    }

    @Override
    public void bindViewPosition(HolderBasicProfile resolver, int position) {
        // Not Implemented
    }

    @Override
    public void bindParentPosition(int position) {
        // Not Implemented
    }

    @Override
    public void bindChildPosition(int childPosition) {
        // Not Implemented
    }

    @Override
    public void bindClick(HolderBasicProfile resolver, View clickView) {
        // Not Implemented
    }

    @Override
    public void bindLongClick(HolderBasicProfile resolver, View longClickView) {
        // Not Implemented
    }

    @Override
    public void bindExpand(HolderBasicProfile resolver) {
        // Not Implemented
    }

    @Override
    public void bindCollapse(HolderBasicProfile resolver) {
        // Not Implemented
    }

    @Deprecated
    @Override
    public void bindAnimation(int duration, int mAnimationStatus, View animationView) {
        // Not Implemented
    }

    @Override
    public void resolveView(HolderBasicProfile resolver) {
        // bindViews must already have set user_name and image, since filling uses them directly.
        resolver.setdataAccoridngly();
    }

    @Deprecated
    @Override
    public void unbind() {
    }

    @Override
    public void recycleView() {
        HolderBasicProfile resolver = getResolver();
    }
}
