/*
 * Gives HolderCustomerInfoPayment a load-more binder. It inherits the layout, view lookup, filling
 * and unbind from HolderCustomerInfoPayment$ViewBinder and implements c with an empty
 * bindLoadMore.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderCustomerInfoPayment$LoadMoreViewBinder extends HolderCustomerInfoPayment$ViewBinder implements c<HolderCustomerInfoPayment> {

    public HolderCustomerInfoPayment$LoadMoreViewBinder(HolderCustomerInfoPayment parent) {
        super(parent);
    }

    public void bindLoadMore(HolderCustomerInfoPayment resolver) {
    }
}
