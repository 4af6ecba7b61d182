/*
 * Binds NewCardListActivity's view fields by id and clears them again on unbind. Each lookup is
 * required and typed, so an id that is absent, or a view of a different class, throws when the
 * binding is built rather than later. No click listeners are attached here, so unbinding only
 * nulls fields.
 */
package com.ixromex.multiserviceoperator.activity.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class NewCardListActivity_ViewBinding implements Unbinder {
  /**
   * The activity while bound. unbind clears it and uses a null value to detect a second call.
   */
  public NewCardListActivity target;

  /**
   * Uses the window's decor view as the search root, which holds the activity's layout only after
   * setContentView has run.
   */
  @UiThread
  public NewCardListActivity_ViewBinding(NewCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned one by one. If a lookup throws, the fields before it stay set and the rest
   * are untouched.
   */
  @UiThread
  public NewCardListActivity_ViewBinding(NewCardListActivity target, View source) {
    this.target = target;

    target.addcard = Utils.findRequiredViewAsType(source, R.id.addcard, "field 'addcard'", LinearLayout.class);
    target.cardholdername = Utils.findRequiredViewAsType(source, R.id.cardholdername, "field 'cardholdername'", EditText.class);
    // Field names and ids differ in places: cardnumber comes from edt_card_number, and month and
    // year come from date_month and date_year.
    target.cardnumber = Utils.findRequiredViewAsType(source, R.id.edt_card_number, "field 'cardnumber'", EditText.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.date_month, "field 'month'", EditText.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.date_year, "field 'year'", EditText.class);
    target.cvv = Utils.findRequiredViewAsType(source, R.id.cvv, "field 'cvv'", EditText.class);
    target.nextbutton = Utils.findRequiredViewAsType(source, R.id.nextbutton, "field 'nextbutton'", Button.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.cardaddbutton = Utils.findRequiredViewAsType(source, R.id.cardaddbutton, "field 'cardaddbutton'", Button.class);
    target.cardnumberview = Utils.findRequiredViewAsType(source, R.id.cardnumberview, "field 'cardnumberview'", TextView.class);
    // card_view is checked against the androidx CardView class, so the layout must use that class
    // or a subclass of it.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.headingone = Utils.findRequiredViewAsType(source, R.id.headingone, "field 'headingone'", TextView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    target.addcardtext = Utils.findRequiredViewAsType(source, R.id.addcardtext, "field 'addcardtext'", TextView.class);
    target.placeHolderView = Utils.findRequiredViewAsType(source, R.id.place_holder_view, "field 'placeHolderView'", PlaceHolderView.class);
    // back must be an ImageView; the layouts root, carddetailstrip and securepayment below must be
    // LinearLayouts.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.carddetailstrip = Utils.findRequiredViewAsType(source, R.id.carddetailstrip, "field 'carddetailstrip'", LinearLayout.class);
    target.securepayment = Utils.findRequiredViewAsType(source, R.id.securepayment, "field 'securepayment'", LinearLayout.class);
    // spin_kit_view must be a SpinKitView, and expirymonth_year must be a TextView.
    target.spinKitView = Utils.findRequiredViewAsType(source, R.id.spin_kit_view, "field 'spinKitView'", SpinKitView.class);
    target.expirymonth_year = Utils.findRequiredViewAsType(source, R.id.expirymonth_year, "field 'expirymonth_year'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCardListActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first; the local copy is kept only to clear the fields
    // below.
    this.target = null;

    // Each activity field is set to null, so code in the activity must not use these views after
    // unbind.
    target.addcard = null;
    target.cardholdername = null;
    target.cardnumber = null;
    target.month = null;
    target.year = null;
    target.cvv = null;
    target.nextbutton = null;
    target.cancel = null;
    target.cardaddbutton = null;
    target.cardnumberview = null;
    target.cardView = null;
    target.headingone = null;
    target.heading = null;
    target.addcardtext = null;
    target.placeHolderView = null;
    target.back = null;
    target.root = null;
    target.carddetailstrip = null;
    target.securepayment = null;
    target.spinKitView = null;
    target.expirymonth_year = null;
  }
}
