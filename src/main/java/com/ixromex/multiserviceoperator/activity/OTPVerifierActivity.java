/*
 * Collects a phone number or email, gets a one-time code for it and, once the code checks out,
 * finishes with RESULT_OK and an extra "value" holding the verified email text or the country code
 * plus phone digits. The launching intent's extras drive every step: OTP_TYPE ("1", "2" or "3")
 * picks the flow, COUNTRY preselects the picker and PHONE prefills the input. The code comes
 * either from the app's OTP endpoint, whose listener stores it in
 * RegisterActivityPhaseOne.Otp_To_Verify for a plain string compare, or from Firebase phone auth,
 * which keeps a verificationId and signs in with a credential. The layout setup runs once from
 * onCreate and may start sending at once; otherwise the generate button validates the fields and
 * then sends. For OTP_TYPE "3" a successful server-side check logs the user out instead of
 * returning a value.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.LoadingBottomDialogue;
import com.ixromex.multiserviceoperator.models.ModelOTPVerifier;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;


public class OTPVerifierActivity extends BaseActivity {
    /**
     * Has the value 1000, the same number onActivityResult compares against as a literal.
     */
    public static final int FIREBASE_OTP_REQUEST_CODE = 1000;

    /**
     * Written only by onCodeSent and paired with the typed code in verifyCode, so it stays null
     * until Firebase reports that a code was sent.
     */
    public String verificationId;
    /**
     * Trimmed code from the last verify click on the Firebase path; only its emptiness is checked.
     */
    public String input_OTP ;
    /**
     * Delay in milliseconds before an auto-filled code completes the screen, so 2000 leaves the
     * filled code and spinner visible for two seconds.
     */
    public int _splashTime = 2000;

    /**
     * ButterKnife fills these views in onCreate; they are null before ButterKnife.bind runs.
     */
    @BindView(R.id.root)
    public LinearLayout rootView;
    @BindView(R.id.header_text)
    public TextView headerText;
    @BindView(R.id.emailTxt)
    public TextView emailTxt;
    @BindView(R.id.phoneTxt)
    public TextView phoneTxt;
    @BindView(R.id.otpTxt)
    public TextView otpTxt;
    @BindView(R.id.spin_kit)
    public SpinKitView spinKit;
    @BindView(R.id.phoneEdt)
    public EditText phoneEdt;
    @BindView(R.id.emialEdt)
    public EditText emialEdt;
    @BindView(R.id.otpEdt)
    public EditText otpEdt;
    @BindView(R.id.ccp)
    public CountryCodePicker countryCodePicker;
    @BindView(R.id.generateOtpBtn)
    public Button optBtn;
    @BindView(R.id.verifyButton)
    public Button verifyBtn;
    @BindView(R.id.phoneLayout)
    public LinearLayout phoneLayout;

    /**
     * Shown while the logout request runs; created in onCreate, so fetchLogout depends on onCreate
     * having run.
     */
    public LoadingBottomDialogue loadingBottomDialogue;
    /**
     * Assigned in onCreate only when OTP comes from Firebase, and only the Firebase sign-in path
     * reads it.
     */
    public FirebaseAuth mAuth;

    /**
     * Receives the OTP endpoint's replies for every request made by callGenerateOTPApi, whatever
     * the OTP_TYPE.
     */
    public OnApiCallListeners onApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onResultOne(String sender, String response) {
            // A successful reply switches the screen from the input state to the code-entry state.
            phoneTxt.setVisibility(View.GONE);
            emailTxt.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);
            emialEdt.setVisibility(View.GONE);
            otpEdt.setVisibility(View.VISIBLE);
            otpTxt.setVisibility(View.VISIBLE);
            optBtn.setVisibility(View.GONE);
            verifyBtn.setVisibility(View.VISIBLE);
            // The "" + prefix turns a null response into the text "null" before parsing.
            ModelOTPVerifier modelOTPVerifier = getGson().fromJson("" + response, ModelOTPVerifier.class);
            // Stored in a static field shared with RegisterActivityPhaseOne; onverifyButtonClick
            // compares the typed code against it.
            RegisterActivityPhaseOne.Otp_To_Verify = modelOTPVerifier.getData().getOtp();
            // With auto fill the server's own code is placed in the field and, after _splashTime,
            // the screen completes without the user pressing verify.
            if (modelOTPVerifier.getData().isAuto_fill()){
                otpEdt.setText(modelOTPVerifier.getData().getOtp());
                verifyBtn.setVisibility(View.GONE);
                spinKit.setVisibility(View.VISIBLE);
                // Timer runs its task on its own background thread, not the main thread.
                Timer timer =new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // For OTP_TYPE "2" the value follows the same order as callGenerateOTPApi:
                        // phone verification required, then email verification required, then
                        // phone login available.
                        if (getIntent().getExtras().getString("OTP_TYPE").equals("2")){
                            StringBuilder builder;
                            Intent intent;

                            // In this branch the inner check is false, so the value is the picker
                            // code plus the digits, e.g. "+44" and "7700900123" give
                            // "+447700900123".
                            if (configurationManager.isPhoneVerifyRequireonSignup()){
                                intent = new Intent();
                                builder = new StringBuilder("");
                                if (!configurationManager.isPhoneVerifyRequireonSignup()){
                                    builder.append(emialEdt.getText().toString());
                                }else {
                                    builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                                }
                                intent.putExtra("value", builder.toString());
                            }else  if (configurationManager.isEmailVerifyRequireonSignup()){
                                intent = new Intent();
                                builder = new StringBuilder("");
                                if (configurationManager.isEmailVerifyRequireonSignup()){
                                    builder.append(emialEdt.getText().toString());
                                }else {
                                    builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                                }
                                intent.putExtra("value",builder.toString());
                            }else {
                                // When none of the three settings holds, the task returns with no
                                // result and no finish, leaving the spinner showing.
                                if (!configurationManager.isPhoneLoginAvailable()) {
                                    return;
                                }else {
                                    intent = new Intent();
                                    builder = new StringBuilder("");
                                    if (!configurationManager.isPhoneLoginAvailable()) {
                                        builder.append(emialEdt.getText().toString());
                                    }else {
                                        builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                                    }
                                    intent.putExtra("value",builder.toString());
                                }
                            }
                            // The result is set before finish so the caller receives "value" with
                            // RESULT_OK.
                            setResult(RESULT_OK,intent);
                            OTPVerifierActivity.this.finish();

                        }else if(getIntent().getExtras().getString("OTP_TYPE").equals("3")){
                            // The toast and the logout dialog need the main thread; this runs on the timer thread
                            runOnUiThread(() -> {
                                Toast.makeText(OTPVerifierActivity.this, R.string.phone_change_login, Toast.LENGTH_LONG).show();
                                fetchLogout();
                            });
                        }else {
                            // Any other OTP_TYPE decides by the phone-verification setting alone:
                            // email text when it is off, code plus phone when it is on.
                            StringBuilder builder;
                            Intent intent = new Intent();
                            builder = new StringBuilder("");
                            if (!configurationManager.isPhoneVerifyRequireonSignup()){
                                builder.append(emialEdt.getText().toString());
                            }else {
                                builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                            }
                            intent.putExtra("value", builder.toString());
                            setResult(RESULT_OK,intent);
                            OTPVerifierActivity.this.finish();
                        }
                    }
                }, _splashTime);

            }else {
                // Without auto fill the field is cleared for the user to type the code; the verify
                // button was already made visible above.
                otpEdt.setText("");
            }
        }

        // The server refused the request: both inputs are cleared so the user re-enters them, and
        // its message is shown.
        @Override
        public void onResultZero(String sender, String alertMsg) {
            phoneEdt.setText("");
            emialEdt.setText("");
            showSnackbar(alertMsg);
        }

        @Override
        public void onError(String sender, k.d.c.a apiError) {
            handleApiErroCode(apiError, () -> callGenerateOTPApi());
        }

        @Override
        public void onApiParseException(String sender, String msg) {
            Toast.makeText(OTPVerifierActivity.this, ""+msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProgress(String sender, String state) {
            if (("" + ApiListenerKeys.ON_START).equals(state)){
                optBtn.setVisibility(View.GONE);
                spinKit.setVisibility(View.VISIBLE);
            }else {
                optBtn.setVisibility(View.VISIBLE);
                spinKit.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Firebase phone-auth events; sendVerificationCode asks for them on TaskExecutors.MAIN_THREAD,
     * so these run on the main thread and may touch views.
     */
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallBack = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            spinKit.setVisibility(View.GONE);
            String code = phoneAuthCredential.getSmsCode();
            if (code != null) {
                verifyCode(code);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            spinKit.setVisibility(View.GONE);
            Toast.makeText(OTPVerifierActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(s, forceResendingToken);
            spinKit.setVisibility(View.VISIBLE);
            verificationId = s;
            phoneLayout.setVisibility(View.GONE);
            phoneTxt.setVisibility(View.GONE);
            otpEdt.setVisibility(View.VISIBLE);
            otpTxt.setVisibility(View.VISIBLE);
            verifyBtn.setVisibility(View.VISIBLE);
            optBtn.setVisibility(View.GONE);
            spinKit.setVisibility(View.GONE);
        }
    };

    /**
     * The number must already carry the country code prefix; Firebase waits up to 60 seconds and
     * reports to mCallBack.
     */
    private void sendVerificationCode(String number) {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance());
        TimeUnit duration = TimeUnit.SECONDS;
        Executor executor = TaskExecutors.MAIN_THREAD;
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callback = this.mCallBack;
        PhoneAuthProvider.getInstance(firebaseAuth).verifyPhoneNumber(number, 60L, duration, executor, callback);

    }

    /**
     * Builds the OTP request body: "type" is the OTP_TYPE, "for" is EMAIL or PHONE, and
     * "user_name" is the email text or the picker code plus phone digits.
     */
    private void callGenerateOTPApi(){
        try {
            HashMap<String , String> map = new HashMap<>();
            map.put("type" ,""+ getIntent().getExtras().getString("OTP_TYPE"));
            // For OTP_TYPE "2", when none of the three settings holds, only "type" is put in the
            // map before the request is sent.
            if (getIntent().getExtras().getString("OTP_TYPE").equals("2")){
                if (configurationManager.isPhoneVerifyRequireonSignup()){
                    // Inside this branch both ternaries take the phone side, giving "for" = PHONE
                    // and "user_name" like "+447700900123".
                    map.put("for",!configurationManager.isPhoneVerifyRequireonSignup()?"EMAIL":"PHONE");
                    map.put("user_name",!configurationManager.isPhoneVerifyRequireonSignup()?emialEdt.getText().toString(): countryCodePicker.getSelectedCountryCodeWithPlus()+ "" +phoneEdt.getText().toString());
                }else  if (configurationManager.isEmailVerifyRequireonSignup()){
                    // Inside this branch both ternaries take the email side, giving "for" = EMAIL
                    // and the email text.
                    map.put("for",configurationManager.isEmailVerifyRequireonSignup()?"EMAIL":"PHONE");
                    map.put("user_name",configurationManager.isEmailVerifyRequireonSignup()?emialEdt.getText().toString(): countryCodePicker.getSelectedCountryCodeWithPlus()+ "" +phoneEdt.getText().toString());
                }else if (configurationManager.isPhoneLoginAvailable()) {
                    map.put("for",!configurationManager.isPhoneLoginAvailable()?"EMAIL":"PHONE");
                    map.put("user_name", !configurationManager.isPhoneLoginAvailable()?emialEdt.getText().toString(): countryCodePicker.getSelectedCountryCodeWithPlus()+ "" +phoneEdt.getText().toString());
                }

            }else {
                // Other OTP_TYPE values decide by the phone-verification setting alone, the same
                // rule the result builders use.
                map.put("for",!configurationManager.isPhoneVerifyRequireonSignup()?"EMAIL":"PHONE");
                map.put("user_name",!configurationManager.isPhoneVerifyRequireonSignup()?emialEdt.getText().toString(): countryCodePicker.getSelectedCountryCodeWithPlus()+ "" +phoneEdt.getText().toString());
            }

            // The reply arrives at onApiCallListeners, which moves the screen to code entry.
            apiManager.postRequest(EndPoints.OTP,this.onApiCallListeners,map);

        }catch (Exception e){
            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts to the logout endpoint with a null body and, on success, opens ConfigLoaderActivity in
     * a new task with the old task cleared, then clears the session and marks the user offline.
     */
    private void fetchLogout() {
        getApiManager().postRequest(EndPoints.Logout, new OnApiCallListeners() {
            @Override
            public void onResultOne(String sender, String response) {
                try {
                    Intent intent1 = new Intent (OTPVerifierActivity.this.getApplicationContext() , ConfigLoaderActivity.class);
                    // CLEAR_TASK together with NEW_TASK makes the new activity the root of a fresh
                    // task, so back cannot return to this screen.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtra("EXIT" ,true);
                    OTPVerifierActivity.this.startActivity(intent1);
                    OTPVerifierActivity.this.getSessionmanager().clearSession();
                    OTPVerifierActivity.this.getSessionmanager().setOnline(false);
                }catch (Exception e){
                    OTPVerifierActivity.this.showErrorDialoge(new StringBuilder("")
                            .append(e.getMessage()).toString());
                }
            }

            @Override
            public void onResultZero(String sender, String alertMsg) {
                showAlert(getString(R.string.alert) ,""
                        + alertMsg,true, () -> {});
            }

            @Override
            public void onError(String sender, k.d.c.a apiError) {

            }

            @Override
            public void onApiParseException(String sender, String msg) {

            }

            @Override
            public void onProgress(String sender, String state) {
                if (("" + ApiListenerKeys.ON_START).equals(state)){
                    loadingBottomDialogue.show(getSupportFragmentManager() , "loading");
                }else {
                    loadingBottomDialogue.dismiss();
                }
            }
        },null);
    }

    /**
     * Runs once from onCreate: sets the country list, picker language and preselected country,
     * shows the inputs the configuration asks for, hides code entry, prefills from the extras and,
     * for OTP_TYPE "1" and "3", may start a code request at once.
     */
    private void setviewAccordingToCofiguration() {
        verifyBtn.setVisibility(View.GONE);
        countryCodePicker.setCustomMasterCountries(configurationManager.getCountriesAsString());
        countryCodePicker.changeDefaultLanguage(getConfigurationManager().getCcpLocale());
        // A missing COUNTRY extra is appended by the StringBuilder as the text "null".
        countryCodePicker.setCountryForNameCode(new StringBuilder("")
                .append(getIntent().getExtras().getString("COUNTRY")).toString());
        // For OTP_TYPE "2" exactly one input shows, chosen in the same order as the request
        // builder and then falling back to email login; if no setting holds, the layout keeps its
        // defaults.
        if (getIntent().getExtras().getString("OTP_TYPE").equals("2")){
            if (configurationManager.isPhoneVerifyRequireonSignup()){
                headerText.setText(new StringBuilder("").append(getString(R.string.verify_phone)).toString());
                phoneTxt.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.VISIBLE);
                emailTxt.setVisibility(View.GONE);
                emialEdt.setVisibility(View.GONE);
            }else if (configurationManager.isEmailVerifyRequireonSignup()){
                headerText.setText(new StringBuilder("").append(getString(R.string.verify_email)).toString());
                emailTxt.setVisibility(View.VISIBLE);
                emialEdt.setVisibility(View.VISIBLE);
                phoneTxt.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.GONE);
            }else if (configurationManager.isPhoneLoginAvailable()){
                headerText.setText(new StringBuilder("").append(getString(R.string.verify_phone)).toString());
                phoneTxt.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.VISIBLE);
                emailTxt.setVisibility(View.GONE);
                emialEdt.setVisibility(View.GONE);
            }else if (configurationManager.isEmailLoginAvailable()){
                headerText.setText(new StringBuilder("").append(getString(R.string.verify_email)).toString());
                emailTxt.setVisibility(View.VISIBLE);
                emialEdt.setVisibility(View.VISIBLE);
                phoneTxt.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.GONE);
            }
        }else {
            // For other OTP_TYPE values phone and email are shown independently, so both can be
            // visible; when both settings are on, the header ends as the email text because it is
            // set last.
            if (configurationManager.isPhoneVerifyRequireonSignup()){
                headerText.setText(new StringBuilder("").append(getString(R.string.verify_phone)).toString());
                phoneTxt.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.VISIBLE);
            }else {
                phoneTxt.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.GONE);
            }
            if (configurationManager.isEmailVerifyRequireonSignup()){
                headerText.setText(new StringBuilder("").append(getString(R.string.verify_email)).toString());
                emailTxt.setVisibility(View.VISIBLE);
                emialEdt.setVisibility(View.VISIBLE);
            }else {
                emailTxt.setVisibility(View.GONE);
                emialEdt.setVisibility(View.GONE);
            }
        }
        // Code entry always starts hidden; the branches below and the API or Firebase callbacks
        // reveal it.
        otpTxt.setVisibility(View.GONE);
        otpEdt.setVisibility(View.GONE);
        try {
            // The PHONE extra defaults to an empty string when missing.
            phoneEdt.setText(""+getIntent().getExtras().getString("PHONE",""));
            emialEdt.setText(""+getIntent().getExtras().getString("PHONE",""));
            // OTP_TYPE "1" without Firebase goes straight to code entry without requesting a code,
            // so verify compares against whatever Otp_To_Verify already holds.
            if (getIntent().getExtras().getString("OTP_TYPE").equals("1")){
                if (!getConfigurationManager().isOtpFromFireBase()){
                    phoneTxt.setVisibility(View.GONE);
                    emailTxt.setVisibility(View.GONE);
                    phoneLayout.setVisibility(View.GONE);
                    emialEdt.setVisibility(View.GONE);
                    otpEdt.setVisibility(View.VISIBLE);
                    otpTxt.setVisibility(View.VISIBLE);
                    optBtn.setVisibility(View.GONE);
                    verifyBtn.setVisibility(View.VISIBLE);
                }else {
                    // With Firebase, an SMS is requested at once for the picker code plus the
                    // prefilled phone.
                    Log.e("***Firebase sent number",countryCodePicker.getSelectedCountryCodeWithPlus()+phoneEdt.getText().toString());
                    sendVerificationCode(new StringBuilder("").append(countryCodePicker.getSelectedCountryCodeWithPlus())
                            .append(phoneEdt.getText().toString()).toString());
                }
            }else if (getIntent().getExtras().getString("OTP_TYPE").equals("3")){
                // OTP_TYPE "3" requests a code at once, from the server or from Firebase.
                if (!getConfigurationManager().isOtpFromFireBase()){
                    callGenerateOTPApi();
                }else {
                    Log.e("***Firebase sent number",countryCodePicker.getSelectedCountryCodeWithPlus()+phoneEdt.getText().toString());
                    sendVerificationCode(new StringBuilder("").append(countryCodePicker.getSelectedCountryCodeWithPlus())
                            .append(phoneEdt.getText().toString()).toString());
                }
            }

        }catch (Exception e){
            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Signs in with the Firebase credential; the completion listener runs on the main thread,
     * builds the same "value" as the other success paths and finishes, or shows the task's error
     * message.
     */
    private void signInWithCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                spinKit.setVisibility(View.GONE);
                StringBuilder builder;
                Intent intent;

                if (getIntent().getExtras().getString("OTP_TYPE").equals("2")){
                    if (configurationManager.isPhoneVerifyRequireonSignup()){
                        intent = new Intent();
                        builder = new StringBuilder("");
                        if (!configurationManager.isPhoneVerifyRequireonSignup()){
                            builder.append(emialEdt.getText().toString());
                        }else {
                            builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                        }
                        intent.putExtra("value", builder.toString());
                    }else  if (configurationManager.isEmailVerifyRequireonSignup()){
                        intent = new Intent();
                        builder = new StringBuilder("");
                        if (configurationManager.isEmailVerifyRequireonSignup()){
                            builder.append(emialEdt.getText().toString());
                        }else {
                            builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                        }
                        intent.putExtra("value",builder.toString());
                    }else {
                        // With no matching setting the listener returns without a result or
                        // finish; the spinner is already hidden.
                        if (!configurationManager.isPhoneLoginAvailable()) {
                            return;
                        }else {
                            intent = new Intent();
                            builder = new StringBuilder("");
                            if (!configurationManager.isPhoneLoginAvailable()) {
                                builder.append(emialEdt.getText().toString());
                            }else {
                                builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                            }
                            intent.putExtra("value",builder.toString());
                        }
                    }
                }else {
                    intent = new Intent();
                    builder = new StringBuilder("");
                    if (!configurationManager.isPhoneVerifyRequireonSignup()){
                        builder.append(emialEdt.getText().toString());
                    }else {
                        builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                    }
                    intent.putExtra("value", builder.toString());
                }
                setResult(RESULT_OK,intent);
                this.finish();

            } else {
                spinKit.setVisibility(View.GONE);
                Toast.makeText(OTPVerifierActivity.this, task.getException().getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Checks only that the needed input is non-empty, outlining it red when empty and grey when
     * filled; its branch order decides which input counts.
     */
    private boolean validateFields(){
        if (getIntent().getExtras().getString("OTP_TYPE").equals("2")){
            // For OTP_TYPE "2" the email field counts only when email verification is required and
            // phone verification is not.
            if (configurationManager.isEmailVerifyRequireonSignup() && !configurationManager.isPhoneVerifyRequireonSignup()){
                if (emialEdt.getText().toString().length() == 0) {
                    emailTxt.setTextColor(getResources().getColor(R.color.muted_red));
                    emialEdt.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                    return false;
                }
                emailTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
                emialEdt.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                return true;
            }else if (configurationManager.isPhoneVerifyRequireonSignup()){
                if (phoneEdt.getText().toString().length() == 0) {
                    phoneTxt.setTextColor(getResources().getColor(R.color.muted_red));
                    phoneLayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                    return false;
                }
                phoneTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
                phoneLayout.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            }else if (configurationManager.isEmailLoginAvailable() && !configurationManager.isPhoneLoginAvailable()){
                if (emialEdt.getText().toString().length() == 0) {
                    emailTxt.setTextColor(getResources().getColor(R.color.muted_red));
                    emialEdt.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                    return false;
                }
                emailTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
                emialEdt.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                return true;
            }else if (configurationManager.isPhoneLoginAvailable()){
                if (phoneEdt.getText().toString().length() == 0) {
                    phoneTxt.setTextColor(getResources().getColor(R.color.muted_red));
                    phoneLayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                    return false;
                }
                phoneTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
                phoneLayout.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            }else {
                // With no usable setting for OTP_TYPE "2" validation always fails, so the generate
                // button only shows the missing-field message.
                return false;
            }
        }else {
            // For other OTP_TYPE values the email check runs first and its outcome is kept in
            // email.
            boolean email;
            email = false;
            if (configurationManager.isEmailVerifyRequireonSignup()){
                if (emialEdt.getText().toString().length() == 0) {
                    emailTxt.setTextColor(getResources().getColor(R.color.muted_red));
                    emialEdt.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                    email = false;

                }else {
                    emailTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
                    emialEdt.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                    email = true;
                }

            }
            // When phone verification is required, the phone check's outcome is returned and the
            // email outcome is not used.
            if (configurationManager.isPhoneVerifyRequireonSignup()){
                if (phoneEdt.getText().toString().length() == 0) {
                    phoneTxt.setTextColor(getResources().getColor(R.color.muted_red));
                    phoneLayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                    return false;
                }
                phoneTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
                phoneLayout.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                return true;
            }
            // Reached only when phone verification is off; false when email verification is also
            // off, because email starts false.
            return email;

        }
        return true;
    }

    /**
     * Pairs the stored verificationId with the typed code and signs in; the spinner shown here is
     * hidden only by the sign-in completion listener.
     */
    private void verifyCode(String code) {
        spinKit.setVisibility(View.VISIBLE);
        try {
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
            signInWithCredential(credential);
        }catch (Exception e){}
    }

    /**
     * Handles request 1000 with RESULT_OK: when Firebase's current user has a non-empty phone
     * number it returns the same "value" as the other success paths.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (!FirebaseAuth.getInstance()
                    .getCurrentUser()
                    .getPhoneNumber()
                    .isEmpty()) {
                FirebaseAuth.getInstance()
                        .getCurrentUser()
                        .getPhoneNumber();
                StringBuilder builder;
                Intent intent;

                if (getIntent().getExtras().getString("OTP_TYPE").equals("2")){
                    if (configurationManager.isPhoneVerifyRequireonSignup()){
                        intent = new Intent();
                        builder = new StringBuilder("");
                        if (!configurationManager.isPhoneVerifyRequireonSignup()){
                            builder.append(emialEdt.getText().toString());
                        }else {
                            builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                        }
                        intent.putExtra("value", builder.toString());
                    }else  if (configurationManager.isEmailVerifyRequireonSignup()){
                        intent = new Intent();
                        builder = new StringBuilder("");
                        if (configurationManager.isEmailVerifyRequireonSignup()){
                            builder.append(emialEdt.getText().toString());
                        }else {
                            builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                        }
                        intent.putExtra("value",builder.toString());
                    }else {
                        if (!configurationManager.isPhoneLoginAvailable()) {
                            return;
                        }else {
                            intent = new Intent();
                            builder = new StringBuilder("");
                            if (!configurationManager.isPhoneLoginAvailable()) {
                                builder.append(emialEdt.getText().toString());
                            }else {
                                builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                            }
                            intent.putExtra("value",builder.toString());
                        }
                    }
                }else {
                    intent = new Intent();
                    builder = new StringBuilder("");
                    if (!configurationManager.isPhoneVerifyRequireonSignup()){
                        builder.append(emialEdt.getText().toString());
                    }else {
                        builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                    }
                    intent.putExtra("value", builder.toString());
                }
                setResult(RESULT_OK,intent);
                this.finish();
            }
        }
    }


    /**
     * Both back actions return RESULT_OK with "value" set to "0", so the caller tells a cancel
     * apart by that value, not by the result code.
     */
    @OnClick(R.id.back)
    public void onBackButtonClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("value", "0");
        setResult(RESULT_OK,intent);
        this.finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("value", "0");
        setResult(RESULT_OK,intent);
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpverifier);
        ButterKnife.bind(this);
        attachRootView(rootView);
        loadingBottomDialogue = LoadingBottomDialogue.newInstance(""
                + getString(R.string.logging_out));
        loadingBottomDialogue.setCancelable(false);

        // For the "ar" locale the phone field's text is aligned right.
        if (getSessionmanager().getLocale().equals("ar")){
            phoneEdt.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        setviewAccordingToCofiguration();

        // mAuth is set after the layout setup may have requested an SMS; sendVerificationCode uses
        // its own FirebaseAuth, and the callbacks that lead to sign-in are posted to the main
        // thread, so they run after onCreate returns.
        if (getConfigurationManager().isOtpFromFireBase()){
            mAuth = FirebaseAuth.getInstance();
        }
    }

    @OnClick(R.id.generateOtpBtn)
    public void ongenerateOtpButtonClick(View view) {
        hidekeyBoard();
        try {
            if (validateFields()){
                if (getConfigurationManager().isOtpFromFireBase()){
                    Log.e("***Firebase sent number",countryCodePicker.getSelectedCountryCodeWithPlus()+phoneEdt.getText().toString());
                    sendVerificationCode(countryCodePicker.getSelectedCountryCodeWithPlus()+phoneEdt.getText().toString());
                }else {
                    callGenerateOTPApi();
                }
            }else {
                Snackbar.make(rootView, "" + getString(R.string.required_field_missing), Snackbar.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.verifyButton)
    public void onverifyButtonClick(View view) {
        hidekeyBoard();
        if (getConfigurationManager().isOtpFromFireBase()){
            input_OTP = otpEdt.getText().toString().trim();
            if (input_OTP.equals("")){
                Toast.makeText(OTPVerifierActivity.this,R.string.required_field_missing,Toast.LENGTH_SHORT).show();
            }else {
                verifyCode(otpEdt.getText().toString());
            }
        }else {
            String msg = "";
            if (otpEdt.getText().toString().length() == 0){
                msg = new StringBuilder("").append(getString(R.string.required_field_missing)).toString();
                Snackbar.make(rootView, msg, Snackbar.LENGTH_SHORT).show();
            }else {
                // The "" + prefix turns a null stored code into "null", which a typed code cannot
                // match unless the user types that text.
                if (("" + RegisterActivityPhaseOne.Otp_To_Verify).equals(otpEdt.getText().toString())){
                    StringBuilder builder;
                    Intent intent;

                    if (getIntent().getExtras().getString("OTP_TYPE").equals("2")){
                        if (configurationManager.isPhoneVerifyRequireonSignup()){
                            intent = new Intent();
                            builder = new StringBuilder("");
                            if (!configurationManager.isPhoneVerifyRequireonSignup()){
                                builder.append(emialEdt.getText().toString());
                            }else {
                                builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                            }
                            intent.putExtra("value", builder.toString());
                        }else  if (configurationManager.isEmailVerifyRequireonSignup()){
                            intent = new Intent();
                            builder = new StringBuilder("");
                            if (configurationManager.isEmailVerifyRequireonSignup()){
                                builder.append(emialEdt.getText().toString());
                            }else {
                                builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                            }
                            intent.putExtra("value",builder.toString());
                        }else {
                            if (!configurationManager.isPhoneLoginAvailable()) {
                                return;
                            }else {
                                intent = new Intent();
                                builder = new StringBuilder("");
                                if (!configurationManager.isPhoneLoginAvailable()) {
                                    builder.append(emialEdt.getText().toString());
                                }else {
                                    builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                                }
                                intent.putExtra("value",builder.toString());
                            }
                        }
                    }else if(getIntent().getExtras().getString("OTP_TYPE").equals("3")){
                        // For OTP_TYPE "3" logout runs only when one of the three settings holds;
                        // either way the method returns with no result and no finish.
                        if (configurationManager.isPhoneVerifyRequireonSignup() ||
                                configurationManager.isEmailVerifyRequireonSignup() ||
                                configurationManager.isPhoneLoginAvailable()) {
                            Toast.makeText(this, R.string.phone_change_login, Toast.LENGTH_LONG).show();
                            fetchLogout();
                        }

                        return;
                    }else {
                        intent = new Intent();
                        builder = new StringBuilder("");
                        if (!configurationManager.isPhoneVerifyRequireonSignup()){
                            builder.append(emialEdt.getText().toString());
                        }else {
                            builder.append(countryCodePicker.getSelectedCountryCodeWithPlus()).append(phoneEdt.getText().toString());
                        }
                        intent.putExtra("value", builder.toString());
                    }
                    setResult(RESULT_OK,intent);
                    this.finish();
                }else {
                    // A mismatch keeps code entry open so the user can type the code again.
                    Snackbar.make(rootView, "OTP Incorrect.", Snackbar.LENGTH_SHORT).show();
                }
            }
        }
    }

}
