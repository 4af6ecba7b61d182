/*
 * Reuses HolderEarningTripHeading$ViewBinder for all binding and adds the bindLoadMore callback of
 * c, which is empty here, so load-more events change nothing on the heading.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderEarningTripHeading$LoadMoreViewBinder extends HolderEarningTripHeading$ViewBinder
        implements c<HolderEarningTripHeading> {
    public HolderEarningTripHeading$LoadMoreViewBinder(HolderEarningTripHeading heading) {
        super(heading);
    }

    @Override
    public void bindLoadMore(HolderEarningTripHeading heading) {}
}
