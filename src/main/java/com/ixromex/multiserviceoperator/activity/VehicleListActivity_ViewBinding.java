/*
 * Wires VehicleListActivity's four view fields to layout views by id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, so the layout must
 * already be set when binding runs. unbind can succeed once per binding, because it nulls target
 * and a second call then throws.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.mindorks.placeholderview.PlaceHolderView;

public class VehicleListActivity_ViewBinding implements Unbinder {
  public VehicleListActivity target;

  public VehicleListActivity_ViewBinding(VehicleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehicleListActivity_ViewBinding(VehicleListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message.
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floating_action_button, "field 'floatingActionButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    VehicleListActivity target = this.target;
    // Because target is nulled below, a repeated unbind fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.rootView = null;
    target.loadingLayout = null;
    target.floatingActionButton = null;
  }
}
