/*
 * Attaches a HolderServiceSelector to its row layout for the swipe list variant: the checkbox is
 * found when views bind, the holder draws its service when the view resolves, and unbind releases
 * the holder. Every swipe, click and position hook is empty, so swiping runs no holder logic.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.widget.CheckBox;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderServiceSelector$SwipeViewBinder
    extends k_2<HolderServiceSelector,i_2,j_2,e_2> {
  public HolderServiceSelector$SwipeViewBinder(HolderServiceSelector resolver) {
    super(resolver, R.layout.holder_servic_selector_layout, false);
  }

  @Override
  public void unbind() {
    // Exits early when no holder is attached or isNullable() is false. Otherwise the holder loses
    // its checkbox and service data, and both resolvers are set to null.
    HolderServiceSelector resolver = getResolver();
    boolean isNullable = isNullable();
    if (resolver == null || !isNullable) return;
      ((HolderServiceSelector)resolver).checkbox=null;
      ((HolderServiceSelector)resolver).mData=null;
  setResolver(null);
  setAnimationResolver(null);
  }

  @Override
  public void bindViews(HolderServiceSelector resolver, i_2 itemView) {
      ((HolderServiceSelector)resolver).checkbox= (CheckBox)itemView.findViewById(R.id.checkbox);
  }

  /**
   * Needs the checkbox from bindViews, since setDataAccordingly calls methods on it.
   */
  @Override
  public void resolveView(HolderServiceSelector resolver) {
      ((HolderServiceSelector)resolver).setDataAccordingly();
  }

  @Override
  public void recycleView() {
    HolderServiceSelector resolver = getResolver();
  }

  @Override
  public void bindClick(HolderServiceSelector resolver, i_2 itemView) {
  }

  @Override
  public void bindLongClick(HolderServiceSelector resolver, i_2 itemView) {
  }

  @Override
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeIn(HolderServiceSelector resolver) {
  }

  @Override
  public void bindSwipeOutState() {
  }

  @Override
  public void bindSwipeOut(HolderServiceSelector resolver) {
  }

  @Override
  public void bindSwipeCancelState() {
  }

  @Override
  public void bindSwipeView(i_2 views) {
  }

  @Override
  public void bindSwipeHead(HolderServiceSelector resolver) {
  }

  @Override
  public void bindViewPosition(HolderServiceSelector resolver, int position) {
  }
}
