/*
 * Base binder for HolderServiceSelector rows: bindViews stores the row's checkbox on the holder,
 * resolveView has the holder fill it from its service, and unbind clears both; the load-more
 * binder extends it.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.view.View;
import android.widget.CheckBox;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderServiceSelector$ViewBinder
    extends m_2<HolderServiceSelector,View> {
  public HolderServiceSelector$ViewBinder(HolderServiceSelector resolver) {
    super(resolver, R.layout.holder_servic_selector_layout, false);
  }

  @Override
  public void unbind() {
    HolderServiceSelector resolver = getResolver();
    boolean isNullable = isNullable();
    // A missing holder, or isNullable() returning false, leaves everything attached. Otherwise the
    // holder's checkbox and data are cleared before the resolvers are detached.
    if (resolver == null || !isNullable) return;
      ((HolderServiceSelector)resolver).checkbox=null;
      ((HolderServiceSelector)resolver).mData=null;
  setResolver(null);
  setAnimationResolver(null);
  }

  @Override
  public void bindViews(HolderServiceSelector resolver, View itemView) {
      ((HolderServiceSelector)resolver).checkbox= (CheckBox)itemView.findViewById(R.id.checkbox);
  }

  /**
   * Relies on bindViews having set the checkbox first.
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
  public void bindClick(HolderServiceSelector resolver, View itemView) {
  }

  @Override
  public void bindLongClick(HolderServiceSelector resolver, View itemView) {
  }

  @Override
  public void bindViewPosition(HolderServiceSelector resolver, int position) {
  }
}
