package com.ixromex.multiserviceoperator.holders.handymanleads;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

/**
 * Directional swipe binder of HolderLoading on holder_loading_layout. The swipe hooks are empty,
 * so swiping changes nothing the row shows.
 */
@Keep
public class HolderLoading$DirectionalViewBinder extends h_2<HolderLoading, i_2, g_2, e_2> {
    public HolderLoading$DirectionalViewBinder(HolderLoading resolver) {
        super(resolver, R.layout.holder_loading_layout, false);
    }

    @Override
    public void bindViews(HolderLoading resolver, i_2 swipeView) {
    }

    @Override
    public void resolveView(HolderLoading resolver) {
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

    @Override
    public void bindViewPosition(HolderLoading resolver, int position) {
    }

    @Override
    public void bindSwipeView(i_2 swipeView) {
    }

    @Override
    public void bindSwipeHead(HolderLoading resolver) {
    }

    @Override
    public void bindClick(HolderLoading resolver, i_2 swipeView) {
    }

    @Override
    public void bindLongClick(HolderLoading resolver, i_2 swipeView) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeIn(HolderLoading resolver) {
    }

    @Override
    public void bindSwipeOut(HolderLoading resolver) {
    }

    @Override
    public void bindSwipingDirection(f_2 direction) {
    }

    @Override
    public void bindSwipeTouch(float x, float y, float dx, float dy) {
    }

    @Override
    public void bindSwipeInDirectional(f_2 direction) {
    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {
    }

    @Override
    public void recycleView() {
        getResolver();
    }
}
