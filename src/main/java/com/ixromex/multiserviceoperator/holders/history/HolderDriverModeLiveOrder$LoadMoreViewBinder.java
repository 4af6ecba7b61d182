/*
 * Reuses every binding step of HolderDriverModeLiveOrder$ViewBinder unchanged and adds a
 * bindLoadMore hook, which does nothing for this holder.
 */
package com.ixromex.multiserviceoperator.holders.history;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderDriverModeLiveOrder$LoadMoreViewBinder extends HolderDriverModeLiveOrder$ViewBinder implements c<HolderDriverModeLiveOrder> {

    public HolderDriverModeLiveOrder$LoadMoreViewBinder(HolderDriverModeLiveOrder resolver) {
        super(resolver);
    }

    public void bindLoadMore(HolderDriverModeLiveOrder resolver) {
    }
}
