/*
 * Reuses every binding of HolderChat$ViewBinder and adds the bindLoadMore hook required by c,
 * which here does nothing.
 */
package com.ixromex.multiserviceoperator.holders.chat;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderChat$LoadMoreViewBinder extends HolderChat$ViewBinder implements c<HolderChat>
{
    public HolderChat$LoadMoreViewBinder(final HolderChat holderChat) {
        super(holderChat);
    }

    public void bindLoadMore(final HolderChat holderChat) {
    }
}
