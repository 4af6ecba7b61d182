/*
 * Binds the loading holder to holder_loading_layout for a plain list row without swipe support.
 * The holder declares no fields, so the view, position and click hooks have nothing to do and the
 * row is shown as inflated. The load-more binder extends this class and inherits its layout and
 * unbind.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderMainScreenLoadingView$ViewBinder extends m_2<HolderMainScreenLoadingView, View> {
    public HolderMainScreenLoadingView$ViewBinder(HolderMainScreenLoadingView resolver) {
        super(resolver, R.layout.holder_loading_layout, false);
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
    public void recycleView() {
        HolderMainScreenLoadingView holderMainScreenLoadingView = getResolver();
    }

    @Override
    public void unbind() {
        HolderMainScreenLoadingView holderMainScreenLoadingView = getResolver();
        boolean isNullable = isNullable();
        // Clears the holder and animation references only when a holder is bound and isNullable()
        // returns true.
        if (holderMainScreenLoadingView != null && isNullable) {
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
