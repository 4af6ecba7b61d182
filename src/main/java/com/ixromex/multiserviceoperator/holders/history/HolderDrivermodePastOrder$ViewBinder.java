/*
 * Binds HolderDrivermodePastOrder to holder_driver_mode_past_order for a plain list row, and
 * LoadMoreViewBinder builds on it. bindViews looks up each child view and stores it in the holder,
 * and resolveView then has the holder fill those views from mData. bindClick routes taps on
 * root_view to the holder's goToActivity. unbind can null every field the holder exposes and then
 * detach it, which stops the row from rendering or navigating until a holder is bound again.
 */
package com.ixromex.multiserviceoperator.holders.history;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderDrivermodePastOrder$ViewBinder extends m_2<HolderDrivermodePastOrder, android.view.View> {
  public HolderDrivermodePastOrder$ViewBinder(HolderDrivermodePastOrder resolver) {
    // The layout id set here fixes which view ids bindViews and bindClick can find.
    super(resolver, R.layout.holder_driver_mode_past_order, false);
  }

  public void bindViewPosition(HolderDrivermodePastOrder resolver, int position) {

  }

  public void bindClick(final HolderDrivermodePastOrder resolver, android.view.View view) {
    // The captured holder's context and mData are used at tap time, not at bind time.
    view.findViewById(R.id.root_view).setOnClickListener(new android.view.View.OnClickListener() { @Override public void onClick(android.view.View v) { resolver.goToActivity(); }});
  }

  public void bindLongClick(HolderDrivermodePastOrder resolver, android.view.View view) {

  }

  public void resolveView(HolderDrivermodePastOrder resolver) {
    // setDataAccordingly depends on every view field that bindViews assigns.
    resolver.setDataAccordingly();
  }

  public void recycleView() {
    HolderDrivermodePastOrder resolver = getResolver();
  }

  /**
   * A cast that doesn't match the layout's widget throws at once, and a missing id stores null,
   * which fails later during rendering.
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

  /**
   * Clearing runs only if a holder is attached and isNullable() returns true; otherwise the
   * holder's references stay as they are.
   */
  public void unbind() {
    HolderDrivermodePastOrder resolver = getResolver();
    boolean isNullResolver = isNullable();
    if(resolver != null && isNullResolver) {
      resolver.context = null;
      resolver.mData = null;
      resolver.segmentImage = null;
      resolver.ordrNameText = null;
      resolver.orderIdText = null;
      resolver.serviceTypeText = null;
      resolver.statusText = null;
      resolver.pickAddressText = null;
      resolver.dropAddresssTest = null;
      resolver.timeText = null;
      resolver.vehicleDetails = null;
      resolver.vehicleImage = null;
      resolver.rootView = null;
      resolver.dropimage = null;
      resolver.viewdroppick = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
