/*
 * Binds DeliveryAllotmentScreen's six view fields by id and clears them again on unbind. The
 * one-argument constructor searches the activity's decor view, while the two-argument one searches
 * whatever root it is given. Each lookup is required, so a missing id or a view of the wrong type
 * fails during construction.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class DeliveryAllotmentScreen_ViewBinding implements Unbinder {
  public DeliveryAllotmentScreen target;

  public DeliveryAllotmentScreen_ViewBinding(DeliveryAllotmentScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryAllotmentScreen_ViewBinding(DeliveryAllotmentScreen target, View source) {
    this.target = target;

    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.timer_text, "field 'timerText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.orderNoText = Utils.findRequiredViewAsType(source, R.id.order_no_text, "field 'orderNoText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionText'", TextView.class);
    target.acceptButon = Utils.findRequiredViewAsType(source, R.id.accept_buton, "field 'acceptButon'", ApporioTaxiSlidingButton.class);
  }

  @Override
  public void unbind() {
    // unbind works only once: target is nulled here, so a second call throws
    // IllegalStateException.
    DeliveryAllotmentScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.timerText = null;
    target.progressBar = null;
    target.orderNoText = null;
    target.descriptionText = null;
    target.acceptButon = null;
  }
}
