/*
 * Reuses the plain HolderServiceSelector binder's lookup, drawing and unbind steps, and adds only
 * the load-more hook, which does nothing.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderServiceSelector$LoadMoreViewBinder
    extends HolderServiceSelector$ViewBinder
    implements c<HolderServiceSelector> {
  public HolderServiceSelector$LoadMoreViewBinder(HolderServiceSelector resolver) {
    super(resolver);
  }

  @Override
  public void bindLoadMore(HolderServiceSelector resolver) {
  }
}
