/*
 * Ties HolderMainScreenSelectionView to the segment-selection layout for swiping, like the
 * directional binder but without its direction and touch hooks. bindViews stores place_holder_view
 * in the holder, and resolveView rebuilds its contents through setDataAccordingly. unbind nulls
 * the holder's four public fields and then this binder's resolver links. Every swipe, click and
 * position hook is empty.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderMainScreenSelectionView$SwipeViewBinder extends k_2<HolderMainScreenSelectionView, i_2, j_2, e_2> {
  public HolderMainScreenSelectionView$SwipeViewBinder(HolderMainScreenSelectionView resolver) {
    super(resolver, R.layout.holder_main_screen_segment_selecion_view, false);
  }

  @Override
  public void bindClick(HolderMainScreenSelectionView resolver, i_2 view) {

  }

  @Override
  public void bindLongClick(HolderMainScreenSelectionView resolver, i_2 view) {

  }

  @Override
  public void bindSwipeCancelState() {

  }

  @Override
  public void bindSwipeHead(HolderMainScreenSelectionView resolver) {

  }

  @Override
  public void bindSwipeIn(HolderMainScreenSelectionView resolver) {

  }

  @Override
  public void bindSwipeInState() {

  }

  @Override
  public void bindSwipeOut(HolderMainScreenSelectionView resolver) {

  }

  @Override
  public void bindSwipeOutState() {

  }

  @Override
  public void bindSwipeView(i_2 view) {

  }

  @Override
  public void bindViewPosition(HolderMainScreenSelectionView resolver, int viewPosition) {

  }

  @Override
  public void bindViews(HolderMainScreenSelectionView resolver, i_2 view) {
    // A missing place_holder_view id yields null here, and setDataAccordingly would then
    // dereference that null and fail.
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
  public void unbind() {
    HolderMainScreenSelectionView resolver = getResolver();
    boolean isNullable = isNullable();
    // Both conditions must hold; when isNullable() is false, the holder keeps its context, view,
    // configuration and listeners after unbind.
    if (resolver != null && isNullable) {
      resolver.context = null;
      resolver.placeHolderView = null;
      resolver.modelSegmentConfiguration = null;
      resolver.onMainScreenActionListeners = null;

      // The binder's links are cleared after the holder's fields, which are reached through the
      // resolver captured at the start of the method.
      setResolver(null);
      setAnimationResolver(null);
    }
  }

}
