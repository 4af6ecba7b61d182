/*
 * Extends HolderCrashlog$ViewBinder with a bindLoadMore hook that does nothing, so binding,
 * filling, clicks and unbinding behave as in that class.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderCrashlog$LoadMoreViewBinder extends HolderCrashlog$ViewBinder implements c<HolderCrashlog> {

    public HolderCrashlog$LoadMoreViewBinder(HolderCrashlog resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderCrashlog resolver) {
    }
}
