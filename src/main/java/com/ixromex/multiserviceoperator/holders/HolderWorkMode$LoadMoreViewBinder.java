/*
 * Adds a load-more hook to the plain work-mode binder and inherits its view lookups, data fill,
 * tap routing and unbind; the hook itself does nothing.
 */
package com.ixromex.multiserviceoperator.holders;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderWorkMode$LoadMoreViewBinder extends HolderWorkMode$ViewBinder implements c<HolderWorkMode> {

    public HolderWorkMode$LoadMoreViewBinder(HolderWorkMode resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderWorkMode resolver) {
    
    }
}
