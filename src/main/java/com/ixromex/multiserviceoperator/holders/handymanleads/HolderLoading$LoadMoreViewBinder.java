package com.ixromex.multiserviceoperator.holders.handymanleads;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

/**
 * Same binding as HolderLoading$ViewBinder. The load-more callback is empty, so this row never
 * loads more.
 */
@Keep
public class HolderLoading$LoadMoreViewBinder extends HolderLoading$ViewBinder implements c<HolderLoading> {
    public HolderLoading$LoadMoreViewBinder(HolderLoading resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderLoading resolver) {
    }
}
