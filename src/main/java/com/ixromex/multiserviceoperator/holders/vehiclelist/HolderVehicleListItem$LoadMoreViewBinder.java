/*
 * Reuses the plain binder's layout, lookups, menu click, fill and unbind unchanged, and implements
 * c with an empty bindLoadMore.
 */
package com.ixromex.multiserviceoperator.holders.vehiclelist;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

/**
 * View binding class for HolderVehicleListItem
 */

@Keep
public class HolderVehicleListItem$LoadMoreViewBinder extends HolderVehicleListItem$ViewBinder implements c<HolderVehicleListItem> {

    public HolderVehicleListItem$LoadMoreViewBinder(HolderVehicleListItem resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderVehicleListItem holderLoadMore) {

    }
    

}
