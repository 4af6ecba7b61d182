/*
 * Inherits all of HolderSignUpStep$ViewBinder's binding and adds a bindLoadMore hook that does
 * nothing, so this row loads nothing extra.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderSignUpStep$LoadMoreViewBinder extends HolderSignUpStep$ViewBinder implements c<HolderSignUpStep> {
    public HolderSignUpStep$LoadMoreViewBinder(HolderSignUpStep holderSignUpStep) {
        super(holderSignUpStep);
    }

    public void bindLoadMore(HolderSignUpStep toBind) {
    }
}
