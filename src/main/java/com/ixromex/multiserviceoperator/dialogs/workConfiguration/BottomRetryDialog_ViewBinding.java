/*
 * Binding that ButterKnife.bind creates for BottomRetryDialog. The constructor fills header,
 * description, cancelButton and retryButton from the inflated view by id, failing when a required
 * view is missing or has another type. unbind may run once: it nulls the target reference first,
 * then the four view fields.
 */
package com.ixromex.multiserviceoperator.dialogs.workConfiguration;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class BottomRetryDialog_ViewBinding implements Unbinder {
  public BottomRetryDialog target;

  public BottomRetryDialog_ViewBinding(BottomRetryDialog target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.retry_button, "field 'retryButton'", Button.class);
  }

  @Override
  public void unbind() {
    BottomRetryDialog target = this.target;
    // On a second call the target is already null, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.description = null;
    target.cancelButton = null;
    target.retryButton = null;
  }
}
