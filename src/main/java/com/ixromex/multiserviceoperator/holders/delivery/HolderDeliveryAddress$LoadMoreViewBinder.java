/*
 * Reuses every binding step of HolderDeliveryAddress$ViewBinder and adds the empty bindLoadMore
 * hook that c requires, so load-more events change nothing.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderDeliveryAddress$LoadMoreViewBinder extends HolderDeliveryAddress$ViewBinder implements c<HolderDeliveryAddress>{
    public HolderDeliveryAddress$LoadMoreViewBinder(HolderDeliveryAddress holderDeliveryAddress) {
        super(holderDeliveryAddress);
    }

    @Override
    public void bindLoadMore(HolderDeliveryAddress holderDeliveryAddress) {

    }
}
