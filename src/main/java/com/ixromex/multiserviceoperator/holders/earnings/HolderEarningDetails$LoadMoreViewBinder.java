/*
 * Reuses HolderEarningDetails$ViewBinder for all binding and adds the bindLoadMore callback of c,
 * which does nothing here, so load-more events leave the item unchanged.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderEarningDetails$LoadMoreViewBinder extends HolderEarningDetails$ViewBinder
        implements c<HolderEarningDetails> {
    public HolderEarningDetails$LoadMoreViewBinder(HolderEarningDetails details) {
        super(details);
    }

    @Override
    public void bindLoadMore(HolderEarningDetails details) {}
}
