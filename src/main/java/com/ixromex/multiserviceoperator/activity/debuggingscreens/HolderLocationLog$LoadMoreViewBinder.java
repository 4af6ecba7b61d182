/*
 * Reuses every binding from HolderLocationLog$ViewBinder and adds bindLoadMore, which is empty, so
 * calling it leaves the holder unchanged.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderLocationLog$LoadMoreViewBinder extends HolderLocationLog$ViewBinder implements c<HolderLocationLog> {


    public HolderLocationLog$LoadMoreViewBinder(HolderLocationLog resolver) {
        super(resolver);

    }

    @Override
    public void bindLoadMore(HolderLocationLog resolver) {
    }

}
