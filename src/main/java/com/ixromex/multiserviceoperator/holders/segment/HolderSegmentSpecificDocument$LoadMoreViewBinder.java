/*
 * Reuses everything from HolderSegmentSpecificDocument$ViewBinder, including the view lookup, root
 * click, data fill and unbind, and adds bindLoadMore, which does nothing for this holder.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@SuppressWarnings("unused")
@Keep
public class HolderSegmentSpecificDocument$LoadMoreViewBinder extends HolderSegmentSpecificDocument$ViewBinder implements c<HolderSegmentSpecificDocument> {
    /**
     * Constructor
     *
     * @param resolverReference reference of the holder instance.
     */
    public HolderSegmentSpecificDocument$LoadMoreViewBinder(HolderSegmentSpecificDocument resolverReference) {
        super(resolverReference);
    }

    @Override
    public void bindLoadMore(HolderSegmentSpecificDocument resolver) {
    }
}
