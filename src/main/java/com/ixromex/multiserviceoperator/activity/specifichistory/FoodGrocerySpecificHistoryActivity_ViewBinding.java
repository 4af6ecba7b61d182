/*
 * Sets thirty-three FoodGrocerySpecificHistoryActivity view fields from the view tree when
 * constructed and nulls all of them in unbind, in the same order. No listeners are attached, so
 * clearing the fields is all that unbinding does. The target is held only between the two calls,
 * and its null value is how unbind detects that it has already run.
 */
package com.ixromex.multiserviceoperator.activity.specifichistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds FoodGrocerySpecificHistoryActivity's view fields from activity_food_grocery_specific_history.
 * Every lookup is required, so a missing id or a view of another type throws at bind time.
 */
public class FoodGrocerySpecificHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A non-null value means the fields below
   * are bound.
   */
  public FoodGrocerySpecificHistoryActivity target;

  public FoodGrocerySpecificHistoryActivity_ViewBinding(FoodGrocerySpecificHistoryActivity target) {
    // Views are searched under the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source is the search root, so any view containing the layout's ids can be passed here, not
   * only the decor view.
   */
  public FoodGrocerySpecificHistoryActivity_ViewBinding(final FoodGrocerySpecificHistoryActivity target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.orderIdText = Utils.findRequiredViewAsType(source, R.id.order_id_text, "field 'orderIdText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    // customer_rating must be a RatingBar, and map_image below must be a RoundedImageView; a plain
    // ImageView there fails the type check.
    target.customerRating = Utils.findRequiredViewAsType(source, R.id.customer_rating, "field 'customerRating'", RatingBar.class);
    target.customerNameText = Utils.findRequiredViewAsType(source, R.id.customer_name_text, "field 'customerNameText'", TextView.class);
    target.customerPhoneText = Utils.findRequiredViewAsType(source, R.id.customer_phone_text, "field 'customerPhoneText'", TextView.class);
    target.vehicleTypeText = Utils.findRequiredViewAsType(source, R.id.vehicle_type_text, "field 'vehicleTypeText'", TextView.class);
    target.vehicleNameText = Utils.findRequiredViewAsType(source, R.id.vehicle_name_text, "field 'vehicleNameText'", TextView.class);
    target.vehicleNumberText = Utils.findRequiredViewAsType(source, R.id.vehicle_number_text, "field 'vehicleNumberText'", TextView.class);
    target.mapImage = Utils.findRequiredViewAsType(source, R.id.map_image, "field 'mapImage'", RoundedImageView.class);
    target.statusContainer = Utils.findRequiredViewAsType(source, R.id.status_container, "field 'statusContainer'", LinearLayout.class);
    target.billContainer = Utils.findRequiredViewAsType(source, R.id.bill_container, "field 'billContainer'", LinearLayout.class);
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", LinearLayout.class);
    target.billingLayout = Utils.findRequiredViewAsType(source, R.id.billing_layout, "field 'billingLayout'", LinearLayout.class);
    target.distanceContainer = Utils.findRequiredViewAsType(source, R.id.distance_container, "field 'distanceContainer'", LinearLayout.class);
    target.meteringLayout = Utils.findRequiredViewAsType(source, R.id.metering_layout, "field 'meteringLayout'", LinearLayout.class);
    // Several fields do not match their ids: ridedetails comes from ride_details,
    // layoutridedateday from layout_date_day, drop_addresss_test from dropdetails_text and
    // dateDaytxt from txtDateDay. Renaming an id means changing the constant here, not the field.
    target.ridedetails = Utils.findRequiredViewAsType(source, R.id.ride_details, "field 'ridedetails'", LinearLayout.class);
    target.layoutridedateday = Utils.findRequiredViewAsType(source, R.id.layout_date_day, "field 'layoutridedateday'", LinearLayout.class);
    target.pick_address_text = Utils.findRequiredViewAsType(source, R.id.pick_address_text, "field 'pick_address_text'", TextView.class);
    target.drop_addresss_test = Utils.findRequiredViewAsType(source, R.id.dropdetails_text, "field 'drop_addresss_test'", TextView.class);
    target.paymentDetails = Utils.findRequiredViewAsType(source, R.id.paymentDetails, "field 'paymentDetails'", TextView.class);
    target.paymentprice = Utils.findRequiredViewAsType(source, R.id.paymentprice, "field 'paymentprice'", TextView.class);
    target.ridetype = Utils.findRequiredViewAsType(source, R.id.ridetype, "field 'ridetype'", TextView.class);
    // estimateddistance and estimatedtime are read from estimated_distance and estimated_time.
    target.estimateddistance = Utils.findRequiredViewAsType(source, R.id.estimated_distance, "field 'estimateddistance'", TextView.class);
    target.estimatedtime = Utils.findRequiredViewAsType(source, R.id.estimated_time, "field 'estimatedtime'", TextView.class);
    // multistop_container and layout_stops must both be LinearLayouts, as must vehicle_layout and
    // pick_drop_details below.
    target.multistopContainer = Utils.findRequiredViewAsType(source, R.id.multistop_container, "field 'multistopContainer'", LinearLayout.class);
    target.layout_stops = Utils.findRequiredViewAsType(source, R.id.layout_stops, "field 'layout_stops'", LinearLayout.class);
    target.vehicle_layout = Utils.findRequiredViewAsType(source, R.id.vehicle_layout, "field 'vehicle_layout'", LinearLayout.class);
    target.pick_drop_details = Utils.findRequiredViewAsType(source, R.id.pick_drop_details, "field 'pick_drop_details'", LinearLayout.class);
    target.dateDaytxt = Utils.findRequiredViewAsType(source, R.id.txtDateDay, "field 'dateDaytxt'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodGrocerySpecificHistoryActivity target = this.target;
    // unbind works once. A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound. A field added to the constructor needs a
    // matching line here, or it keeps its view after unbind.
    target.loadingLayout = null;
    target.loadingText = null;
    target.contentLayout = null;
    target.rootView = null;
    target.orderIdText = null;
    target.statusText = null;
    target.customerRating = null;
    target.customerNameText = null;
    target.customerPhoneText = null;
    target.vehicleTypeText = null;
    target.vehicleNameText = null;
    target.vehicleNumberText = null;
    target.mapImage = null;
    target.statusContainer = null;
    target.billContainer = null;
    target.buttonContainer = null;
    target.billingLayout = null;
    target.distanceContainer = null;
    target.meteringLayout = null;
    target.ridedetails = null;
    target.layoutridedateday = null;
    target.pick_address_text = null;
    target.drop_addresss_test = null;
    target.paymentDetails = null;
    target.paymentprice = null;
    target.ridetype = null;
    target.estimateddistance = null;
    target.estimatedtime = null;
    target.multistopContainer = null;
    target.layout_stops = null;
    target.vehicle_layout = null;
    target.pick_drop_details = null;
    target.dateDaytxt = null;
  }
}
