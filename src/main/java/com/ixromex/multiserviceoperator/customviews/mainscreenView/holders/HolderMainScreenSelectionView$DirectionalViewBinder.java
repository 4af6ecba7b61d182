/*
 * Ties a HolderMainScreenSelectionView to the holder_main_screen_segment_selecion_view layout for
 * directional swiping. bindViews stores the layout's place_holder_view in the holder, resolveView
 * has the holder rebuild that view's contents through setDataAccordingly, and unbind clears the
 * holder's fields and this binder's references. Because setDataAccordingly dereferences
 * placeHolderView, bindViews has to run before resolveView. Every click, swipe, touch, direction
 * and position hook is empty.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderMainScreenSelectionView$DirectionalViewBinder extends h_2<HolderMainScreenSelectionView, i_2, g_2, e_2> {
  public HolderMainScreenSelectionView$DirectionalViewBinder(HolderMainScreenSelectionView resolver) {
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
  public void bindSwipeInDirectional(f_2 direction) {

  }

  @Override
  public void bindSwipeInState() {

  }

  @Override
  public void bindSwipeOut(HolderMainScreenSelectionView resolver) {

  }

  @Override
  public void bindSwipeOutDirectional(f_2 direction) {

  }

  @Override
  public void bindSwipeOutState() {

  }

  @Override
  public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {

  }

  @Override
  public void bindSwipeView(i_2 view) {

  }

  @Override
  public void bindSwipingDirection(f_2 direction) {

  }

  @Override
  public void bindViewPosition(HolderMainScreenSelectionView resolver, int viewPosition) {

  }

  @Override
  public void bindViews(HolderMainScreenSelectionView resolver, i_2 view) {
    // The cast assumes place_holder_view in the layout is a PlaceHolderView, and a different type
    // throws ClassCastException. A missing id leaves the field null, and the later
    // setDataAccordingly call then fails.
    resolver.placeHolderView = (com.mindorks.placeholderview.PlaceHolderView) view.findViewById(R.id.place_holder_view);
  }

  @Override
  public void recycleView() {
    HolderMainScreenSelectionView resolver = getResolver();
  }

  @Override
  public void resolveView(HolderMainScreenSelectionView resolver) {
    // This relies on bindViews having already stored placeHolderView in the same holder.
    resolver.setDataAccordingly();
  }

  @Override
  public void unbind() {
    HolderMainScreenSelectionView resolver = getResolver();
    boolean isNullable = isNullable();
    // Teardown runs only when a holder is still attached and isNullable() returns true; otherwise
    // the holder keeps its context, view, configuration and listeners.
    if (resolver != null && isNullable) {
      resolver.context = null;
      resolver.placeHolderView = null;
      resolver.modelSegmentConfiguration = null;
      resolver.onMainScreenActionListeners = null;

      // The binder's own links go last, because the local resolver captured above is still used up
      // to this point.
      setResolver(null);
      setAnimationResolver(null);
    }
  }

}
