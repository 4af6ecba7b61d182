/*
 * Looks up each view once from the given root, stores it in the activity's public fields, and
 * keeps a second reference to every clicked view. The constructor does all the binding in one
 * pass; unbind undoes it by nulling the fields and removing the listeners. Several ids differ in
 * spelling from their fields, so a rename has to follow the id string, not the field name. Lookups
 * run in order and throw at the first failure, leaving the earlier fields and listeners in place.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds AddVehicleActivity's view fields from activity_add_vehicle and wires its nine click
 * handlers. Every lookup is required: a missing id or a view of another type throws at bind time.
 * The type row is bound as vechileTypeLayout but clicked through vehicleTypeLayout, so both ids
 * must be in the layout.
 */
public class AddVehicleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Its null value is what marks the binding as already undone.
   */
  public AddVehicleActivity target;

  /**
   * These views are held only so unbind can detach their listeners. Three of them, such as the
   * number-plate and photo buttons, have no field on the activity.
   */
  private View viewNumberPlateButton;
  private View viewVehicleMakeLayout;
  private View viewVehicleModelLayout;
  private View viewVehiclePhotoButton;
  private View viewVehicleTypeLayout;
  private View viewBackButton;
  private View viewExpiryDateText;
  private View viewRegisterDateText;
  private View viewProceedButton;

  public AddVehicleActivity_ViewBinding(AddVehicleActivity target) {
    // Views are searched under the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every call names the field or method it serves, so a lookup failure reports which member it
   * was looking for.
   */
  public AddVehicleActivity_ViewBinding(final AddVehicleActivity target, View source) {
    this.target = target;

    View view;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.vechileTypeText = Utils.findRequiredViewAsType(source, R.id.vehicleTypeText, "field 'vechileTypeText'", TextView.class);
    // Field and id spellings cross over here. The id vehicleTypeText fills vechileTypeText, and
    // vechileTypeHeaderText fills vehicleHeaderText. Renaming an id in the layout breaks the
    // lookup that uses the old spelling.
    target.vehicleHeaderText = Utils.findRequiredViewAsType(source, R.id.vechileTypeHeaderText, "field 'vehicleHeaderText'", TextView.class);
    target.vehicleTypeLayout = Utils.findRequiredViewAsType(source, R.id.vechileTypeLayout, "field 'vehicleTypeLayout'", LinearLayout.class);
    target.vehicleModelTextEnable = Utils.findRequiredViewAsType(source, R.id.vehicleModelTextEnable, "field 'vehicleModelTextEnable'", EditText.class);
    target.vehicleMakeTextEnable = Utils.findRequiredViewAsType(source, R.id.vehicleMakeTextEnable, "field 'vehicleMakeTextEnable'", EditText.class);
    target.vehicleMakeText = Utils.findRequiredViewAsType(source, R.id.vehicleMakeText, "field 'vehicleMakeText'", TextView.class);
    target.vehicleMakeHeaderText = Utils.findRequiredViewAsType(source, R.id.vehicleMakeHeaderText, "field 'vehicleMakeHeaderText'", TextView.class);
    // Found untyped first and cast afterwards, because the same view also needs the click
    // listener. A view of the wrong class fails in castView, after it has been found.
    view = Utils.findRequiredView(source, R.id.vehicleMakeLayout, "field 'vehicleMakeLayout' and method 'onVehicleMakeLyoutClick'");
    target.vehicleMakeLayout = Utils.castView(view, R.id.vehicleMakeLayout, "field 'vehicleMakeLayout'", LinearLayout.class);
    viewVehicleMakeLayout = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the main thread re-enables
    // clicks, so a fast double tap runs the handler once. The anonymous class captures target,
    // which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehicleMakeLyoutClick(p0);
      }
    });
    target.vehicleModelText = Utils.findRequiredViewAsType(source, R.id.vehicleModelText, "field 'vehicleModelText'", TextView.class);
    target.vehicleModelHeaderText = Utils.findRequiredViewAsType(source, R.id.vehicleModelHeaderText, "field 'vehicleModelHeaderText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vehicleModelLayout, "field 'vehicleModelLayout' and method 'onVehicleModelClick'");
    target.vehicleModelLayout = Utils.castView(view, R.id.vehicleModelLayout, "field 'vehicleModelLayout'", LinearLayout.class);
    viewVehicleModelLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehicleModelClick(p0);
      }
    });
    target.vehicleNumberEdt = Utils.findRequiredViewAsType(source, R.id.vehicleNumberEdt, "field 'vehicleNumberEdt'", EditText.class);
    target.vehicleText = Utils.findRequiredViewAsType(source, R.id.vehicleNumberHeaderText, "field 'vehicleText'", TextView.class);
    target.vehicleColorEdt = Utils.findRequiredViewAsType(source, R.id.vehicleColorEdt, "field 'vehicleColorEdt'", EditText.class);
    // The id is buttonLayout while the field is butonLayout.
    target.butonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'butonLayout'", LinearLayout.class);
    // The proceed button is both a field and a click target, so the button can be changed, for
    // example disabled, from the activity.
    view = Utils.findRequiredView(source, R.id.proceed_button, "field 'proceedButton' and method 'onProceedbuttonClick'");
    target.proceedButton = Utils.castView(view, R.id.proceed_button, "field 'proceedButton'", Button.class);
    viewProceedButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedbuttonClick(p0);
      }
    });
    target.vehiclePhotoText = Utils.findRequiredViewAsType(source, R.id.vehicle_photo_text, "field 'vehiclePhotoText'", TextView.class);
    target.vehicleImageView = Utils.findRequiredViewAsType(source, R.id.vehicle_Image_view, "field 'vehicleImageView'", RoundedImageView.class);
    target.vehicleModelDropImage = Utils.findRequiredViewAsType(source, R.id.vehicle_dropIcon, "field 'vehicleModelDropImage'", ImageView.class);
    // The third-party view types here, SpinKitView and RoundedImageView, must be exactly these
    // classes or subclasses in the layout, or the typed lookup throws.
    target.vehicleModelSpinKit = Utils.findRequiredViewAsType(source, R.id.vehicle_spinKit, "field 'vehicleModelSpinKit'", SpinKitView.class);
    target.vehicleNumberPhotoText = Utils.findRequiredViewAsType(source, R.id.vehicle_number_text, "field 'vehicleNumberPhotoText'", TextView.class);
    target.vehicleNumberPlateImageView = Utils.findRequiredViewAsType(source, R.id.vehicle_number_Image_view, "field 'vehicleNumberPlateImageView'", RoundedImageView.class);
    target.babySeatsSwitch = Utils.findRequiredViewAsType(source, R.id.babySeatsSwitch, "field 'babySeatsSwitch'", SwitchCompat.class);
    target.wheelChairSwitch = Utils.findRequiredViewAsType(source, R.id.wheelChairSwitch, "field 'wheelChairSwitch'", SwitchCompat.class);
    target.acNonAcSwitch = Utils.findRequiredViewAsType(source, R.id.acNonAcSwitch, "field 'acNonAcSwitch'", SwitchCompat.class);
    // Bound as a TextView, so a Button in the layout also passes, since Button extends TextView.
    target.vehcileCodeButton = Utils.findRequiredViewAsType(source, R.id.vehichle_vcode_button, "field 'vehcileCodeButton'", TextView.class);
    target.loadingBarLayout = Utils.findRequiredViewAsType(source, R.id.loadingBarLayout, "field 'loadingBarLayout'", LinearLayout.class);
    target.dateregisterText = Utils.findRequiredViewAsType(source, R.id.vehicle_register_date, "field 'dateregisterText'", TextView.class);
    target.registerDateHeadText = Utils.findRequiredViewAsType(source, R.id.vehicle_register_date_headtext, "field 'registerDateHeadText'", TextView.class);
    target.registerDateLayout = Utils.findRequiredViewAsType(source, R.id.register_date_layout, "field 'registerDateLayout'", LinearLayout.class);
    target.dateexpiryText = Utils.findRequiredViewAsType(source, R.id.vehicle_expiry_date, "field 'dateexpiryText'", TextView.class);
    target.expiryDateHeadText = Utils.findRequiredViewAsType(source, R.id.vehicle_expiry_date_headtext, "field 'expiryDateHeadText'", TextView.class);
    // The id is spelled expity_date_layout, and wheelChaitLayOut and ACNonAcLayout below likewise
    // differ from their field names.
    target.expiryDateLayout = Utils.findRequiredViewAsType(source, R.id.expity_date_layout, "field 'expiryDateLayout'", LinearLayout.class);
    target.beabySeatsLayout = Utils.findRequiredViewAsType(source, R.id.babySeatsLayout, "field 'beabySeatsLayout'", LinearLayout.class);
    target.wheelChairLayout = Utils.findRequiredViewAsType(source, R.id.wheelChaitLayOut, "field 'wheelChairLayout'", LinearLayout.class);
    target.acNonAcLayout = Utils.findRequiredViewAsType(source, R.id.ACNonAcLayout, "field 'acNonAcLayout'", LinearLayout.class);
    // The back control is a LinearLayout, not a Button. Any clickable view works, because only
    // setOnClickListener is used.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back' and method 'onBackPressClicked'");
    target.back = Utils.castView(view, R.id.back_button, "field 'back'", LinearLayout.class);
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressClicked(p0);
      }
    });
    // Listener-only binding: the view is found and wired, but the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.number_plate_button, "method 'onNumberPatePhotoClick'");
    viewNumberPlateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberPatePhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicle_photo_button, "method 'onVehiclePhotoClick'");
    viewVehiclePhotoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehiclePhotoClick(p0);
      }
    });
    // The type handler is attached to this view, not to the one stored in
    // target.vehicleTypeLayout. Changing that field's view does not move the click.
    view = Utils.findRequiredView(source, R.id.vehicleTypeLayout, "method 'onvehicleTypeClick'");
    viewVehicleTypeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onvehicleTypeClick(p0);
      }
    });
    // The clickable date ids, expiry_date_text and register_date_text, are separate from the
    // displayed date views vehicle_expiry_date and vehicle_register_date. The expiry date goes to
    // onDatePickClick and the register date to onDatePickerClick.
    view = Utils.findRequiredView(source, R.id.expiry_date_text, "method 'onDatePickClick'");
    viewExpiryDateText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePickClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_date_text, "method 'onDatePickerClick'");
    viewRegisterDateText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePickerClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for nulling its fields after this.target is
    // cleared.
    AddVehicleActivity target = this.target;
    // unbind works once. A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected once the binding is dropped. Activity code
    // that runs after unbind sees null fields.
    target.rootView = null;
    target.vechileTypeText = null;
    target.vehicleHeaderText = null;
    target.vehicleTypeLayout = null;
    target.vehicleModelTextEnable = null;
    target.vehicleMakeTextEnable = null;
    target.vehicleMakeText = null;
    target.vehicleMakeHeaderText = null;
    target.vehicleMakeLayout = null;
    target.vehicleModelText = null;
    target.vehicleModelHeaderText = null;
    target.vehicleModelLayout = null;
    target.vehicleNumberEdt = null;
    target.vehicleText = null;
    target.vehicleColorEdt = null;
    target.butonLayout = null;
    target.proceedButton = null;
    target.vehiclePhotoText = null;
    target.vehicleImageView = null;
    target.vehicleModelDropImage = null;
    target.vehicleModelSpinKit = null;
    target.vehicleNumberPhotoText = null;
    target.vehicleNumberPlateImageView = null;
    target.babySeatsSwitch = null;
    target.wheelChairSwitch = null;
    target.acNonAcSwitch = null;
    target.vehcileCodeButton = null;
    target.loadingBarLayout = null;
    target.dateregisterText = null;
    target.registerDateHeadText = null;
    target.registerDateLayout = null;
    target.dateexpiryText = null;
    target.expiryDateHeadText = null;
    target.expiryDateLayout = null;
    target.beabySeatsLayout = null;
    target.wheelChairLayout = null;
    target.acNonAcLayout = null;
    target.back = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // target, and keeps later clicks from reaching a released activity.
    viewNumberPlateButton.setOnClickListener(null);
    viewNumberPlateButton = null;
    viewVehicleMakeLayout.setOnClickListener(null);
    viewVehicleMakeLayout = null;
    viewVehicleModelLayout.setOnClickListener(null);
    viewVehicleModelLayout = null;
    viewVehiclePhotoButton.setOnClickListener(null);
    viewVehiclePhotoButton = null;
    viewVehicleTypeLayout.setOnClickListener(null);
    viewVehicleTypeLayout = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewExpiryDateText.setOnClickListener(null);
    viewExpiryDateText = null;
    viewRegisterDateText.setOnClickListener(null);
    viewRegisterDateText = null;
    viewProceedButton.setOnClickListener(null);
    viewProceedButton = null;
  }
}
