/*
 * ButterKnife binding for BankDetailsBotomDialog. ButterKnife.bind runs the constructor, which
 * looks up each view by id in the inflated layout and stores it in the dialog's public fields;
 * unbind clears them again. Holding the dialog in target lets unbind run only once.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.github.ybq.android.spinkit.SpinKitView;

public class BankDetailsBotomDialog_ViewBinding implements Unbinder {
  public BankDetailsBotomDialog target;

  public BankDetailsBotomDialog_ViewBinding(BankDetailsBotomDialog target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the layout lacks that id
    // or the view has another type, so a layout change shows up at bind time and not as a later
    // null.
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.bankNameEdt = Utils.findRequiredViewAsType(source, R.id.bank_name_edt, "field 'bankNameEdt'", EditText.class);
    target.accountHolderNameEdt = Utils.findRequiredViewAsType(source, R.id.account_holder_name_edt, "field 'accountHolderNameEdt'", EditText.class);
    target.accountNuberEdt = Utils.findRequiredViewAsType(source, R.id.account_nuber_edt, "field 'accountNuberEdt'", EditText.class);
    target.horizontalSelectorView = Utils.findRequiredViewAsType(source, R.id.horizontal_selector_view, "field 'horizontalSelectorView'", HorizontalSelectorView.class);
    target.transactionTypeCodeText = Utils.findRequiredViewAsType(source, R.id.transaction_type_code_text, "field 'transactionTypeCodeText'", TextView.class);
    target.transactionTypeCodeEdt = Utils.findRequiredViewAsType(source, R.id.transaction_type_code_edt, "field 'transactionTypeCodeEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    BankDetailsBotomDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the old view tree.
    target.okButton = null;
    target.spinKit = null;
    target.bankNameEdt = null;
    target.accountHolderNameEdt = null;
    target.accountNuberEdt = null;
    target.horizontalSelectorView = null;
    target.transactionTypeCodeText = null;
    target.transactionTypeCodeEdt = null;
  }
}
