/*
 * Binds HolderNoDataFound to holder_no_data_layout. bindViews stores the R.id.text TextView, and
 * resolveView then writes the holder's message and colour into it. unbind, when allowed, nulls the
 * holder's fields and drops the resolver. Every swipe, click and state hook is empty, so swiping
 * this row changes nothing in the holder.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderNoDataFound$SwipeViewBinder extends k_2<HolderNoDataFound, i_2, j_2, e_2> {
  public HolderNoDataFound$SwipeViewBinder(HolderNoDataFound resolver) {
    super(resolver,R.layout.holder_no_data_layout,false);
  }

  @Override
  public void bindViews(HolderNoDataFound resolver, i_2 swipeView) {
    // This must precede resolveView, or text is still null when setdataAccordingly uses it.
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
    // Fields are cleared only while a resolver is attached and isNullable() returns true. After
    // setResolver(null), later calls do nothing.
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
  public void recycleView() {
    final HolderNoDataFound resolver = getResolver();
  }
}
