/*
 * Adds an empty bindLoadMore hook to the plain ViewBinder for HolderDeliveryCustomerDetails; view
 * lookup, data filling and unbinding are all inherited unchanged.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderDeliveryCustomerDetails$LoadMoreViewBinder extends HolderDeliveryCustomerDetails$ViewBinder implements c<HolderDeliveryCustomerDetails> {
    public HolderDeliveryCustomerDetails$LoadMoreViewBinder(HolderDeliveryCustomerDetails resolver) {
        super(resolver);
    }

    public void bindLoadMore(HolderDeliveryCustomerDetails resolver) {
    }
}
