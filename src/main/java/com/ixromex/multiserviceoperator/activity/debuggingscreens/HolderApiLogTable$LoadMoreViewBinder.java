/*
 * Adds a bindLoadMore hook that does nothing to HolderApiLogTable$ViewBinder, so this binder
 * inflates, fills, clicks and unbinds exactly as that class does.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderApiLogTable$LoadMoreViewBinder extends HolderApiLogTable$ViewBinder implements c<HolderApiLogTable> {

    public HolderApiLogTable$LoadMoreViewBinder(HolderApiLogTable resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderApiLogTable resolver) {
    }
}
