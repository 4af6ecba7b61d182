/*
 * Connects a HolderDrivermodePastOrder to the holder_driver_mode_past_order layout for a list that
 * reacts to directional swipes. bindViews stores each child view of the row in the holder's public
 * fields. resolveView then has the holder fill those views from its order data, and bindClick
 * makes taps on root_view open the order's detail screen. unbind clears the same fields, plus the
 * holder's context and data, and then detaches the holder from this binder. setDataAccordingly
 * reads the fields that bindViews assigns, so it can only work once those fields hold views.
 */
package com.ixromex.multiserviceoperator.holders.history;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderDrivermodePastOrder$DirectionalViewBinder extends h_2<HolderDrivermodePastOrder, i_2, g_2, e_2> {
  public HolderDrivermodePastOrder$DirectionalViewBinder(HolderDrivermodePastOrder resolver) {
    // Every instance uses this one layout, so each id looked up in bindViews and bindClick has to
    // exist in holder_driver_mode_past_order.
    super(resolver, R.layout.holder_driver_mode_past_order, false);
  }

  public void bindSwipeInDirectional(f_2 swipeDirection) {

  }

  public void bindSwipeOutDirectional(f_2 swipeDirection) {

  }

  public void bindClick(final HolderDrivermodePastOrder resolver, i_2 nirView) {
    // The listener captures the resolver passed in here, so a tap always acts on that holder.
    // goToActivity reads the holder's context and mData, so a tap needs both to still be set.
    nirView.findViewById(R.id.root_view).setOnClickListener(new android.view.View.OnClickListener() { @Override public void onClick(android.view.View v) { resolver.goToActivity(); }});
  }

  public void bindLongClick(HolderDrivermodePastOrder resolver, i_2 nirView) {

  }

  public void bindSwipeTouch(float xMovement, float yMovement, float factorFraction, float startDirFraction) {

  }

  public void bindSwipeHead(HolderDrivermodePastOrder resolver) {

  }

  public void bindSwipeOut(HolderDrivermodePastOrder resolver) {

  }

  public void bindSwipeIn(HolderDrivermodePastOrder resolver) {

  }

  public void bindSwipingDirection(f_2 swipeDirection) {

  }

  public void bindSwipeView(i_2 nirView) {

  }

  public void bindSwipeOutState() {

  }

  public void bindSwipeInState() {

  }

  public void bindSwipeCancelState() {

  }

  public void bindViewPosition(HolderDrivermodePastOrder resolver, int position) {

  }

  public void resolveView(HolderDrivermodePastOrder resolver) {
    // All data filling is delegated to the holder, which writes into the view fields that
    // bindViews assigned.
    resolver.setDataAccordingly();
  }

  public void recycleView() {
    HolderDrivermodePastOrder resolver = getResolver();
  }

  /**
   * Each cast must match the widget type in the layout, or a ClassCastException is thrown here. A
   * missing id gives null instead, and that only fails later, when setDataAccordingly calls
   * methods on the field.
   */
  public void bindViews(HolderDrivermodePastOrder resolver, i_2 nirView) {
    resolver.segmentImage = (android.widget.ImageView) nirView.findViewById(R.id.segment_image);
    resolver.ordrNameText = (android.widget.TextView) nirView.findViewById(R.id.ordr_name_text);
    resolver.orderIdText = (android.widget.TextView) nirView.findViewById(R.id.order_id_text);
    resolver.serviceTypeText = (android.widget.TextView) nirView.findViewById(R.id.service_type_text);
    resolver.statusText = (android.widget.TextView) nirView.findViewById(R.id.status_text);
    resolver.pickAddressText = (android.widget.TextView) nirView.findViewById(R.id.pick_address_text);
    resolver.dropAddresssTest = (android.widget.TextView) nirView.findViewById(R.id.drop_addresss_test);
    resolver.timeText = (android.widget.TextView) nirView.findViewById(R.id.time_text);
    resolver.vehicleDetails = (android.widget.TextView) nirView.findViewById(R.id.vehicle_details);
    resolver.vehicleImage = (android.widget.ImageView) nirView.findViewById(R.id.vehicle_image);
    resolver.rootView = (android.widget.FrameLayout) nirView.findViewById(R.id.root_view);
    resolver.dropimage = (android.widget.ImageView) nirView.findViewById(R.id.drop_image);
    // Kept as a plain View because the holder only changes its visibility.
    resolver.viewdroppick = nirView.findViewById(R.id.view_drop_pick);
  }

  /**
   * Clearing happens only when a holder is attached and isNullable() reports true; otherwise the
   * holder keeps its Context, data and views. Nulling them drops the holder's references to the
   * row's views and to the Context.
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
      // The resolver is detached only after its fields are cleared, because those fields are
      // reached through it.
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
