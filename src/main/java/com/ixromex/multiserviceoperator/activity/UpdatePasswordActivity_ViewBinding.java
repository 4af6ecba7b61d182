/*
 * Binds the views of the update-password layout into UpdatePasswordActivity fields and clears them
 * in unbind(). The constructor looks each view up by resource ID and type; unbind() nulls the same
 * fields and drops the activity reference. A binding therefore serves one bind and one unbind, in
 * that order.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * After construction, target is non-null until unbind() clears it.
 */
public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  public UpdatePasswordActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must run before this.
   */
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing ID or a wrong view type throws, and the quoted field name appears in the error. A
   * failure leaves the fields after it unset.
   */
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target, View source) {
    this.target = target;

    target.llBackSignup = Utils.findRequiredViewAsType(source, R.id.ll_back_signup, "field 'llBackSignup'", LinearLayout.class);
    target.updatePasswordTxt = Utils.findRequiredViewAsType(source, R.id.update_password_txt, "field 'updatePasswordTxt'", TextView.class);
    // Both password inputs are bound as TextInputEditText from the material library. The layout
    // must use that class for these two IDs.
    target.updatePasswordEdt = Utils.findRequiredViewAsType(source, R.id.update_password_edt, "field 'updatePasswordEdt'", TextInputEditText.class);
    target.confirmPasswordTxt = Utils.findRequiredViewAsType(source, R.id.confirm_password_txt, "field 'confirmPasswordTxt'", TextView.class);
    target.confirmPasswordEdt = Utils.findRequiredViewAsType(source, R.id.confirm_password_edt, "field 'confirmPasswordEdt'", TextInputEditText.class);
    // The spinner comes from the SpinKit library. The activity toggles it against the update
    // button while a request runs.
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.updatePasswordButton = Utils.findRequiredViewAsType(source, R.id.update_password_button, "field 'updatePasswordButton'", Button.class);
    // The four icons are bound as separate ImageViews, two per password field. The activity keeps
    // one icon of each pair visible.
    target.passwordshow_update = Utils.findRequiredViewAsType(source, R.id.passwordshow_update, "field 'passwordshow_update'", ImageView.class);
    target.passwordhide_update = Utils.findRequiredViewAsType(source, R.id.passwordhide_update, "field 'passwordhide_update'", ImageView.class);
    target.passwordshow_confirmupdate = Utils.findRequiredViewAsType(source, R.id.passwordshow_confirmupdate, "field 'passwordshow_confirmupdate'", ImageView.class);
    target.passwordhide_confirmupdate = Utils.findRequiredViewAsType(source, R.id.passwordhide_confirmupdate, "field 'passwordhide_confirmupdate'", ImageView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", LinearLayout.class);
    target.confirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.confirm_password_layout, "field 'confirmPasswordLayout'", LinearLayout.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  /**
   * A second call throws IllegalStateException, because target is nulled before the views are
   * released.
   */
  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBackSignup = null;
    target.updatePasswordTxt = null;
    target.updatePasswordEdt = null;
    target.confirmPasswordTxt = null;
    target.confirmPasswordEdt = null;
    target.spinKit = null;
    target.rootView = null;
    target.updatePasswordButton = null;
    target.passwordshow_update = null;
    target.passwordhide_update = null;
    target.passwordshow_confirmupdate = null;
    target.passwordhide_confirmupdate = null;
    target.headerText = null;
    target.passwordLayout = null;
    target.confirmPasswordLayout = null;
    target.okButton = null;
  }
}
