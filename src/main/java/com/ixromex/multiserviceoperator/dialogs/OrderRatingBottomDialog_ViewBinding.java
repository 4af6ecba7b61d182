/*
 * Fills the rating dialog's rating bar and submit button fields from an inflated view, and clears
 * them on unbind. A second unbind throws, because the first one nulls the stored dialog reference
 * before clearing the fields.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class OrderRatingBottomDialog_ViewBinding implements Unbinder {
  public OrderRatingBottomDialog target;

  public OrderRatingBottomDialog_ViewBinding(OrderRatingBottomDialog target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not of the requested type, naming the field
    // in the message.
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.submitbutton = Utils.findRequiredViewAsType(source, R.id.submitbutton, "field 'submitbutton'", Button.class);
  }

  @Override
  public void unbind() {
    OrderRatingBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rating = null;
    target.submitbutton = null;
  }
}
