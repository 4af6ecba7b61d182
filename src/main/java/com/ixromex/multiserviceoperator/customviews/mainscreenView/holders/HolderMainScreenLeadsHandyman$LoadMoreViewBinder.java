package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

/**
 * Same binding as HolderMainScreenLeadsHandyman$ViewBinder. The load-more callback is empty, so
 * this row never loads more.
 */
@Keep
public class HolderMainScreenLeadsHandyman$LoadMoreViewBinder extends HolderMainScreenLeadsHandyman$ViewBinder implements c<HolderMainScreenLeadsHandyman> {
    public HolderMainScreenLeadsHandyman$LoadMoreViewBinder(HolderMainScreenLeadsHandyman resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderMainScreenLeadsHandyman resolver) {
    }
}
