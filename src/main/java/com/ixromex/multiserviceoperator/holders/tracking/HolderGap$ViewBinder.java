/*
 * Connects a HolderGap spacer row to the holder_gap layout by passing the resolver, that layout id
 * and false to the m_2 constructor. HolderGap carries no data, so every bind, resolve and click
 * hook is empty and the spacer keeps the size the layout gives it. unbind clears the resolver and
 * animation resolver only when a resolver is set and isNullable() holds.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

/**
 * Plain binder of HolderGap on holder_gap. HolderGap$LoadMoreViewBinder extends it.
 */
@Keep
public class HolderGap$ViewBinder extends m_2<HolderGap, View> {
    public HolderGap$ViewBinder(HolderGap resolver) {
        super(resolver, R.layout.holder_gap, false);
    }

    /**
     * Nothing to bind: the spacer's only job is to take up space.
     */
    @Override
    public void bindViews(HolderGap resolver, View view) {
    }

    @Override
    public void resolveView(HolderGap resolver) {
    }

    @Override
    public void bindViewPosition(HolderGap resolver, int position) {
    }

    @Override
    public void bindClick(HolderGap resolver, View view) {
    }

    @Override
    public void bindLongClick(HolderGap resolver, View view) {
    }

    @Override
    public void recycleView() {
        getResolver();
    }

    @Override
    public void unbind() {
        HolderGap resolver = getResolver();
        // References are dropped only when isNullable() is true.
        if (resolver != null && isNullable()) {
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
