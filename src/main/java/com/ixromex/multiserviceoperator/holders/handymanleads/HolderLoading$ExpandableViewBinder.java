package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

/**
 * Binds HolderLoading on holder_loading_layout with an expand/collapse toggle. Unlike the other
 * binders, unbind here clears nothing.
 */
@Keep
public class HolderLoading$ExpandableViewBinder extends b<HolderLoading, View> {
    public HolderLoading$ExpandableViewBinder(HolderLoading resolver) {
        super(resolver, R.layout.holder_loading_layout, false, false, false);
    }

    @Override
    public void bindViews(HolderLoading resolver, View view) {
    }

    @Override
    public void bindToggle(HolderLoading resolver, View toggleView) {
        // Each tap flips between expanded and collapsed.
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
    public void resolveView(HolderLoading resolver) {
    }

    @Override
    public void bindClick(HolderLoading resolver, View view) {
    }

    @Override
    public void bindLongClick(HolderLoading resolver, View view) {
    }

    @Override
    public void bindViewPosition(HolderLoading resolver, int position) {
    }

    @Deprecated
    @Override
    public void bindAnimation(int from, int to, View view) {
    }

    @Override
    public void bindChildPosition(int childPosition) {
    }

    @Override
    public void bindExpand(HolderLoading resolver) {
    }

    @Override
    public void bindCollapse(HolderLoading resolver) {
    }

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void recycleView() {
        getResolver();
    }

    @Deprecated
    @Override
    public void unbind() {
    }
}
