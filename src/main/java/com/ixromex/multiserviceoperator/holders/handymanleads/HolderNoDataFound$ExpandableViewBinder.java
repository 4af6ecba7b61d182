/*
 * Binds HolderNoDataFound to holder_no_data_layout as the other binders do, setting text in
 * bindViews and filling it in resolveView, and adds a toggle. bindToggle gives the supplied view a
 * click listener that flips the expanded state. The expand, collapse, position and animation hooks
 * are empty and unbind does nothing, so this binder never clears the holder's fields.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderNoDataFound$ExpandableViewBinder extends b<HolderNoDataFound, View> {
  public HolderNoDataFound$ExpandableViewBinder(HolderNoDataFound resolver) {
    super(resolver,R.layout.holder_no_data_layout,false,false,false);
  }

  @Override
  public void bindViews(HolderNoDataFound resolver, View resultView) {
    // resolveView relies on this assignment, since setdataAccordingly calls methods on text.
    resolver.text=resultView.findViewById(R.id.text);
  }

  @Override
  public void bindToggle(final HolderNoDataFound resolver, View toggleView) {
    toggleView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View view) {
        // The state is read at click time, so each tap flips it: an expanded view collapses and a
        // collapsed one expands.
        if(isExpanded()) {
          collapse();
        }
        else {
          expand();
        }
      }
    });
  }

  @Override
  public void resolveView(HolderNoDataFound resolver) {
    resolver.setdataAccordingly();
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

  @Deprecated
  @Override
  public void bindAnimation(int from, int to, View view) {
  }

  @Override
  public void bindChildPosition(int childPosition) {
  }

  @Override
  public void bindExpand(HolderNoDataFound resolver) {
  }

  @Override
  public void bindCollapse(HolderNoDataFound resolver) {
  }

  @Override
  public void bindParentPosition(int parentPosition) {
  }

  @Override
  public void recycleView() {
    final HolderNoDataFound resolver = getResolver();
  }

  @Deprecated
  @Override
  public void unbind() {
  }
}
