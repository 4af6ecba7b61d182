/*
 * Reuses the plain HolderOrderButton view binder as is and adds an empty bindLoadMore, so a
 * load-more event does nothing to the button.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderOrderButton$LoadMoreViewBinder extends HolderOrderButton$ViewBinder implements c<HolderOrderButton> {
    public HolderOrderButton$LoadMoreViewBinder(HolderOrderButton resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderOrderButton resolver) {
    }
}
