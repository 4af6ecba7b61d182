/*
 * Extends the plain HolderTransaction$ViewBinder with the load-more callback c, keeping its layout
 * and view binding; bindLoadMore has an empty body.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderTransaction$LoadMoreViewBinder
        extends HolderTransaction$ViewBinder
        implements c<HolderTransaction> {
    public HolderTransaction$LoadMoreViewBinder(HolderTransaction holder) {
        super(holder);
    }
    
    @Override
    public void bindLoadMore(HolderTransaction view) {
    }
}
