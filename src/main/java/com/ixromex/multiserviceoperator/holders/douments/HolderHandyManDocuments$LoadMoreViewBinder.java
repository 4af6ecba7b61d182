/*
 * Adds a load-more hook to HolderHandyManDocuments$ViewBinder and inherits all of its view
 * binding, data loading and unbinding; the hook itself does nothing.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderHandyManDocuments$LoadMoreViewBinder extends HolderHandyManDocuments$ViewBinder implements c<HolderHandyManDocuments> {

    public HolderHandyManDocuments$LoadMoreViewBinder(HolderHandyManDocuments viewResolver) {
        super(viewResolver);
    }

    @Override
    public void bindLoadMore(HolderHandyManDocuments resolver) {
    }

}
