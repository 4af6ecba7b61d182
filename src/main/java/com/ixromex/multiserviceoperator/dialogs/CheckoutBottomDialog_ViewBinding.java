/*
 * Connects a CheckoutBottomDialog's six widget fields to views in an inflated layout and later
 * clears them. The constructor looks up each view by id with ButterKnife's required-view lookup,
 * which throws with the quoted field name if the id is absent or the view has another type.
 * unbind() nulls every field so the dialog no longer holds the views.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class CheckoutBottomDialog_ViewBinding implements Unbinder {
  public CheckoutBottomDialog target;

  public CheckoutBottomDialog_ViewBinding(CheckoutBottomDialog target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.customerDetailsText = Utils.findRequiredViewAsType(source, R.id.customer_details_text, "field 'customerDetailsText'", TextView.class);
    target.tripDetailsText = Utils.findRequiredViewAsType(source, R.id.trip_details_text, "field 'tripDetailsText'", TextView.class);
    target.tripEstimateText = Utils.findRequiredViewAsType(source, R.id.trip_estimate_text, "field 'tripEstimateText'", TextView.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckoutBottomDialog target = this.target;
    // The target reference doubles as the bound flag, so a second unbind() throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later unbind() call fails at the
    // check above.
    this.target = null;

    target.close = null;
    target.customerDetailsText = null;
    target.tripDetailsText = null;
    target.tripEstimateText = null;
    target.okButton = null;
    target.rootView = null;
  }
}
