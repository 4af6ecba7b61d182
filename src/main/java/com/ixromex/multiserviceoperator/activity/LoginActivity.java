/*
 * Shows a login form whose phone, country and email fields follow the app configuration, checks
 * the input and posts the credentials to the login endpoint. onCreate sets up right-to-left layout
 * for Arabic, the country picker and the phone length limit, and starts a location service that
 * onPause and onDestroy stop. A login tap runs fetchLoginApi, which calls validateinputs and then
 * apiManager with onLoginApiCallListener. On success the listener either resumes registration by
 * signup step or stores the driver data in sessionManager and opens MainActivity, then finishes
 * this screen. The forgot-password flow returns through onActivityResult and can open the password
 * update screen.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.LocationService;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelLogin;
import com.ixromex.multiserviceoperator.models.WorkArea;
import com.ixromex.multiserviceoperator.models.WorkConfig;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.iid.FirebaseInstanceId;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import k.s.l1;

public class LoginActivity extends BaseActivity {


    /**
     * Created on the thread that builds the activity, the main thread, so the runnable posted by
     * the timer task runs there.
     */
    public final Handler handler = new Handler();
    /**
     * Created by startTimer and set back to null by stoptimertask, so null means no timer is
     * scheduled.
     */
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Kept so onPause and onDestroy stop the same service that onCreate started.
     */
    public Intent locationintent;

    /**
     * These fields are filled by ButterKnife.bind in onCreate through LoginActivity_ViewBinding;
     * they are null before that call.
     */
    @BindView(R.id.root_view)
    public LinearLayout rootView;
    @BindView(R.id.phone_txt)
    public TextView phoneTxt;
    @BindView(R.id.phone_edt)
    public EditText phoneEdt;
    @BindView(R.id.phone_layout)
    public LinearLayout phoneLayout;
    @BindView(R.id.email_txt)
    public TextView emailTxt;
    @BindView(R.id.emial_edt)
    public EditText emialEdt;
    @BindView(R.id.password_txt)
    public TextView passwordTxt;
    @BindView(R.id.password_edt)
    public TextInputEditText passwordEdt;
    @BindView(R.id.passwordshow)
    public ImageView passwordshow;
    @BindView(R.id.passwordhide)
    public ImageView passwordhide;
    @BindView(R.id.password_layout)
    public LinearLayout passwordlayout;
    @BindView(R.id.countryCodepicker)
    public CountryCodePicker countryCodepicker;
    @BindView(R.id.spin_kit)
    public SpinKitView spinKit;
    @BindView(R.id.login_button)
    public Button loginButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and every later step uses the bound fields.
        ButterKnife.bind(this);
        attachRootView(rootView);
        // For the Arabic locale the text is right-aligned and the padding moved so the show and
        // hide icons sit left of the password text.
        if (getSessionmanager().getLocale().equals("ar")) {
            phoneEdt.setGravity(Gravity.RIGHT | Gravity.CENTER);
            passwordEdt.setGravity(Gravity.RIGHT | Gravity.CENTER);

            passwordshow.setPadding(15, 0, 0, 0);
            passwordEdt.setPadding(0, 0, 15, 0);
            passwordhide.setPadding(15, 0, 0, 0);
        }

        setViewAccordingToConfiguration();
        // This limit comes from the configured default country and is replaced below by the one
        // for the saved country code, because setFilters swaps in a new filter array each time.
        setPhoneLength("" + configurationManager.getDefaultCountry());
        // Choosing another country resets the length limit, saves the code in the session and
        // clears the number, so digits typed under the old limit are dropped.
        countryCodepicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                setPhoneLength(countryCodepicker.getSelectedCountryNameCode());
                sessionManager.setCountryCode(countryCodepicker.getSelectedCountryNameCode());
                phoneEdt.setText("");
            }
        });
        setPhoneLength(sessionManager.getCountrycode());
        phoneEdt.setText("");
        // The hide icon switches to plain text and shows the show icon; the show icon does the
        // reverse, so after either click exactly one icon is visible.
        passwordhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordshow.setVisibility(View.VISIBLE);
                passwordhide.setVisibility(View.GONE);
                passwordEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });
        passwordshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordhide.setVisibility(View.VISIBLE);
                passwordshow.setVisibility(View.GONE);
                passwordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        // Started on each creation of the activity; onPause and onDestroy stop it with this same
        // intent.
        locationintent = new Intent(this, LocationService.class);
        startService(locationintent);


    }

    @Override
    public void onPause() {
        super.onPause();
        stopService(locationintent);
    }


    /**
     * Limits the picker to the configured countries, then selects the saved country, or the
     * configured default while the session still holds the placeholder "NA".
     */
    private void setViewAccordingToConfiguration() {
        countryCodepicker.setCustomMasterCountries(configurationManager.getCountriesAsString());
        if (sessionManager.getCountrycode().equals("NA")) {
            countryCodepicker.setCountryForNameCode("" + configurationManager.getDefaultCountry());
        } else {
            countryCodepicker.setCountryForNameCode("" + sessionManager.getCountrycode());
        }
        countryCodepicker.changeDefaultLanguage(getConfigurationManager().getCcpLocale());

        // Phone and email sections follow separate flags, so both, one or neither may show;
        // validateinputs and fetchLoginApi read the same flags.
        if (configurationManager.isPhoneLoginAvailable()) {
            phoneTxt.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.VISIBLE);
        } else {
            phoneTxt.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);
        }

        if (configurationManager.isEmailLoginAvailable()) {
            emailTxt.setVisibility(View.VISIBLE);
            emialEdt.setVisibility(View.VISIBLE);
        } else {
            emailTxt.setVisibility(View.GONE);
            emialEdt.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopService(locationintent);
    }


    /**
     * Replaces any earlier filters on the number field with a single length filter; if the
     * configuration gives 10 for the country, an eleventh typed digit is rejected.
     */
    private void setPhoneLength(String countryCode) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(getConfigurationManager().getPhoneLength(countryCode));
        phoneEdt.setFilters(FilterArray);
    }

    /**
     * Receives the callbacks for the request sent by fetchLoginApi.
     */
    public OnApiCallListeners onLoginApiCallListener = new OnApiCallListeners() {
        @Override
        public void onProgress(String requestTag, String key) {
            // ON_START hides the login button and shows the spinner; any other key counts as
            // finished and restores the button.
            if (ApiListenerKeys.ON_START.equalsIgnoreCase(key)) {
                spinKit.setVisibility(View.VISIBLE);
                loginButton.setVisibility(View.GONE);

            } else {
                spinKit.setVisibility(View.GONE);
                loginButton.setVisibility(View.VISIBLE);

            }
        }

        @Override
        public void onResultOne(String requestTag, String result) {
            try {
                ModelLogin modelLogin = getGson().fromJson(result, ModelLogin.class);
                switch (modelLogin.getData().getDriver().getSignup_step()) {
                    case "1":
                        startActivity(new Intent(LoginActivity.this, RegisterActivityPhaseTwo.class).
                                putExtra("COUNTRY_CODE", "" + modelLogin.getData().getDriver().getCountry_code()).
                                putExtra("DRIVER_ID", "" + modelLogin.getData().getDriver().getId()));
                        break;
                    case "2":
                        startActivity(new Intent(LoginActivity.this, RegisterActivityPhaseThree.class).
                                putExtra("COUNTRY_CODE", "" + modelLogin.getData().getDriver().getCountry_code()).
                                putExtra("DRIVER_ID", "" + modelLogin.getData().getDriver().getId()).
                                putExtra("COUNTRY_AREA_ID", "" + modelLogin.getData().getDriver().getCountry_area_id()));
                        break;
                    default:
                        // The "" + prefix turns a null getter result into the text "null" instead
                        // of failing; the last argument is the whole work set written back to
                        // JSON.
                        WorkConfig highlights = new WorkConfig(
                                "" + modelLogin.getData().getDriver().getWork_set().getImage(),
                                "" + modelLogin.getData().getDriver().getWork_set().getCountry_area_id(),
                                "" + modelLogin.getData().getDriver().getWork_set().getVehicle_detail(),
                                "" + modelLogin.getData().getDriver().getWork_set().getDriver_vehicle_id(),
                                "" + modelLogin.getData().getDriver().getWork_set().getVehicle_type_id(),
                                "" + modelLogin.getData().getDriver().getWork_set().getSegment_name(),
                                "" + modelLogin.getData().getDriver().getWork_set().getService_type(),
                                "" + modelLogin.getData().getDriver().getWork_set().getSlider_type(),
                                "" + modelLogin.getData().getDriver().getWork_set().getSegment_slug(),
                                "" + MainApplication.getgson().toJson(modelLogin.getData().getDriver().getWork_set()));

                        sessionManager.saveWorkConfigHighlights(highlights);
                        sessionManager.setFriebase(modelLogin.getData().getPush_notification().isFire_base());

                        // The full response text is kept under the DRIVER_DETAILS key in addition
                        // to the separate values stored around it.
                        sessionManager.setData("" + result, "DRIVER_DETAILS");
                        sessionManager.setDriverImage("" + modelLogin.getData().getDriver().getProfile_image());
                        sessionManager.setDriveronlineAble(modelLogin.getData().getDriver().isOnline_enable());
                        sessionManager.setWorkConfigEnable(modelLogin.getData().getDriver().isOnline_config_status());
                        sessionManager.setAccessToken("" + modelLogin.getData().getAccess_token());
                        // the country logged in with, also when the picker stayed on the default one
                        sessionManager.setCountryCode(countryCodepicker.getSelectedCountryNameCode());
                        sessionManager.setHomeAddressEnable(modelLogin.getData().getDriver().isHome_address_enable());
                        sessionManager.setVehicleId(modelLogin.getData().getDriver().getWork_set().getDriver_vehicle_id());
                        sessionManager.setDriverRadiusDeails(modelLogin.getData().getDriver().getDriver_radius().isEnable(),
                                modelLogin.getData().getDriver().getDriver_radius().getMin_radius(), modelLogin.getData().getDriver().getDriver_radius().getMax_radius(),
                                modelLogin.getData().getDriver().getDriver_radius().getDefault_radius());
                        // A work area is stored only when the driver's address has a non-empty
                        // name; otherwise the session's work area is not touched here.
                        if (modelLogin.getData().getDriver().getDriver_address().getName().length() != 0) {
                            WorkArea vehicle = new WorkArea("" + modelLogin.getData().getDriver().getDriver_address().getId(),
                                    "" + modelLogin.getData().getDriver().getDriver_address().getLatitude(),
                                    "" + modelLogin.getData().getDriver().getDriver_address().getLongitude(),
                                    "" + modelLogin.getData().getDriver().getDriver_address().getRadius(),
                                    "" + modelLogin.getData().getDriver().getDriver_address().getLocation());
                            sessionManager.setWorArea(vehicle);

                        }
                        // MainActivity gets the same country code, driver id and area id extras as
                        // the registration screens; the area id also goes into the session right
                        // after.
                        startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("COUNTRY_CODE", "" + modelLogin.getData().getDriver().getCountry_code()).putExtra("DRIVER_ID", "" + modelLogin.getData().getDriver().getId()).putExtra("COUNTRY_AREA_ID", "" + modelLogin.getData().getDriver().getCountry_area_id()));
                        getSessionmanager().setCountryAreaid(modelLogin.getData().getDriver().getCountry_area_id());
                        break;
                }

                // Reached after every branch, so this screen closes once the next one is launched;
                // if parsing or a nested getter throws, the catch shows the message and the screen
                // stays open.
                finish();

            } catch (Exception e) {
                showErrorDialoge("" + e.getMessage());
            }


        }


        @Override
        public void onResultZero(String requestTag, String errorMessage) {
            Snackbar.make(rootView, "" + errorMessage, Snackbar.LENGTH_SHORT).show();
        }

        @Override
        public void onError(String requestTag, k.d.c.a errorModel) {
            handleApiErroCode(errorModel, () -> {
                try {
                    fetchLoginApi();
                } catch (Exception e) {
                    showSnackbar("" + e.getMessage());
                }
            });

        }

        @Override
        public void onApiParseException(String requestTag, String errorCode) {
            showAlert("" + requestTag, "" + errorCode, true, () -> {
            });
        }

    };

    /**
     * Sends the request only when validateinputs returns true; otherwise shows a snackbar for the
     * first problem found.
     */
    private void fetchLoginApi() {


        if (validateinputs()) {
            HashMap<String, String> params = new HashMap<>();
            // With isAcceptZero, leading zeros of the typed number are dropped before the dialling
            // code is added: code +44 and input 07700 give +447700, while without it the result is
            // +4407700. With phone login off, the email text is sent under the same phone key.
            if (getConfigurationManager().isAcceptZero()) {
                if (configurationManager.isPhoneLoginAvailable()) {
                    params.put("phone", "" + countryCodepicker.getSelectedCountryCodeWithPlus() + removeZeros(phoneEdt.getText().toString()));
                } else {
                    params.put("phone", "" + emialEdt.getText().toString());
                }
            } else {
                if (configurationManager.isPhoneLoginAvailable()) {
                    params.put("phone", "" + countryCodepicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString());
                } else {
                    params.put("phone", "" + emialEdt.getText().toString());
                }
            }
            params.put("password", "" + passwordEdt.getText().toString());
            params.put("ats_id", "" + k.e.b.a.a());
            // Egypt registers with the Firebase instance id, other countries with the push service id
            params.put("player_id", "" + ((sessionManager.getCountrycode().equalsIgnoreCase("EG")) ? FirebaseInstanceId.getInstance().getToken() : l1.m().a.b()));
            // The device value is fixed, and driver_login_type follows the phone flag alone, so
            // with both methods enabled it is PHONE.
            params.put("device", "1");
            params.put("driver_login_type", "" + (configurationManager.isPhoneLoginAvailable() ? "PHONE" : "EMAIL"));
            // The listener then receives progress, result or error callbacks for this request.
            apiManager.postRequest(EndPoints.Login, onLoginApiCallListener, params);
        } else {
            // These messages are checked in order: empty number first when phone login is
            // available, then password under 6 or over 15 characters, then a generic
            // missing-field message.
            if (configurationManager.isPhoneLoginAvailable() && phoneEdt.getText().toString().length() == 0) {
                Snackbar.make(rootView, "" + getString(R.string.please_enter_number), Snackbar.LENGTH_SHORT).show();
                return;
            }

            if (passwordEdt.getText().toString().length() != 0) {

                if (passwordEdt.getText().toString().length() < 6) {
                    Snackbar.make(rootView, getResources().getString(R.string.password_minimum_6_or_8), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                if (passwordEdt.getText().toString().length() > 15) {
                    Snackbar.make(rootView, getResources().getString(R.string.pass_max_15), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Reached when the password length is fine but another field failed, for example
                // email mode with a seven-character password and an empty email field.
                Snackbar.make(rootView, "" + getString(R.string.required_field_missing), Snackbar.LENGTH_SHORT).show();
            } else {
                Snackbar.make(rootView, "" + getString(R.string.please_enter_password), Snackbar.LENGTH_SHORT).show();
            }
        }

    }

    // Strips leading zeros; an all-zero input gives an empty string
    public static String removeZeros(String input) {
        // index stops at the first non-zero character or at the length: "00470" ends with index 2
        // and returns "470".
        int index;
        for (index = 0; index < input.length(); index++) {
            if (input.charAt(index) != '0') break;
        }
        return input.substring(index);
    }

    @Override
    public void onActivityResult(int requestCode, int resulteCode, Intent data) {
        try {
            if (requestCode == 1) {
                if (!data.getExtras().getString("value").equals("0")) {
                    startActivity(new Intent(LoginActivity.this, UpdatePasswordActivity.class).putExtra("value", "" + data.getExtras().getString("value")));
                }
            }

        } catch (Exception e) {
            Snackbar.make(rootView, "" + e, Snackbar.LENGTH_SHORT).show();
        }
        super.onActivityResult(requestCode, resulteCode, data);
    }

    public void onForgettPasswordClick(View view) {
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(new Intent(LoginActivity.this, OTPVerifierActivity.class).putExtra("OTP_TYPE", "2"), 1);
    }

    public void onloginButtonClick(View view) {
        hidekeyBoard();
        // Any exception thrown while building or sending the request is shown in a snackbar.
        try {
            fetchLoginApi();
        } catch (Exception e) {
            showSnackbar("" + e.getMessage());
        }
    }

    /**
     * Colors each checked label and outline grey when filled or red when not, and returns whether
     * the enabled method's fields pass. Later checks overwrite the flag: in phone mode a filled
     * number with password "abc" first sets true, then the length rule sets false. When both
     * methods are enabled the email block runs last and alone decides the result; when neither is,
     * it returns false.
     */
    public boolean validateinputs() {
        boolean flag = false;
        if (configurationManager.isPhoneLoginAvailable()) {
            if (passwordEdt.getText().toString().length() != 0) {
                passwordTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
                passwordlayout.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                flag = true;
            }
            if (phoneEdt.getText().toString().length() != 0) {
                phoneTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
                phoneLayout.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                flag = true;
            }
            if (passwordEdt.getText().toString().length() == 0) {
                passwordTxt.setTextColor(getResources().getColor(R.color.muted_red));
                passwordlayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                flag = false;
            }
            // This also covers an empty password, so in phone mode only lengths 6 to 15 pass; the
            // email block checks only that fields are non-empty.
            if (passwordEdt.getText().toString().length() < 6 || passwordEdt.getText().toString().length() > 15) {
                passwordTxt.setTextColor(getResources().getColor(R.color.muted_red));
                passwordlayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                flag = false;
            }
            if (phoneEdt.getText().toString().length() == 0) {
                phoneTxt.setTextColor(getResources().getColor(R.color.muted_red));
                phoneLayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                flag = false;
            }
        }
        if (configurationManager.isEmailLoginAvailable()) {
            if (passwordEdt.getText().toString().length() != 0) {
                passwordTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
                passwordlayout.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                flag = true;
            }
            if (emialEdt.getText().toString().length() != 0) {
                emailTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
                // In email mode the outline is set on the email field itself, not on a surrounding
                // layout.
                emialEdt.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                flag = true;
            }
            if (passwordEdt.getText().toString().length() == 0) {
                passwordTxt.setTextColor(getResources().getColor(R.color.muted_red));
                passwordlayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                flag = false;
            }
            if (emialEdt.getText().toString().length() == 0) {
                emailTxt.setTextColor(getResources().getColor(R.color.muted_red));
                emialEdt.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                flag = false;
            }
        }


        return flag;
    }


    public void onBackButtonClick(View view) {
        // Starts ConfigLoaderActivity without finishing this one, so the login screen stays on the
        // back stack.
        startActivity(new Intent(LoginActivity.this, ConfigLoaderActivity.class));
    }

    public void initializeTimerTask() {
        // run executes on the Timer's background thread and only posts to handler, so stopService
        // and stoptimertask run on the main thread.
        timerTask = new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        stopService(new Intent(LoginActivity.this, LocationService.class));
                        stoptimertask();
                    }
                });
            }
        };
    }

    public void startTimer() {
        timer = new Timer();
        initializeTimerTask();
        // First run comes after 5 seconds, then every 3 seconds; the posted runnable cancels the
        // timer, so later runs happen only if they fire before that runnable executes.
        timer.schedule(timerTask, 5000, 3000);
    }

    public void stoptimertask() {
        // Setting timer to null after cancelling makes further calls do nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
