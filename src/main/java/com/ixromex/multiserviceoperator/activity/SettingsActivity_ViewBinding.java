/*
 * Copies the views of an already inflated settings layout into the public fields of
 * SettingsActivity, and later clears those fields again. The constructor looks up each view by its
 * resource ID and checks its type. unbind() nulls the same fields and drops the activity
 * reference. A binding therefore serves one bind and one unbind, in that order.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the activity between binding and unbinding, and nulls that reference once unbind() runs,
 * so a second unbind is detected.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  public SettingsActivity target;

  /**
   * Searches the window's decor view, so the layout must already be set with setContentView;
   * otherwise every required lookup fails.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is independent and throws if its ID is missing from source or the view has another
   * type. The quoted field name only feeds that error message. One bad ID stops the constructor,
   * leaving earlier fields set and later ones null.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.provider_id_layout = Utils.findRequiredViewAsType(source, R.id.provider_id_layout, "field 'provider_id_layout'", LinearLayout.class);
    // The profile picture is bound as a RoundedImageView from the rounded image library, not a
    // plain ImageView, so the layout must declare that class.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", TextView.class);
    target.usrPhone = Utils.findRequiredViewAsType(source, R.id.usr_phone, "field 'usrPhone'", TextView.class);
    target.developerLayout = Utils.findRequiredViewAsType(source, R.id.developer_layout, "field 'developerLayout'", LinearLayout.class);
    target.workModeImage = Utils.findRequiredViewAsType(source, R.id.work_mode_image, "field 'workModeImage'", ImageView.class);
    target.employeId = Utils.findRequiredViewAsType(source, R.id.employe_id, "field 'employeId'", TextView.class);
    target.ats_id = Utils.findRequiredViewAsType(source, R.id.ats_id, "field 'ats_id'", TextView.class);
    target.segment_setup_text = Utils.findRequiredViewAsType(source, R.id.segment_setup_text, "field 'segment_setup_text'", TextView.class);
    target.referal_code_text = Utils.findRequiredViewAsType(source, R.id.referal_code_text, "field 'referal_code_text'", TextView.class);
    target.bankDetails = Utils.findRequiredViewAsType(source, R.id.bank_details, "field 'bankDetails'", TextView.class);
    target.handymanSettingLayout = Utils.findRequiredViewAsType(source, R.id.handyman_setting_layout, "field 'handymanSettingLayout'", LinearLayout.class);
    target.autoUpgradLayout = Utils.findRequiredViewAsType(source, R.id.auto_upgrad_layout, "field 'autoUpgradLayout'", LinearLayout.class);
    target.manualUpgradLayout = Utils.findRequiredViewAsType(source, R.id.manual_upgrad_layout, "field 'manualUpgradLayout'", LinearLayout.class);
    // The camera icon and the three progress bars that follow are bound as plain views. Their
    // visibility is driven by SettingsActivity code that is not part of this binding.
    target.cameraIcon = Utils.findRequiredViewAsType(source, R.id.camera_icon, "field 'cameraIcon'", ImageView.class);
    target.imageProgress = Utils.findRequiredViewAsType(source, R.id.image_progress, "field 'imageProgress'", ProgressBar.class);
    target.auto_upgrad_progress = Utils.findRequiredViewAsType(source, R.id.auto_upgrad_progress, "field 'auto_upgrad_progress'", ProgressBar.class);
    target.manual_upgrad_progress = Utils.findRequiredViewAsType(source, R.id.manual_upgrad_progress, "field 'manual_upgrad_progress'", ProgressBar.class);
    target.workAreaBtn = Utils.findRequiredViewAsType(source, R.id.work_area_btn, "field 'workAreaBtn'", TextView.class);
    target.versionDate = Utils.findRequiredViewAsType(source, R.id.version_date, "field 'versionDate'", TextView.class);
    // The resource ID is spelled auot_upgrade_switch while the field is autoUpgradeSwitch. The ID
    // must match the layout exactly as written here, whatever the field is called.
    target.autoUpgradeSwitch = Utils.findRequiredViewAsType(source, R.id.auot_upgrade_switch, "field 'autoUpgradeSwitch'", Switch.class);
    target.manualUpgradeSwitch = Utils.findRequiredViewAsType(source, R.id.manual_upgrade_switch, "field 'manualUpgradeSwitch'", Switch.class);
    target.addMoneySwitch = Utils.findRequiredViewAsType(source, R.id.add_money_switch, "field 'addMoneySwitch'", Switch.class);
    target.manageVehicleText = Utils.findRequiredViewAsType(source, R.id.manage_vehicle_text, "field 'manageVehicleText'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call because target is cleared first. Every field
   * bound in the constructor is nulled, so the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any repeated call.
    this.target = null;

    target.rootView = null;
    target.provider_id_layout = null;
    target.userImage = null;
    target.userName = null;
    target.userEmail = null;
    target.usrPhone = null;
    target.developerLayout = null;
    target.workModeImage = null;
    target.employeId = null;
    target.ats_id = null;
    target.segment_setup_text = null;
    target.referal_code_text = null;
    target.bankDetails = null;
    target.handymanSettingLayout = null;
    target.autoUpgradLayout = null;
    target.manualUpgradLayout = null;
    target.cameraIcon = null;
    target.imageProgress = null;
    target.auto_upgrad_progress = null;
    target.manual_upgrad_progress = null;
    target.workAreaBtn = null;
    target.versionDate = null;
    target.autoUpgradeSwitch = null;
    target.manualUpgradeSwitch = null;
    target.addMoneySwitch = null;
    target.manageVehicleText = null;
  }
}
