/*
 * Binds the root RelativeLayout and the accept-ride LinearLayout of TaxiRideAllotmentActivity's
 * layout to the activity's fields by view id. It clears them again on unbind. A second unbind
 * throws, because the target reference is dropped the first time.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class TaxiRideAllotmentActivity_ViewBinding implements Unbinder {
  public TaxiRideAllotmentActivity target;

  public TaxiRideAllotmentActivity_ViewBinding(TaxiRideAllotmentActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public TaxiRideAllotmentActivity_ViewBinding(TaxiRideAllotmentActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.acceptRideBtn = Utils.findRequiredViewAsType(source, R.id.accept_ride_btn, "field 'acceptRideBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaxiRideAllotmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.acceptRideBtn = null;
  }
}
