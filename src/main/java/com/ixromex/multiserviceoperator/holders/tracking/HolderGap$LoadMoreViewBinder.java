package com.ixromex.multiserviceoperator.holders.tracking;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

/**
 * Same binding as HolderGap$ViewBinder. The load-more callback is empty, so this row never loads
 * more.
 */
@Keep
public class HolderGap$LoadMoreViewBinder extends HolderGap$ViewBinder implements c<HolderGap> {
    public HolderGap$LoadMoreViewBinder(HolderGap resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderGap resolver) {
    }
}
