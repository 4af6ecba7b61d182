/*
 * Reuses HolderUserInfo$ViewBinder's binding, unbinding and call-button handling, and adds a
 * bindLoadMore callback that does nothing.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderUserInfo$LoadMoreViewBinder extends HolderUserInfo$ViewBinder implements c<HolderUserInfo> {
    public HolderUserInfo$LoadMoreViewBinder(HolderUserInfo resolver) {
        super(resolver);
    }

    public void bindLoadMore(HolderUserInfo resolver) {
    }
}
