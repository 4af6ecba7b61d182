/*
 * Binds a HolderNotifications to the holder_notifications layout as a plain View. It uses the same
 * view lookup, root-click routing and setDataOnView call as the holder's other binders. bindToggle
 * adds a tap that switches between expanded and collapsed. The expand, collapse, position and
 * animation callbacks are empty, and unbind leaves the holder's fields as they are.
 */
package com.ixromex.multiserviceoperator.holders.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderNotifications$ExpandableViewBinder extends
        b<HolderNotifications, View> {

    public HolderNotifications$ExpandableViewBinder(HolderNotifications resolver) {
        super(resolver, R.layout.holder_notifications, false, false,false);
    }

    @Override
    public void bindViews(HolderNotifications resolver, View view) {
        // setDataOnView dereferences all five of these fields, so resolveView depends on this
        // method having run first.
        resolver.image = (ImageView) view.findViewById(R.id.image);
 resolver.title_text = (TextView) view.findViewById(R.id.title_text);
 resolver.body_text = (TextView) view.findViewById(R.id.body_text);
 resolver.root = (LinearLayout) view.findViewById(R.id.root);
 resolver.date_text = (TextView) view.findViewById(R.id.date_text);
    }

    @Override
    public void bindViewPosition(HolderNotifications resolver, int position) {

    }

    @Override
    public void bindLongClick(HolderNotifications resolver, View view) {

    }

    @Override
    public void bindClick(final HolderNotifications resolver, View view) {
        view.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindToggle(HolderNotifications resolver, View view) {
        // The listener goes on the view passed in, not on the root child. It reads isExpanded at
        // the moment of the tap, so each tap reverses the current state: an expanded binder
        // collapses and a collapsed one expands.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isExpanded()){
                    collapse();
                }else{
                    expand();
                }
            }
        });
    }

    @Override
    public void bindExpand(HolderNotifications resolver) {

    }

    @Override
    public void bindCollapse(HolderNotifications resolver) {

    }

    @Override
    public void bindParentPosition(int position) {

    }

    @Override
    public void bindChildPosition(int position){

    }

    @Override
    @Deprecated
    public void bindAnimation(int visibility, int fromPosition, View view) {

    }

    @Override
    public void resolveView(HolderNotifications resolver) {
        // All text, image and background setup happens in the holder, which reads it from mData.
        resolver.setDataOnView();
    }

    @Override
    public void recycleView() {
        HolderNotifications resolver = getResolver();
    }

    @Override
    @Deprecated
    public void unbind() {
    }
}
