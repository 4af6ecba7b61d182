/*
 * Connects the activity's public view fields to the views of its layout by id and clears them
 * again. Either constructor fills all of the view fields at once and fails if a view is absent or
 * of another type. unbind nulls them so the activity no longer holds those views, and it can run
 * only once per binding.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class RegisterActivityPhaseTwo_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks this binding as used up.
   */
  public RegisterActivityPhaseTwo target;

  /**
   * Uses the window's decor view as the search root, so any view in the content hierarchy can be
   * found.
   */
  public RegisterActivityPhaseTwo_ViewBinding(RegisterActivityPhaseTwo target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source and casts it to the field's type; the description string names
   * the field in the exception ButterKnife raises when a view is missing or of the wrong type.
   */
  public RegisterActivityPhaseTwo_ViewBinding(RegisterActivityPhaseTwo target, View source) {
    this.target = target;

    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", RoundedImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.genderText = Utils.findRequiredViewAsType(source, R.id.gender_text, "field 'genderText'", TextView.class);
    target.genderRadioGroup = Utils.findRequiredViewAsType(source, R.id.gender_radio_group, "field 'genderRadioGroup'", RadioGroup.class);
    target.smokerText = Utils.findRequiredViewAsType(source, R.id.smoker_text, "field 'smokerText'", TextView.class);
    target.smokerLayout = Utils.findRequiredViewAsType(source, R.id.smoker_layout, "field 'smokerLayout'", LinearLayout.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
    target.referalCodeEdt = Utils.findRequiredViewAsType(source, R.id.referal_code_edt, "field 'referalCodeEdt'", EditText.class);
    target.referalText = Utils.findRequiredViewAsType(source, R.id.referal_text, "field 'referalText'", TextView.class);
    target.areaHeaderText = Utils.findRequiredViewAsType(source, R.id.area_header_text, "field 'areaHeaderText'", TextView.class);
    target.llBackSignup = Utils.findRequiredViewAsType(source, R.id.ll_back_signup, "field 'llBackSignup'", LinearLayout.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.proceedButton = Utils.findRequiredViewAsType(source, R.id.proceed_button, "field 'proceedButton'", Button.class);
    target.smokerRadioGroup = Utils.findRequiredViewAsType(source, R.id.smoker_radio_group, "field 'smokerRadioGroup'", RadioGroup.class);
    target.edtAddressLine = Utils.findRequiredViewAsType(source, R.id.edt_address_line, "field 'edtAddressLine'", EditText.class);
    target.tv_address_line = Utils.findRequiredViewAsType(source, R.id.tv_address_line, "field 'tv_address_line'", TextView.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edtCity'", EditText.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_postal = Utils.findRequiredViewAsType(source, R.id.tv_postal, "field 'tv_postal'", TextView.class);
    target.edtPostalCode = Utils.findRequiredViewAsType(source, R.id.edt_postal_code, "field 'edtPostalCode'", EditText.class);
    target.allowPassengerSmokeCheckBox = Utils.findRequiredViewAsType(source, R.id.allow_passenger_smoke_check_box, "field 'allowPassengerSmokeCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // target is copied and the field cleared before the views are released, so a second call finds
    // null and throws instead of clearing twice.
    RegisterActivityPhaseTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor set, so the activity stops keeping these views
    // once unbinding is done.
    target.profileImage = null;
    target.root = null;
    target.genderText = null;
    target.genderRadioGroup = null;
    target.smokerText = null;
    target.smokerLayout = null;
    target.areaText = null;
    target.areaLayout = null;
    target.referalCodeEdt = null;
    target.referalText = null;
    target.areaHeaderText = null;
    target.llBackSignup = null;
    target.spinKit = null;
    target.proceedButton = null;
    target.smokerRadioGroup = null;
    target.edtAddressLine = null;
    target.tv_address_line = null;
    target.edtCity = null;
    target.tv_city = null;
    target.tv_postal = null;
    target.edtPostalCode = null;
    target.allowPassengerSmokeCheckBox = null;
  }
}
