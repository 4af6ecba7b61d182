/*
 * Binds the activity's view fields to views found by id and clears them again. The one-argument
 * constructor uses the window's decor view as the root, and the two-argument one looks up each id
 * under the given root and casts it to the field's type. unbind drops the activity reference first
 * and then nulls every view field, so a second call throws instead of repeating the work.
 */
package com.ixromex.multiserviceoperator.activity.finalscreen;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class FoodGroceryFinalActivity_ViewBinding implements Unbinder {
  public FoodGroceryFinalActivity target;

  /**
   * The decor view holds the layout only after setContentView, and onCreate binds after that call.
   */
  public FoodGroceryFinalActivity_ViewBinding(FoodGroceryFinalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FoodGroceryFinalActivity_ViewBinding(FoodGroceryFinalActivity target, View source) {
    this.target = target;

    // The quoted field name is the label used in ButterKnife's error if the id is missing from the
    // layout or has the wrong type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.paymentHeaderIcon = Utils.findRequiredViewAsType(source, R.id.payment_header_icon, "field 'paymentHeaderIcon'", ImageView.class);
    target.paymentHeader = Utils.findRequiredViewAsType(source, R.id.payment_header, "field 'paymentHeader'", TextView.class);
    target.paymentValue = Utils.findRequiredViewAsType(source, R.id.payment_value, "field 'paymentValue'", TextView.class);
    target.toBeCollectedText = Utils.findRequiredViewAsType(source, R.id.to_be_collected_text, "field 'toBeCollectedText'", TextView.class);
    target.paymentTypeText = Utils.findRequiredViewAsType(source, R.id.payment_type_text, "field 'paymentTypeText'", TextView.class);
    target.collectNowButton = Utils.findRequiredViewAsType(source, R.id.collect_now_button, "field 'collectNowButton'", Button.class);
    target.paymentLayout = Utils.findRequiredViewAsType(source, R.id.payment_layout, "field 'paymentLayout'", LinearLayout.class);
    // Looked up as a TextView to match the field's declared type.
    target.completeOrderButton = Utils.findRequiredViewAsType(source, R.id.complete_order_button, "field 'completeOrderButton'", TextView.class);
    target.orderIdText = Utils.findRequiredViewAsType(source, R.id.order_id_text, "field 'orderIdText'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodGroceryFinalActivity target = this.target;
    // Guards against a second unbind: target is cleared right after this check, so a repeated call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.placeholder = null;
    target.paymentHeaderIcon = null;
    target.paymentHeader = null;
    target.paymentValue = null;
    target.toBeCollectedText = null;
    target.paymentTypeText = null;
    target.collectNowButton = null;
    target.paymentLayout = null;
    target.completeOrderButton = null;
    target.orderIdText = null;
    target.loadingLayout = null;
    target.contentLayout = null;
    target.loadingText = null;
  }
}
