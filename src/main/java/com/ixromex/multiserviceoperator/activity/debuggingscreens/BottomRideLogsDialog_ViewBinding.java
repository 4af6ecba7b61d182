/*
 * Looks up the placeholder list and close button of BottomRideLogsDialog inside its inflated view
 * and stores them in its fields, then clears them on unbind. Both views are required, and a
 * missing or mistyped one fails with the field name.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

import butterknife.internal.Utils;

public class BottomRideLogsDialog_ViewBinding implements Unbinder {
  public BottomRideLogsDialog target;

  public BottomRideLogsDialog_ViewBinding(BottomRideLogsDialog target, View source) {
    this.target = target;

    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
    BottomRideLogsDialog target = this.target;
    // Unbinding twice throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.close_btn = null;
  }
}
