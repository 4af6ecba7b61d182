/*
 * Reuses the plain loading binder, including its layout and unbind, and adds a bindLoadMore hook
 * that does nothing for the loading holder.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderMainScreenLoadingView$LoadMoreViewBinder extends HolderMainScreenLoadingView$ViewBinder implements c<HolderMainScreenLoadingView> {
    public HolderMainScreenLoadingView$LoadMoreViewBinder(HolderMainScreenLoadingView resolver) {
        super(resolver);
    }

    public void bindLoadMore(HolderMainScreenLoadingView resolver) {

    }
}
