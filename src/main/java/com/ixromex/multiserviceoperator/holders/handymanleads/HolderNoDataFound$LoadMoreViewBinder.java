/*
 * Keeps everything the plain ViewBinder does, including view lookup, text fill and unbind, and
 * adds a load-more hook whose body is empty.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderNoDataFound$LoadMoreViewBinder extends HolderNoDataFound$ViewBinder implements c<HolderNoDataFound> {
  public HolderNoDataFound$LoadMoreViewBinder(HolderNoDataFound resolver) {
    super(resolver);
  }

  @Override
  public void bindLoadMore(HolderNoDataFound resolver) {
  }
}
