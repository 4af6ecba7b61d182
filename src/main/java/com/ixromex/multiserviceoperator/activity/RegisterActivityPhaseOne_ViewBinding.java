/*
 * Connects twenty-two view fields of the first registration screen to its layout and releases them
 * on unbind. These fields are the name, phone, email, password and confirm-password inputs with
 * their labels and containers, the country code picker, the sign-up button, the spinner, and the
 * show and hide icons for both password fields. Every lookup is required and typed, so a missing
 * id or a view of the wrong class stops binding.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public class RegisterActivityPhaseOne_ViewBinding implements Unbinder {
  public RegisterActivityPhaseOne target;

  public RegisterActivityPhaseOne_ViewBinding(RegisterActivityPhaseOne target) {
    // The activity's decor view is used as the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivityPhaseOne_ViewBinding(RegisterActivityPhaseOne target, View source) {
    this.target = target;

    // This screen's root is looked up as R.id.root, not R.id.root_view as on the other screens, so
    // its layout must use that id.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
    target.lastNameEdt = Utils.findRequiredViewAsType(source, R.id.last_name_edt, "field 'lastNameEdt'", EditText.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    // Here the field and id names differ: emailEdt is filled from R.id.emial_edt. Renaming one of
    // them does not rename the other.
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.emial_edt, "field 'emailEdt'", EditText.class);
    // passwordEdt requires a TextInputEditText, while confirmPasswordEdt accepts a plain EditText.
    // A layout change to either view must keep a compatible class.
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEdt'", TextInputEditText.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'emailTxt'", TextView.class);
    target.passwordTxt = Utils.findRequiredViewAsType(source, R.id.password_txt, "field 'passwordTxt'", TextView.class);
    target.firstNameTxt = Utils.findRequiredViewAsType(source, R.id.first_name_txt, "field 'firstNameTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    // passwordsignup and confirmpassword_signup are the LinearLayout containers that hold the two
    // password inputs.
    target.passwordsignup = Utils.findRequiredViewAsType(source, R.id.password_signup, "field 'passwordsignup'", LinearLayout.class);
    target.confirmpassword_signup = Utils.findRequiredViewAsType(source, R.id.confirm_password_signup, "field 'confirmpassword_signup'", LinearLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.countryCodePicker, "field 'countryCodePicker'", CountryCodePicker.class);
    target.signUpBtn = Utils.findRequiredViewAsType(source, R.id.sign_up_btn, "field 'signUpBtn'", Button.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.confirmPasswordTxt = Utils.findRequiredViewAsType(source, R.id.confirm_password_txt, "field 'confirmPasswordTxt'", TextView.class);
    target.confirmPasswordEdt = Utils.findRequiredViewAsType(source, R.id.confirm_password_edt, "field 'confirmPasswordEdt'", EditText.class);
    // These four ImageViews form a show/hide pair for each of the two password fields.
    target.passwordshow_signup = Utils.findRequiredViewAsType(source, R.id.passwordshow_signup, "field 'passwordshow_signup'", ImageView.class);
    target.passwordhide_signup = Utils.findRequiredViewAsType(source, R.id.passwordhide_signup, "field 'passwordhide_signup'", ImageView.class);
    target.confirm_passwordshow_signup = Utils.findRequiredViewAsType(source, R.id.confirm_passwordshow_signup, "field 'confirm_passwordshow_signup'", ImageView.class);
    target.confirm_passwordhide_signup = Utils.findRequiredViewAsType(source, R.id.confirm_passwordhide_signup, "field 'confirm_passwordhide_signup'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterActivityPhaseOne target = this.target;
    // The target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is set back to null, so the activity keeps no references to its
    // views after unbind.
    target.root = null;
    target.edtFirstName = null;
    target.lastNameEdt = null;
    target.phoneEdt = null;
    target.emailEdt = null;
    target.passwordEdt = null;
    target.emailTxt = null;
    target.passwordTxt = null;
    target.firstNameTxt = null;
    target.phoneTxt = null;
    target.passwordsignup = null;
    target.confirmpassword_signup = null;
    target.phoneLayout = null;
    target.countryCodePicker = null;
    target.signUpBtn = null;
    target.spinKit = null;
    target.confirmPasswordTxt = null;
    target.confirmPasswordEdt = null;
    target.passwordshow_signup = null;
    target.passwordhide_signup = null;
    target.confirm_passwordshow_signup = null;
    target.confirm_passwordhide_signup = null;
  }
}
