/*
 * Adds the load-more interface to the plain ViewBinder and inherits its layout, view lookup, click
 * handling and unbinding.
 */
package com.ixromex.multiserviceoperator.holders.history;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderDrivermodePastOrder$LoadMoreViewBinder extends HolderDrivermodePastOrder$ViewBinder implements c<HolderDrivermodePastOrder> {
  public HolderDrivermodePastOrder$LoadMoreViewBinder(HolderDrivermodePastOrder resolver) {
    super(resolver);
  }

  /**
   * Reaching the load-more point leaves the holder unchanged.
   */
  public void bindLoadMore(HolderDrivermodePastOrder resolver) {

  }
}
