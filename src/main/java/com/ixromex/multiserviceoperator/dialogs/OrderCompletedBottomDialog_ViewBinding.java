/*
 * Connects the dialog's okButton field to the ok_button view of an inflated layout and disconnects
 * it later. The constructor does the lookup. unbind may run only once: it clears its reference to
 * the dialog and then the field.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class OrderCompletedBottomDialog_ViewBinding implements Unbinder {
  public OrderCompletedBottomDialog target;

  public OrderCompletedBottomDialog_ViewBinding(OrderCompletedBottomDialog target, View source) {
    this.target = target;

    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    OrderCompletedBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
  }
}
