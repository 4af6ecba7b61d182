/*
 * Reuses all HolderAddress view binding from HolderAddress$ViewBinder and implements c;
 * bindLoadMore is empty, so a load-more event does no extra work.
 */
package com.ixromex.multiserviceoperator.holders;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderAddress$LoadMoreViewBinder extends HolderAddress$ViewBinder implements c<HolderAddress> {
    public HolderAddress$LoadMoreViewBinder(HolderAddress address) {
        super(address);
    }

    public void bindLoadMore(HolderAddress address) {
    }
}
