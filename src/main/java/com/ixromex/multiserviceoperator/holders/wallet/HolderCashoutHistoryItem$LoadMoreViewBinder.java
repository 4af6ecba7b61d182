/*
 * Adds a bindLoadMore hook to HolderCashoutHistoryItem$ViewBinder. Binding, unbinding and
 * resolving are all inherited unchanged, and bindLoadMore itself does nothing.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderCashoutHistoryItem$LoadMoreViewBinder extends HolderCashoutHistoryItem$ViewBinder implements c<HolderCashoutHistoryItem> {
    public HolderCashoutHistoryItem$LoadMoreViewBinder(HolderCashoutHistoryItem holderCashoutHistoryItem) {
        super(holderCashoutHistoryItem);
    }

    public void bindLoadMore(HolderCashoutHistoryItem target) {
    }
}
