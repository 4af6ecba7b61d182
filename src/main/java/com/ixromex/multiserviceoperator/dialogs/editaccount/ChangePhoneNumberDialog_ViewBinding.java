/*
 * Connects the dialog's picker, phone field and OK button to the views in the inflated layout, and
 * clears them again on unbind.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.hbb20.CountryCodePicker;

import butterknife.internal.Utils;

public class ChangePhoneNumberDialog_ViewBinding implements Unbinder {
  public ChangePhoneNumberDialog target;

  public ChangePhoneNumberDialog_ViewBinding(ChangePhoneNumberDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // message names the field.
    target.countryCodepicker = Utils.findRequiredViewAsType(source, R.id.countryCodepicker, "field 'countryCodepicker'", CountryCodePicker.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    ChangePhoneNumberDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so later unbind calls hit the check
    // above.
    this.target = null;

    target.countryCodepicker = null;
    target.phoneEdt = null;
    target.okButton = null;
  }
}
