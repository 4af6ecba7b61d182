/*
 * Binds exactly as HolderSecrets$ViewBinder and adds the c interface, and its bindLoadMore does
 * nothing.
 */
package com.ixromex.multiserviceoperator.dialogs.secretSelector;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderSecrets$LoadMoreViewBinder extends HolderSecrets$ViewBinder implements c<HolderSecrets> {
    public HolderSecrets$LoadMoreViewBinder(HolderSecrets resolver) {
        super(resolver);
    }

    public void bindLoadMore(HolderSecrets resolver) {
    }
}
