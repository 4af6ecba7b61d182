/*
 * Reuses all bindings of HolderOrderStatus$ViewBinder for the same holder and row, adding only a
 * bindLoadMore hook that does nothing.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderOrderStatus$LoadMoreViewBinder extends HolderOrderStatus$ViewBinder implements c<HolderOrderStatus> {
   public HolderOrderStatus$LoadMoreViewBinder(HolderOrderStatus resolver) {
      super(resolver);
   }

   public void bindLoadMore(HolderOrderStatus resolver) {
   }
}
