/*
 * Connects TaxiFinalActivity's public view fields to the views in its layout by id. Each lookup
 * uses ButterKnife's required-view helper, which fails with the quoted field name when a view is
 * missing or has another type. The one-argument constructor searches the activity window's decor
 * view; unbind clears the same fields and drops the target.
 */
package com.ixromex.multiserviceoperator.activity.finalscreen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.PlaceHolderView;

public class TaxiFinalActivity_ViewBinding implements Unbinder {
  public TaxiFinalActivity target;

  /**
   * The decor view is the search root, so the layout must already be set; onCreate calls
   * setContentView before ButterKnife.bind.
   */
  public TaxiFinalActivity_ViewBinding(TaxiFinalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The ids must exist in the layout set by the activity; the order of lookups only decides which
   * missing view is reported first.
   */
  public TaxiFinalActivity_ViewBinding(TaxiFinalActivity target, View source) {
    this.target = target;

    target.orderIdText = Utils.findRequiredViewAsType(source, R.id.order_id_text, "field 'orderIdText'", TextView.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.paymentHeaderText = Utils.findRequiredViewAsType(source, R.id.payment_header_text, "field 'paymentHeaderText'", TextView.class);
    target.paymentValue = Utils.findRequiredViewAsType(source, R.id.payment_value, "field 'paymentValue'", TextView.class);
    target.paymentTypeText = Utils.findRequiredViewAsType(source, R.id.payment_type_text, "field 'paymentTypeText'", TextView.class);
    target.paymentLayout = Utils.findRequiredViewAsType(source, R.id.payment_layout, "field 'paymentLayout'", LinearLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.actionButtonContainer = Utils.findRequiredViewAsType(source, R.id.action_button_container, "field 'actionButtonContainer'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.spinkit = Utils.findRequiredViewAsType(source, R.id.spinkit, "field 'spinkit'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    TaxiFinalActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    // After unbind every listed view field is null, so the activity must not touch them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderIdText = null;
    target.loadingText = null;
    target.loadingLayout = null;
    target.paymentHeaderText = null;
    target.paymentValue = null;
    target.paymentTypeText = null;
    target.paymentLayout = null;
    target.placeholder = null;
    target.actionButtonContainer = null;
    target.contentLayout = null;
    target.rootView = null;
    target.spinkit = null;
  }
}
