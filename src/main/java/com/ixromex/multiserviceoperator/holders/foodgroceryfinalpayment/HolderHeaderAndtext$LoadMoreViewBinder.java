/*
 * Gives HolderHeaderAndtext a load-more binder. It inherits the layout, view lookup, filling and
 * unbind from HolderHeaderAndtext$ViewBinder and implements c with an empty bindLoadMore.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderHeaderAndtext$LoadMoreViewBinder extends HolderHeaderAndtext$ViewBinder implements c<HolderHeaderAndtext> {

    public HolderHeaderAndtext$LoadMoreViewBinder(HolderHeaderAndtext parent) {
        super(parent);
    }

    public void bindLoadMore(HolderHeaderAndtext resolver) {
    }
}
