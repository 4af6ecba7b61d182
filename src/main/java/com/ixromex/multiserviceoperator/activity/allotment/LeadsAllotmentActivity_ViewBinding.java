/*
 * Binds LeadsAllotmentActivity's twenty view fields by id under a root view and sets the same
 * twenty back to null on unbind. Lookups are required, so a missing id or a view of another type
 * fails while the binding is built, before the activity can use any field. Field names need not
 * match ids; callTextBtn, for example, comes from _call_text_btn.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LeadsAllotmentActivity_ViewBinding implements Unbinder {
  public LeadsAllotmentActivity target;

  /**
   * Searches the activity's whole window through its decor view, so the content view has to be set
   * before this runs.
   */
  public LeadsAllotmentActivity_ViewBinding(LeadsAllotmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root, which lets the same lookups run against a view other than the activity's
   * window.
   */
  public LeadsAllotmentActivity_ViewBinding(LeadsAllotmentActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.loadingLayoutloading = Utils.findRequiredViewAsType(source, R.id.loading_layout_loading, "field 'loadingLayoutloading'", LinearLayout.class);
    // The id carries a leading underscore that the field name drops; both must be kept in step
    // when the layout changes.
    target.callTextBtn = Utils.findRequiredViewAsType(source, R.id._call_text_btn, "field 'callTextBtn'", TextView.class);
    // Looked up without a type, so the field only needs to be a View and any kind of view with
    // this id is accepted.
    target.viewAdditional = Utils.findRequiredView(source, R.id.view_additional, "field 'viewAdditional'");
    target.additionalHeading = Utils.findRequiredViewAsType(source, R.id.additional_heading, "field 'additionalHeading'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.navifgateTextBtn = Utils.findRequiredViewAsType(source, R.id.navifgate_text_btn, "field 'navifgateTextBtn'", TextView.class);
    target.servicesText = Utils.findRequiredViewAsType(source, R.id.services_text, "field 'servicesText'", TextView.class);
    target.additionalText = Utils.findRequiredViewAsType(source, R.id.additional_text, "field 'additionalText'", TextView.class);
    target.timingText = Utils.findRequiredViewAsType(source, R.id.timing_text, "field 'timingText'", TextView.class);
    // The layout element must be a RoundedImageView or a subclass of it, or the typed lookup
    // fails.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", RoundedImageView.class);
    target.orderIdText = Utils.findRequiredViewAsType(source, R.id.order_id_text, "field 'orderIdText'", TextView.class);
    target.expiryText = Utils.findRequiredViewAsType(source, R.id.expiry_text, "field 'expiryText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", LinearLayout.class);
    target.payment_itemContainer = Utils.findRequiredViewAsType(source, R.id.payment_item_container, "field 'payment_itemContainer'", LinearLayout.class);
  }

  /**
   * Nulls every field assigned above so the activity no longer holds its views; a field added to
   * the constructor also needs a line here.
   */
  @Override
  public void unbind() {
    LeadsAllotmentActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.contentLayout = null;
    target.loadingLayout = null;
    target.userName = null;
    target.userPhone = null;
    target.loadingLayoutloading = null;
    target.callTextBtn = null;
    target.viewAdditional = null;
    target.additionalHeading = null;
    target.addressText = null;
    target.navifgateTextBtn = null;
    target.servicesText = null;
    target.additionalText = null;
    target.timingText = null;
    target.userImage = null;
    target.orderIdText = null;
    target.expiryText = null;
    target.statusText = null;
    target.buttonContainer = null;
    target.payment_itemContainer = null;
  }
}
