package com.ixromex.multiserviceoperator.holders.tracking;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

/**
 * Directional swipe binder of HolderGap on holder_gap. The swipe hooks are empty, so swiping
 * changes nothing the row shows.
 */
@Keep
public class HolderGap$DirectionalViewBinder extends h_2<HolderGap, i_2, g_2, e_2> {
    public HolderGap$DirectionalViewBinder(HolderGap resolver) {
        super(resolver, R.layout.holder_gap, false);
    }

    @Override
    public void bindViews(HolderGap resolver, i_2 swipeView) {
    }

    @Override
    public void resolveView(HolderGap resolver) {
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

    @Override
    public void bindViewPosition(HolderGap resolver, int position) {
    }

    @Override
    public void bindSwipeView(i_2 swipeView) {
    }

    @Override
    public void bindSwipeHead(HolderGap resolver) {
    }

    @Override
    public void bindClick(HolderGap resolver, i_2 swipeView) {
    }

    @Override
    public void bindLongClick(HolderGap resolver, i_2 swipeView) {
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
    public void bindSwipeIn(HolderGap resolver) {
    }

    @Override
    public void bindSwipeOut(HolderGap resolver) {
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
