/*
 * Runs the provider's settings screen: it fills a profile header from the session, shows or hides
 * sections by work mode and by configuration and session flags, and sends taps to other screens,
 * bottom dialogs and API calls. A new profile photo goes from the picker through onActivityResult
 * to the cropper and then to comppressImageFile, which shows it, stores it as a base64 data URI in
 * PROFILE_IMAGE and uploads it through fetchUpdateProfilePic. The auto and manual upgrade switches
 * send their state to the server. Turning manual upgrade on first fetches a vehicle list and opens
 * a multi-choice dialog; modelDowngrade, modelVehicleList and ISCHECKED carry state between the
 * switch listener and the network callbacks. Logout is reached directly or after a phone, email or
 * password change; it calls the server and, on success, restarts the task at ConfigLoaderActivity
 * and clears the session.
 */
package com.ixromex.multiserviceoperator.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.ApiLogsActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.ApkDownloaderActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.ConfigurationActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.LocationLogActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.NotificationLogsActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.CrashLogsActivity;
import com.ixromex.multiserviceoperator.activity.earnings.EarningsActivity;
import com.ixromex.multiserviceoperator.activity.earnings.ReferAndEarnActivity;
import com.ixromex.multiserviceoperator.activity.segmentsetup.SegmentSetupActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.activity.workarea.WorkAreaSetterActivity;
import com.ixromex.multiserviceoperator.activity.workphoto.WorkPhotoViewerActivity;
import com.ixromex.multiserviceoperator.activity.workphoto.WorkPhotosActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.AppUitls;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.DeveloperOptionBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.LoadingBottomDialogue;
import com.ixromex.multiserviceoperator.dialogs.editaccount.BankDetailsBotomDialog;
import com.ixromex.multiserviceoperator.dialogs.editaccount.ChangeEmailAddress;
import com.ixromex.multiserviceoperator.dialogs.editaccount.ChangePasswordBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.editaccount.ChangePhoneNumberDialog;
import com.ixromex.multiserviceoperator.models.ModelAutoUpgrade;
import com.ixromex.multiserviceoperator.models.ModelDowngrade;
import com.ixromex.multiserviceoperator.models.ModelUpdateProfilePic;
import com.ixromex.multiserviceoperator.models.ModelVehicleList;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.onesignal.OneSignal;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The on...Click(View) methods take the clicked View, and none of them is registered as a listener
 * anywhere in this class's code; onItemClick from the implemented interface has an empty body.
 */
public class SettingsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.rootView)
    public LinearLayout rootView;
    @BindView(R.id.userImage)
    public RoundedImageView userImage;
    @BindView(R.id.cameraIcon)
    public ImageView cameraIcon;
    @BindView(R.id.auto_upgrad_progress)
    public ProgressBar auto_upgrad_progress;
    @BindView(R.id.manual_upgrad_progress)
    public ProgressBar manual_upgrad_progress;

    @BindView(R.id.work_area_btn)
    public TextView workAreaBtn;

    @BindView(R.id.manageVehicle_text)
    public TextView manageVehicleText;

    @BindView(R.id.referal_code_text)
    public TextView referal_code_text;
    @BindView(R.id.imageProgress)
    public ProgressBar imageProgress;

    /**
     * Holds the last compressed photo as a "data:image/png;base64,..." string and stays empty
     * until a photo passes through comppressImageFile; fetchUpdateProfilePic sends this field, and
     * its retry sends it again.
     */
    public String PROFILE_IMAGE = "";
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the request code the picker is opened with in onChangePhotoClick, and the null
        // check guards the extras read. Only the first entry of the returned list is used; it is
        // turned into a file URI and handed to the cropper, whose answer comes back here under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if(requestCode == 100 && resultCode ==  RESULT_OK && data!=null){
            ArrayList<k.r.a.j.c> _selectedImages =data.getParcelableArrayListExtra("ImagePickerImages");
            String imagePath = "" + _selectedImages.get(0).g;
            CropImage.activity(Uri.fromFile(new File(imagePath + "")))
                    .start(this);
        }
        // A successful crop goes on to compression and upload, and a crop error is shown as a
        // snackbar. Any other result code, such as a cancel, changes nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                comppressImageFile(result.getUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Snackbar.make(rootView, error + "", Snackbar.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * The helper chain runs on the io scheduler and delivers the file on the main thread, so the
     * first callback may touch views. The file is decoded for display, then encoded to base64 into
     * PROFILE_IMAGE, then uploaded; the upload must come last because fetchUpdateProfilePic reads
     * the field. A throw inside the try shows a snackbar and skips the upload, and an error from
     * the chain itself goes to showErrorDialoge with the method name as its first argument.
     */
    private void comppressImageFile(Uri imageUri) {
        n.a.a.a.a(this).a(new File(imageUri.getPath())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        try {
                            // The preview is replaced before the server answers; the failure paths
                            // in fetchUpdateProfilePic put the stored picture back.
                            userImage.setImageBitmap(AppUitls.handleSamplingAndRotationBitmap(SettingsActivity.this, file.getPath()));
                            PROFILE_IMAGE = "data:image/png;base64," + AppUitls.getBase64mage(SettingsActivity.this, file.getPath());
                            fetchUpdateProfilePic();
                        } catch (Exception e) {
                            showSnackbar(e.getMessage() + "");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showErrorDialoge("comppressImageFile()", throwable.getMessage() + "");
                    }
                });
    }

    @BindView(R.id.userName)
    public TextView userName;

    @BindView(R.id.userEmail)
    public TextView userEmail;

    @BindView(R.id.versionDate)
    public TextView versionDate;
    @BindView(R.id.usrPhone)
    public TextView usrPhone;
    /**
     * Static reference to the current instance, set in onCreate; the photo viewer transition and
     * the empty-selection toast use it.
     */
    public static Activity activity;

    @BindView(R.id.developer_layout)
    public LinearLayout developerLayout;

    @BindView(R.id.employeId)
    public TextView employeId;

    @BindView(R.id.ats_id)
    public TextView ats_id;

    @BindView(R.id.provider_id_layout)
    public LinearLayout provider_id_layout;
    @BindView(R.id.auto_upgrad_swich)
    public Switch autoUpgradeSwitch;

    @BindView(R.id.manual_upgrad_swich)
    public Switch manualUpgradeSwitch;

    @BindView(R.id.add_money_swich)
    public Switch addMoneySwitch;

    @BindView(R.id.autoupgrad_layout)
    public LinearLayout autoUpgradLayout;

    @BindView(R.id.manual_upgrad_layout)
    public LinearLayout manualUpgradLayout;

    @BindView(R.id.work_mode_image)
    public ImageView workModeImage;

    @BindView(R.id.segment_setup_text)
    public TextView segment_setup_text;

    @BindView(R.id.handyman_setting_layout)
    public LinearLayout handymanSettingLayout;

    @BindView(R.id.bank_details)
    public TextView bankDetails;

    /**
     * Created once in onCreate with the logging-out text; fetchLogout shows it when the request
     * starts and dismisses it when the request ends.
     */
    public LoadingBottomDialogue loadingBottomDialogue;
    /**
     * Last manual-upgrade state from the server, set in fetchManualUpgrade and null until that
     * call has returned. The manual switch listener reads it to tell a server-confirmed check
     * apart from a user turning the switch on.
     */
    public ModelDowngrade modelDowngrade;
    /**
     * Vehicle types from fetchVehiclelist; openSelectServiceDialog builds its rows from this list,
     * and the saved positions index into it.
     */
    public ModelVehicleList modelVehicleList;
    public com.google.gson.JsonArray array = new com.google.gson.JsonArray();


    /**
     * Positions in modelVehicleList's list that are ticked. It is kept between dialogs, so a
     * dialog that is opened again shows the earlier ticks.
     */
    public ArrayList<Integer> SELECTED_SERVICES_TYPES = new ArrayList<>();
    /**
     * Vehicle type ids rebuilt from SELECTED_SERVICES_TYPES on each save; the list's string form
     * is what gets sent.
     */
    public ArrayList<String> SELECTED_SERVICES_TYPES_ID = new ArrayList<>();
    /**
     * State last chosen on the manual switch, "1" for on and "2" for off; the save button in
     * openSelectServiceDialog sends this value.
     */
    public String ISCHECKED;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding must come before any use of the @BindView fields, including attachRootView, the
        // visibility setters and the listeners below.
        ButterKnife.bind(this);
        attachRootView(rootView);
        activity=this;
        // The dialog is not cancelable, so the user cannot dismiss it while the logout request
        // runs.
        loadingBottomDialogue = LoadingBottomDialogue.newInstance(getString(R.string.logging_out)+"");
        loadingBottomDialogue.setCancelable(false);
        setDeveloperOptionVisibility();
        // setDataAccordingly reads through chains of nested session getters; if any of them
        // throws, the message is shown and the rest of onCreate still runs.
        try {
            setDataAccordingly();

        } catch (Exception e) {
            showSnackbar(e.getMessage() + "");
        }
        setVisibilityOfhandyManSettings();
        setVisibilityOfReferralCode();
        setvisibilityOfBankingButton();
        setVisibilityOdUpgradLayout();
        cameraIcon.setBackgroundDrawable(StatusUtil.getCircleBackground("AF3330"));

        // A long press on the provider id row offers to turn developer options on, and the dialog
        // is skipped once they are on. Returning false leaves the long click unconsumed.
        provider_id_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!getSessionmanager().isDeveloperOption()) {
                    DeveloperOptionBottomDialog.getInstance(new DeveloperOptionBottomDialog.OnClickLstiner() {
                        @Override
                        public void onClick() {
                            getSessionmanager().setDeveloperOptions(true);
                            setDeveloperOptionVisibility();
                        }
                    }).show(getSupportFragmentManager(), "developer-options");
                }
                return false;
            }
        });


        // Sends the new state, "1" for on and "2" for off. The listeners are attached before the
        // GET calls below, so a setChecked from a GET result also passes through them.
        autoUpgradeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    fetchAutoUpgrade("STORE", isChecked ? "1" : "2");
            }
        });

        manualUpgradeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only turning the switch on needs a vehicle selection; turning it off stores "2"
                // with an empty type list.
                ISCHECKED = isChecked ? "1" : "2";
                if (ISCHECKED.equals("1")) {
                    // the current state may be unknown if loading it failed
                    if (modelDowngrade == null || !modelDowngrade.getData().isManual_downgradation_status()) {
                        // When a GET result reports manual downgrade as on, its setChecked(true)
                        // reaches this branch with that status stored in modelDowngrade and skips
                        // the fetch. Otherwise the vehicle list is loaded and the selection dialog
                        // opens from its result.
                        fetchVehiclelist();
                    }


                } else {
                    fetchManualUpgrade("STORE", "2", "");
                }


            }
        });

        // The initial GET requests load the server state into the switches. Each runs only when
        // the configuration enables that feature, which is the same configuration check
        // setVisibilityOdUpgradLayout uses.
        if (getConfigurationManager().isAutoUpgrade()) {
            fetchAutoUpgrade("GET", "1");
        }
        if (getConfigurationManager().isManualDowngrade()) {
            fetchManualUpgrade("GET", "1", "");
        }

        // The switch is set before its listener is attached, so loading the stored value does not
        // write it back to the session.
        if(getSessionmanager().isAddMoneyAvailable()){
            addMoneySwitch.setChecked(true);
        }else{
            addMoneySwitch.setChecked(false);
        }
        addMoneySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getSessionmanager().setAddMoneyOption(isChecked);
            }
        });
        versionDate.setText("Version Date 09-Feb-Tuesday");
    }

    /**
     * Called from onCreate and again after developer options are turned on, so the section appears
     * without reopening the screen.
     */
    private void setDeveloperOptionVisibility() {
        developerLayout.setVisibility(sessionManager.isDeveloperOption() ? View.VISIBLE : View.GONE);
    }

    /**
     * The auto layout depends only on the configuration flag; the manual layout also needs the
     * session's manual-enable flag.
     */
    private void setVisibilityOdUpgradLayout() {

        if (getConfigurationManager().isAutoUpgrade()) {

            autoUpgradLayout.setVisibility(View.VISIBLE);
        } else {

            autoUpgradLayout.setVisibility(View.GONE);
        }

        if (getConfigurationManager().isManualDowngrade() && getSessionmanager().isManualEnable()) {

            manualUpgradLayout.setVisibility(View.VISIBLE);
        } else {

            manualUpgradLayout.setVisibility(View.GONE);
        }
    }

    private void setVisibilityOfReferralCode() {
        referal_code_text.setVisibility(getConfigurationManager().isReferenceAvaialble() ? View.VISIBLE : View.GONE);
    }

    /**
     * DRIVE mode relabels the work area button as the home address button, hides the handyman and
     * segment rows, and shows the button only when the driver has home address enabled. Any other
     * mode keeps the work area label and hides vehicle management.
     */
    private void setVisibilityOfhandyManSettings() {
        if (getSessionmanager().getWorkMode().equals("DRIVE")) {
            workAreaBtn.setText(getString(R.string.set_your_home_address) + "");
            handymanSettingLayout.setVisibility(View.GONE);
            segment_setup_text.setVisibility(View.GONE);
            if (getSessionmanager().getDriverDetails().getData().getDriver().isHome_address_enable()) {

                workAreaBtn.setVisibility(View.VISIBLE);
            } else {
                workAreaBtn.setVisibility(View.GONE);

            }
        } else {
            workAreaBtn.setText(getString(R.string.set_your_work_area) + "");
            manageVehicleText.setVisibility(View.GONE);
        }
    }

    private void setvisibilityOfBankingButton() {
        bankDetails.setVisibility(getConfigurationManager().isBankDetailEnable() ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the header from the session. It is called from onCreate and again after a failed photo
     * upload to restore the stored picture; a null anywhere in the nested driver details chain
     * throws, so every caller wraps it in try.
     */
    private void setDataAccordingly() {


        Glide.with(this).load(sessionManager.getDriverImage() + "").into(userImage);

        String image = sessionManager.getWorkConfig().getImage() + "";
        Glide.with(this).load(image + "").into(workModeImage);


        employeId.setText(getString(R.string.provider_id) + "" + sessionManager.getDriverDetails().getData().getDriver().getId());
        userName.setText(getString(R.string.hello) + " " + sessionManager.getDriverDetails().getData().getDriver().getFirst_name() + " " + sessionManager.getDriverDetails().getData().getDriver().getLast_name());
        // A null email hides the field; otherwise the email is shown.
        if (getSessionmanager().getDriverDetails().getData().getDriver().getEmail()== null){
            userEmail.setVisibility(View.GONE);
        }else {
            userEmail.setText(sessionManager.getDriverDetails().getData().getDriver().getEmail() + "");
        }
        // For the "ar" locale the plus sign is moved to the end, so "+123456" becomes "123456+".
        // Every other locale shows the number as stored.
        if (sessionManager.getLocale().equals("ar")) {
            String phoneNumber = sessionManager.getDriverDetails().getData().getDriver().getPhone_number().replace("+", "");
            usrPhone.setText(phoneNumber + "+");
        } else {
            usrPhone.setText( sessionManager
                    .getDriverDetails().getData().getDriver().getPhone_number() + "");
        }
        // Opens the full photo viewer with a shared-element transition from userImage. The link
        // comes from the driver details' profile image, not from getDriverImage.
        userImage.setOnClickListener(v -> {
            Intent intent = new Intent(SettingsActivity.this, WorkPhotoViewerActivity.class);
            intent.putExtra("PHOTO_LINK",sessionManager.getDriverDetails().getData().getDriver().getProfile_image() + "");
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, userImage, ViewCompat.getTransitionName(userImage)).toBundle());
        });


        ats_id.setText("ATS ID: " + k.e.b.a.a());
    }



    public void onImageClick(View view) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public void onChangePhotoClick(View v) {

        // configure the image picker and open it with request code 100
        k.r.a.k.c.c builder = new k.r.a.k.c.c(this);
        k.r.a.j.a config = builder.a;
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
        config.a(new k.r.a.j.d("ImagePicker", false));
        config.a(true);
        config.w = 100;
        config.d(true);
        builder.a();
    }

    /**
     * Each content page opens the same CMSActivity and differs only in CMS_KEY and TITLE.
     */
    public void onHelpCenterClick(View v) {
        Intent intent = new Intent(SettingsActivity.this, CMSActivity.class);
        intent.putExtra("CMS_KEY", "help_center");
        intent.putExtra("TITLE", getString(R.string.help_center) + "");
        startActivity(intent);

    }

    public void onAboutUsClick(View v) {
        Intent intent = new Intent(SettingsActivity.this, CMSActivity.class);
        intent.putExtra("CMS_KEY", "about_us");
        intent.putExtra("TITLE", getString(R.string.about_us) + "");
        startActivity(intent);
    }

    public void onProvacyPolicyPlease(View v) {

        Intent intent = new Intent(SettingsActivity.this, CMSActivity.class);
        intent.putExtra("CMS_KEY", "privacy_policy");
        intent.putExtra("TITLE", getString(R.string.privacy_policy) + "");
        startActivity(intent);

    }

    public void onTermsAndConditionClick(View v) {
        Intent intent = new Intent(SettingsActivity.this, CMSActivity.class);
        intent.putExtra("CMS_KEY", "terms_and_Conditions");
        intent.putExtra("TITLE", getString(R.string.terms_and_condition) + "");
        startActivity(intent);

    }

    public void onviewCrashLogsClick(View v) {
        Intent intent = new Intent(SettingsActivity.this, CrashLogsActivity.class);

        startActivity(intent);

    }

    /**
     * Composes a mail to the configured support address; message/rfc822 marks it as email, and
     * setPackage limits which app package can receive the intent.
     */
    public void onReportIssueClick(View v) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getConfigurationManager().getCustomerSupportMail()+""});
        emailIntent.setType("message/rfc822");
        emailIntent.setPackage("com.google.android.gm");
        startActivity(emailIntent);
    }

    public void onBackButtonClick(View v) {
        finish();
    }

    /**
     * Availability and work photos both require isDriverOnlineAble; until that holds, an error
     * dialog asks the user to complete registration.
     */
    public void onAvailibilityClick(View view) {
        if (!getSessionmanager().isDriverOnlineAble()) {
            showErrorDialoge(getString(R.string.please_Complete_your_registration) + "");
        } else {
            startActivity(new Intent(SettingsActivity.this, AvailabilityActivity.class));
        }
    }

    public void onPhotoOfWorkClick(View view) {
        if (!getSessionmanager().isDriverOnlineAble()) {
            showErrorDialoge(getString(R.string.please_Complete_your_registration) + "");
        } else {
            startActivity(new Intent(SettingsActivity.this, WorkPhotosActivity.class));
        }
    }

    public void onApiLogsClick(View v) {
        startActivity(new Intent(SettingsActivity.this, ApiLogsActivity.class));
    }

    public void onNotificationLogsClick(View v) {
        startActivity(new Intent(SettingsActivity.this, NotificationLogsActivity.class));
    }

    public void onLocationClick(View view) {
        startActivity(new Intent(SettingsActivity.this, LocationLogActivity.class));
    }

    /**
     * Shows the masked keys with the base URL; OK shares the same text through the system chooser.
     */
    public void onShowSecretUsedClick(View v) {

        showAlert("Credentials: ", getControlledSecret(), true, new AlertBottonDialog.OnClickListenre() {
            @Override
            public void onOkClick() {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getControlledSecret());
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, null));


            }
        });
    }

    /**
     * Keeps the first four and last four characters of each key around a fixed run of asterisks,
     * e.g. "abcd123456wxyz" gives "abcd", the asterisks, then "wxyz". A key of four to seven
     * characters shows some characters at both ends, e.g. "abcde" gives "abcd" and "bcde". A key
     * shorter than four characters makes charAt throw StringIndexOutOfBoundsException.
     */
    private String getControlledSecret() {
        int public_key_lenght = getSessionmanager().getPublicKey().length();
        int seceret_key_lenght = getSessionmanager().getSecretKey().length();
        String message = "" +
                "Public Key: " +
                getSessionmanager().getPublicKey().charAt(0) + "" +
                getSessionmanager().getPublicKey().charAt(1) +
                getSessionmanager().getPublicKey().charAt(2) +
                getSessionmanager().getPublicKey().charAt(3) +
                "**********************" +
                getSessionmanager().getPublicKey().charAt(public_key_lenght - 4) +
                getSessionmanager().getPublicKey().charAt(public_key_lenght - 3) +
                getSessionmanager().getPublicKey().charAt(public_key_lenght - 2) +
                getSessionmanager().getPublicKey().charAt(public_key_lenght - 1) +
                "\nSecret key: " +
                getSessionmanager().getSecretKey().charAt(0) +
                getSessionmanager().getSecretKey().charAt(1) +
                getSessionmanager().getSecretKey().charAt(2) +
                getSessionmanager().getSecretKey().charAt(3) +
                "**********************" +
                getSessionmanager().getSecretKey().charAt(seceret_key_lenght - 4) +
                getSessionmanager().getSecretKey().charAt(seceret_key_lenght - 3) +
                getSessionmanager().getSecretKey().charAt(seceret_key_lenght - 2) +
                getSessionmanager().getSecretKey().charAt(seceret_key_lenght - 1) +
                "\n\nBase Url: " + sessionManager.getBaseUrl();
        return message;
    }

    public void onManageVehicle_click(View view) {
        startActivity(new Intent(SettingsActivity.this, VehicleListActivity.class));
    }

    /**
     * Offers two document types by work mode: index 0 is always PERSONAL, and index 1 is VEHICLE
     * in DRIVE mode and SEGMENT otherwise.
     */
    public void onmanageDocumentClick(View view) {

        AlertDialog.Builder builder = null;
        if (getSessionmanager().getWorkMode().equals("DRIVE")) {
            final String[] listItems = {getString(R.string.personal), getString(R.string.vehicle)};
            builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.select_document_type);
            builder.setItems(listItems, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openDocumentListActivity(which == 0 ? "PERSONAL" : "VEHICLE");
                }
            });
        } else {
            final String[] listItems = {getString(R.string.personal), getString(R.string.segment_docs)};
            builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.select_document_type);
            builder.setItems(listItems, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openDocumentListActivity(which == 0 ? "PERSONAL" : "SEGMENT");
                }
            });
        }
        builder.show();
    }

    /**
     * The same type goes into both DOCUMENT_FOR and SELECTOR_TYPE, and DRIVER_VEHICLE_ID is sent
     * empty.
     */
    private void openDocumentListActivity(String documentType) {
        startActivity(new Intent(SettingsActivity.this, DocumentListActivity.class)
                .putExtra("DRIVER_ID", sessionManager.getDriverDetails().getData().getDriver().getId() + "")
                .putExtra("DRIVER_VEHICLE_ID", "")
                .putExtra("DOCUMENT_FOR", documentType + "")
                .putExtra("SELECTOR_TYPE", documentType + ""));
    }

    /**
     * Logout starts only after the user confirms in the bottom dialog.
     */
    public void onLogoutButtonClick(View view) {
        DialogFragment dialog = AlertBottonDialog.newInstance(getString(
                R.string.logout)+""
                ,
                getString(R.string.are_you_sure_to_logout)+""
                , new AlertBottonDialog.OnClickListenre() {
                    @Override
                    public void onOkClick() {
                        fetchLogout();
                    }
                });
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), "alert");

    }


    /**
     * The id arrives through a callback that writes into a one-element array. The text is built
     * right after the callback is registered, so it shows "NA" unless the callback has already set
     * in[0] by then; OK shares that same text.
     */
    public void onplayerIdClick(View v) {
        String in[] = {"NA"};
        OneSignal.idsAvailable((playerId, registrationId) -> in[0] = playerId);
        String data = "Player ID:" + in[0] + "\n\nATS ID: " + k.e.b.a.a();
        showAlert("Player ID:", data + "", true, new AlertBottonDialog.OnClickListenre() {
            @Override
            public void onOkClick() {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, data + "");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, null));
            }
        });
    }

    public void onShareAuthKeyClick(View v) {
        // Shows the access token with a "Bearer " prefix and shares the same string as plain text
        // on OK.
        showAlert("Authorization token: ", "Bearer " + sessionManager.getDriverDetails().getData().getAccess_token(), true, new AlertBottonDialog.OnClickListenre() {
            @Override
            public void onOkClick() {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Bearer " + sessionManager.getDriverDetails().getData().getAccess_token());
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, null));
            }
        });
    }

    public void onAppConfigurationClick(View v) {
        startActivity(new Intent(SettingsActivity.this, ConfigurationActivity.class));
    }

    public void onDownloadApkClick(View v) {
        startActivity(new Intent(SettingsActivity.this, ApkDownloaderActivity.class));
    }


    public void onNotificationClick(View view) {
        startActivity(new Intent(this, NotificationActivity.class));
    }

    public void onsSetWorkAreaClick(View view) {
        startActivity(new Intent(SettingsActivity.this, WorkAreaSetterActivity.class));
    }

    /**
     * The phone, email and password dialogs each take an OnLogout callback. When it fires, a toast
     * gives the reason and fetchLogout signs the user out.
     */
    public void onEditPhoneClick(View view) {
        ChangePhoneNumberDialog.getInstance(new OnLogout() {
            @Override
            public void onLogout() {
                Toast.makeText(SettingsActivity.this, R.string.phone_change_login, Toast.LENGTH_LONG).show();
                fetchLogout();
            }
        }).show(getSupportFragmentManager(), "change-phone");

    }

    public void onChangeEmailEdit(View view) {
        ChangeEmailAddress.getInstance(new OnLogout() {
            @Override
            public void onLogout() {
                Toast.makeText(SettingsActivity.this, R.string.email_update_login, Toast.LENGTH_LONG).show();
                fetchLogout();
            }
        }).show(getSupportFragmentManager(), "change-email");
    }

    public void onChangePasswordClick(View view) {
        ChangePasswordBottomDialog.getInstance(new OnLogout() {
            @Override
            public void onLogout() {
                Toast.makeText(SettingsActivity.this, R.string.password_change_login, Toast.LENGTH_LONG).show();
                fetchLogout();
            }
        }).show(getSupportFragmentManager(), "change-password");
    }

    public void onStatAndEarningClick(View view) {
        startActivity(new Intent(SettingsActivity.this, EarningsActivity.class));
    }

    public void onLanguageSettingsClick(View view) {
        startActivity(new Intent(SettingsActivity.this, LanguageSelectAcivity.class));
    }

    public void onWalletBalanceClick(View view) {

        startActivity(new Intent(SettingsActivity.this, WalletActivity.class));
    }

    /**
     * Passes the session's vehicle id as DRIVER_VEHICLE_ID.
     */
    public void onServiceSegmentSetupClick(View view) {
        startActivity(new Intent(SettingsActivity.this, SegmentSetupActivity.class)
                .putExtra("DRIVER_VEHICLE_ID", sessionManager.getVehicleId() + ""));
    }

    /**
     * action is "GET" to read the server state or "STORE" to save it, and status is "1" for on and
     * "2" for off. While the request runs the switch is disabled and the spinner is visible, so it
     * cannot be toggled again before the answer arrives; onRetry repeats the same call.
     */
    private void fetchAutoUpgrade(final String action, final String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", action + "");
        map.put("status", status + "");
        getApiManager().postRequest(EndPoints.AutoUpgrade, new OnApiCallListeners() {
            @Override
            public void onProgress(String apiName, String callingStatus) {
                // ON_START shows the spinner, and any other progress status is treated as the end
                // of the request.
                if ((ApiListenerKeys.ON_START + "").equals(callingStatus)) {
                    auto_upgrad_progress.setVisibility(View.VISIBLE);
                    autoUpgradeSwitch.setEnabled(false);
                } else {
                    auto_upgrad_progress.setVisibility(View.GONE);
                    autoUpgradeSwitch.setEnabled(true);
                }
            }

            @Override
            public void onError(String apiName, k.d.c.a apiError) {
                handleApiErroCode(apiError, new NoInternetbottomDialog.OnNoInternetConnectionListener() {
                    @Override
                    public void onRetry() {
                        fetchAutoUpgrade(action, status);
                    }
                });
            }

            @Override
            public void onResultOne(String apiName, String data) {
                // The switch ends up showing the server's returned status, whatever was requested;
                // for example, a STORE of "1" answered with false turns the switch off.
                ModelAutoUpgrade modelDowngrade = MainApplication.getgson().fromJson(data + "", ModelAutoUpgrade.class);
                if (modelDowngrade.getData().isAuto_upgradetion_status()) {
                    autoUpgradeSwitch.setChecked(true);
                } else {
                    autoUpgradeSwitch.setChecked(false);
                }
            }

            @Override
            public void onResultZero(String apiName, String message) {
                // A zero result only shows the server message, and the switch keeps its current
                // state.
                showAlert(getString(R.string.alert) + "", message + "", true, () -> { });
            }

            @Override
            public void onApiParseException(String apiName, String exception) {
                showErrorDialoge(apiName + "", exception + "");
            }
        }, map);
    }

    /**
     * Has the same request shape as fetchAutoUpgrade plus vehicle_types, which is empty for GET
     * and for turning off, and is the bracketed id list from openSelectServiceDialog when turning
     * on.
     */
    private void fetchManualUpgrade(final String action, final String status, String vehicle_type_ids) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", action + "");
        map.put("status", status + "");
        map.put("vehicle_types", vehicle_type_ids + "");

        getApiManager().postRequest(EndPoints.ManualUpgrade, new OnApiCallListeners() {
            @Override
            public void onProgress(String apiName, String callingStatus) {
                if ((ApiListenerKeys.ON_START + "").equals(callingStatus)) {
                    manual_upgrad_progress.setVisibility(View.VISIBLE);
                    manualUpgradeSwitch.setEnabled(false);
                } else {
                    manual_upgrad_progress.setVisibility(View.GONE);
                    manualUpgradeSwitch.setEnabled(true);
                }
            }

            @Override
            public void onError(String apiName, k.d.c.a apiError) {

                handleApiErroCode(apiError, new NoInternetbottomDialog.OnNoInternetConnectionListener() {
                    @Override
                    public void onRetry() {
                        fetchManualUpgrade(action, status, vehicle_type_ids);
                    }
                });

            }

            @Override
            public void onResultOne(String apiName, String data) {
                // Stored in the field rather than a local, so the manual switch listener can see
                // the confirmed state.
                modelDowngrade = MainApplication.getgson().fromJson(data + "", ModelDowngrade.class);
                if (modelDowngrade.getData().isManual_downgradation_status()) {
                    manualUpgradeSwitch.setChecked(true);
                } else {
                    manualUpgradeSwitch.setChecked(false);
                }
            }

            @Override
            public void onResultZero(String apiName, String message) {
                showAlert(getString(R.string.alert) + "", message + "", true, () -> { });
            }

            @Override
            public void onApiParseException(String apiName, String exception) {
                showErrorDialoge(apiName + "", exception + "");
            }
        }, map);
    }

    /**
     * Uploads PROFILE_IMAGE. Because the preview was already replaced, each of the three failure
     * callbacks calls setDataAccordingly to restore the stored picture and ignores any exception
     * it throws.
     */
    private void fetchUpdateProfilePic() {
        HashMap<String, String> map = new HashMap<>();
        map.put("profile_image", PROFILE_IMAGE + "");
        getApiManager().postRequest(EndPoints.EditProfile, new OnApiCallListeners() {
            @Override
            public void onProgress(String apiName, String callingStatus) {
                if ((ApiListenerKeys.ON_START + "").equals(callingStatus)) {
                    imageProgress.setVisibility(View.VISIBLE);
                } else {
                    imageProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String apiName, k.d.c.a apiError) {
                try {
                    // show the stored profile picture again
                    setDataAccordingly();
                } catch (Exception e) {
                }
                handleApiErroCode(apiError, new NoInternetbottomDialog.OnNoInternetConnectionListener() {
                    @Override
                    public void onRetry() {
                        fetchUpdateProfilePic();
                    }
                });
            }

            @Override
            public void onResultOne(String apiName, String data) {
                showSnackbar(getString(R.string.profile_pic_updated) + "");
                // Only the URL returned by the server is saved to the session, and later header
                // loads use it.
                ModelUpdateProfilePic modelUpdateProfilePic = MainApplication.getgson().fromJson(data + "", ModelUpdateProfilePic.class);
                getSessionmanager().setDriverImage(modelUpdateProfilePic.getData().getProfile_image() + "");
            }

            @Override
            public void onResultZero(String apiName, String message) {
                try {
                    setDataAccordingly();
                } catch (Exception e) {
                }
                showSnackbar(message + "");
            }

            @Override
            public void onApiParseException(String apiName, String exception) {
                try {
                    setDataAccordingly();
                } catch (Exception e) {
                }
                showSnackbar(exception + "");
            }
        }, map);
    }

    /**
     * Sends no parameters. The result decides whether the selection dialog opens.
     */
    private void fetchVehiclelist() {
        HashMap<String, String> map = new HashMap<>();
        getApiManager().postRequest(EndPoints.ManualUpgradeVehiclList, new OnApiCallListeners() {
            @Override
            public void onProgress(String apiName, String callingStatus) {

            }

            @Override
            public void onError(String apiName, k.d.c.a apiError) {
                // Without the vehicle list nothing can be selected, so the switch goes back off.
                manualUpgradeSwitch.setChecked(false);
                handleApiErroCode(apiError, new NoInternetbottomDialog.OnNoInternetConnectionListener() {
                    @Override
                    public void onRetry() {
                        // Checking the switch again runs its listener, which fetches the list once
                        // more; that is how the retry works.
                        manualUpgradeSwitch.setChecked(true);
                    }
                });
            }

            @Override
            public void onResultOne(String apiName, String data) {
                modelVehicleList = MainApplication.getgson().fromJson(data + "", ModelVehicleList.class);

                if (modelVehicleList.getData().size() > 0) {

                    openSelectServiceDialog();
                } else {

                    // An empty list leaves nothing to choose, so the switch goes off; its listener
                    // then stores status "2".
                    manualUpgradeSwitch.setChecked(false);
                }
            }

            @Override
            public void onResultZero(String apiName, String message) {
                Snackbar snackbar = Snackbar.make(rootView, message + "", Snackbar.LENGTH_LONG);
                snackbar.show();
            }

            @Override
            public void onApiParseException(String apiName, String exception) {
                Snackbar snackbar = Snackbar.make(rootView, exception + "", Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        }, map);
    }

    /**
     * Posts with no parameters. Errors and parse failures have empty handlers here, so the session
     * is left as it was.
     */
    private void fetchLogout() {

        getApiManager().postRequest(EndPoints.Logout, new OnApiCallListeners() {
            @Override
            public void onProgress(String apiName, String callingStatus) {
                if ((ApiListenerKeys.ON_START + "").equals(callingStatus)) {
                    loadingBottomDialogue.show(getSupportFragmentManager(), "loading");
                } else {
                    loadingBottomDialogue.dismiss();
                }
            }

            @Override
            public void onError(String apiName, k.d.c.a apiError) {
            }

            @Override
            public void onResultOne(String apiName, String data) {
                try {
                    // The three flags start ConfigLoaderActivity in a fresh task, which removes
                    // this screen and everything below it, and EXIT is passed along. The session
                    // is cleared and the online flag reset after startActivity, inside the same
                    // try, so a failure in any of these steps shows its message.
                    Intent intent = new Intent(getApplicationContext(), ConfigLoaderActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("EXIT", true);
                    startActivity(intent);
                    getSessionmanager().clearSession();
                    getSessionmanager().setOnline(false);
                } catch (Exception e) {
                    showErrorDialoge(e.getMessage() + "");
                }
            }

            @Override
            public void onResultZero(String apiName, String message) {
                showAlert(getString(R.string.alert) + "", message + "", true, () -> { });
            }

            @Override
            public void onApiParseException(String apiName, String exception) {

            }
        }, null);
    }

    public void onInviteFriendClick(View view) {

        startActivity(new Intent(this, ReferAndEarnActivity.class));
    }

    public void onBankDetailsClick(View view) {
        // Only the message from the dialog's callback is shown; the status is not used here.
        BankDetailsBotomDialog.getInstance((status, message) -> showSnackbar(message + ""))
                .show(getSupportFragmentManager(), "bank-details");
    }

    /**
     * Restores ticks from SELECTED_SERVICES_TYPES, lists each vehicle type name, and tracks ticks
     * as the user taps. Cancelling with the button or with back turns the switch off.
     */
    private void openSelectServiceDialog() {
        boolean[] checkedItems = new boolean[modelVehicleList.getData().size()];
        for (int i = 0; i < modelVehicleList.getData().size(); i++) {
            if (SELECTED_SERVICES_TYPES.contains(i)) {
                checkedItems[i] = true;
            } else {
                checkedItems[i] = false;
            }
        }

        List<String> services_names = new ArrayList<>();
        for (int i = 0; i < modelVehicleList.getData().size(); i++) {
            // Appending to a StringBuilder turns a null name into the text "null" instead of
            // throwing.
            services_names.add((new StringBuilder().append("").append(modelVehicleList.getData().get(i).getVehicleTypeName()).toString()));
        }
        String listItems[] = services_names.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMultiChoiceItems(listItems, checkedItems, (dialog, which, isChecked) -> {
            if (isChecked) {
                SELECTED_SERVICES_TYPES.add(which);
            } else if (SELECTED_SERVICES_TYPES.contains(which)) {
                // Integer.valueOf makes remove work by value; remove(int) would remove by position
                // instead.
                SELECTED_SERVICES_TYPES.remove(Integer.valueOf(which));
            }
        });
        // Maps each ticked position to its vehicle type id in the order the items were ticked. For
        // example, positions [2, 0] with ids 7 and 3 give ["7", "3"], which are sent as the string
        // "[7, 3]".
        builder.setPositiveButton(getResources().getString(R.string.save), (dialog, which) -> {
            SELECTED_SERVICES_TYPES_ID.clear();
            for (int j = 0; j < SELECTED_SERVICES_TYPES.size(); j++) {
                String tid = (new StringBuilder().append("").append(modelVehicleList.getData().get(SELECTED_SERVICES_TYPES.get(j)).getVehicle_type_id()).toString());
                SELECTED_SERVICES_TYPES_ID.add(tid);
                Log.e("swerv", String.valueOf(SELECTED_SERVICES_TYPES_ID));
            }
            try {
                // With no ticks, a toast asks for a choice and the switch goes off instead of
                // sending anything.
                if (SELECTED_SERVICES_TYPES_ID.size() == 0) {
                    Toast.makeText(activity, "Please select vehicles", Toast.LENGTH_SHORT).show();
                    manualUpgradeSwitch.setChecked(false);
                } else {
                    // The dialog opens only from the switch's on branch, which set ISCHECKED to
                    // "1".
                    fetchManualUpgrade("STORE", ISCHECKED, String.valueOf(SELECTED_SERVICES_TYPES_ID));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
            manualUpgradeSwitch.setChecked(false);
        });
        builder.setOnCancelListener(dialog -> manualUpgradeSwitch.setChecked(false));

        builder.show();

    }

}
