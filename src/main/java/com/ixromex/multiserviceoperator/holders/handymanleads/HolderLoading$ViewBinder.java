/*
 * Connects a HolderLoading row to holder_loading_layout by passing the resolver, that layout id
 * and false to the m_2 constructor. HolderLoading has no fields, so the bind, resolve and click
 * hooks do nothing, and the row is shown exactly as the layout inflates. unbind is the only hook
 * with logic: it clears the resolver and animation resolver when a resolver is set and
 * isNullable() holds.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

/**
 * Plain binder of HolderLoading on holder_loading_layout. HolderLoading$LoadMoreViewBinder extends
 * it.
 */
@Keep
public class HolderLoading$ViewBinder extends m_2<HolderLoading, View> {
    public HolderLoading$ViewBinder(HolderLoading resolver) {
        super(resolver, R.layout.holder_loading_layout, false);
    }

    /**
     * Nothing is looked up or filled in; the row is the inflated layout and nothing more.
     */
    @Override
    public void bindViews(HolderLoading resolver, View view) {
    }

    @Override
    public void resolveView(HolderLoading resolver) {
    }

    @Override
    public void bindViewPosition(HolderLoading resolver, int position) {
    }

    @Override
    public void bindClick(HolderLoading resolver, View view) {
    }

    @Override
    public void bindLongClick(HolderLoading resolver, View view) {
    }

    @Override
    public void recycleView() {
        getResolver();
    }

    @Override
    public void unbind() {
        HolderLoading resolver = getResolver();
        // References are dropped only when isNullable() is true.
        if (resolver != null && isNullable()) {
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
