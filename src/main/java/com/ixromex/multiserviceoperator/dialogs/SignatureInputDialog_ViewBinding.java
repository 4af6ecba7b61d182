/*
 * Fills the signature dialog's seven view fields from an inflated view and clears them on unbind.
 * The constructor looks up each field by id in turn, so the first missing or mistyped view stops
 * binding with an exception naming that field. unbind drops the dialog reference first, which
 * makes a second call throw instead of clearing twice.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class SignatureInputDialog_ViewBinding implements Unbinder {
  public SignatureInputDialog target;

  public SignatureInputDialog_ViewBinding(SignatureInputDialog target, View source) {
    this.target = target;

    // The field description given here is the text used in the error if this lookup fails.
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'signaturePad'", SignaturePad.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.clear_btn, "field 'clearBtn'", ImageView.class);
    target.crnEdt = Utils.findRequiredViewAsType(source, R.id.crn_edt, "field 'crnEdt'", EditText.class);
    target.receiverPhoneEdt = Utils.findRequiredViewAsType(source, R.id.receiver_phone_edt, "field 'receiverPhoneEdt'", EditText.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignatureInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the dialog must not touch these views
    // after unbind.
    target.signaturePad = null;
    target.rootView = null;
    target.saveButton = null;
    target.clearBtn = null;
    target.crnEdt = null;
    target.receiverPhoneEdt = null;
    target.close = null;
  }
}
