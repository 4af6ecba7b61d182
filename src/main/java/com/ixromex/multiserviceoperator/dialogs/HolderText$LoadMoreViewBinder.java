/*
 * Reuses every binding step of HolderText$ViewBinder and adds bindLoadMore from interface c, which
 * does nothing for this holder.
 */
package com.ixromex.multiserviceoperator.dialogs;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderText$LoadMoreViewBinder extends HolderText$ViewBinder implements c<HolderText> {
   public HolderText$LoadMoreViewBinder(HolderText resolver) {
      super(resolver);
   }

   public void bindLoadMore(HolderText resolver) {
   }
}
