/*
 * Reuses HolderScheduled$ViewBinder for a row that also implements c, with an empty bindLoadMore
 * that loads nothing more.
 */
package com.ixromex.multiserviceoperator.holders.history;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderScheduled$LoadMoreViewBinder extends HolderScheduled$ViewBinder implements c<HolderScheduled> {
    public HolderScheduled$LoadMoreViewBinder(HolderScheduled holder) {
        super(holder);
    }

    public void bindLoadMore(HolderScheduled holder) {
    }
}
