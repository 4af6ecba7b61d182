/*
 * Binds HolderNoDataFound to holder_no_data_layout without gestures. bindViews finds the TextView,
 * resolveView fills it, and unbind clears the holder when isNullable() allows it.
 * HolderNoDataFound$LoadMoreViewBinder extends this class, so changes here reach it as well.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderNoDataFound$ViewBinder extends m_2<HolderNoDataFound, View> {
  public HolderNoDataFound$ViewBinder(HolderNoDataFound resolver) {
    super(resolver,R.layout.holder_no_data_layout,false);
  }

  @Override
  public void bindViews(HolderNoDataFound resolver, View resultView) {
    // This has to come before resolveView, because setdataAccordingly dereferences text.
    resolver.text=resultView.findViewById(R.id.text);
  }

  @Override
  public void resolveView(HolderNoDataFound resolver) {
    resolver.setdataAccordingly();
  }

  @Override
  public void unbind() {
    HolderNoDataFound resolver = getResolver();
    boolean isNullable = isNullable();
    // This skips clearing when the resolver has already been detached or nulling is disabled.
    if(resolver != null && isNullable) {
      resolver.text= null;
      resolver.data=null;
      resolver.color=null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void bindClick(HolderNoDataFound resolver, View resultView) {
  }

  @Override
  public void bindLongClick(HolderNoDataFound resolver, View resultView) {
  }

  @Override
  public void bindViewPosition(HolderNoDataFound resolver, int position) {
  }

  @Override
  public void recycleView() {
    final HolderNoDataFound resolver = getResolver();
  }
}
