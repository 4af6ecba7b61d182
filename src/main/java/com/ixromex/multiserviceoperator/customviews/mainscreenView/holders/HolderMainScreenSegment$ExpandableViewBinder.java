/*
 * Connects a HolderMainScreenSegment to holder_main_screen_segment in the expandable variant. The
 * row views are looked up into the holder's fields and then filled by the holder, in that order,
 * and a tap on the row toggles between expanded and collapsed. Unlike the other segment binders,
 * unbind here is an empty deprecated override, so the holder keeps its data, listener and view
 * references.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderMainScreenSegment$ExpandableViewBinder extends b<HolderMainScreenSegment, View> {
    public HolderMainScreenSegment$ExpandableViewBinder(HolderMainScreenSegment resolver) {
        super(resolver, R.layout.holder_main_screen_segment, false, false, false);
    }

    @Override
    public void bindParentPosition(int parentPosition) {

    }

    @Override
    public void bindChildPosition(int childPosition) {

    }

    @Override
    public void bindExpand(HolderMainScreenSegment resolver) {

    }

    @Override
    public void bindCollapse(HolderMainScreenSegment resolver) {

    }

    @Override
    public void bindToggle(HolderMainScreenSegment resolver, View view) {
        // This listener replaces any click listener already set on the row, which makes the toggle
        // the row's only click handler.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a collapsed row tapped twice calls expand() and then collapse(),
                // because the state is read on each tap.
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindViews(HolderMainScreenSegment resolver, View view) {
        resolver.segment_services = (TextView) view.findViewById(R.id.segment_services);
        resolver.segment_name = (TextView) view.findViewById(R.id.segment_name);
        resolver.image = (RoundedImageView) view.findViewById(R.id.image);
    }

    @Override
    public void resolveView(HolderMainScreenSegment resolver) {
        // Assumes bindViews has already stored all three views; otherwise setdataAccordingly
        // throws on a null field.
        resolver.setdataAccordingly();
    }

    @Override
    public void bindViewPosition(HolderMainScreenSegment resolver, int position) {

    }

    @Override
    public void bindClick(HolderMainScreenSegment resolver, View view) {

    }

    @Override
    public void bindLongClick(HolderMainScreenSegment resolver, View view) {

    }

    @Override
    @Deprecated
    public void bindAnimation(int fromPosition, int toPosition, View view) {

    }

    @Override
    public void recycleView() {
        HolderMainScreenSegment holderMainScreenSegment = getResolver();
    }

    @Override
    @Deprecated
    public void unbind() {

    }
}
