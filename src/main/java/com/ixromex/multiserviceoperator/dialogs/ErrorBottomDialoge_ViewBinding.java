/*
 * Butter Knife binding that assigns the error text, close button and heading views of the error
 * layout to ErrorBottomDialoge's fields by id. unbind clears them.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

import butterknife.internal.Utils;

public class ErrorBottomDialoge_ViewBinding implements Unbinder {
  public ErrorBottomDialoge target;

  public ErrorBottomDialoge_ViewBinding(ErrorBottomDialoge target, View source) {
    this.target = target;

    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", TextView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorBottomDialoge target = this.target;
    // Throws on a repeated unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorText = null;
    target.closeButton = null;
    target.heading = null;
  }
}
