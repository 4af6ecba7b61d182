/*
 * Reuses the plain HolderSegment binding from HolderSegment$ViewBinder unchanged and adds the
 * bindLoadMore hook that c requires. That hook is empty, so load-more events never reach the
 * holder.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep public class HolderSegment$LoadMoreViewBinder
  extends HolderSegment$ViewBinder
  implements c<HolderSegment>
{
  public HolderSegment$LoadMoreViewBinder(HolderSegment segment)
  {
    super(segment);
  }
  
  public void bindLoadMore(HolderSegment segment) {}
}
