/*
 * ButterKnife binding that copies the password dialog's three input fields, its input layout, OK
 * button and spinner from the inflated layout into the dialog's public fields, and nulls them all
 * on unbind.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePasswordBottomDialog_ViewBinding implements Unbinder {
  public ChangePasswordBottomDialog target;

  public ChangePasswordBottomDialog_ViewBinding(ChangePasswordBottomDialog target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name, if the id is missing or the view type
    // differs, so layout changes fail at bind time.
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEdt'", TextInputEditText.class);
    target.newPasswordEdt = Utils.findRequiredViewAsType(source, R.id.new_password_edt, "field 'newPasswordEdt'", TextInputEditText.class);
    target.ontextInputLayout = Utils.findRequiredViewAsType(source, R.id.ontext_input_layout, "field 'ontextInputLayout'", TextInputLayout.class);
    target.confirmPasswordEdt = Utils.findRequiredViewAsType(source, R.id.confirm_password_edt, "field 'confirmPasswordEdt'", TextInputEditText.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordBottomDialog target = this.target;
    // Unbinding twice throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEdt = null;
    target.newPasswordEdt = null;
    target.ontextInputLayout = null;
    target.confirmPasswordEdt = null;
    target.okButton = null;
    target.spinKit = null;
  }
}
