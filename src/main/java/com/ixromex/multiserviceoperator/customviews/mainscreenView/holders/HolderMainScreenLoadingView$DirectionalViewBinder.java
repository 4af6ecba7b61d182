/*
 * Attaches the field-less HolderMainScreenLoadingView to the holder_loading_layout resource for
 * the directional swipe variant. The holder has no views or data to fill, so every swipe,
 * direction, touch, click and binding hook here does nothing, and the row appears exactly as
 * inflated. The only logic is in unbind, which releases the holder and animation references behind
 * a guard.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderMainScreenLoadingView$DirectionalViewBinder extends h_2<HolderMainScreenLoadingView, i_2, g_2, e_2> {
    public HolderMainScreenLoadingView$DirectionalViewBinder(HolderMainScreenLoadingView resolver) {
        // Hands the holder, the loading layout id and a false flag to the superclass constructor.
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
    public void bindSwipeInDirectional(f_2 direction) {

    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {

    }

    @Override
    public void bindSwipeTouch(float minDistanceX, float minDistanceY, float xVelocity, float yVelocity) {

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
    public void bindSwipingDirection(f_2 swipeDirection) {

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
        // If getResolver() gives null or isNullable() returns false, the method returns without
        // touching either reference, so both checks must pass before anything is released.
        boolean isNullable = isNullable();
        if (holderMainScreenLoadingView != null && isNullable) {
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
