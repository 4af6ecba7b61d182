/*
 * Reuses every binding of HolderSegmentCircular$ViewBinder and adds a load-more callback that is
 * left empty, so that hook does nothing for this holder.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderSegmentCircular$LoadMoreViewBinder extends HolderSegmentCircular$ViewBinder implements c<HolderSegmentCircular> {

    public HolderSegmentCircular$LoadMoreViewBinder(final HolderSegmentCircular resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderSegmentCircular resolver) {

    }

}
