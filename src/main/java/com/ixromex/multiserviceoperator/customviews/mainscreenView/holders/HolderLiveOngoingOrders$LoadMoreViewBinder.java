package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

/**
 * Same binding as HolderLiveOngoingOrders$ViewBinder. The load-more callback is empty, so this row
 * never loads more.
 */
@Keep
public class HolderLiveOngoingOrders$LoadMoreViewBinder extends HolderLiveOngoingOrders$ViewBinder implements c<HolderLiveOngoingOrders> {
    public HolderLiveOngoingOrders$LoadMoreViewBinder(HolderLiveOngoingOrders resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderLiveOngoingOrders resolver) {
    }
}
