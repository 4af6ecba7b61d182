/*
 * Ties HolderMainScreenSelectionView to the same segment-selection layout in expandable form.
 * bindViews captures the nested PlaceHolderView, and resolveView rebuilds its contents from the
 * holder's configuration. bindToggle makes a tap on the given view switch between expanded and
 * collapsed. Unlike the directional, swipe and plain binders, unbind here releases nothing, and
 * the other hooks are empty.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderMainScreenSelectionView$ExpandableViewBinder extends b<HolderMainScreenSelectionView, android.view.View> {
  public HolderMainScreenSelectionView$ExpandableViewBinder(HolderMainScreenSelectionView resolver) {
    super(resolver, R.layout.holder_main_screen_segment_selecion_view, false, false, false);
  }

  @Override
  @Deprecated
  public void bindAnimation(int duration, int delay, android.view.View view) {

  }

  @Override
  public void bindChildPosition(int childPos) {

  }

  @Override
  public void bindClick(HolderMainScreenSelectionView resolver, android.view.View view) {

  }

  @Override
  public void bindCollapse(HolderMainScreenSelectionView resolver) {

  }

  @Override
  public void bindExpand(HolderMainScreenSelectionView resolver) {

  }

  @Override
  public void bindLongClick(HolderMainScreenSelectionView resolver, android.view.View view) {

  }

  @Override
  public void bindParentPosition(int parentPos) {

  }

  @Override
  public void bindToggle(HolderMainScreenSelectionView resolver, android.view.View view) {
    // The listener reads isExpanded() at tap time, not when it is bound, so successive taps
    // alternate: a collapsed item expands and an expanded one collapses.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        if (isExpanded())
          collapse();
        else
          expand();
      }
    });
  }

  @Override
  public void bindViewPosition(HolderMainScreenSelectionView resolver, int viewPosition) {

  }

  @Override
  public void bindViews(HolderMainScreenSelectionView resolver, android.view.View view) {
    // This must precede resolveView, since setDataAccordingly dereferences placeHolderView and
    // fails if the id is absent and this is null.
    resolver.placeHolderView = (com.mindorks.placeholderview.PlaceHolderView) view.findViewById(R.id.place_holder_view);
  }

  @Override
  public void recycleView() {
    HolderMainScreenSelectionView resolver = getResolver();
  }

  @Override
  public void resolveView(HolderMainScreenSelectionView resolver) {
    resolver.setDataAccordingly();
  }

  @Override
  @Deprecated
  public void unbind() {
  }

}
