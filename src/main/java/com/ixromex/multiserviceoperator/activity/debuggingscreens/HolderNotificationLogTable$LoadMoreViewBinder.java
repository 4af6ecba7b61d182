/*
 * Reuses every binding of HolderNotificationLogTable$ViewBinder, its conditional unbind included,
 * and implements c with an empty bindLoadMore, so load-more events change nothing.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderNotificationLogTable$LoadMoreViewBinder
		extends HolderNotificationLogTable$ViewBinder implements c<HolderNotificationLogTable>
{
	public HolderNotificationLogTable$LoadMoreViewBinder(HolderNotificationLogTable resolver)
	{
		super(resolver);
	}

	public void bindLoadMore(HolderNotificationLogTable resolver)
	{
	}


}
