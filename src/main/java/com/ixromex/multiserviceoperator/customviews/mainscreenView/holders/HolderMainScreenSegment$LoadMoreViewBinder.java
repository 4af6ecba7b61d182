/*
 * Reuses the plain segment binder, including its view lookup, data filling and unbind, and adds a
 * bindLoadMore hook that does nothing.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderMainScreenSegment$LoadMoreViewBinder extends HolderMainScreenSegment$ViewBinder implements c<HolderMainScreenSegment> {
    public HolderMainScreenSegment$LoadMoreViewBinder(HolderMainScreenSegment resolver) {
        super(resolver);
    }

    public void bindLoadMore(HolderMainScreenSegment resolver) {

    }
}
