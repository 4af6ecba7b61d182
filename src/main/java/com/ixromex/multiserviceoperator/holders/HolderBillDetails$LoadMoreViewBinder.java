/*
 * Takes all HolderBillDetails view binding from HolderBillDetails$ViewBinder and implements c; its
 * bindLoadMore is empty, so a load-more event adds no work.
 */
package com.ixromex.multiserviceoperator.holders;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderBillDetails$LoadMoreViewBinder extends HolderBillDetails$ViewBinder implements c<HolderBillDetails> {
    public HolderBillDetails$LoadMoreViewBinder(HolderBillDetails details) {
        super(details);
    }

    public void bindLoadMore(HolderBillDetails details) {
    }
}
