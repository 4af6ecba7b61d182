/*
 * Binds a HolderServiceSelector to its row layout for the expandable list variant. It looks up the
 * checkbox and draws the data the same way the other binders do, and it also makes a toggle view
 * open and close the row. The expand, collapse, click and position hooks do nothing here.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.view.View;
import android.widget.CheckBox;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderServiceSelector$ExpandableViewBinder
    extends b<HolderServiceSelector,View> {
  public HolderServiceSelector$ExpandableViewBinder(HolderServiceSelector resolver) {
    super(resolver, R.layout.holder_servic_selector_layout, false, false, false);
  }

  /**
   * Unlike the directional, swipe and plain binders, this unbind leaves the holder's checkbox and
   * data in place.
   */
  @Override
  @Deprecated
  public void unbind() {
  }

  /**
   * Looks up R.id.checkbox in the row; resolveView depends on it being set first.
   */
  @Override
  public void bindViews(HolderServiceSelector resolver, View itemView) {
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
  public void bindClick(HolderServiceSelector resolver, View itemView) {
  }

  @Override
  public void bindLongClick(HolderServiceSelector resolver, View itemView) {
  }

  @Override
  public void bindExpand(HolderServiceSelector resolver) {
  }

  @Override
  public void bindCollapse(HolderServiceSelector resolver) {
  }

  @Override
  @Deprecated
  public void bindAnimation(int step, int total, View view) {
  }

  @Override
  public void bindToggle(HolderServiceSelector resolver, View toggleView) {
    // Each click reads the current state, so one listener handles both directions: an expanded row
    // collapses and a collapsed one expands.
    toggleView.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if(isExpanded()) {
					collapse();
				} else {
					expand();
				}
			}
		});
  }

  @Override
  public void bindViewPosition(HolderServiceSelector resolver, int position) {
  }

  @Override
  public void bindParentPosition(int position) {
  }

  @Override
  public void bindChildPosition(int position) {
  }
}
