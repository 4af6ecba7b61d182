/*
 * Binds the empty loading holder to holder_loading_layout in the expandable variant, where the
 * only behaviour is that a tap on the row toggles between expanded and collapsed. The position,
 * expand, collapse, click and view hooks do nothing. Here unbind and bindAnimation are deprecated
 * overrides with empty bodies, so this binder never clears its holder reference.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderMainScreenLoadingView$ExpandableViewBinder extends b<HolderMainScreenLoadingView, View> {
    public HolderMainScreenLoadingView$ExpandableViewBinder(HolderMainScreenLoadingView resolver) {
        // The three false flags are passed through unchanged to the superclass constructor, along
        // with the same loading layout as the other loading binders.
        super(resolver, R.layout.holder_loading_layout, false, false, false);
    }

    @Override
    public void bindParentPosition(int parentPosition) {

    }

    @Override
    public void bindChildPosition(int childPosition) {

    }

    @Override
    public void bindExpand(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void bindCollapse(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void bindToggle(HolderMainScreenLoadingView resolver, View view) {
        // setOnClickListener replaces any listener the view already had, so after this call the
        // toggle is the view's only click handler.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read at tap time rather than at bind time, so repeated taps
                // alternate: an expanded row collapses and a collapsed row expands.
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindViews(HolderMainScreenLoadingView resolver, View view) {

    }

    @Override
    public void resolveView(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void bindViewPosition(HolderMainScreenLoadingView resolver, int position) {

    }

    @Override
    public void bindClick(HolderMainScreenLoadingView resolver, View view) {

    }

    @Override
    public void bindLongClick(HolderMainScreenLoadingView resolver, View view) {

    }

    @Override
    @Deprecated
    public void bindAnimation(int fromPosition, int toPosition, View view) {

    }

    @Override
    public void recycleView() {
        HolderMainScreenLoadingView holderMainScreenLoadingView = getResolver();
    }

    @Override
    @Deprecated
    public void unbind() {

    }
}
