/*
 * Reuses every binding step of HolderDeliveryAdditionalNotes$ViewBinder unchanged and adds the
 * bindLoadMore hook that c requires; that hook is empty, so load-more events leave the item as it
 * is.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderDeliveryAdditionalNotes$LoadMoreViewBinder extends HolderDeliveryAdditionalNotes$ViewBinder implements c<HolderDeliveryAdditionalNotes>{



    public HolderDeliveryAdditionalNotes$LoadMoreViewBinder(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes) {
        super(holderDeliveryAdditionalNotes);
    }

    @Override
    public void bindLoadMore(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes) {

    }
}
