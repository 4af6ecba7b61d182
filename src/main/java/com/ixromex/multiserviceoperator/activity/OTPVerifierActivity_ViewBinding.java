/*
 * Wires thirteen view fields of OTPVerifierActivity to views in its layout by id and releases them
 * again on unbind. Every lookup is required, so the layout must contain each id with a compatible
 * view type. The lookups run in the order listed, so the first missing or mistyped view stops
 * binding there. The fields cover the country code picker, the phone, email and OTP labels and
 * inputs, the header, the spinner and the two action buttons.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.hbb20.CountryCodePicker;

public class OTPVerifierActivity_ViewBinding implements Unbinder {
  public OTPVerifierActivity target;

  /**
   * Binding an activity uses its window's decor view as the root for all the id lookups.
   */
  public OTPVerifierActivity_ViewBinding(OTPVerifierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OTPVerifierActivity_ViewBinding(OTPVerifierActivity target, View source) {
    this.target = target;

    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.countryCodePicker, "field 'countryCodePicker'", CountryCodePicker.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'emailTxt'", TextView.class);
    // The field emialEdt and the id emial_edt are spelled the same way. The quoted field name must
    // match the activity's field for the error text to point at the right member.
    target.emialEdt = Utils.findRequiredViewAsType(source, R.id.emial_edt, "field 'emialEdt'", EditText.class);
    target.otpTxt = Utils.findRequiredViewAsType(source, R.id.otp_txt, "field 'otpTxt'", TextView.class);
    target.otpEdt = Utils.findRequiredViewAsType(source, R.id.otp_edt, "field 'otpEdt'", EditText.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    // optBtn and verifyBtn are bound separately, so the activity can show or hide each action on
    // its own.
    target.optBtn = Utils.findRequiredViewAsType(source, R.id.opt_btn, "field 'optBtn'", Button.class);
    target.verifyBtn = Utils.findRequiredViewAsType(source, R.id.verify_btn, "field 'verifyBtn'", Button.class);
  }

  @Override
  public void unbind() {
    OTPVerifierActivity target = this.target;
    // A cleared target means unbind already ran, and running it twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views. Code that touches
    // these fields after unbind will see null.
    target.countryCodePicker = null;
    target.rootView = null;
    target.phoneTxt = null;
    target.phoneEdt = null;
    target.phoneLayout = null;
    target.emailTxt = null;
    target.emialEdt = null;
    target.otpTxt = null;
    target.otpEdt = null;
    target.headerText = null;
    target.spinKit = null;
    target.optBtn = null;
    target.verifyBtn = null;
  }
}
