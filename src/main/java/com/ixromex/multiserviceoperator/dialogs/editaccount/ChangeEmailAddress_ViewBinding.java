/*
 * ButterKnife binding that fills ChangeEmailAddress's email field and OK button from the layout
 * and clears them on unbind, throwing if unbind is called twice.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class ChangeEmailAddress_ViewBinding implements Unbinder {
  public ChangeEmailAddress target;

  public ChangeEmailAddress_ViewBinding(ChangeEmailAddress target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks the id or the view has another type.
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'emailEdt'", EditText.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    ChangeEmailAddress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEdt = null;
    target.okButton = null;
  }
}
