/*
 * Reuses the plain ViewBinder's layout, view lookup, data fill and cleanup, and adds the
 * bindLoadMore hook from c, which is empty, so a load-more event does nothing extra for this
 * holder.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderDeliveryPackageDetails$LoadMoreViewBinder extends HolderDeliveryPackageDetails$ViewBinder implements c<HolderDeliveryPackageDetails> {

    public HolderDeliveryPackageDetails$LoadMoreViewBinder(HolderDeliveryPackageDetails resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderDeliveryPackageDetails resolver) {

    }

}
