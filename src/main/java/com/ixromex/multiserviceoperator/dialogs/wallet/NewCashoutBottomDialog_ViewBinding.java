/*
 * Binding that ButterKnife.bind creates for NewCashoutBottomDialog. Its constructor looks up
 * amount_edt and ok_button in the inflated view and assigns them to the dialog's fields, failing
 * when either view is absent or has another type. unbind clears both fields and the target.
 */
package com.ixromex.multiserviceoperator.dialogs.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class NewCashoutBottomDialog_ViewBinding implements Unbinder {
  public NewCashoutBottomDialog target;

  public NewCashoutBottomDialog_ViewBinding(NewCashoutBottomDialog target, View source) {
    this.target = target;

    target.amountEdt = Utils.findRequiredViewAsType(source, R.id.amount_edt, "field 'amountEdt'", EditText.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    NewCashoutBottomDialog target = this.target;
    // A second unbind call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountEdt = null;
    target.okButton = null;
  }
}
