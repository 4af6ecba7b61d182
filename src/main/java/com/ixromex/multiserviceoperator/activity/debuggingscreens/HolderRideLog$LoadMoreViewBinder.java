/*
 * Reuses all of HolderRideLog$ViewBinder, its conditional unbind included, and implements c with
 * an empty bindLoadMore.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderRideLog$LoadMoreViewBinder
		extends HolderRideLog$ViewBinder implements c<HolderRideLog>
{
	public void bindLoadMore(HolderRideLog resolver)
	{
	}

	public HolderRideLog$LoadMoreViewBinder(HolderRideLog resolver)
	{
		super(resolver);
	}

}
