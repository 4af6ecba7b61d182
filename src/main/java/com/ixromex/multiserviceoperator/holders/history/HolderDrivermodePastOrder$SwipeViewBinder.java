/*
 * Binds the past-order holder and its layout for a list whose rows can be swiped. bindViews copies
 * the row's child views into the holder's fields, resolveView has the holder render its order into
 * them, and bindClick makes taps on root_view open the order history screen. unbind clears the
 * holder's context, data and views and then detaches the holder and the animation resolver. The
 * holder's public fields are the only state these methods share.
 */
package com.ixromex.multiserviceoperator.holders.history;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderDrivermodePastOrder$SwipeViewBinder extends k_2<HolderDrivermodePastOrder, i_2, j_2, e_2> {
  public HolderDrivermodePastOrder$SwipeViewBinder(HolderDrivermodePastOrder resolver) {
    // All instances share this layout, so the ids used below must be present in it.
    super(resolver, R.layout.holder_driver_mode_past_order, false);
  }

  public void bindClick(final HolderDrivermodePastOrder resolver, i_2 nirView) {
    // The anonymous listener keeps the resolver from bind time. If that holder's context or mData
    // is null when the tap arrives, goToActivity fails.
    nirView.findViewById(R.id.root_view).setOnClickListener(new android.view.View.OnClickListener() { @Override public void onClick(android.view.View v) { resolver.goToActivity(); }});
  }

  public void bindLongClick(HolderDrivermodePastOrder resolver, i_2 nirView) {

  }

  public void bindSwipeHead(HolderDrivermodePastOrder resolver) {

  }

  public void bindSwipeOut(HolderDrivermodePastOrder resolver) {

  }

  public void bindSwipeIn(HolderDrivermodePastOrder resolver) {

  }

  public void bindSwipeView(i_2 nirView) {

  }

  public void bindSwipeOutState() {

  }

  public void bindSwipeInState() {

  }

  public void bindSwipeCancelState() {

  }

  public void resolveView(HolderDrivermodePastOrder resolver) {
    // Rendering reads the fields set in bindViews, so a field left null there makes
    // setDataAccordingly throw.
    resolver.setDataAccordingly();
  }

  public void recycleView() {
    HolderDrivermodePastOrder resolver = getResolver();
  }

  public void bindViewPosition(HolderDrivermodePastOrder resolver, int position) {

  }

  /**
   * Each cast must agree with the widget in the layout. For example, if root_view were not a
   * FrameLayout, the cast to FrameLayout would throw a ClassCastException during binding.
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
    resolver.viewdroppick = (android.view.View) nirView.findViewById(R.id.view_drop_pick);
  }

  /**
   * Nothing is cleared unless a holder is attached and isNullable() is true. Otherwise the holder
   * keeps the Context and the row's views.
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
      // The resolver is detached last because the field clearing above goes through it.
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
