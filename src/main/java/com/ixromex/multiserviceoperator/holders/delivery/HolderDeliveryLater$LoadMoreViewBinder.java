/*
 * Reuses the plain ViewBinder for HolderDeliveryLater unchanged and adds a bindLoadMore hook that
 * does nothing.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderDeliveryLater$LoadMoreViewBinder extends HolderDeliveryLater$ViewBinder implements c<HolderDeliveryLater> {
    public HolderDeliveryLater$LoadMoreViewBinder(HolderDeliveryLater resolver) {
        super(resolver);
    }

    public void bindLoadMore(HolderDeliveryLater resolver) {
    }
}
