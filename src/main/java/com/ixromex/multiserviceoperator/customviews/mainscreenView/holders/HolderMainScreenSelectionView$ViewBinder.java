/*
 * Plain, non-swipe binder that ties HolderMainScreenSelectionView to the segment-selection layout
 * and serves as the base of the load-more binder. Binding looks up place_holder_view into the
 * holder, and resolving rebuilds it through setDataAccordingly. Unbinding releases the holder's
 * references. The click, long-click and position hooks do nothing.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderMainScreenSelectionView$ViewBinder extends m_2<HolderMainScreenSelectionView, android.view.View> {
  public HolderMainScreenSelectionView$ViewBinder(HolderMainScreenSelectionView resolver) {
    super(resolver, R.layout.holder_main_screen_segment_selecion_view, false);
  }

  @Override
  public void bindClick(HolderMainScreenSelectionView resolver, android.view.View view) {

  }

  @Override
  public void bindLongClick(HolderMainScreenSelectionView resolver, android.view.View view) {

  }

  @Override
  public void bindViewPosition(HolderMainScreenSelectionView resolver, int viewPosition) {

  }

  @Override
  public void bindViews(HolderMainScreenSelectionView resolver, android.view.View view) {
    resolver.placeHolderView = (com.mindorks.placeholderview.PlaceHolderView) view.findViewById(R.id.place_holder_view);
  }

  @Override
  public void recycleView() {
    HolderMainScreenSelectionView resolver = getResolver();
  }

  @Override
  public void resolveView(HolderMainScreenSelectionView resolver) {
    // Each resolve clears the view and rebuilds it from the current configuration, so resolving
    // again shows any changed data.
    resolver.setDataAccordingly();
  }

  @Override
  public void unbind() {
    HolderMainScreenSelectionView resolver = getResolver();
    boolean isNullable = isNullable();
    // Nulling the context and listeners keeps a detached holder from holding them, but this is
    // skipped unless isNullable() returns true.
    if (resolver != null && isNullable) {
      resolver.context = null;
      resolver.placeHolderView = null;
      resolver.modelSegmentConfiguration = null;
      resolver.onMainScreenActionListeners = null;

      setResolver(null);
      setAnimationResolver(null);
    }
  }

}
