/*
 * Reuses the plain trip-row ViewBinder unchanged and adds a bindLoadMore hook, which does nothing
 * here.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderEarningTrips$LoadMoreViewBinder extends HolderEarningTrips$ViewBinder implements c<HolderEarningTrips> {
   public HolderEarningTrips$LoadMoreViewBinder(HolderEarningTrips resolver) {
      super(resolver);
   }

   public void bindLoadMore(HolderEarningTrips resolver) {
   }
}
