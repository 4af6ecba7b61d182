/*
 * Reuses the plain ViewBinder's layout lookup, rebuild and teardown, and adds a bindLoadMore hook
 * that is left empty, so this binder loads nothing further.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class HolderMainScreenSelectionView$LoadMoreViewBinder extends HolderMainScreenSelectionView$ViewBinder implements c<HolderMainScreenSelectionView> {
  public HolderMainScreenSelectionView$LoadMoreViewBinder(HolderMainScreenSelectionView resolver) {
    super(resolver);
  }

  @Override
  public void bindLoadMore(HolderMainScreenSelectionView resolver) {

  }
}
