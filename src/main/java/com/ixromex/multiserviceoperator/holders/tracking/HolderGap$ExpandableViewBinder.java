package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

/**
 * Binds HolderGap on holder_gap with an expand/collapse toggle. Unlike the other binders, unbind
 * here clears nothing.
 */
@Keep
public class HolderGap$ExpandableViewBinder extends b<HolderGap, View> {
    public HolderGap$ExpandableViewBinder(HolderGap resolver) {
        super(resolver, R.layout.holder_gap, false, false, false);
    }

    @Override
    public void bindViews(HolderGap resolver, View view) {
    }

    @Override
    public void bindToggle(HolderGap resolver, View toggleView) {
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
    public void resolveView(HolderGap resolver) {
    }

    @Override
    public void bindClick(HolderGap resolver, View view) {
    }

    @Override
    public void bindLongClick(HolderGap resolver, View view) {
    }

    @Override
    public void bindViewPosition(HolderGap resolver, int position) {
    }

    @Deprecated
    @Override
    public void bindAnimation(int from, int to, View view) {
    }

    @Override
    public void bindChildPosition(int childPosition) {
    }

    @Override
    public void bindExpand(HolderGap resolver) {
    }

    @Override
    public void bindCollapse(HolderGap resolver) {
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
