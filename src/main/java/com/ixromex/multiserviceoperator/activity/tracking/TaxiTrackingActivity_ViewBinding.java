/*
 * Building a TaxiTrackingActivity_ViewBinding finds the activity's views under a root and stores
 * them in its fields. It also attaches debounced click listeners that call onChatButtonClick,
 * onAdditionalNotesClick and onbackButtonClick. The views that get listeners are also kept in
 * private fields so that unbind can detach the listeners. Without that, those views would keep
 * calling into the released activity.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds TaxiTrackingActivity's view fields from activity_taxi_tracking and wires its three click
 * handlers. Every lookup is required, so a missing id or a view of another type throws at bind time.
 */
public class TaxiTrackingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it first. The click listeners capture the constructor's target
   * parameter, not this field.
   */
  public TaxiTrackingActivity target;

  /**
   * Kept only so unbind can detach their click listeners. The back button has no activity field,
   * so this is the only reference to it.
   */
  private View viewBackButton;
  private View viewViewAdditionalNotes;
  private View viewChatButton;

  public TaxiTrackingActivity_ViewBinding(TaxiTrackingActivity target) {
    // Views are searched under the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TaxiTrackingActivity_ViewBinding(final TaxiTrackingActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener. The view is found untyped, cast
    // for the field, and then the same view gets the listener.
    View view;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.customerLayout = Utils.findRequiredViewAsType(source, R.id.customer_layout, "field 'customerLayout'", LinearLayout.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_Layout, "field 'addressLayout'", CardView.class);
    target.customerNameTxt = Utils.findRequiredViewAsType(source, R.id.customerNameTxt, "field 'customerNameTxt'", TextView.class);
    target.apporioTaxiSlidingButton = Utils.findRequiredViewAsType(source, R.id.apporioTaxiSlidingButton, "field 'apporioTaxiSlidingButton'", ApporioTaxiSlidingButton.class);
    target.customerPhoneTxt = Utils.findRequiredViewAsType(source, R.id.customer_phone_txt, "field 'customerPhoneTxt'", TextView.class);
    target.customerImage = Utils.findRequiredViewAsType(source, R.id.customerImage, "field 'customerImage'", RoundedImageView.class);
    target.paymentMethodNameTxt = Utils.findRequiredViewAsType(source, R.id.paymentMethodNameTxt, "field 'paymentMethodNameTxt'", TextView.class);
    target.currentDestinationText = Utils.findRequiredViewAsType(source, R.id.current_destination_text, "field 'currentDestinationText'", TextView.class);
    target.locationEditIcon = Utils.findRequiredViewAsType(source, R.id.locationEditIcon, "field 'locationEditIcon'", ImageView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'rating'", RatingBar.class);
    // The message names both the field and the method, so a missing chatButton id also reports
    // that the click handler could not be bound.
    view = Utils.findRequiredView(source, R.id.chatButton, "field 'chatButton' and method 'onChatButtonClick'");
    target.chatButton = Utils.castView(view, R.id.chatButton, "field 'chatButton'", FrameLayout.class);
    viewChatButton = view;
    // Debounced, so a quick double tap does not call onChatButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatButtonClick(p0);
      }
    });
    target.chatIcon = Utils.findRequiredViewAsType(source, R.id.chatIcon, "field 'chatIcon'", ImageView.class);
    target.chatCount = Utils.findRequiredViewAsType(source, R.id.chatCount, "field 'chatCount'", TextView.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'actionLayout'", LinearLayout.class);
    target.actionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'actionContainer'", LinearLayout.class);
    target.receiver_name_txt = Utils.findRequiredViewAsType(source, R.id.receiver_name_txt, "field 'receiver_name_txt'", TextView.class);
    target.receiver_phone_txt = Utils.findRequiredViewAsType(source, R.id.receiver_phone_txt, "field 'receiver_phone_txt'", TextView.class);
    // Same pattern as chatButton: the view is stored as viewAdditionalNotes and also wired to
    // onAdditionalNotesClick.
    view = Utils.findRequiredView(source, R.id.viewAdditionalNotes, "field 'viewAdditionalNotes' and method 'onAdditionalNotesClick'");
    target.viewAdditionalNotes = Utils.castView(view, R.id.viewAdditionalNotes, "field 'viewAdditionalNotes'", TextView.class);
    viewViewAdditionalNotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalNotesClick(p0);
      }
    });
    target.multiMapView = Utils.findRequiredViewAsType(source, R.id.multiMapView, "field 'multiMapView'", MultiMapView.class);
    // The back button is only wired to onbackButtonClick. No activity field receives it, so the
    // message names just the method.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onbackButtonClick'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbackButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaxiTrackingActivity target = this.target;
    // unbind works once. A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above fires on any later call.
    this.target = null;

    target.rootView = null;
    target.customerLayout = null;
    target.addressLayout = null;
    target.customerNameTxt = null;
    target.apporioTaxiSlidingButton = null;
    target.customerPhoneTxt = null;
    target.customerImage = null;
    target.paymentMethodNameTxt = null;
    target.currentDestinationText = null;
    target.locationEditIcon = null;
    target.rating = null;
    target.chatButton = null;
    target.chatIcon = null;
    target.chatCount = null;
    target.actionLayout = null;
    target.actionContainer = null;
    target.receiver_name_txt = null;
    target.receiver_phone_txt = null;
    target.viewAdditionalNotes = null;
    target.multiMapView = null;

    // Each listener captured the activity, so removing them frees the activity from the views. The
    // kept view references are then dropped.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewViewAdditionalNotes.setOnClickListener(null);
    viewViewAdditionalNotes = null;
    viewChatButton.setOnClickListener(null);
    viewChatButton = null;
  }
}
