/*
 * Connects each view field of MainScreenActionbar to its view in the inflated layout, and clears
 * those fields again on unbind. The two-argument constructor looks up every id in source, checks
 * its type and assigns the matching public field. unbind nulls the same fields and drops the
 * target, so it may run only once per binding.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

/**
 * Implements Unbinder so the owner can release its view references with one call;
 * ButterKnife.bind(this, this) in MainScreenActionbar finds this class by its name.
 */
public class MainScreenActionbar_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; null afterwards marks the bindings as cleared.
   */
  public MainScreenActionbar target;

  /**
   * Uses the target itself as the view to search, which is the case when a custom view binds its
   * own inflated children.
   */
  @UiThread
  public MainScreenActionbar_ViewBinding(MainScreenActionbar target) {
    this(target, target);
  }

  /**
   * Each lookup throws an exception naming the field if the id is absent or the view has another
   * class, so the layout must contain every id listed here. Lookups run in field order and stop at
   * the first failure, leaving the later fields unset.
   */
  @UiThread
  public MainScreenActionbar_ViewBinding(MainScreenActionbar target, View source) {
    this.target = target;

    target.drawerHeaderImage = Utils.findRequiredViewAsType(source, R.id.drawer_header, "field 'drawerHeaderImage'", ImageView.class);
    target.bookingCount = Utils.findRequiredViewAsType(source, R.id.booking_count, "field 'bookingCount'", TextView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.placeHolderView = Utils.findRequiredViewAsType(source, R.id.place_holder_view, "field 'placeHolderView'", PlaceHolderView.class);
    target.topLayoutt = Utils.findRequiredViewAsType(source, R.id.top_laupit, "field 'topLayoutt'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", LinearLayout.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", LinearLayout.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", LinearLayout.class);
    target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", LinearLayout.class);
    target.worInfoLayout = Utils.findRequiredViewAsType(source, R.id.wor_info_layout, "field 'worInfoLayout'", LinearLayout.class);
    target.workSetterLayout = Utils.findRequiredViewAsType(source, R.id.work_Setter_layout, "field 'workSetterLayout'", LinearLayout.class);
    target.dutyLayout = Utils.findRequiredViewAsType(source, R.id.duty_layout, "field 'dutyLayout'", LinearLayout.class);
    target.tipsLayout = Utils.findRequiredViewAsType(source, R.id.tips_layout, "field 'tipsLayout'", LinearLayout.class);
    target.workImage = Utils.findRequiredViewAsType(source, R.id.work_image, "field 'workImage'", ImageView.class);
    target.workSegmentName = Utils.findRequiredViewAsType(source, R.id.work_segment_name, "field 'workSegmentName'", TextView.class);
    target.workVehicleInfo = Utils.findRequiredViewAsType(source, R.id.work_vehicle_info, "field 'workVehicleInfo'", TextView.class);
    target.workServicesInfo = Utils.findRequiredViewAsType(source, R.id.work_services_info, "field 'workServicesInfo'", TextView.class);
    target.onlineOfflineText = Utils.findRequiredViewAsType(source, R.id.online_offline_text, "field 'onlineOfflineText'", TextView.class);
    // switch_button must be a ToggleButton, since setSwitchListener and setSliderstatus use its
    // checked state.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", ToggleButton.class);
    target.fragContainer = Utils.findRequiredViewAsType(source, R.id.frag_container, "field 'fragContainer'", LinearLayout.class);
    target.gpsLayout = Utils.findRequiredViewAsType(source, R.id.gps_layout, "field 'gpsLayout'", LinearLayout.class);
    target.notificationCount = Utils.findRequiredViewAsType(source, R.id.notification_count, "field 'notificationCount'", TextView.class);
    target.gpsTurnOnButton = Utils.findRequiredViewAsType(source, R.id.gps_turn_on_button, "field 'gpsTurnOnButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainScreenActionbar target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; sheetBehavior, gpsUtils, the listener and the managers
    // keep their references.
    target.drawerHeaderImage = null;
    target.bookingCount = null;
    target.bottomSheet = null;
    target.root = null;
    target.placeHolderView = null;
    target.topLayoutt = null;
    target.bottomLayout = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.five = null;
    target.six = null;
    target.worInfoLayout = null;
    target.workSetterLayout = null;
    target.dutyLayout = null;
    target.tipsLayout = null;
    target.workImage = null;
    target.workSegmentName = null;
    target.workVehicleInfo = null;
    target.workServicesInfo = null;
    target.onlineOfflineText = null;
    target.switchButton = null;
    target.fragContainer = null;
    target.gpsLayout = null;
    target.notificationCount = null;
    target.gpsTurnOnButton = null;
  }
}
