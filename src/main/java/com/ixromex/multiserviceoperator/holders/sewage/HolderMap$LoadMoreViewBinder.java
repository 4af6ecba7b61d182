/*
 * Reuses the plain HolderMap view binder unchanged and adds an empty bindLoadMore, so a load-more
 * event leaves the holder untouched.
 */
package com.ixromex.multiserviceoperator.holders.sewage;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderMap$LoadMoreViewBinder extends HolderMap$ViewBinder implements c<HolderMap> {
    public HolderMap$LoadMoreViewBinder(HolderMap resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderMap resolver) {
    }
}
