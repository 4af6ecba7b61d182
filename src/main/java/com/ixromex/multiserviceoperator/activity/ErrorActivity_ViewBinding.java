/*
 * Fills the three ErrorActivity view fields with views found by id under a root view, and clears
 * them on unbind; ButterKnife.bind(activity) reaches it through the one-argument constructor.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class ErrorActivity_ViewBinding implements Unbinder {
  public ErrorActivity target;

  public ErrorActivity_ViewBinding(ErrorActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ErrorActivity_ViewBinding(ErrorActivity target, View source) {
    this.target = target;

    // This call throws if the id is missing or the view has another type, naming the quoted field
    // in the message.
    target.showLogs = Utils.findRequiredViewAsType(source, R.id.showLogs, "field 'showLogs'", Button.class);
    target.restartApp = Utils.findRequiredViewAsType(source, R.id.restart_app, "field 'restartApp'", Button.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ErrorActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showLogs = null;
    target.restartApp = null;
    target.logo = null;
  }
}
