/*
 * Reuses the plain ViewBinder's layout, view lookup, click and unbind handling for the holder, and
 * adds a bindLoadMore hook that does nothing.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderServiceWithCheckBox$LoadMoreViewBinder extends HolderServiceWithCheckBox$ViewBinder implements c<HolderServiceWithCheckBox> {
    public HolderServiceWithCheckBox$LoadMoreViewBinder(HolderServiceWithCheckBox resolver) {
        super(resolver);
    }

    public void bindLoadMore(HolderServiceWithCheckBox resolver) {
    }
}
