/*
 * Collects a driver's vehicle details on one form and posts them to the server, either as a new
 * vehicle or as a request for a vehicle loaded through BottomAddVehicleFromCodeDialog and
 * confirmed with an OTP. On creation it shows or hides inputs according to the configuration
 * manager and fetches the vehicle configuration for the area passed in the intent, which feeds the
 * type and make pickers; picking a make then fetches the model list. Chosen photos come back
 * through onActivityResult and comppressImageFile and end up as Base64 strings held in fields. The
 * label of vehcileCodeButton acts as the mode flag, and validateFields and checkdatevalidate gate
 * saveVehicleDetails, whose responses and retries run through the shared onApiCallListeners.
 */
package com.ixromex.multiserviceoperator.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.AppUitls;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomAddVehicleFromCodeDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomInputDialog;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.models.ModelVehicle;
import com.ixromex.multiserviceoperator.models.ModelVehicleConfiguration;
import com.ixromex.multiserviceoperator.models.ModelVehicleDetails;
import com.ixromex.multiserviceoperator.models.Modelvehiclemodel;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import k.r.a.j.d;
import k.s.q_2;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Uses members it does not declare, such as apiManager, getApiManager, getConfigurationManager,
 * getSessionmanager, getGson, showSnackbar, showAlert, showErrorDialoge, handleApiErroCode and
 * hidekeyBoard, all reached through BaseActivity. Every view bound below must exist in
 * activity_add_vehicle for ButterKnife.bind in onCreate to succeed.
 */
public class AddVehicleActivity extends BaseActivity {
    @BindView(R.id.rootView)
    public LinearLayout rootView;

    /**
     * Shows only the chosen type's name; the matching id is kept separately in
     * selectedvehicleType, which is what validation and the requests read.
     */
    @BindView(R.id.vehicleTypeText)
    public TextView vechileTypeText;
    @BindView(R.id.vechileTypeHeaderText)
    public TextView vehicleHeaderText;
    @BindView(R.id.vechileTypeLayout)
    public LinearLayout vehicleTypeLayout;


    /**
     * Free-text model input, visible instead of vehicleModelLayout when isVehicleModel is on;
     * saveVehicleDetails then sends its text in place of selectedvehicleModel, and validateFields
     * checks its length instead of the "NA" sentinel.
     */
    @BindView(R.id.vehicleModelTextEnable)
    public EditText vehicleModelTextEnable;

    /**
     * Free-text make input, the counterpart of vehicleMakeLayout when isVehicleMake is on, sent in
     * place of selectedvehicleMake.
     */
    @BindView(R.id.vehicleMakeTextEnable)
    public EditText vehicleMakeTextEnable;


    @BindView(R.id.vehicleMakeText)
    public TextView vehicleMakeText;
    @BindView(R.id.vehicleMakeHeaderText)
    public TextView vehicleMakeHeaderText;
    @BindView(R.id.vehicleMakeLayout)
    public LinearLayout vehicleMakeLayout;

    @BindView(R.id.vehicleModelText)
    public TextView vehicleModelText;
    @BindView(R.id.vehicleModelHeaderText)
    public TextView vehicleModelHeaderText;
    @BindView(R.id.vehicleModelLayout)
    public LinearLayout vehicleModelLayout;

    @BindView(R.id.vehicleNumberEdt)
    public EditText vehicleNumberEdt;
    @BindView(R.id.vehicleNumberHeaderText)
    public TextView vehicleText;

    /**
     * Optional field; getVehicleColour sends "Not Mentioned" when it is left empty, and
     * validateFields does not check it.
     */
    @BindView(R.id.vehicleColorEdt)
    public EditText vehicleColorEdt;

    /**
     * Hidden while the configuration request starts and shown again once that request succeeds,
     * with loadingBarLayout taking its place in between.
     */
    @BindView(R.id.buttonLayout)
    public LinearLayout butonLayout;
    @BindView(R.id.proceed_button)
    public Button proceedButton;

    @BindView(R.id.vehicle_photo_text)
    public TextView vehiclePhotoText;
    @BindView(R.id.vehicle_Image_view)
    public RoundedImageView vehicleImageView;


    /**
     * The drop icon and the spinner swap visibility while the model list is loading, driven by the
     * onProgress callback in fetchVehicleModel.
     */
    @BindView(R.id.vehicle_dropIcon)
    public ImageView vehicleModelDropImage;
    @BindView(R.id.vehicle_spinKit)
    public SpinKitView vehicleModelSpinKit;

    @BindView(R.id.vehicle_number_text)
    public TextView vehicleNumberPhotoText;
    @BindView(R.id.vehicle_number_Image_view)
    public RoundedImageView vehicleNumberPlateImageView;


    @BindView(R.id.babySeatsSwitch)
    public SwitchCompat babySeatsSwitch;
    @BindView(R.id.wheelChairSwitch)
    public SwitchCompat wheelChairSwitch;
    @BindView(R.id.acNonAcSwitch)
    public SwitchCompat acNonAcSwitch;


    /**
     * Its current text is the mode flag: when it reads add_own_vehicle, a code-loaded vehicle is
     * on screen, so Proceed and error retries lead to the OTP dialog, and tapping it again returns
     * to the blank form.
     */
    @BindView(R.id.vehichle_vcode_button)
    public TextView vehcileCodeButton;

    @BindView(R.id.loadingBarLayout)
    public LinearLayout loadingBarLayout;


    /**
     * The register and expiry date rows are visible only when isVehicleModelExpireEnable is on;
     * the same flag decides whether validateFields and onProceedbuttonClick check the dates at
     * all.
     */
    @BindView(R.id.vehicle_register_date)
    public TextView dateregisterText;
    @BindView(R.id.vehicle_register_date_headtext)
    public TextView registerDateHeadText;
     @BindView(R.id.register_date_layout)
    public LinearLayout registerDateLayout;

    @BindView(R.id.vehicle_expiry_date)
    public TextView dateexpiryText;
    @BindView(R.id.vehicle_expiry_date_headtext)
    public TextView expiryDateHeadText;
    @BindView(R.id.expity_date_layout)
    public LinearLayout expiryDateLayout;


    /**
     * These three rows are hidden or shown per configuration, but the switches inside them keep
     * feeding their booleans either way.
     */
    @BindView(R.id.babySeatsLayout)
    public LinearLayout beabySeatsLayout;
    @BindView(R.id.wheelChaitLayOut)
    public LinearLayout wheelChairLayout;
    @BindView(R.id.ACNonAcLayout)
    public LinearLayout acNonAcLayout;

    @BindView(R.id.back_button)
    public LinearLayout back;
    // other veriables
    public LoadingDialogue loadingDialogue;
    /**
     * Stays null until the configuration request succeeds; until then the type and make pickers
     * show an indefinite snackbar instead of opening.
     */
    public ModelVehicleConfiguration modelVehicleConfiguration;
    /**
     * "NA" is the sentinel for nothing chosen; fetchVehicleModel, validateFields and
     * setInititalView all compare against this exact string, so any reset must write "NA" back
     * rather than an empty string.
     */
    public String selectedvehicleType = "NA";
    public String selectedvehicleMake = "NA";
    public String selectedvehicleModel = "NA";
    /**
     * Hold "NA" until an image has been processed, then the Base64 text that saveVehicleDetails
     * prefixes with a data URI header.
     */
    public String selectedVehiclePhoto = "NA";
    public String selectedVehicleNumberPhoto = "NA";
    /**
     * Dates kept as year-month-day without zero padding, for example "2024-3-5"; an empty string
     * means no date has been picked.
     */
    public String DOCUMENT_EXPIRY_DTAE = "";
    public String DOCUMENT_REGISTER_DTAE = "";
    /**
     * 1 routes the next processed image to the vehicle photo, 2 to the number plate, -1 before
     * either button is pressed; the value is read only when processing finishes, so the last
     * button pressed decides the target.
     */
    public int TEMP_IMAGE_TYPE_SELECTION = -1;
    /**
     * Model list from the last successful fetchVehicleModel; null makes onVehicleModelClick show
     * the problem_in_vehicle toast.
     */
    public Modelvehiclemodel modelvehiclemodel = null;
    /**
     * Mirror the three switches through listeners set in onCreate and are sent as "1" or "0".
     */
    public boolean BABY_SEATS = false, WHEEL_CHAIR = false, AC_NON_AC = false;
    /**
     * Set from code-loaded vehicle data and sent as driver_vehicle_id together with the OTP.
     */
    public String VEHICLE_ID = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<k.r.a.j.c> images = data.getParcelableArrayListExtra("ImagePickerImages");
            Uri uri = Uri.fromFile(new File("" + images.get(0).g));
            q_2.a(uri).a(this);

        }
        if (requestCode == 203) {
            CropImageView.b result = q_2.a(data);

            // On RESULT_OK the returned Uri goes to comppressImageFile for the current
            // TEMP_IMAGE_TYPE_SELECTION; on 204 the error's message is shown in a snackbar; any
            // other result code leaves the form unchanged.
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.f;
                comppressImageFile(resultUri);
            } else if (resultCode == 204) {
                Exception error = result.g;
                Snackbar.make(rootView, "" + error.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.number_plate_button)
    public void onNumberPatePhotoClick(View view) {
        TEMP_IMAGE_TYPE_SELECTION = 2;
        k.r.a.k.c.c imagePicker = new k.r.a.k.c.c(AddVehicleActivity.this);
        k.r.a.j.a config = imagePicker.a;
        config.a = "#212121";
        config.f = "#000000";
        config.g = "#FFFFFF";
        config.h = "#FFFFFF";
        config.i = "#4CAF50";
        config.j = "#212121";
        config.b(false);
        config.e(false);
        config.c(false);
        config.f(true);
        config.b(getResources().getString(R.string.albums));
        config.c(getResources().getString(R.string.albums));
        config.a(getResources().getString(R.string.done));
        config.d("You have reached selection limit");
        config.a(1);
        config.a(new d("ImagePicker", false));
        config.a(true);
        config.w = 100;
        config.d(true);
        imagePicker.a();
    }

    /**
     * Lists the make names in configuration order, so the dialog's which index maps straight back
     * into getVehicle_make() for the id. Picking a make stores its id and starts the model fetch
     * at once, which succeeds only if a type was already chosen.
     */
    @OnClick(R.id.vehicleMakeLayout)
    public void onVehicleMakeLyoutClick(View view) {
        if (modelVehicleConfiguration == null) {
            Snackbar.make(rootView, "Found No Area, please check configuration", Snackbar.LENGTH_INDEFINITE).show();
        } else {
            String arr[] = new String[modelVehicleConfiguration.getData().getVehicle_make().size()];
            for (int i = 0; i < modelVehicleConfiguration.getData().getVehicle_make().size(); i++) {
                arr[i] = modelVehicleConfiguration.getData().getVehicle_make().get(i).getVehicleMakeName();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(AddVehicleActivity.this);
            builder.setTitle("" + getString(R.string.select_vehicle_make));
            builder.setItems(arr, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The name goes to the visible label while the id, turned into text, becomes
                    // the value that validation and the request use.
                    vehicleMakeText.setText("" + modelVehicleConfiguration.getData().getVehicle_make().get(which).getVehicleMakeName());
                    selectedvehicleMake = "" + modelVehicleConfiguration.getData().getVehicle_make().get(which).getId();
                    // A thrown exception from starting the request is shown in a snackbar so the
                    // dialog callback does not crash the screen.
                    try {
                        fetchVehicleModel();
                    } catch (Exception e) {
                        Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_LONG).show();
                    }
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();

        }

    }

    /**
     * Needs modelvehiclemodel from a finished fetchVehicleModel call. A null list gives a toast,
     * an empty one an alert with an empty callback, and otherwise a dialog whose which index
     * selects both the shown name and the stored id.
     */
    @OnClick(R.id.vehicleModelLayout)
    public void onVehicleModelClick(View view) {
        if (modelvehiclemodel != null) {
            if (modelvehiclemodel.getData().size() == 0) {
                showAlert("No Model Found", "It seems that selected categories has no model added from back end", true, () -> {

                });
            } else {
                String arr[] = new String[modelvehiclemodel.getData().size()];
                for (int i = 0; i < modelvehiclemodel.getData().size(); i++) {
                    // Each model entry supplies its display text through getVehicleTypeName, and
                    // its id becomes selectedvehicleModel when tapped.
                    arr[i] = modelvehiclemodel.getData().get(i).getVehicleTypeName();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(AddVehicleActivity.this);
                builder.setTitle("" + getString(R.string.select_vehicle_model));
                builder.setItems(arr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        vehicleModelText.setText("" + modelvehiclemodel.getData().get(which).getVehicleTypeName());
                        selectedvehicleModel = "" + modelvehiclemodel.getData().get(which).getId();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

        } else {
            Toast.makeText(this, "" + getString(R.string.problem_in_vehicle), Toast.LENGTH_SHORT).show();

        }
    }

    @OnClick(R.id.vehicle_photo_button)
    public void onVehiclePhotoClick(View view) {
        TEMP_IMAGE_TYPE_SELECTION = 1;
        k.r.a.k.c.c imagePicker = new k.r.a.k.c.c(AddVehicleActivity.this);
        k.r.a.j.a config = imagePicker.a;
        config.a = "#212121";
        config.f = "#000000";
        config.g = "#FFFFFF";
        config.h = "#FFFFFF";
        config.i = "#4CAF50";
        config.j = "#212121";
        config.b(false);
        config.e(false);
        config.c(false);
        config.f(true);
        config.b(getResources().getString(R.string.albums));
        config.c(getResources().getString(R.string.albums));
        config.a(getResources().getString(R.string.done));
        config.d("You have reached selection limit");
        config.a(1);
        config.a(new d("ImagePicker", false));
        config.a(true);
        config.w = 100;
        config.d(true);
        imagePicker.a();
    }

    /**
     * Same pattern as the make picker, reading getVehicle_type() from the loaded configuration.
     */
    @OnClick(R.id.vehicleTypeLayout)
    public void onvehicleTypeClick(View view) {
        if (modelVehicleConfiguration == null) {
            Snackbar.make(rootView, "Found No Area, please check configuration", Snackbar.LENGTH_INDEFINITE).show();

        } else {
            String arr[] = new String[modelVehicleConfiguration.getData().getVehicle_type().size()];
            for (int i = 0; i < modelVehicleConfiguration.getData().getVehicle_type().size(); i++) {
                arr[i] = modelVehicleConfiguration.getData().getVehicle_type().get(i).getVehicleTypeName();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(AddVehicleActivity.this);
            builder.setTitle("" + getString(R.string.select_vehicle_type));
            builder.setItems(arr, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    vechileTypeText.setText("" + modelVehicleConfiguration.getData().getVehicle_type().get(which).getVehicleTypeName());
                    selectedvehicleType = "" + modelVehicleConfiguration.getData().getVehicle_type().get(which).getId();
                    // A new type clears the make and model text and resets both ids to "NA", since
                    // the model list is fetched per type and make pair; the user must pick a make
                    // again to trigger a fresh model fetch.
                    vehicleMakeText.setText("");
                    selectedvehicleMake = "NA";
                    vehicleModelText.setText("");
                    selectedvehicleModel = "NA";
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }

    }

    /**
     * The file at the Uri's path is passed through n.a.a.a.a as an Rx Observable, subscribed on
     * the io scheduler and observed on the main thread, so the image views may be touched in the
     * callback. The resulting File is decoded for display with handleSamplingAndRotationBitmap and
     * encoded to Base64 for the request. A selection value other than 1 or 2 leaves both images
     * untouched.
     */
    private void comppressImageFile(Uri uri) {
        n.a.a.a.a(this).a(new File(uri.getPath())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<File>() {
            @Override
            public void call(File file) {
                try {
                    if (TEMP_IMAGE_TYPE_SELECTION == 1) {
                        vehicleImageView.setImageBitmap(AppUitls.handleSamplingAndRotationBitmap(AddVehicleActivity.this, file.getPath()));
                        selectedVehiclePhoto = AppUitls.getBase64mage(AddVehicleActivity.this, file.getPath());
                    }
                    if (TEMP_IMAGE_TYPE_SELECTION == 2) {
                        vehicleNumberPlateImageView.setImageBitmap(AppUitls.handleSamplingAndRotationBitmap(AddVehicleActivity.this, file.getPath()));
                        selectedVehicleNumberPhoto = AppUitls.getBase64mage(AddVehicleActivity.this, file.getPath());
                    }
                } catch (Exception e) {
                    showSnackbar("" + e.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                showErrorDialoge("comppressImageFile()", "" + e.getMessage());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle);
        ButterKnife.bind(this);
        attachRootView(rootView);
        setViewAccordingToConfiguration();
        loadingDialogue = LoadingDialogue.newInstance("" + getString(R.string.adding_vehicle));
        try {
            fetchVehicleConfiguration();
        } catch (Exception e) {
            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
        // Each switch writes its state into a boolean on every change of checked state, including
        // programmatic setChecked calls in setInititalView and setViewAccordingToLoadedV_Code, so
        // the booleans always follow what is displayed.
        babySeatsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BABY_SEATS = isChecked;
            }
        });
        wheelChairSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                WHEEL_CHAIR = isChecked;
            }
        });
        acNonAcSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AC_NON_AC = isChecked;
            }
        });
        // Toggles between the two modes: in code mode it resets to the blank form, otherwise it
        // opens the code dialog and, once vehicle data arrives, fills and locks the form.
        // Exceptions while applying the data end in a snackbar.
        vehcileCodeButton.setOnClickListener(v -> {
            if (vehcileCodeButton.getText().toString().equals("" + getString(R.string.add_own_vehicle))) {
                setInititalView();

            } else {
                BottomAddVehicleFromCodeDialog dialog = BottomAddVehicleFromCodeDialog.newInstance("Some Code", modelVehicleData -> {

                    try {
                        setViewAccordingToLoadedV_Code(modelVehicleData);
                    } catch (Exception e) {
                        showSnackbar("" + e.getMessage());
                    }
                });
                dialog.show(getSupportFragmentManager(), "vehicle_Add_dialog");
            }


        });

    }

    /**
     * Shared by the add request and the OTP request. A failure retry asks for the OTP again in
     * code mode, and calls saveVehicleDetails otherwise.
     */
    public OnApiCallListeners onApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onApiParseException(String TAG, String parseExceptionMessage) {
            // Dismisses the loading dialog here because a parse failure may leave it open after
            // ON_START.
            loadingDialogue.dismiss();
            Snackbar.make(rootView, "" + parseExceptionMessage, Snackbar.LENGTH_SHORT).show();
        }

        @Override
        public void onError(String TAG, k.d.c.a error) {
            // The retry lambda rereads the mode flag at retry time rather than when the request
            // was sent.
            handleApiErroCode(error, () -> {
                try {
                    if (vehcileCodeButton.getText().toString().equals("" + getString(R.string.add_own_vehicle))) {
                        showOtpInputDialog();
                    } else {
                        saveVehicleDetails();
                    }
                } catch (Exception e) {
                    showSnackbar("" + e.getMessage());
                }
            });
        }

        @Override
        public void onProgress(String TAG, String ON_COMMAND) {
            if (ON_COMMAND.equals(ApiListenerKeys.ON_START)) {
                loadingDialogue.show(getSupportFragmentManager(), "loading");
            } else {
                loadingDialogue.dismiss();
            }

        }

        @Override
        public void onResultOne(String TAG, String rawResponse) {
            // Parses the body as ModelVehicle and stores its driver_vehicle_id in the session
            // before telling the user. The dialog is made non-cancelable so OK, which closes the
            // activity, is the only way out.
            ModelVehicle vehicle = MainApplication.getgson().fromJson(rawResponse, ModelVehicle.class);
            getSessionmanager().setVehicleId(String.valueOf(vehicle.getData().getDriver_vehicle_id()));
            DialogFragment dialog1 = AlertBottonDialog.newInstance("" + getString(R.string.vehicle_added), "" + getString(R.string.new_vehicle_is_added), new AlertBottonDialog.OnAlertDialogDismissListener() {
                @Override
                public void onOkClick() {
                    finish();
                }
            });
            dialog1.setCancelable(false);
            dialog1.show(getSupportFragmentManager(), "alert");
        }

        @Override
        public void onResultZero(String TAG, String rawResponse) {
            // A zero result carries a message in the raw body, which is shown as it is.
            loadingDialogue.dismiss();
            Snackbar.make(rootView, "" + rawResponse, Snackbar.LENGTH_SHORT).show();
        }
    };

    @OnClick(R.id.back_button)
    public void onBackPressClicked(View view) {
        finish();
    }


    /**
     * Needs the COUNTRY_AREA_ID extra from the starting intent, sent as country_area_id. Errors
     * retry by calling this method again through handleApiErroCode.
     */
    private void fetchVehicleConfiguration() {
        HashMap<String, String> map = new HashMap<>();
        map.put("country_area_id", "" + getIntent().getExtras().get("COUNTRY_AREA_ID"));
        apiManager.postRequest(EndPoints.VehicleConfiguration, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String TAG, String parseExceptionMessage) {
                Snackbar.make(rootView, "" + parseExceptionMessage, Snackbar.LENGTH_INDEFINITE).show();

            }

            @Override
            public void onError(String TAG, k.d.c.a error) {
                handleApiErroCode(error, () -> {
                    try {
                        fetchVehicleConfiguration();
                    } catch (Exception e) {
                        showSnackbar("" + e.getMessage());
                    }
                });
            }

            @Override
            public void onProgress(String TAG, String ON_COMMAND) {
                // Only the start of the request is acted on; the loading bar is swapped back for
                // the buttons in onResultOne.
                if (("" + ApiListenerKeys.ON_START).equals(ON_COMMAND)) {
                    loadingBarLayout.setVisibility(View.VISIBLE);
                    butonLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultOne(String TAG, String rawResponse) {
                loadingBarLayout.setVisibility(View.GONE);
                butonLayout.setVisibility(View.VISIBLE);

                // From here on the type and make pickers read their lists from this object.
                modelVehicleConfiguration = getGson().fromJson(rawResponse, ModelVehicleConfiguration.class);
            }

            @Override
            public void onResultZero(String TAG, String rawResponse) {

                Snackbar.make(rootView, "" + rawResponse, Snackbar.LENGTH_INDEFINITE).show();

            }
        }, map);


    }

    private void fetchVehicleModel() {
        // Both ids must already be chosen; picking a make before any type lands in this branch and
        // only shows required_field_missing.
        if (selectedvehicleType.equals("NA") || selectedvehicleMake.equals("NA")) {
            Snackbar.make(rootView, "" + getResources().getString(R.string.required_field_missing), Snackbar.LENGTH_SHORT).show();

        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("vehicle_type", "" + selectedvehicleType);
            map.put("vehicle_make", "" + selectedvehicleMake);
            // Sends vehicle_type and vehicle_make ids; errors retry this same method through
            // handleApiErroCode.
            apiManager.postRequest(EndPoints.VehicleMake, new OnApiCallListeners() {
                @Override
                public void onApiParseException(String TAG, String parseExceptionMessage) {
                    Snackbar.make(rootView, "" + parseExceptionMessage, Snackbar.LENGTH_INDEFINITE).show();
                }

                @Override
                public void onError(String TAG, k.d.c.a error) {
                    handleApiErroCode(error, () -> {
                        try {
                            fetchVehicleModel();
                        } catch (Exception e) {
                            showSnackbar("" + e.getMessage());
                        }
                    });
                }

                @Override
                public void onProgress(String TAG, String ON_COMMAND) {
                    if (("" + ApiListenerKeys.ON_START).equals(ON_COMMAND)) {
                        vehicleModelDropImage.setVisibility(View.GONE);
                        vehicleModelSpinKit.setVisibility(View.VISIBLE);
                    } else {
                        vehicleModelDropImage.setVisibility(View.VISIBLE);
                        vehicleModelSpinKit.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onResultOne(String TAG, String rawResponse) {
                    // Replaces any previous list, so the model picker always shows the result of
                    // the latest successful fetch.
                    modelvehiclemodel = getGson().fromJson(rawResponse, Modelvehiclemodel.class);
                }

                @Override
                public void onResultZero(String TAG, String rawResponse) {
                    // The dialog's action fetches the configuration again rather than the models,
                    // and any exception from that call is swallowed.
                    showErrorDialoge(getString(R.string.no_model_found), "" + rawResponse, () -> {
                        try {
                            fetchVehicleConfiguration();
                        } catch (Exception e) {
                        }
                    });
                }
            }, map);

        }
    }


    /**
     * Confirms a code-loaded vehicle: the driver id comes from the session's driver details rather
     * than from the intent, and the shared listeners handle the answer, so a success shows the
     * same vehicle_added dialog and stores the returned vehicle id.
     */
    private void fetchsaveRequestedVehicleDetails(String otp, String vehicleId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_id", "" + getSessionmanager().getDriverDetails().getData().getDriver().getId());
        map.put("driver_vehicle_id", "" + vehicleId);
        map.put("otp", "" + otp);
        getApiManager().postRequest(EndPoints.AddRequestVehicle, onApiCallListeners, map);
    }

    /**
     * Parses both strings with the given format and converts newDate minus oldDate from
     * milliseconds to whole days, truncating any partial day. Example: "1/1/2023" to "1/1/2024"
     * gives 365. Any parse failure prints the trace and returns 0, which checkdatevalidate then
     * treats as too short.
     */
    public static long getDateDiff(SimpleDateFormat format, String oldDate, String newDate) {
        try {
            return TimeUnit.DAYS.convert(format.parse(newDate).getTime() - format.parse(oldDate).getTime(), TimeUnit.MILLISECONDS);

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Substitutes "Not Mentioned" for an empty colour so the server always receives some text.
     */
    private String getVehicleColour() {
        if (vehicleColorEdt.getText().toString().length() > 0) {
            return "" + vehicleColorEdt.getText().toString();
        } else {
            return "Not Mentioned";
        }
    }

    /**
     * Builds the add-vehicle request from the form state. Make and model come from the free-text
     * fields when the configuration enables them, otherwise from the picked ids. It is called only
     * after validation passes, or again from the shared error retry outside code mode.
     */
    private void saveVehicleDetails() {
        HashMap<String, String> map = new HashMap<>();
        map.put("vehicle_type_id", "" + selectedvehicleType);
        map.put("vehicle_make_id", "" + (getConfigurationManager().isVehicleMake() ? vehicleMakeTextEnable.getText().toString() : selectedvehicleMake));
        map.put("vehicle_model_id", "" + (getConfigurationManager().isVehicleModel() ? vehicleModelTextEnable.getText().toString() : selectedvehicleModel));
        // The driver id comes from the DRIVER_ID intent extra, unlike the OTP request which reads
        // it from the session.
        map.put("driver_id", "" + getIntent().getExtras().getString("DRIVER_ID"));
        map.put("vehicle_number", "" + vehicleNumberEdt.getText().toString());
        map.put("vehicle_color", "" + getVehicleColour());
        // Both images carry a png data URI header in front of the Base64 text; validation has
        // already ensured neither is still "NA".
        map.put("vehicle_image", "data:image/png;base64," + selectedVehiclePhoto);
        map.put("vehicle_number_plate_image", "data:image/png;base64," + selectedVehicleNumberPhoto);
        // Dates go in year-month-day form and stay empty when the expiry feature is off, since the
        // pickers are hidden then.
        map.put("vehicle_register_date", "" + DOCUMENT_REGISTER_DTAE);
        map.put("vehicle_expire_date", "" + DOCUMENT_EXPIRY_DTAE);
        // Switch booleans are sent as "1" for on and "0" for off.
        map.put("ac_nonac", AC_NON_AC ? "1" : "0");
        map.put("baby_seat", BABY_SEATS ? "1" : "0");
        map.put("wheel_chair", WHEEL_CHAIR ? "1" : "0");
        map.put("vehicle_additional_data", "");
        apiManager.postRequest(EndPoints.AddVehicle, onApiCallListeners, map);
    }


    /**
     * Returns the form to its blank, editable state and relabels the button to add_from_code,
     * which leaves code mode. Calling setChecked(false) also resets the three booleans through
     * their listeners.
     */
    private void setInititalView() {
        vehcileCodeButton.setText(R.string.add_from_code);
        selectedvehicleType = "NA";
        selectedvehicleMake = "NA";
        selectedvehicleModel = "NA";
        selectedVehiclePhoto = "NA";
        selectedVehicleNumberPhoto = "NA";
        vechileTypeText.setText("");
        vechileTypeText.setClickable(true);
        vehicleMakeText.setText("");
        vehicleMakeLayout.setClickable(true);
        vehicleModelText.setText("");
        vehicleModelLayout.setClickable(true);
        vehicleNumberEdt.setText("");
        vehicleNumberEdt.setEnabled(true);
        vehicleColorEdt.setText("");
        vehicleColorEdt.setEnabled(true);

        babySeatsSwitch.setChecked(false);
        babySeatsSwitch.setEnabled(true);
        acNonAcSwitch.setChecked(false);
        acNonAcSwitch.setEnabled(true);
        wheelChairSwitch.setChecked(false);
        wheelChairSwitch.setEnabled(true);

        // Glide puts the stub drawable back into both image views so no photo from the code-loaded
        // vehicle remains visible.
        Glide.with(this).load(R.drawable.ic_image_stub_vector).into(vehicleImageView);
        Glide.with(this).load(R.drawable.ic_image_stub_vector).into(vehicleNumberPlateImageView);

    }


    /**
     * Reads each configuration flag once at creation: make and model each show either a free-text
     * field or a picker layout, the three option rows and the code button are shown or hidden, and
     * one expiry flag drives both date rows.
     */
    private void setViewAccordingToConfiguration() {
        if (getConfigurationManager().isVehicleMake()) {
            vehicleMakeTextEnable.setVisibility(View.VISIBLE);
            vehicleMakeLayout.setVisibility(View.GONE);
        } else {
            vehicleMakeTextEnable.setVisibility(View.GONE);
            vehicleMakeLayout.setVisibility(View.VISIBLE);
        }
        if (getConfigurationManager().isVehicleModel()) {
            vehicleModelTextEnable.setVisibility(View.VISIBLE);
            vehicleModelLayout.setVisibility(View.GONE);
        } else {
            vehicleModelTextEnable.setVisibility(View.GONE);
            vehicleModelLayout.setVisibility(View.VISIBLE);
        }
        if (getConfigurationManager().isWheelChairEnable()) {
            wheelChairLayout.setVisibility(View.VISIBLE);
        } else {
            wheelChairLayout.setVisibility(View.GONE);
        }
        if (getConfigurationManager().isBabySeatEnable()) {
            beabySeatsLayout.setVisibility(View.VISIBLE);
        } else {
            beabySeatsLayout.setVisibility(View.GONE);
        }
        if (getConfigurationManager().isacNonAcEnable()) {
            acNonAcLayout.setVisibility(View.VISIBLE);
        } else {
            acNonAcLayout.setVisibility(View.GONE);
        }

        if (getConfigurationManager().isAddVehicleFromCodeEnable()) {
            vehcileCodeButton.setVisibility(View.VISIBLE);
        } else {
            vehcileCodeButton.setVisibility(View.GONE);
        }



        if (getConfigurationManager().isVehicleModelExpireEnable()){
            expiryDateLayout.setVisibility(View.VISIBLE);
            registerDateLayout.setVisibility(View.VISIBLE);
        }else{
            expiryDateLayout.setVisibility(View.GONE);
            registerDateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the form from the code-loaded vehicle and disables editing. The selected ids and photo
     * fields are left untouched because this mode submits only VEHICLE_ID and an OTP. A switch
     * value of 0 means unchecked, anything else checked.
     */
    private void setViewAccordingToLoadedV_Code(ModelVehicleDetails data) {
        VEHICLE_ID = "" + data.getData().getDriver_vehicle_id();
        vehcileCodeButton.setText(R.string.add_own_vehicle);
        vechileTypeText.setText("" + data.getData().getVehicle_type_name());
        vechileTypeText.setClickable(false);
        vehicleMakeText.setText("" + data.getData().getVehicle_make_name());
        vehicleMakeLayout.setClickable(false);
        vehicleModelText.setText("" + data.getData().getVehicle_model_name());
        vehicleModelLayout.setClickable(false);
        vehicleNumberEdt.setText("" + data.getData().getVehicle_number());
        vehicleNumberEdt.setEnabled(false);
        vehicleColorEdt.setText("" + data.getData().getVehicle_color());
        vehicleColorEdt.setEnabled(false);
        babySeatsSwitch.setChecked(data.getData().getBaby_seat() == 0 ? false : true);
        babySeatsSwitch.setEnabled(false);
        acNonAcSwitch.setChecked(data.getData().getAc_nonac() == 0 ? false : true);
        acNonAcSwitch.setEnabled(false);
        wheelChairSwitch.setChecked(data.getData().getWheel_chair() == 0 ? false : true);
        wheelChairSwitch.setEnabled(false);
        // Images are loaded from the strings returned by the server rather than from local Base64
        // data.
        Glide.with(this).load("" + data.getData().getVehicle_image()).into(vehicleImageView);
        Glide.with(this).load("" + data.getData().getVehicle_number_plate_image()).into(vehicleNumberPlateImageView);
    }

    /**
     * The OTP entered in the bottom dialog is sent with VEHICLE_ID; exceptions thrown while
     * starting that request are ignored.
     */
    private void showOtpInputDialog() {
        BottomInputDialog dialog2 = BottomInputDialog.newInstance(otp -> {
            try {
                fetchsaveRequestedVehicleDetails(otp, "" + VEHICLE_ID);
            } catch (Exception e) {
                // do nothing
            }
        });
        dialog2.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Runs two passes. The first restores the neutral style on every filled field, clearing red
     * left from an earlier attempt; the second paints each missing field red and forces false. The
     * result is true only when every checked field is filled. Example: type and number filled but
     * make missing gives true after the first pass, then false once the make is marked red.
     */
    private boolean validateFields() {

        boolean isValid = false;
        // first pass: show filled fields in the neutral style
        if (!selectedvehicleType.equals("NA")) {
            vehicleHeaderText.setTextColor(getResources().getColor(R.color.muted_grey));
            vehicleTypeLayout.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            isValid = true;
        }
        // With free-text make enabled, the text length decides; otherwise the picked id must
        // differ from "NA". The model block below follows the same rule.
        if (getConfigurationManager().isVehicleMake()) {
            if (vehicleMakeTextEnable.getText().toString().length() != 0) {
                vehicleMakeHeaderText.setTextColor(getResources().getColor(R.color.muted_grey));
                vehicleMakeTextEnable.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                isValid = true;
            }
        } else if (!selectedvehicleMake.equals("NA")) {
            vehicleMakeHeaderText.setTextColor(getResources().getColor(R.color.muted_grey));
            vehicleMakeLayout.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            isValid = true;
        }
        if (getConfigurationManager().isVehicleModel()) {
            if (vehicleModelTextEnable.getText().toString().length() != 0) {
                vehicleModelHeaderText.setTextColor(getResources().getColor(R.color.muted_grey));
                vehicleModelTextEnable.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                isValid = true;
            }
        } else if (!selectedvehicleModel.equals("NA")) {
            vehicleModelHeaderText.setTextColor(getResources().getColor(R.color.muted_grey));
            vehicleModelLayout.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            isValid = true;
        }

        if (vehicleNumberEdt.getText().toString().length() != 0) {
            vehicleText.setTextColor(getResources().getColor(R.color.muted_grey));
            vehicleNumberEdt.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            isValid = true;
        }

        // Dates count only when the expiry feature is on; an empty string means not picked.
        if (getConfigurationManager().isVehicleModelExpireEnable()) {
            if (!DOCUMENT_REGISTER_DTAE.equals("")) {
                registerDateHeadText.setTextColor(getResources().getColor(R.color.muted_grey));
                dateregisterText.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                dateregisterText.setTextColor(getResources().getColor(R.color.muted_grey));
                isValid = true;
            }
            if (!DOCUMENT_EXPIRY_DTAE.equals("")) {
                expiryDateHeadText.setTextColor(getResources().getColor(R.color.muted_grey));
                dateexpiryText.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                dateexpiryText.setTextColor(getResources().getColor(R.color.muted_grey));
                isValid = true;
            }
        }

        // Photos have no outline, so only their caption colour changes.
        if (!selectedVehiclePhoto.equals("NA")) {
            vehiclePhotoText.setTextColor(getResources().getColor(R.color.muted_grey));
            isValid = true;
        }
        if (!selectedVehicleNumberPhoto.equals("NA")) {
            vehicleNumberPhotoText.setTextColor(getResources().getColor(R.color.muted_grey));
            isValid = true;
        }

        // second pass: highlight missing fields and fail the validation
        if (selectedvehicleType.equals("NA")) {
            vehicleHeaderText.setTextColor(getResources().getColor(R.color.muted_red));
            vehicleTypeLayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            isValid = false;
        }
        // Mirrors the first-pass checks exactly; any condition added to one pass needs its inverse
        // in the other, or a field can stay styled wrongly.
        if (getConfigurationManager().isVehicleMake()) {
            if (vehicleMakeTextEnable.getText().toString().length() == 0) {
                vehicleMakeHeaderText.setTextColor(getResources().getColor(R.color.muted_red));
                vehicleMakeTextEnable.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                isValid = false;
            }
        } else if (selectedvehicleMake.equals("NA")) {
            vehicleMakeHeaderText.setTextColor(getResources().getColor(R.color.muted_red));
            vehicleMakeLayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            isValid = false;
        }
        if (getConfigurationManager().isVehicleModel()) {
            if (vehicleModelTextEnable.getText().toString().length() == 0) {
                vehicleModelHeaderText.setTextColor(getResources().getColor(R.color.muted_red));
                vehicleModelTextEnable.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                isValid = false;
            }
        } else if (selectedvehicleModel.equals("NA")) {
            vehicleModelHeaderText.setTextColor(getResources().getColor(R.color.muted_red));
            vehicleModelLayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            isValid = false;
        }

        if (vehicleNumberEdt.getText().toString().length() == 0) {
            vehicleText.setTextColor(getResources().getColor(R.color.muted_red));
            vehicleNumberEdt.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            isValid = false;
        }

        if (getConfigurationManager().isVehicleModelExpireEnable()) {
            if (DOCUMENT_REGISTER_DTAE.equals("")) {
                registerDateHeadText.setTextColor(getResources().getColor(R.color.muted_red));
                dateregisterText.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                dateregisterText.setTextColor(getResources().getColor(R.color.muted_red));
                isValid = false;
            }
            if (DOCUMENT_EXPIRY_DTAE.equals("")) {
                expiryDateHeadText.setTextColor(getResources().getColor(R.color.muted_red));
                dateexpiryText.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                dateexpiryText.setTextColor(getResources().getColor(R.color.muted_red));
                isValid = false;
            }
        }

        if (selectedVehiclePhoto.equals("NA")) {
            vehiclePhotoText.setTextColor(getResources().getColor(R.color.muted_red));
            isValid = false;
        }
        if (selectedVehicleNumberPhoto.equals("NA")) {
            vehicleNumberPhotoText.setTextColor(getResources().getColor(R.color.muted_red));
            isValid = false;
        }
        return isValid;
    }

    /**
     * Same pattern that checkdatevalidate builds locally to parse date1 and date2.
     */
    public SimpleDateFormat dates = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * date1 holds the register date and date2 the expiry date, both as day/month/year without
     * padding, for getDateDiff.
     */
    public String date1 = "", date2 = "";

    /**
     * Opens on today's date. The callback stores the pick three ways: day-month-year for display,
     * day/month/year for the day count, and year-month-day for the request. Example: 5 March 2024
     * arrives with monthOfYear 2 and becomes "5-3-2024", "5/3/2024" and "2024-3-5".
     */
    @OnClick(R.id.expiry_date_text)
    public void onDatePickClick(View view) {
        hidekeyBoard();
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                dateexpiryText.setText("" + dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                date2 = "" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                DOCUMENT_EXPIRY_DTAE = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
        }, mYear, mMonth, mDay);
        // The minimum of now minus one second leaves today selectable and blocks earlier days, so
        // the expiry date cannot lie in the past.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }


    /**
     * Same three-way storage as the expiry picker, filling dateregisterText, date1 and
     * DOCUMENT_REGISTER_DTAE.
     */
    @OnClick(R.id.register_date_text)
    public void onDatePickerClick(View view) {
        hidekeyBoard();
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                dateregisterText.setText("" + dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                date1 = "" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                DOCUMENT_REGISTER_DTAE = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
        }, mYear, mMonth, mDay);
        // The maximum of now minus one second allows today and blocks future days for the register
        // date.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }


    /**
     * Reached only after validateFields passes, so both dates are non-empty here. Equal strings
     * fail with a snackbar; an expiry string not greater than the register string under
     * String.compareTo fails with a toast; otherwise the day gap must be at least 365. Each
     * failure marks both date rows red, and only the last branch returns true.
     */
    public boolean checkdatevalidate() {
        if (DOCUMENT_REGISTER_DTAE.equals(DOCUMENT_EXPIRY_DTAE)) {
            registerDateHeadText.setTextColor(getResources().getColor(R.color.muted_red));
            dateregisterText.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            dateregisterText.setTextColor(getResources().getColor(R.color.muted_red));
            expiryDateHeadText.setTextColor(getResources().getColor(R.color.muted_red));
            dateexpiryText.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            dateexpiryText.setTextColor(getResources().getColor(R.color.muted_red));
            showSnackbar(getResources().getString(R.string.register_expiry_cant_be_equal));
        } else if (DOCUMENT_EXPIRY_DTAE.compareTo(DOCUMENT_REGISTER_DTAE) <= 0) {
            registerDateHeadText.setTextColor(getResources().getColor(R.color.muted_red));
            dateregisterText.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            dateregisterText.setTextColor(getResources().getColor(R.color.muted_red));
            expiryDateHeadText.setTextColor(getResources().getColor(R.color.muted_red));
            dateexpiryText.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            dateexpiryText.setTextColor(getResources().getColor(R.color.muted_red));
            Toast.makeText(getApplicationContext(), R.string.expiry_date_greater, Toast.LENGTH_LONG).show();
        } else {
            SimpleDateFormat daats = new SimpleDateFormat("dd/MM/yyyy");
            // date1 is the older date and date2 the newer one. Example: register 1/1/2023 and
            // expiry 1/1/2024 give 365 and pass; expiry 31/12/2023 gives 364 and fails.
            int diff = (int) getDateDiff(daats, date1, date2);
            Log.d("difference", String.valueOf(diff));
            if (diff >= 365) {
                return true;
            } else {
                registerDateHeadText.setTextColor(getResources().getColor(R.color.muted_red));
                dateregisterText.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                dateregisterText.setTextColor(getResources().getColor(R.color.muted_red));
                expiryDateHeadText.setTextColor(getResources().getColor(R.color.muted_red));
                dateexpiryText.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                dateexpiryText.setTextColor(getResources().getColor(R.color.muted_red));
                Toast.makeText(getApplicationContext(), R.string.difference_one_year, Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }


    /**
     * Code mode skips all validation and goes straight to the OTP dialog. Otherwise the keyboard
     * is hidden and validateFields runs first; because && stops early, checkdatevalidate runs only
     * once every field, including both dates, is filled.
     */
    @OnClick(R.id.proceed_button)
    public void onProceedbuttonClick(View view) {
        if (vehcileCodeButton.getText().equals("" + getString(R.string.add_own_vehicle))) {
            showOtpInputDialog();
        } else {
            hidekeyBoard();
            if (getConfigurationManager().isVehicleModelExpireEnable()) {
                if (validateFields() && checkdatevalidate()) {
                    try {
                        saveVehicleDetails();
                    } catch (Exception e) {
                        Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();

                    }
                } else {
                    Snackbar.make(rootView, "" + getResources().getString(R.string.required_fied_miss_incorrect), Snackbar.LENGTH_SHORT).show();
                }

            } else {
                if (validateFields()) {
                    try {
                        saveVehicleDetails();
                    } catch (Exception e) {
                        Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(rootView, "" + getResources().getString(R.string.required_fied_miss_incorrect), Snackbar.LENGTH_SHORT).show();
                }

            }
        }
    }


}
