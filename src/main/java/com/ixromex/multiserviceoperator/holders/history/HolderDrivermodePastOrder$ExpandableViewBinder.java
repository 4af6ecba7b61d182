/*
 * Binds the same past-order holder and layout for an expandable list. bindViews fills the holder's
 * view fields from the row, resolveView asks the holder to display its order, and bindClick sends
 * taps on root_view to goToActivity. bindToggle makes the view it is given switch between expanded
 * and collapsed on each tap. Unlike the other binders shown, this unbind leaves the holder's
 * fields and context in place.
 */
package com.ixromex.multiserviceoperator.holders.history;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderDrivermodePastOrder$ExpandableViewBinder extends b<HolderDrivermodePastOrder, android.view.View> {
  public HolderDrivermodePastOrder$ExpandableViewBinder(HolderDrivermodePastOrder resolver) {
    super(resolver, R.layout.holder_driver_mode_past_order, false, false, false);
  }

  public void bindParentPosition(int position) {

  }

  public void bindChildPosition(int position) {

  }

  public void bindViewPosition(HolderDrivermodePastOrder resolver, int position) {

  }

  @Deprecated
  public void bindAnimation(int duration, int orientation, android.view.View view) {

  }

  public void bindClick(final HolderDrivermodePastOrder resolver, android.view.View view) {
    // The captured resolver must still have its context and mData when the tap arrives, because
    // goToActivity uses both.
    view.findViewById(R.id.root_view).setOnClickListener(new android.view.View.OnClickListener() { @Override public void onClick(android.view.View v) { resolver.goToActivity(); }});
  }

  public void bindLongClick(HolderDrivermodePastOrder resolver, android.view.View view) {

  }

  public void bindExpand(HolderDrivermodePastOrder resolver) {

  }

  public void bindCollapse(HolderDrivermodePastOrder resolver) {

  }

  public void bindToggle(HolderDrivermodePastOrder resolver, android.view.View view) {
    // Each tap reads the current state through isExpanded and calls the opposite method, so two
    // taps bring the row back to where it started. A View keeps only one OnClickListener, so if
    // the view passed here is root_view itself, whichever of this listener and bindClick's is set
    // last is the one that runs.
    view.setOnClickListener(new android.view.View.OnClickListener() { @Override public void onClick(android.view.View v) { if (isExpanded()) { collapse(); } else { expand(); } }});
  }

  public void resolveView(HolderDrivermodePastOrder resolver) {
    // The holder fills its views from mData, so bindViews has to have assigned them first.
    resolver.setDataAccordingly();
  }

  public void recycleView() {
    HolderDrivermodePastOrder resolver = getResolver();
  }

  /**
   * A widget type in the layout that doesn't match its cast throws here, while a missing id leaves
   * the field null until setDataAccordingly uses it.
   */
  public void bindViews(HolderDrivermodePastOrder resolver, android.view.View view) {
    resolver.segmentImage = (android.widget.ImageView) view.findViewById(R.id.segment_image);
    resolver.ordrNameText = (android.widget.TextView) view.findViewById(R.id.ordr_name_text);
    resolver.orderIdText = (android.widget.TextView) view.findViewById(R.id.order_id_text);
    resolver.serviceTypeText = (android.widget.TextView) view.findViewById(R.id.service_type_text);
    resolver.statusText = (android.widget.TextView) view.findViewById(R.id.status_text);
    resolver.pickAddressText = (android.widget.TextView) view.findViewById(R.id.pick_address_text);
    resolver.dropAddresssTest = (android.widget.TextView) view.findViewById(R.id.drop_addresss_test);
    resolver.timeText = (android.widget.TextView) view.findViewById(R.id.time_text);
    resolver.vehicleDetails = (android.widget.TextView) view.findViewById(R.id.vehicle_details);
    resolver.vehicleImage = (android.widget.ImageView) view.findViewById(R.id.vehicle_image);
    resolver.rootView = (android.widget.FrameLayout) view.findViewById(R.id.root_view);
    resolver.dropimage = (android.widget.ImageView) view.findViewById(R.id.drop_image);
    resolver.viewdroppick = (android.view.View) view.findViewById(R.id.view_drop_pick);
  }

  @Deprecated
  public void unbind() {

  }
}
