/*
 * Inherits every binding of HolderCardDetail$ViewBinder unchanged. Its only addition,
 * bindLoadMore, is empty, so a load-more event leaves the holder untouched.
 */
package com.ixromex.multiserviceoperator.holders;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderCardDetail$LoadMoreViewBinder extends HolderCardDetail$ViewBinder implements c<HolderCardDetail> {
    public HolderCardDetail$LoadMoreViewBinder(HolderCardDetail resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderCardDetail resolver) {
    }
}
