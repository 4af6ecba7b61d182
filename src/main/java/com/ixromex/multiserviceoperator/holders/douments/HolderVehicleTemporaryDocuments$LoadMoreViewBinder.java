/*
 * Inherits ViewBinder's view lookup, filling and unbind unchanged and adds only an empty
 * bindLoadMore, so a load-more call runs no holder code.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderVehicleTemporaryDocuments$LoadMoreViewBinder extends HolderVehicleTemporaryDocuments$ViewBinder implements c<HolderVehicleTemporaryDocuments>
{

    public HolderVehicleTemporaryDocuments$LoadMoreViewBinder(HolderVehicleTemporaryDocuments resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderVehicleTemporaryDocuments resolver) {

    }
}
