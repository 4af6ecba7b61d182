/*
 * Adds an empty bindLoadMore hook to HolderPaymentKeys$ViewBinder, inheriting all of its binding,
 * unbinding and resolving.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderPaymentKeys$LoadMoreViewBinder extends HolderPaymentKeys$ViewBinder implements c<HolderPaymentKeys> {
    public HolderPaymentKeys$LoadMoreViewBinder(HolderPaymentKeys holderPaymentKeys) {
        super(holderPaymentKeys);
    }

    public void bindLoadMore(HolderPaymentKeys target) {
    }
}
