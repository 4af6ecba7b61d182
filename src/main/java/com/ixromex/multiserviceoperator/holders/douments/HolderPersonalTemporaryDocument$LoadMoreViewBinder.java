/*
 * Reuses all the view lookup, click wiring and unbind clearing of
 * HolderPersonalTemporaryDocument$ViewBinder, and adds a bindLoadMore that does nothing.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public  class HolderPersonalTemporaryDocument$LoadMoreViewBinder
  extends HolderPersonalTemporaryDocument$ViewBinder
  implements c<HolderPersonalTemporaryDocument>
{
  public HolderPersonalTemporaryDocument$LoadMoreViewBinder(HolderPersonalTemporaryDocument resolver)
  {
    super(resolver);
  }
  
  public void bindLoadMore(HolderPersonalTemporaryDocument document) {}
}
