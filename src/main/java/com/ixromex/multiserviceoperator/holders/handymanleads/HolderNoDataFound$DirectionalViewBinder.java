/*
 * Binds a HolderNoDataFound to holder_no_data_layout: bindViews stores the layout's R.id.text
 * TextView in the holder's text field, then resolveView has the holder fill it with its message
 * and colour. That order matters, because setdataAccordingly reads text. unbind clears the
 * holder's three fields and detaches it, but only when isNullable() is true. Every swipe, click,
 * direction and touch hook is empty, so this view reacts to no gesture.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderNoDataFound$DirectionalViewBinder extends h_2<HolderNoDataFound, i_2, g_2, e_2> {
  public HolderNoDataFound$DirectionalViewBinder(HolderNoDataFound resolver) {
    super(resolver,R.layout.holder_no_data_layout,false);
  }

  @Override
  public void bindViews(HolderNoDataFound resolver, i_2 swipeView) {
    // This must run before resolveView, because text stays null until this lookup runs and
    // setdataAccordingly would then throw a NullPointerException.
    resolver.text=swipeView.findViewById(R.id.text);
  }

  @Override
  public void resolveView(HolderNoDataFound resolver) {
    resolver.setdataAccordingly();
  }

  @Override
  public void unbind() {
    HolderNoDataFound resolver = getResolver();
    boolean isNullable = isNullable();
    // If no resolver is attached or isNullable() is false, the holder keeps its view and strings.
    // A second unbind after setResolver(null) does nothing.
    if(resolver != null && isNullable) {
      resolver.text= null;
      resolver.data=null;
      resolver.color=null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void bindViewPosition(HolderNoDataFound resolver, int position) {
  }

  @Override
  public void bindSwipeView(i_2 swipeView) {
  }

  @Override
  public void bindSwipeHead(HolderNoDataFound resolver) {
  }

  @Override
  public void bindClick(HolderNoDataFound resolver, i_2 swipeView) {
  }

  @Override
  public void bindLongClick(HolderNoDataFound resolver, i_2 swipeView) {
  }

  @Override
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeOutState() {
  }

  @Override
  public void bindSwipeCancelState() {
  }

  @Override
  public void bindSwipeIn(HolderNoDataFound resolver) {
  }

  @Override
  public void bindSwipeOut(HolderNoDataFound resolver) {
  }

  @Override
  public void bindSwipingDirection(f_2 direction) {
  }

  @Override
  public void bindSwipeTouch(float x, float y, float dx, float dy) {
  }

  @Override
  public void bindSwipeInDirectional(f_2 direction) {
  }

  @Override
  public void bindSwipeOutDirectional(f_2 direction) {
  }

  @Override
  public void recycleView() {
    // The fetched resolver is never used, so recycling leaves the holder as it is.
    final HolderNoDataFound resolver = getResolver();
  }
}
