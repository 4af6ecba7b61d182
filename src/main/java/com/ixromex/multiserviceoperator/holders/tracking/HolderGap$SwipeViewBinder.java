package com.ixromex.multiserviceoperator.holders.tracking;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

/**
 * Swipe binder of HolderGap on holder_gap. The swipe hooks are empty, so swiping changes nothing
 * the row shows.
 */
@Keep
public class HolderGap$SwipeViewBinder extends k_2<HolderGap, i_2, j_2, e_2> {
    public HolderGap$SwipeViewBinder(HolderGap resolver) {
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
    public void recycleView() {
        getResolver();
    }
}
