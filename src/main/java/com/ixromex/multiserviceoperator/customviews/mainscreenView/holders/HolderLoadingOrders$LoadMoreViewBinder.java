/*
 * Adds the load-more callback to the plain HolderLoadingOrders$ViewBinder and inherits its layout,
 * view lookups, rendering and unbind. bindLoadMore has an empty body, so a load-more call leaves
 * the holder unchanged.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderLoadingOrders$LoadMoreViewBinder extends HolderLoadingOrders$ViewBinder implements c<HolderLoadingOrders> {

    public HolderLoadingOrders$LoadMoreViewBinder(final HolderLoadingOrders resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(final HolderLoadingOrders holderLoadingOrders) {
    }

}
