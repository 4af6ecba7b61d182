/*
 * Creating a DriveModeTrackingActivity_ViewBinding fills twelve view fields of the activity in one
 * pass, and unbind later sets the same fields back to null. The one-argument constructor picks the
 * window's decor view as the search root and hands off to the two-argument one, so both share a
 * single lookup path. No click listeners are attached here, so unbind has only fields to clear.
 * The activity stays reachable through the binding until unbind runs.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.mindorks.placeholderview.PlaceHolderView;

/**
 * Binds DriveModeTrackingActivity's view fields from activity_food_grocery_tracking. Every lookup
 * is required, so a missing id or a view of another type throws at bind time.
 */
public class DriveModeTrackingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the binding as already
   * released.
   */
  public DriveModeTrackingActivity target;

  public DriveModeTrackingActivity_ViewBinding(DriveModeTrackingActivity target) {
    // Views are searched under the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup's text names its field, so when a lookup fails the exception says which field had
   * a missing id or a wrong view type. Each lookup writes only its own field, so their order does
   * not matter.
   */
  public DriveModeTrackingActivity_ViewBinding(final DriveModeTrackingActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    target.multimapView = Utils.findRequiredViewAsType(source, R.id.multimapView, "field 'multimapView'", MultiMapView.class);
    target.otpText = Utils.findRequiredViewAsType(source, R.id.otp_text, "field 'otpText'", TextView.class);
    target.orderNameText = Utils.findRequiredViewAsType(source, R.id.order_name_text, "field 'orderNameText'", TextView.class);
    target.orderPriceText = Utils.findRequiredViewAsType(source, R.id.order_price_text, "field 'orderPriceText'", TextView.class);
    target.orderDescriptionText = Utils.findRequiredViewAsType(source, R.id.order_description_text, "field 'orderDescriptionText'", TextView.class);
    target.orderIdText = Utils.findRequiredViewAsType(source, R.id.order_id_text, "field 'orderIdText'", TextView.class);
    target.paymentTypeText = Utils.findRequiredViewAsType(source, R.id.payment_type_text, "field 'paymentTypeText'", TextView.class);
    target.sliderButton = Utils.findRequiredViewAsType(source, R.id.slider_button, "field 'sliderButton'", ImageView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider_layout, "field 'sliderLayout'", FrameLayout.class);
    target.apporioTaxiSlidingButton = Utils.findRequiredViewAsType(source, R.id.apporioTaxiSlidingButton, "field 'apporioTaxiSlidingButton'", ApporioTaxiSlidingButton.class);
  }

  @Override
  public void unbind() {
    DriveModeTrackingActivity target = this.target;
    // unbind works once. A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // The fields are nulled so the activity holds no views after release. Touching one afterwards
    // gives a NullPointerException.
    target.rootView = null;
    target.multimapView = null;
    target.otpText = null;
    target.orderNameText = null;
    target.orderPriceText = null;
    target.orderDescriptionText = null;
    target.orderIdText = null;
    target.paymentTypeText = null;
    target.sliderButton = null;
    target.placeholder = null;
    target.sliderLayout = null;
    target.apporioTaxiSlidingButton = null;
  }
}
