/*
 * Adds the load-more callback to the plain HolderBasicProfile binder and inherits its view lookup,
 * data filling and unbind. bindLoadMore is empty, so the callback changes nothing on this holder.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderBasicProfile$LoadMoreViewBinder extends HolderBasicProfile$ViewBinder implements c<HolderBasicProfile> {

    public HolderBasicProfile$LoadMoreViewBinder(HolderBasicProfile resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderBasicProfile resolver) {
        // Not Implemented
    }
}
