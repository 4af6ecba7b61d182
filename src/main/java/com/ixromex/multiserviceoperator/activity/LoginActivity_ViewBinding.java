/*
 * Implements ButterKnife's Unbinder for LoginActivity: the constructor finds each view by id under
 * a source view, casts it to the field's type and writes it into the activity's public field, and
 * unbind clears those fields again. findRequiredViewAsType throws, naming the field, when an id is
 * missing or the view has another type, so the layout must hold all fourteen ids.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public LoginActivity target;

  /**
   * For an activity the window's decor view is the root searched, so setContentView must have run
   * before binding.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the exception message when a view is missing or of
    // the wrong type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'emailTxt'", TextView.class);
    target.emialEdt = Utils.findRequiredViewAsType(source, R.id.emial_edt, "field 'emialEdt'", EditText.class);
    target.passwordTxt = Utils.findRequiredViewAsType(source, R.id.password_txt, "field 'passwordTxt'", TextView.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEdt'", TextInputEditText.class);
    target.passwordshow = Utils.findRequiredViewAsType(source, R.id.passwordshow, "field 'passwordshow'", ImageView.class);
    target.passwordhide = Utils.findRequiredViewAsType(source, R.id.passwordhide, "field 'passwordhide'", ImageView.class);
    target.passwordlayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordlayout'", LinearLayout.class);
    target.countryCodepicker = Utils.findRequiredViewAsType(source, R.id.countryCodepicker, "field 'countryCodepicker'", CountryCodePicker.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", Button.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.phoneTxt = null;
    target.phoneEdt = null;
    target.phoneLayout = null;
    target.emailTxt = null;
    target.emialEdt = null;
    target.passwordTxt = null;
    target.passwordEdt = null;
    target.passwordshow = null;
    target.passwordhide = null;
    target.passwordlayout = null;
    target.countryCodepicker = null;
    target.spinKit = null;
    target.loginButton = null;
  }
}
