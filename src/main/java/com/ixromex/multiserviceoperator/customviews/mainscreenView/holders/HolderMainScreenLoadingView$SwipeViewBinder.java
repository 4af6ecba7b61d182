/*
 * Attaches the field-less loading holder to holder_loading_layout for the swipe variant, which has
 * the directional binder's swipe hooks minus the direction and touch callbacks. Every hook is a
 * no-op because the holder has nothing to bind. unbind clears the holder and animation references
 * only when a holder is present and isNullable() returns true.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderMainScreenLoadingView$SwipeViewBinder extends k_2<HolderMainScreenLoadingView, i_2, j_2, e_2> {
    public HolderMainScreenLoadingView$SwipeViewBinder(HolderMainScreenLoadingView resolver) {
        // The layout id and false flag match the directional binder, so both swipe variants
        // inflate the same loading row.
        super(resolver, R.layout.holder_loading_layout, false);
    }

    @Override
    public void bindSwipeIn(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void bindSwipeOut(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void bindSwipeHead(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeView(i_2 swipeView) {

    }

    @Override
    public void bindViewPosition(HolderMainScreenLoadingView resolver, int position) {

    }

    @Override
    public void bindViews(HolderMainScreenLoadingView resolver, i_2 view) {

    }

    @Override
    public void resolveView(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void bindClick(HolderMainScreenLoadingView resolver, i_2 view) {

    }

    @Override
    public void bindLongClick(HolderMainScreenLoadingView resolver, i_2 view) {

    }

    @Override
    public void recycleView() {
        HolderMainScreenLoadingView holderMainScreenLoadingView = getResolver();
    }

    @Override
    public void unbind() {
        HolderMainScreenLoadingView holderMainScreenLoadingView = getResolver();
        // Nothing is released unless the holder exists and isNullable() is true; in any other case
        // both references are left as they were.
        boolean isNullable = isNullable();
        if (holderMainScreenLoadingView != null && isNullable) {
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
