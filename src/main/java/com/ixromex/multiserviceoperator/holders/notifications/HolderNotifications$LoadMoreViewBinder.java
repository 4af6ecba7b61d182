/*
 * Keeps every binding of HolderNotifications$ViewBinder unchanged and implements c with a
 * bindLoadMore that does nothing.
 */
package com.ixromex.multiserviceoperator.holders.notifications;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderNotifications$LoadMoreViewBinder extends HolderNotifications$ViewBinder
        implements c<HolderNotifications> {

    public HolderNotifications$LoadMoreViewBinder(HolderNotifications resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HolderNotifications resolver) {

    }
}
