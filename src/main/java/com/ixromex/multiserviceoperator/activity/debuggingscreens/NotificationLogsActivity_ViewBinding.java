/*
 * Binds NotificationLogsActivity's placeholder and rootView fields to the views with those ids and
 * clears both on unbind; a second unbind throws because target is already null.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

import butterknife.internal.Utils;

public class NotificationLogsActivity_ViewBinding implements Unbinder {
  public NotificationLogsActivity target;

  public NotificationLogsActivity_ViewBinding(NotificationLogsActivity target) {
    // The window's decor view is searched when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationLogsActivity_ViewBinding(NotificationLogsActivity target, View source) {
    this.target = target;

    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    // Binding fails if either id is missing from the layout or its view has another type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationLogsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.rootView = null;
  }
}
