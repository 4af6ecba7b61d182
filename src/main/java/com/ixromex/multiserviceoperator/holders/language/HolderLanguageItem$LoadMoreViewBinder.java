/*
 * Reuses the plain ViewBinder's layout, data fill and click handling for a HolderLanguageItem, and
 * adds the bindLoadMore hook that c requires, which does nothing here.
 */
package com.ixromex.multiserviceoperator.holders.language;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderLanguageItem$LoadMoreViewBinder
        extends HolderLanguageItem$ViewBinder
        implements c<HolderLanguageItem> {
    public HolderLanguageItem$LoadMoreViewBinder(HolderLanguageItem holderLanguageItem) {
        super(holderLanguageItem);
    }

    public void bindLoadMore(HolderLanguageItem holderLanguageItem) {
    }
}
