/*
 * Reuses all of HolderPersonalDocument$ViewBinder's binding and adds a bindLoadMore that does
 * nothing, so reaching this row loads no further items.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderPersonalDocument$LoadMoreViewBinder extends HolderPersonalDocument$ViewBinder implements c<HolderPersonalDocument>{

    public HolderPersonalDocument$LoadMoreViewBinder(HolderPersonalDocument resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderPersonalDocument resolver) {

    }
}
