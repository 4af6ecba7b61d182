/*
 * Runs the first registration screen: it collects name, email, phone with a country picker and
 * password, checks them, and submits them to the sign-up endpoint, sometimes after a one-time code
 * check. onCreate localises the layout, loads the country list and phone length limit, and wires
 * the password visibility toggles. onSignUpButtonClick validates the form and then, based on the
 * configured phone and email verification flags, either requests a code through callGenerateOTPApi
 * or calls callApiForSignup directly. The code request's listener stores the returned code and
 * opens OTPVerifierActivity with request code 1, and onActivityResult starts the sign-up once that
 * screen reports success. A successful sign-up posts a notification and hands the country and
 * driver id to RegisterActivityPhaseTwo, finishing this screen.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.models.ModelOTPVerifier;
import com.ixromex.multiserviceoperator.models.ModelSignUpPhaseOne;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.iid.FirebaseInstanceId;
import com.hbb20.CountryCodePicker;

import k.s.l1;

import java.util.HashMap;

/**
 * Uses configurationManager, sessionManager, apiManager, rootView and the dialog and snackbar
 * helpers inherited from BaseActivity; the view fields below are used only after onCreate has set
 * the content view.
 */
public class RegisterActivityPhaseOne extends BaseActivity {

    public EditText emailEdt,phoneEdt;
    public TextInputEditText passwordEdt;
    public Button signUpBtn;
    public CountryCodePicker countryCodePicker;
    public String emailPattern;
    public ImageView passwordhide_signup,passwordshow_signup,confirm_passwordhide_signup,confirm_passwordshow_signup;
    public LinearLayout root,passwordsignup,confirmpassword_signup,phoneLayout;
    public TextView firstNameTxt,emailTxt,phoneTxt,passwordTxt,confirmPasswordTxt;
    public SpinKitView spinKit;
    public EditText edtFirstName,lastNameEdt;
    public EditText confirmPasswordEdt;


    /**
     * Holds the code from the latest successful code request, set in
     * onOtpApiCallListeners.onResultOne; being static, it is shared by all instances and keeps its
     * value after this screen closes, and it is empty until a request succeeds.
     */
    public static String Otp_To_Verify ="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register_phase_one);
        //Init Butterknife
        ButterKnife.bind(this);

        attachRootView(root);
        emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+.[a-z]+.[a-z]+";
        // For the Arabic locale, inputs are right-aligned and given 15 px of right padding, as are
        // the visibility icons, so text starts from the right edge.
        if( getSessionmanager().getLocale().equals("ar")){
            phoneEdt.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            passwordEdt.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            confirmPasswordEdt.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            emailEdt.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            edtFirstName.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            lastNameEdt.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            edtFirstName.setPadding(0,0,15,0);
            lastNameEdt.setPadding(0,0,15,0);
            emailEdt.setPadding(0,0,15,0);
            passwordEdt.setPadding(0,0,15,0);
            confirmPasswordEdt.setPadding(0,0,15,0);
            passwordshow_signup.setPadding(0,0,15,0);
            passwordhide_signup.setPadding(0,0,15,0);
            confirm_passwordshow_signup.setPadding(0,0,15,0);
            confirm_passwordhide_signup.setPadding(0,0,15,0);
        }
        // Runs before the length setup below because it picks the picker's country from the
        // session or the configured default.
        setViewAccordingToConfiguration();

        Log.e("value", String.valueOf(getConfigurationManager().idEmailAvailableAtRegister()));
        // default value for phone number length
        setPhoneLength(configurationManager.getDefaultCountry()+"");

        // On a new country the length limit is recomputed, the choice is saved to the session, and
        // the phone text is cleared so digits typed for one country's limit don't carry over to
        // another.
        countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                setPhoneLength(countryCodePicker.getSelectedCountryNameCode());
                sessionManager.setCountryCode(countryCodePicker.getSelectedCountryNameCode());
                phoneEdt.setText("");
            }
        });
        // Applied after the default-country limit above, so a country saved in the session
        // overrides it.
        setPhoneLength(sessionManager.getCountrycode());
        phoneEdt.setText("");

        //********* password show hide
        passwordhide_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the hide icon shows the password as plain text and swaps in the show
                // icon; the show icon's handler below does the reverse, so the two icons swap on
                // every click.
                passwordshow_signup.setVisibility(View.VISIBLE);
                passwordhide_signup.setVisibility(View.GONE);
                passwordEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });

        passwordshow_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordhide_signup.setVisibility(View.VISIBLE);
                passwordshow_signup.setVisibility(View.GONE);
                passwordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());

            }
        });

        confirm_passwordhide_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same swap for the confirm-password field, with its own pair of icons so each
                // field toggles on its own.
                confirm_passwordshow_signup.setVisibility(View.VISIBLE);
                confirm_passwordhide_signup.setVisibility(View.GONE);
                confirmPasswordEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });

        confirm_passwordshow_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm_passwordhide_signup.setVisibility(View.VISIBLE);
                confirm_passwordshow_signup.setVisibility(View.GONE);
                confirmPasswordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

    }


    private void setViewAccordingToConfiguration(){
        try{
            // Limits the picker to the configured countries, or to "IN" alone when the
            // configuration returns null; an exception here is ignored so the country selection
            // below still runs.
            countryCodePicker.setCustomMasterCountries(configurationManager.getCountriesAsString() !=  null ?configurationManager.getCountriesAsString():"IN");

        }
        catch (Exception e){

        }
        // "NA" in the session means no country has been chosen yet, so the configured default is
        // used; otherwise the saved choice is restored.
        if(sessionManager.getCountrycode().equals("NA")){
            countryCodePicker.setCountryForNameCode(configurationManager.getDefaultCountry()+"");
        }
        else{
            countryCodePicker.setCountryForNameCode(sessionManager.getCountrycode()+"");
        }

        // Sets the picker's display language from the configuration.
        countryCodePicker.changeDefaultLanguage(getConfigurationManager().getCcpLocale());

    }

    /**
     * Builds the sign-up form from the current field text and posts it to
     * EndPoints.SignUpPhaseOne, with replies going to onApiCallListeners. It is called directly
     * when no verification is needed, after a passed code check in onActivityResult, and again on
     * retry from onError, rereading the fields each time.
     */
    private void callApiForSignup(){

        HashMap<String, String> hashMap = new HashMap<>();

        // Appending "" turns every value into text, which matters for non-string results such as
        // ats_id and country_id below.
        hashMap.put("first_name", edtFirstName.getText().toString()+"");
        hashMap.put("last_name", lastNameEdt.getText().toString()+"");
        hashMap.put("email",  emailEdt.getText().toString()+"");
        hashMap.put("ats_id",  k.e.b.a.a()+"");
        // With isAcceptZero, leading zeros are dropped before the dial code is prefixed: code
        // "+20" and input "01001234567" give "+201001234567"; without it the input is appended
        // unchanged, giving "+2001001234567".
        if(getConfigurationManager().isAcceptZero()) {
            Log.e("zero1",String.valueOf(getConfigurationManager().isAcceptZero()));
            hashMap.put("phone", countryCodePicker.getSelectedCountryCodeWithPlus() + "" + removeZeros(phoneEdt.getText().toString()));
        }else{
            Log.e("zero2",String.valueOf(getConfigurationManager().isAcceptZero()));
            hashMap.put("phone", countryCodePicker.getSelectedCountryCodeWithPlus() + "" + phoneEdt.getText().toString());
        }
        hashMap.put("password", "" + passwordEdt.getText().toString());
        hashMap.put("device", "1");
        // Uses the same country lookup that onSignUpButtonClick compares with "NA" before signing
        // up on the no-verification path.
        hashMap.put("country_id", "" + configurationManager.getCountryIdFromCountryCode(countryCodePicker.getSelectedCountryNameCode()));

        // push player id: Firebase for "EG", the other push provider everywhere else
        if (sessionManager.getCountrycode().equalsIgnoreCase("EG")){
            hashMap.put("player_id", "" + FirebaseInstanceId.getInstance().getToken());
        }

        else {
            hashMap.put("player_id", "" + l1.m().a.b());
        }

        // Tells the server which of email and phone this configuration collects at registration.
        hashMap.put("driver_email_enable", "" + getConfigurationManager().idEmailAvailableAtRegister());
        hashMap.put("driver_phone_enable", "" + getConfigurationManager().idPhoneAvailableAtRegister());


        apiManager.postRequest(EndPoints.SignUpPhaseOne,onApiCallListeners,hashMap);
    }


    public OnApiCallListeners onApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onProgress(String apiId, String state) {
            // ON_START hides the button, shows the spinner and disables the inputs so the form
            // can't be resubmitted or edited mid-request; any other state restores them.
            if( (""+ApiListenerKeys.ON_START).equals(state)){
                signUpBtn.setVisibility(View.GONE);
                spinKit.setVisibility(View.VISIBLE);
                edtFirstName.setEnabled(false);
                lastNameEdt.setEnabled(false);
                emailEdt.setEnabled(false);
                phoneEdt.setEnabled(false);
                passwordEdt.setEnabled(false);
                countryCodePicker.setEnabled(false);
            }
            else{
                signUpBtn.setVisibility(View.VISIBLE);
                spinKit.setVisibility(View.GONE);
                edtFirstName.setEnabled(true);
                lastNameEdt.setEnabled(true);
                emailEdt.setEnabled(true);
                phoneEdt.setEnabled(true);
                passwordEdt.setEnabled(true);
                countryCodePicker.setEnabled(true);
            }
        }

        @Override
        public void onResultZero(String apiId, String message) {

            // The server message is shown as is, then compared with two exact English texts to
            // clear and mark the email or phone field in red; any other wording only shows the
            // snackbar.
            Snackbar.make(rootView, "" + message, Snackbar.LENGTH_SHORT).show();
            if( message.equals("This email has already been used")){
                emailEdt.setText("");
                emailTxt.setTextColor(getColor(R.color.muted_red));
                emailEdt.setBackground(getDrawable(R.drawable.red_rounded_corner_outline));
            }
            else if( message.equals("This number has already been used")){
                phoneEdt.setText("");
                phoneTxt.setTextColor(getColor(R.color.muted_red));
                phoneEdt.setBackground(getDrawable(R.drawable.red_rounded_corner_outline));
            }
        }

        @Override
        public void onResultOne(String apiId, String jsonString) {
            try {
                // The notification is posted before the response is parsed, so it goes out even if
                // parsing below fails.
                getNotificationPoster().postNewuserSignUpNotification("User Name: "+ edtFirstName.getText().toString()+" "+ lastNameEdt.getText().toString()+
                        "\nEmail: "+emailEdt.getText().toString()+
                        "\nPhone: "+countryCodePicker.getSelectedCountryCodeWithPlus()+" "+phoneEdt.getText().toString());

                // The driver id is read from the first element of data; an empty or missing list
                // throws, the catch shows the message as a snackbar, and the user stays on this
                // screen.
                ModelSignUpPhaseOne modelSignUpPhaseOne = getGson().fromJson(jsonString, ModelSignUpPhaseOne.class);
                signUpBtn.setVisibility(View.GONE);

                RegisterActivityPhaseOne.this.startActivity(new Intent(RegisterActivityPhaseOne.this,RegisterActivityPhaseTwo.class)
                        .putExtra("COUNTRY_CODE",""+ countryCodePicker.getSelectedCountryNameCode())
                        .putExtra("DRIVER_ID",""+modelSignUpPhaseOne.getData().get(0).getDriver_id()));
                // Finishing removes this screen from the back stack, so going back from phase two
                // does not return to the submitted form.
                finish();

            }
            catch (Exception e){
                Snackbar.make(rootView, ""+e.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(String apiId, k.d.c.a error) {
            // Retry rebuilds the request from whatever the fields hold at that moment.
            handleApiErroCode(error, new NoInternetbottomDialog.OnNoInternetConnectionListener() {
                @Override
                public void onRetry() {
                    callApiForSignup();
                }
            });
        }

        @Override
        public void onApiParseException(String apiId, String rawData) {
            // Shows the raw response text when it could not be parsed.
            Snackbar.make(rootView, ""+rawData, Snackbar.LENGTH_SHORT).show();
        }

    };


    /**
     * Handles the code request sent by callGenerateOTPApi; unlike the sign-up listener it only
     * toggles the spinner and leaves the inputs enabled.
     */
    public OnApiCallListeners onOtpApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onProgress(String apiId, String state) {
            if( (""+ApiListenerKeys.ON_START).equals(state)){
                spinKit.setVisibility(View.VISIBLE);
            }
            else{
                spinKit.setVisibility(View.GONE);
            }
        }

        @Override
        public void onResultZero(String apiId, String message) {
            // Clears the field the code was requested for, with phone taking precedence when both
            // flags are set, then shows the server's message.
            if( configurationManager.isPhoneVerifyRequireonSignup()){
                phoneEdt.setText("");
            }
            else if( configurationManager.isEmailVerifyRequireonSignup()){
                emailEdt.setText("");
            }
            showSnackbar(message);
        }

        @Override
        public void onResultOne(String apiId, String jsonString) {
            // The returned code is kept in the static Otp_To_Verify before any screen opens.
            ModelOTPVerifier modelOTPVerifier = getGson().fromJson("" + jsonString, ModelOTPVerifier.class);
            Otp_To_Verify = modelOTPVerifier.getData().getOtp();

            // Opens the code screen with request code 1, which onActivityResult matches; with
            // isAcceptZero the phone is passed without leading zeros. When both flags are set, or
            // neither, no screen opens here.
            if( configurationManager.isPhoneVerifyRequireonSignup() && !configurationManager.isEmailVerifyRequireonSignup()) {
                if (getConfigurationManager().isAcceptZero()) {
                    startActivityForResult(new Intent(RegisterActivityPhaseOne.this, OTPVerifierActivity.class).putExtra("PHONE", "" + removeZeros(phoneEdt.getText().toString())).putExtra("COUNTRY", ""+ countryCodePicker.getSelectedCountryNameCode()).putExtra("OTP_TYPE", "1"), 1);
                } else {
                    startActivityForResult(new Intent(RegisterActivityPhaseOne.this, OTPVerifierActivity.class).putExtra("PHONE", "" + phoneEdt.getText().toString()).putExtra("COUNTRY", ""+ countryCodePicker.getSelectedCountryNameCode()).putExtra("OTP_TYPE", "1"), 1);
                }
            }
            if( !configurationManager.isPhoneVerifyRequireonSignup() && configurationManager.isEmailVerifyRequireonSignup()) {
                // In the email-only case the email address is passed under the "PHONE" extra, the
                // same key the phone case uses.
                startActivityForResult(new Intent(RegisterActivityPhaseOne.this, OTPVerifierActivity.class).putExtra("PHONE", "" + emailEdt.getText().toString()).putExtra("COUNTRY", ""+ countryCodePicker.getSelectedCountryNameCode()).putExtra("OTP_TYPE", "1"), 1);
            }
        }

        @Override
        public void onError(String apiId, k.d.c.a error) {
            // Retry sends a fresh code request built from the current fields.
            handleApiErroCode(error, new NoInternetbottomDialog.OnNoInternetConnectionListener() {
                @Override
                public void onRetry() {
                    callGenerateOTPApi();
                }
            });
        }

        @Override
        public void onApiParseException(String apiId, String rawData) {
            Toast.makeText(RegisterActivityPhaseOne.this, "" + rawData, Toast.LENGTH_SHORT).show();
        }

    };


    /**
     * Posts a code request of type "1" to EndPoints.OTP. The phone flag is checked first, so "for"
     * is PHONE whenever phone verification is required, even if email is also required, and EMAIL
     * only in the email-only case; with neither flag the map carries only type.
     */
    private void callGenerateOTPApi(){
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("type", "1");
            if (configurationManager.isPhoneVerifyRequireonSignup()) {
                hashMap.put("for", (configurationManager.isPhoneVerifyRequireonSignup() ? "PHONE" : "EMAIL"));
                // user_name joins the dial code and the phone text as typed, e.g. "+20" and
                // "1001234567" give "+201001234567".
                hashMap.put("user_name", (configurationManager.isPhoneVerifyRequireonSignup() ? countryCodePicker.getSelectedCountryCodeWithPlus() + "" + phoneEdt.getText().toString() : emailEdt.getText().toString()));
            } else if (configurationManager.isEmailVerifyRequireonSignup()) {
                hashMap.put("for", (configurationManager.isEmailVerifyRequireonSignup() ? "EMAIL" : "PHONE"));
                hashMap.put("user_name", (configurationManager.isEmailVerifyRequireonSignup() ? emailEdt.getText().toString() : countryCodePicker.getSelectedCountryCodeWithPlus() + "" + phoneEdt.getText().toString()));
            }
            apiManager.postRequest(EndPoints.OTP, onOtpApiCallListeners, hashMap);
        }
        catch (Exception e){
            // Exceptions while building or posting the request appear as a snackbar instead of
            // propagating.
            Snackbar.make(rootView, ""+e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns s from its first character that is not '0': "00123" gives "123", "1200" stays
     * "1200", and "000" or "" give the empty string. Only leading zeros are removed; a leading '+'
     * or space stops the scan at once.
     */
    public static String removeZeros(String s) {
        for (int i = 0; i < s.length(); i++)
            if (s.charAt(i) != '0')
                return s.substring(i);
        return "";
    }

    /**
     * Caps the phone field at the configured length for the given two-letter country code, so a
     * length of 10 allows ten characters. setFilters replaces all of the field's filters with this
     * one, so the latest call always wins.
     */
    private void setPhoneLength(String countryCode){

        int phone_length = getConfigurationManager().getPhoneLength(countryCode);

        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(phone_length);
        phoneEdt.setFilters(fArray);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode , Intent data){
        // Request code 1 is the code screen. A "value" extra other than "0" counts as verified and
        // runs the sign-up, while "0" asks the user to verify. When the screen returns no data or
        // no "value", the null dereference throws and the catch shows the exception message.
        if (requestCode == 1){
            try
            {
                if (!data.getExtras().getString("value").equals("0")){
                    callApiForSignup();
                }
                else {
                    Snackbar.make(root,""+ getString(R.string.please_verify_your_phone_sign_up),
                            Snackbar.LENGTH_LONG).show();
                }
            }
            catch (Exception e)
            {
                Snackbar.make(root,""+e.getMessage(),
                        Snackbar.LENGTH_LONG).show();
            }
        }
        // super runs for every request code, after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onBackPressClicked(View v){

        // Opens ConfigLoaderActivity without finishing this screen, so this instance stays on the
        // back stack.
        Intent i = new Intent(RegisterActivityPhaseOne.this,ConfigLoaderActivity.class);
        startActivity(i);
    }

    /**
     * Decides what the sign-up button does from validateSignupFields and the two verification
     * flags: phone-only or email-only requests a code, both shows a prompt, and neither signs up
     * directly unless the picked country's id is "NA". The first if is separate from the chain
     * after it, so the phone-only case passes through it and then matches nothing in the chain.
     */
    public void onSignUpButtonClick(View v) {
        hidekeyBoard();

        if(validateSignupFields()) {

            if( configurationManager.isPhoneVerifyRequireonSignup() && !configurationManager.isEmailVerifyRequireonSignup()) {
                if (getConfigurationManager().isAcceptZero()) {
                    callGenerateOTPApi();
                }
                else {
                    callGenerateOTPApi();
                }
            }
            if((!configurationManager.isPhoneVerifyRequireonSignup() && configurationManager.isEmailVerifyRequireonSignup())) {
                callGenerateOTPApi();
            }
            else if( configurationManager.isPhoneVerifyRequireonSignup() && configurationManager.isEmailVerifyRequireonSignup()) {
                Snackbar.make(root,"Verify both phone and email ?",Snackbar.LENGTH_SHORT).show();
            }
            else if(!configurationManager.isPhoneVerifyRequireonSignup() && (!configurationManager.isEmailVerifyRequireonSignup())) {
                // An id of "NA" opens an error dialog whose OK button finishes the screen instead
                // of signing up.
                if(configurationManager.getCountryIdFromCountryCode(countryCodePicker.getSelectedCountryNameCode()).equals("NA")) {
                    String heading = ""+getString(R.string.country_not_supported);
                    String description = ""+getString(R.string.it_seems_that_app_dont_support_in_country);
                    OnOkListener onOkListener = new OnOkListener() {
                        @Override
                        public void onOkClick() {
                            finish();
                        }
                    };
                    showErrorDialoge(heading, description, onOkListener);
                }
                else {
                    callApiForSignup();
                }

            }
        }

        else {
            // When validation fails, only the first matching problem is reported: a blank first
            // name, last name, password or confirmation, then a mismatch, then fewer than 8 or
            // more than 15 characters.
            if(edtFirstName.getText().toString().equals("") || lastNameEdt.getText().toString().equals("") || passwordEdt.getText().toString().equals("") || confirmPasswordEdt.getText().toString().equals("")){
                Snackbar.make(root, getResources().getString(R.string.required_fied_miss_incorrect),
                        Snackbar.LENGTH_SHORT).show();
            }
            else if (!passwordEdt.getText().toString().equals(confirmPasswordEdt.getText().toString())){
                Snackbar.make(root, getResources().getString(R.string.password_not_match),
                        Snackbar.LENGTH_SHORT).show();
            }else  if (passwordEdt.getText().toString().length() < 8 || confirmPasswordEdt.getText().toString().length() < 8){
                Snackbar.make(root, getResources().getString(R.string.password_minimum_6_or_8),
                        Snackbar.LENGTH_SHORT).show();
            }else  if (passwordEdt.getText().toString().length() > 15 || confirmPasswordEdt.getText().toString().length() > 15){
                Snackbar.make(root, getResources().getString(R.string.pass_max_15),
                        Snackbar.LENGTH_SHORT).show();
            }
            else if(!getConfigurationManager().idEmailAvailableAtRegister() ) {
                // Reached when the checks above pass and email isn't collected at registration.
                // validateSignupFields fails whenever the email text does not match the pattern,
                // including when it is empty, so this branch clears the email highlight and runs
                // the same routing as a valid form.
                emailTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
                emailEdt.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));


                if( configurationManager.isPhoneVerifyRequireonSignup() && !configurationManager.isEmailVerifyRequireonSignup()) {
                    if (getConfigurationManager().isAcceptZero()) {
                        callGenerateOTPApi();
                    }
                    else {
                        callGenerateOTPApi();
                    }
                }
                if((!configurationManager.isPhoneVerifyRequireonSignup() && configurationManager.isEmailVerifyRequireonSignup())) {
                    callGenerateOTPApi();
                }
                else if( configurationManager.isPhoneVerifyRequireonSignup() && configurationManager.isEmailVerifyRequireonSignup()) {
                    Snackbar.make(root,"Verify both phone and email ?",Snackbar.LENGTH_SHORT).show();
                }
                else if(!configurationManager.isPhoneVerifyRequireonSignup() && (!configurationManager.isEmailVerifyRequireonSignup())) {

                    if(configurationManager.getCountryIdFromCountryCode(countryCodePicker.getSelectedCountryNameCode()).equals("NA")) {
                        String heading = ""+getString(R.string.country_not_supported);
                        String description = ""+getString(R.string.it_seems_that_app_dont_support_in_country);
                        OnOkListener onOkListener = new OnOkListener() {
                            @Override
                            public void onOkClick() {
                                finish();
                            }
                        };
                        showErrorDialoge(heading, description, onOkListener);
                    }
                    else {
                        callApiForSignup();
                    }

                }
            }

            else if (emailEdt.getText().toString().equals("")) {
                // Email is collected here, so an empty or malformed address is reported and
                // nothing is sent.
                Snackbar.make(root, "Please enter email",
                        Snackbar.LENGTH_SHORT).show();
            }


            else if (!emailEdt.getText().toString().trim().matches(emailPattern))
            {
                Snackbar.make(root, getResources().getString(R.string.correct_email),
                        Snackbar.LENGTH_SHORT).show();
            }
            else  if(getConfigurationManager().idPhoneAvailableAtRegister() ){

                // With phone collected, this branch only reports a problem and never proceeds:
                // empty, shorter than the configured length for the picked country, or else the
                // general required-fields message.
                if (phoneEdt.getText().toString().equals("")) {
                    Snackbar.make(root, "Please enter phone number",
                            Snackbar.LENGTH_SHORT).show();
                }else if (phoneEdt.getText().toString().length() < getConfigurationManager().getPhoneLength(countryCodePicker.getSelectedCountryNameCode())) {
                    Snackbar.make(rootView, ""+getString(R.string.phone_number_length),
                            Snackbar.LENGTH_SHORT).show();
                }else {
                    Snackbar.make(root, getResources().getString(R.string.required_fied_miss_incorrect),
                            Snackbar.LENGTH_SHORT).show();
                }
            }

            else {
                // Phone is not collected here, so its highlight is cleared and the form proceeds.
                // Phone-only or email-only verification opens the code screen directly, without
                // calling callGenerateOTPApi, and the neither case signs up unless the country id
                // is "NA".
                phoneTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
                phoneLayout.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));

                if( configurationManager.isPhoneVerifyRequireonSignup() && !configurationManager.isEmailVerifyRequireonSignup()) {
                    if (getConfigurationManager().isAcceptZero()) {
                        startActivityForResult(new Intent(RegisterActivityPhaseOne.this, OTPVerifierActivity.class).putExtra("PHONE", "" + removeZeros(phoneEdt.getText().toString())).putExtra("COUNTRY", ""+ countryCodePicker.getSelectedCountryNameCode()).putExtra("OTP_TYPE", "1"), 1);
                    } else {
                        startActivityForResult(new Intent(RegisterActivityPhaseOne.this, OTPVerifierActivity.class).putExtra("PHONE", "" + phoneEdt.getText().toString()).putExtra("COUNTRY", ""+ countryCodePicker.getSelectedCountryNameCode()).putExtra("OTP_TYPE", "1"), 1);
                    }
                }
                if((!configurationManager.isPhoneVerifyRequireonSignup() && configurationManager.isEmailVerifyRequireonSignup())) {
                    startActivityForResult(new Intent(RegisterActivityPhaseOne.this, OTPVerifierActivity.class).putExtra("PHONE", "" + emailEdt.getText().toString()).putExtra("COUNTRY", ""+ countryCodePicker.getSelectedCountryNameCode()).putExtra("OTP_TYPE", "1"), 1);
                }
                else if( configurationManager.isPhoneVerifyRequireonSignup() && configurationManager.isEmailVerifyRequireonSignup()) {
                    Snackbar.make(root,"Verify both phone and email ?",Snackbar.LENGTH_SHORT).show();
                }
                else if(!configurationManager.isPhoneVerifyRequireonSignup() && (!configurationManager.isEmailVerifyRequireonSignup())) {

                    if(configurationManager.getCountryIdFromCountryCode(countryCodePicker.getSelectedCountryNameCode()).equals("NA")) {
                        String heading = ""+getString(R.string.country_not_supported);
                        String description = ""+getString(R.string.it_seems_that_app_dont_support_in_country);
                        OnOkListener onOkListener = new OnOkListener() {
                            @Override
                            public void onOkClick() {
                                finish();
                            }
                        };
                        showErrorDialoge(heading, description, onOkListener);
                    }
                    else if( configurationManager.isPhoneVerifyRequireonSignup()&& !configurationManager.isEmailVerifyRequireonSignup() ||
                            !configurationManager.isPhoneVerifyRequireonSignup()&& configurationManager.isEmailVerifyRequireonSignup()){
                        callGenerateOTPApi();
                    }
                    else {
                        callApiForSignup();
                    }

                }
            }

        }

    }


    public void onLogintextClick(View v){

        // Opens LoginActivity and leaves this screen on the back stack.
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Colours each field grey or red and returns one flag, isOkay, which each check overwrites
     * instead of combining, so the last assignment that runs decides the result. The first pass
     * greys every non-empty field and sets true; the second pass marks failures in red and sets
     * false.
     */
    public boolean validateSignupFields() {

        boolean isOkay = false;

        if(!emailEdt.getText().toString().equals("")){
            emailTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
            emailEdt.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            isOkay = true;
        }   if(!passwordEdt.getText().toString().equals("")){
            passwordTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
            passwordsignup.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            isOkay = true;

        }   if(!edtFirstName.getText().toString().equals("")) {
            firstNameTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
            edtFirstName.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            isOkay = true;

        }
        if(!phoneEdt.getText().toString().equals("")) {
            phoneTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
            phoneLayout.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            isOkay = true;
        }
        if(!confirmPasswordEdt.getText().toString().equals("")) {
            confirmPasswordTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
            confirmpassword_signup.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            isOkay = true;
        }



        // An empty email when email is collected is marked red. Otherwise it is greyed and isOkay
        // set true, but the pattern check right after sets it false again because "" doesn't
        // match.
        if(emailEdt.getText().toString().equals("")){
            if(getConfigurationManager().idEmailAvailableAtRegister()) {
                emailTxt.setTextColor(getResources().getColor(R.color.muted_red));
                emailEdt.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                isOkay = false;
            }else {
                if(!getConfigurationManager().idEmailAvailableAtRegister() ) {
                    emailTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
                    emailEdt.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                }
                isOkay = true;
            }
        }
        if (!emailEdt.getText().toString().trim().matches(emailPattern))
        {
            emailTxt.setTextColor(getResources().getColor(R.color.muted_red));
            emailEdt.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            isOkay = false;
        }
        // Password rules are non-empty and 6 to 15 characters: 5 characters is marked red, 15
        // passes, and 16 fails.
        if (passwordEdt.getText().toString().equals(""))
        {
            passwordTxt.setTextColor(getResources().getColor(R.color.muted_red));
            passwordsignup.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            isOkay = false;
        }if (passwordEdt.getText().toString().length() < 6 || passwordEdt.getText().toString().length() > 15)
        {
            passwordTxt.setTextColor(getResources().getColor(R.color.muted_red));
            passwordsignup.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            isOkay = false;
        }
        if (edtFirstName.getText().toString().equals(""))
        {
            firstNameTxt.setTextColor(getResources().getColor(R.color.muted_red));
            edtFirstName.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            isOkay = false;
        }
        // An empty phone is marked red only when phone is collected; otherwise its highlight is
        // cleared and isOkay is left as it was.
        if(phoneEdt.getText().toString().equals("")) {

            if (getConfigurationManager().idPhoneAvailableAtRegister()) {
                phoneTxt.setTextColor(getResources().getColor(R.color.muted_red));
                phoneLayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                isOkay = false;
            } else {
                if (!getConfigurationManager().idPhoneAvailableAtRegister()) {
                    phoneTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
                    phoneLayout.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                }
            }


        }

        // With an empty confirmation, isOkay becomes false when phone isn't collected and true
        // when it is; either way the length check below then sets it false, since 0 is under 6.
        if(confirmPasswordEdt.getText().toString().equals("")){
            if(!getConfigurationManager().idPhoneAvailableAtRegister()){
                confirmPasswordTxt.setTextColor(getResources().getColor(R.color.muted_red));
                confirmpassword_signup.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                isOkay = false;
            }else{
                isOkay = true;
            }

        }
        // Checks the confirmation's lower bound and the password's upper bound, and shows the
        // minimum-length message itself, on top of any message the caller shows.
        if (confirmPasswordEdt.getText().toString().length() < 6 || passwordEdt.getText().toString().length() > 15) {
            confirmPasswordEdt.setTextColor(getResources().getColor(R.color.muted_red));
            confirmpassword_signup.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));

            showSnackbar(getString(R.string.password_minimum_6_or_8) + "");

            isOkay = false;
        }

        // A mismatch marks both password fields red, whatever their lengths.
        if (!passwordEdt.getText().toString().equals(confirmPasswordEdt.getText().toString())) {
            passwordTxt.setTextColor(getResources().getColor(R.color.muted_red));
            passwordsignup.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));

            confirmPasswordEdt.setTextColor(getResources().getColor(R.color.muted_red));
            confirmpassword_signup.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            isOkay = false;
        }
        return isOkay;

    }
}
