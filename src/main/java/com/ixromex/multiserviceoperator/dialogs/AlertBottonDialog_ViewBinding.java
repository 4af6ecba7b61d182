/*
 * Connects AlertBottonDialog to its inflated layout. ButterKnife.bind(this, root) constructs this
 * class, which looks up the OK button and the two text views by id and stores them in the dialog's
 * public fields. unbind clears those fields and this class's own reference.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class AlertBottonDialog_ViewBinding implements Unbinder {
  public AlertBottonDialog target;

  @UiThread
  public AlertBottonDialog_ViewBinding(AlertBottonDialog target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent from source or the
    // view is not of the requested type.
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertBottonDialog target = this.target;
    // Because the target is cleared on the first call, a second unbind fails here instead of
    // silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding its old view tree after unbinding.
    target.okButton = null;
    target.header = null;
    target.description = null;
  }
}
