/*
 * Adds a load-more hook to the plain vehicle-document binder and inherits all of its view binding,
 * filling and unbinding. bindLoadMore itself does nothing.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderVehicleDocuments$LoadMoreViewBinder extends HolderVehicleDocuments$ViewBinder implements c<HolderVehicleDocuments> {

    public HolderVehicleDocuments$LoadMoreViewBinder(HolderVehicleDocuments resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver) {

    }
}
