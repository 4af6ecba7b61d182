/*
 * Connects a HolderServiceSelector to its row layout for the directional-swipe list variant:
 * bindViews fills the holder's checkbox from the row view, resolveView then has the holder draw
 * itself, and unbind releases the holder. Only those three steps do anything; the click, swipe and
 * position hooks are left empty.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.widget.CheckBox;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderServiceSelector$DirectionalViewBinder
    extends h_2<HolderServiceSelector,i_2,g_2,e_2> {
  public HolderServiceSelector$DirectionalViewBinder(HolderServiceSelector resolver) {
    // Inflates holder_servic_selector_layout, the same layout every HolderServiceSelector binder
    // here uses.
    super(resolver, R.layout.holder_servic_selector_layout, false);
  }

  @Override
  public void unbind() {
    // Clears nothing unless a holder is attached and isNullable() is true. Otherwise it drops the
    // holder's checkbox and service data, then detaches the holder and its animation resolver so
    // this binder no longer refers to them.
    HolderServiceSelector resolver = getResolver();
    boolean isNullable = isNullable();
    if (resolver == null || !isNullable) return;
      ((HolderServiceSelector)resolver).checkbox=null;
      ((HolderServiceSelector)resolver).mData=null;
  setResolver(null);
  setAnimationResolver(null);
  }

  /**
   * Must run before resolveView, because setDataAccordingly reads the checkbox assigned here.
   */
  @Override
  public void bindViews(HolderServiceSelector resolver, i_2 itemView) {
      ((HolderServiceSelector)resolver).checkbox= (CheckBox)itemView.findViewById(R.id.checkbox);
  }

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
  public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
  }

  @Override
  public void bindSwipeView(i_2 views) {
  }

  @Override
  public void bindSwipingDirection(f_2 swipeDirection) {
  }

  @Override
  public void bindSwipeInDirectional(f_2 swipeDirection) {
  }

  @Override
  public void bindSwipeOutDirectional(f_2 swipeDirection) {
  }

  @Override
  public void bindSwipeHead(HolderServiceSelector resolver) {
  }

  @Override
  public void bindViewPosition(HolderServiceSelector resolver, int position) {
  }
}
