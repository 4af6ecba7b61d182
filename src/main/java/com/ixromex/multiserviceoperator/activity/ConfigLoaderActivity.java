/*
 * Startup screen that loads the server configuration and the localized strings, then sends the
 * user to the main screen, the login choices, an update prompt or the splash screen. onCreate
 * sends the string request at once. When location permission is held, it either waits for a push
 * subscription before fetching configuration or fetches configuration and routes by session
 * straight away. A configuration result goes through checkAppVersion to checkSession, then to
 * checkDemoLogin and setLanguageAtOnce. The flag is_version_dialog_is_shown is shared by onCreate,
 * onResume and the update dialog, and holds off refetching while that dialog is up.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.LocationService;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.developer.SecretFetcher;
import com.ixromex.multiserviceoperator.dialogs.DemoLoginDialog;
import com.ixromex.multiserviceoperator.dialogs.LoadingBottomDialogue;
import com.ixromex.multiserviceoperator.dialogs.secretSelector.SecretSelectorDialog;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.ixromex.multiserviceoperator.models.ModelUpdatedString;
import com.ixromex.multiserviceoperator.utils.ShortcutUtils;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.bumptech.glide.Glide;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;
import com.onesignal.OneSignal;

import dev.b3nedikt.restring.Restring;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses inherited members such as permissionManager, apiManager, configurationManager,
 * sessionManager, showErrorDialoge and handleApiErroCode, none of which are declared in this
 * class.
 */
public class ConfigLoaderActivity extends BaseActivity {
    public static final String TAG = "ConfigLoaderActivity";

    @BindView(R.id.splashtext)
    public TextView splashtext;

    @BindView(R.id.logo)
    public ImageView logo;

    @BindView(R.id.loginButton)
    public Button loginButton;

    @BindView(R.id.selectLanguage)
    public Button selectLanguage;

    @BindView(R.id.signInButton)
    public Button signInButton;

    @BindView(R.id.demoLogin)
    public Button demoLogin;
    @BindView(R.id.changeDomainButton)
    public Button changeDomainButton;

    @BindView(R.id.progress)
    public ProgressBar progress;

    @BindView(R.id.buttonLayout)
    public LinearLayout buttonLayout;

    @BindView(R.id.rootView)
    public CoordinatorLayout rootView;

    /**
     * Built in onCreate. It is started only from onLocationPermissionAllowed and stopped in
     * onDestroy.
     */
    public Intent locationintent;
    public ShortcutUtils shortcutUtils;

    /**
     * Created in onCreate before setstring is called, so setLanguageAtOnce can show it whenever
     * the string result arrives.
     */
    public LoadingBottomDialogue loadingBottomDialogue;
    /**
     * Holds the latest five-second wait for a push subscription. Each retry replaces it, and
     * onDestroy cancels whichever one is current.
     */
    public CountDownTimer playerIdTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_config_loader);
        ButterKnife.bind(this);
        attachRootView(rootView);

        loadingBottomDialogue = LoadingBottomDialogue.newInstance("" + getString(R.string.setting_up_your_language));

        selectLanguage.setBackground(StatusUtil.getRoundCornerBackground("AF3330"));
        // Applies the stored locale to resources before any text on this screen is set from string
        // resources.
        getLocaleManager().updateResources(getSessionmanager().getLocale());
        // The string request runs apart from the configuration path below, and its result may
        // start the one-time language setup on its own.
        setstring();


        Glide.with(this)
                .load(R.drawable.logo)
                .into(logo);
        locationintent = new Intent(ConfigLoaderActivity.this, LocationService.class);
        clearUpNotification(ZNotificationManager.LOGOUT);
        clearNotification();
        // Without location permission this block is skipped. onResume can still fetch
        // configuration, and onLocationPermissionAllowed takes the player-id path once permission
        // is granted and an update is pending.
        if (permissionManager.isLocationPermission()) {
            // A pending update, as set by OnDomainCLick before recreate, waits for the push
            // subscription first.
            if (getSessionmanager().isConfigUpdatable()) {
                fetchPlayerIdThenConfiguration("" + getString(R.string.fetching_player_id));
            } else {
                // Otherwise configuration is refreshed in the background while checkSession routes
                // at once on the configuration already stored.
                if (!is_version_dialog_is_shown) {
                    fetchConfiguation();
                }
                checkSession();
            }

        }
        SecretFetcher.getSecrets(changeDomainButton);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopService does nothing when the service was never started, which is the case whenever
        // onLocationPermissionAllowed did not start it.
        stopService(locationintent);
        // A closed screen waits for the player id no more.
        OneSignal.removeSubscriptionObserver(osSubscriptionObserver);
        // Null when the device was already subscribed, because in that case no timer was ever
        // started.
        if (playerIdTimer != null) {
            playerIdTimer.cancel();
        }
    }


    @Override
    public void onLocationPermissionAllowed(boolean isPermissionAllowed) {//Called when permission request is accepted.
        // Both conditions must hold. Without a pending configuration update, a granted permission
        // neither starts the location service nor begins the player-id wait.
        if (isPermissionAllowed && getSessionmanager().isConfigUpdatable()) {
            //Then start Getting players id from there get config ;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // From Android O, a start from the background must use startForegroundService, and
                // the service must then post its notification promptly.
                startForegroundService(locationintent);
            } else {
                startService(locationintent);
            }
            fetchPlayerIdThenConfiguration("" + getString(R.string.fetching_player_id));
        }
    }

    /**
     * Shows the waiting text and the spinner. If the device is already subscribed for push, it
     * fetches configuration at once; otherwise it registers osSubscriptionObserver and starts the
     * five-second check, which may call this method again.
     */
    private void fetchPlayerIdThenConfiguration(String fetching_player_id) {//Functions are called here in queue
        splashtext.setText("" + fetching_player_id);
        progress.setVisibility(View.VISIBLE);
        if (OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getSubscribed()) {
            fetchConfiguation();

        } else {
            // Registered once per attempt. The timer removes it before calling back in, so retries
            // do not stack observers.
            OneSignal.addSubscriptionObserver(osSubscriptionObserver);
            checkPlayerIdAfterSomeTime();
        }
    }

    /**
     * Listener for the configuration request. Only onResultOne moves the screen on; onResultZero
     * just shows the server text and leaves the user on this screen.
     */
    public OnApiCallListeners onConfigurationApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onApiParseException(String apiKey, String exception) {
            // Any failure while showing the message is swallowed, so this callback never throws.
            try {
                splashtext.setText(apiKey + ": " + exception);
                // No retry is offered for a parse failure, unlike onError. Any action on the
                // dialog finishes the screen.
                showErrorDialoge("Config Parse Error", "" + exception,()->finish());
            } catch (Exception e) {
            }
        }

        @Override
        public void onError(String apiKey, k.d.c.a apiError) {
            // fetchConfiguation is passed as the retry action, so a retry repeats the same request
            // with this same listener.
            handleApiErroCode(apiError, () -> fetchConfiguation());
        }

        @Override
        public void onProgress(String apiKey, String progress) {

            // ON_START hides every choice. Any other progress value hides only the spinner, so the
            // buttons stay hidden until checkDemoLogin shows them again.
            if (("" + ApiListenerKeys.ON_START).equals(progress)) {
                ConfigLoaderActivity.this.progress.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.GONE);
                selectLanguage.setVisibility(View.GONE);
                demoLogin.setVisibility(View.GONE);
            } else {
                ConfigLoaderActivity.this.progress.setVisibility(View.GONE);
            }
        }

        @Override
        public void onResultOne(String apiKey, String response) {

            try {
                // Cleared before parsing, so even a malformed response counts as handled and the
                // next start skips the player-id wait.
                getSessionmanager().setConfigUptable(false);
                ModelConfiguration config = getGson().fromJson(response, ModelConfiguration.class);
                // Stores the raw response together with its version. The version text shown next
                // is read back from configurationManager.
                configurationManager.updateConfiguration(response, config.getVersion());
                splashtext.setText(getString(R.string.configuraton_version) + configurationManager.getAppAndroidVersion());
                // A screen that has already sent the user on (onCreate routes at once when no
                // update is pending) only keeps the new configuration.
                if (!isFinishing()) {
                    checkAppVersion();
                }
            } catch (Exception e) {
                // A parse or storage failure only raises a toast and no routing happens, so the
                // screen stays on its current text.
                Toast.makeText(ConfigLoaderActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onResultZero(String apiKey, String response) {
            splashtext.setText("" + response);
        }
    };
    /**
     * Jackson mapper used only to read the string map in setstring. The model classes are parsed
     * with Gson.
     */
    public ObjectMapper mapper = new ObjectMapper();
    /**
     * While this is true, onResume skips fetchConfiguation, so the update dialog is not raised a
     * second time on top of itself.
     */
    public boolean is_version_dialog_is_shown = false;

    /**
     * Reads the update prompt from the stored configuration. For example, with show_dialog true
     * and mandatory false the dialog has OK and Cancel, and Cancel continues to checkSession. With
     * mandatory true only OK exists, so the user can never get past this screen while the server
     * asks for the update.
     */
    private void checkAppVersion() {
        ModelConfiguration.DataBean.AppVersionDialogBean appVersionDialogBean = configurationManager.getAppVersion();
        if (appVersionDialogBean.isShow_dialog()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ConfigLoaderActivity.this);
            // Back and outside taps cannot close the dialog; only its buttons can.
            builder.setCancelable(false);
            builder.setMessage("" + appVersionDialogBean.getDialog_message())
                    .setPositiveButton("" + getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Reset before leaving for the store, so onResume refetches on return.
                            // checkAppVersion then runs again and shows the dialog again if the
                            // server still asks for it.
                            is_version_dialog_is_shown = false;
                            Toast.makeText(ConfigLoaderActivity.this, "Navigate to Play-store", Toast.LENGTH_SHORT).show();
                            final String appPackageName = getPackageName();
                            String link = "https://play.google.com/store/apps/details?id=" + appPackageName;
                            // Opens the store listing for this package name in whatever app
                            // handles the URI.
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(link));
                            startActivity(i);

                        }
                    });
            if (!appVersionDialogBean.isMandatory()) {
                builder.setNegativeButton("" + getString(R.string.cancel), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        is_version_dialog_is_shown = false;
                        checkSession();
                    }
                });
            }
            builder.create().show();
            // Set after show. From here until a button is pressed, returning to this screen does
            // not trigger a refetch.
            is_version_dialog_is_shown = true;
        } else {
            checkSession();//Passes to Back if anything  is not valid
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including right after onCreate, so configuration
        // is refreshed each time unless the update dialog is up.
        if (!is_version_dialog_is_shown) {
            fetchConfiguation();
        }
    }

    /*
        Fetch configs from the server
     */
    private void fetchConfiguation() {
        // device and apk_version are fixed values. The reply decides whether checkAppVersion shows
        // the update prompt.
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("device", "1");
        hashMap.put("apk_version", "1.3");
        splashtext.setText(getString(R.string.fetching_your_work_config));
        // The result arrives in onConfigurationApiCallListeners.
        apiManager.postRequest(EndPoints.Configuration, onConfigurationApiCallListeners,hashMap );
    }

    /**
     * Asks the server for the string table of the stored locale, sending the last stored string
     * version, and installs the returned texts with Restring.
     */
    private void setstring() {
        //here we need to call APi to set constant strings.

        HashMap <String,String> hashMap = new HashMap<>();
        // onResultOne replaces this with latest_version, so the next request sends the newest
        // version received.
        hashMap.put("version", sessionManager.getUpdateStringVersion());
        hashMap.put("loc", sessionManager.getLocale());
        hashMap.put("platform", "android");
        hashMap.put("app", "DRIVER");
        try {
            getApiManager().postRequest(EndPoints.String, new OnApiCallListeners() {


                @Override
                public void onApiParseException(String apiKey, String exception) {
                    ConfigLoaderActivity.this.splashtext.setText(apiKey + ": " + exception);
                    showErrorDialoge("Config Parse Error", "" + exception,()->finish());
                }

                @Override
                public void onError(String apiKey, k.d.c.a apiError) {
                    // A retry repeats the whole string request with a new listener.
                    handleApiErroCode(apiError, () -> setstring());
                }

                @Override
                public void onProgress(String apiKey, String progress) {

                    // Uses the same visibility rules as the configuration listener, so whichever
                    // request reports last decides whether the spinner shows.
                    if (("" + ApiListenerKeys.ON_START).equals(progress)) {
                        ConfigLoaderActivity.this.progress.setVisibility(View.VISIBLE);
                        buttonLayout.setVisibility(View.GONE);
                        selectLanguage.setVisibility(View.GONE);
                        demoLogin.setVisibility(View.GONE);
                    } else {
                        ConfigLoaderActivity.this.progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onResultOne(String apiKey, String response) {
                    //store the new string version and load the received strings for their locale
                    ModelUpdatedString modelUpdatedString = MainApplication.getgson().fromJson("" + response, ModelUpdatedString.class);
                    sessionManager.setUpdatedStringVersion(modelUpdatedString.getData().getLatest_version());
                    // The response is read again as raw JSON to reach data.string and data.locale
                    // as untyped values.
                    JSONObject resposnes = null;
                    try {
                        resposnes = new JSONObject("" + response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONObject dataRequest = null;
                    try {
                        dataRequest = new JSONObject("" + resposnes.opt("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    try {
                        // data.string is read as a map from string key to text and registered for
                        // the locale named in data.locale. Through the Restring-wrapped context,
                        // those keys then return these texts instead of the bundled ones.
                        Map<String, CharSequence> stringLocaleMap = mapper.readValue("" + dataRequest.opt("string"), new TypeReference<Map<String, CharSequence>>() {
                        });
                        Locale locale = new Locale("" + dataRequest.opt("locale"));

                        Restring.setStrings(locale, stringLocaleMap);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    getConfigurationManager().getDefaultLocale();

                    // Passes the locale from the server's answer. On a first run this starts the
                    // one-time language setup; on later runs it only checks maintenance.
                    setLanguageAtOnce("" + modelUpdatedString.getData().getLocale());
                    // A fresh SessionManager reads the stored locale. After a first run of
                    // setLanguageAtOnce, that is the server locale just saved.
                    Locale.setDefault(new Locale("" + new SessionManager(ConfigLoaderActivity.this).getLocale()));
                }

                @Override
                public void onResultZero(String apiKey, String response) {

                    getConfigurationManager().getDefaultLocale();

                    // When the server sends no update, the configuration's default locale is used
                    // instead.
                    setLanguageAtOnce("" + getConfigurationManager().getDefaultLocale());

                    Locale.setDefault(new Locale("" + new SessionManager(ConfigLoaderActivity.this).getLocale()));
                }
            }, hashMap);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the one-time language setup. If the session flag is not yet set, it stores the given
     * locale, shows the loading sheet, and after three seconds opens SplashScreenActivity and
     * finishes. Once the flag is set, it only runs the maintenance check. Both the string result
     * and checkDemoLogin call it, and the flag lets only the first caller run the setup.
     */
    public void setLanguageAtOnce(String locale) {
        if (!getSessionmanager().isConfigScreenLanguageSet()) {


            getSessionmanager().setLocale("" + locale);
            loadingBottomDialogue.show(getSupportFragmentManager(), "loading");
            // 3000 ms in total with 1000 ms ticks. The ticks do nothing; only onFinish acts.
            new CountDownTimer(3000, 1000) {

                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    loadingBottomDialogue.dismiss();
                    // A failure to start the next screen or to finish is swallowed.
                    try {
                        startActivity(new Intent(ConfigLoaderActivity.this, SplashScreenActivity.class));
                        finish();
                    } catch (Exception e) {

                    }

                }
            }.start();
            // Set right after the timer starts, not in onFinish, so a second call during the three
            // seconds goes to checkMaintainanceMode instead of starting another setup.
            getSessionmanager().setConfigScreenLanguage(true);
        } else {
            checkMaintainanceMode();
        }
    }

    /**
     * Blocks the app only when maintenance is on and the session locale equals the default locale.
     * For example, with default "en", session "en" shows the alert and session "fr" passes
     * through.
     */
    private void checkMaintainanceMode() {
        if (configurationManager.isAppIsUndemaintainance() && configurationManager.getDefaultLocale().equals("" + sessionManager.getLocale())) {
            // Dismissing the alert finishes the activity.
            showErrorDialoge("" + getString(R.string.alert), "" + getString(R.string.app_under_maintainance), () -> {

                finish();
            });
        }
    }

    /**
     * Does not finish this screen, so coming back returns here and onResume refetches
     * configuration.
     */
    public void onChangeLanguageButtonClick(View view) {
        startActivity(new Intent(this, LanguageSelectAcivity.class));
    }

    /**
     * A stored login goes straight to MainActivity and finishes this screen. Otherwise the login
     * choices are shown.
     */
    private void checkSession() {
        if (getSessionmanager().isLogin()) {
            startActivity(new Intent(ConfigLoaderActivity.this, MainActivity.class));
            finish();
        } else {

            checkDemoLogin();
        }

    }

    // checking demo mode
    private void checkDemoLogin() {
        // Shows again the choices that the ON_START progress callbacks hid, and relabels them in
        // the current language.
        buttonLayout.setVisibility(View.VISIBLE);
        selectLanguage.setVisibility(View.VISIBLE);
        demoLogin.setText("" + getString(R.string.demo_login));
        loginButton.setText("" + getString(R.string.login));
        signInButton.setText("" + getString(R.string.sign_up));
        splashtext.setText("" + getString(R.string.configuraton_version) + configurationManager.getAppAndroidVersion());
        // The demo button is only ever shown here, never hidden. onProgress hides it again at the
        // next request start.
        if (configurationManager.isDemoMode()) {
            demoLogin.setVisibility(View.VISIBLE);
        }
        // On a first run this starts the language setup and moves to the splash screen after three
        // seconds; otherwise it only checks maintenance.
        setLanguageAtOnce("" + getConfigurationManager().getDefaultLocale());

    }



    /**
     * finish keeps back navigation from returning to this screen.
     */
    public void onLoginbuttonClick(View view) {
        startActivity(new Intent(ConfigLoaderActivity.this, LoginActivity.class));
        finish();
    }

    /**
     * Like login, this finishes the screen, so back does not return here.
     */
    public void onSigninbuttonClick(View view) {
        startActivity(new Intent(ConfigLoaderActivity.this, RegisterActivityPhaseOne.class));
        finish();
    }


    private void askPermission() {
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 232);
    }

    /**
     * After five seconds, fetches configuration if the stored country code equals "EG" or the
     * device is now subscribed. Otherwise it removes the observer and calls
     * fetchPlayerIdThenConfiguration again with " ." added to the current text. For example, text
     * T becomes "T ." and then "T . .", one retry every five seconds until subscribed or
     * destroyed.
     */
    private void checkPlayerIdAfterSomeTime() {
        playerIdTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                // An exception here, such as from a null country code, is swallowed, and this
                // timer then leads to no further step.
                try {
                    if (getSessionmanager().getCountrycode().equals("EG") || OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getSubscribed()) {
                        fetchConfiguation();
                    } else {
                        OneSignal.removeSubscriptionObserver(osSubscriptionObserver);
                        fetchPlayerIdThenConfiguration(splashtext.getText().toString() + " .");
                    }
                } catch (Exception e) {
                }

            }
        }.start();
    }

    /**
     * Only refreshes the waiting text. The fetch itself still waits for the timer's next check.
     */
    public OSSubscriptionObserver osSubscriptionObserver = new OSSubscriptionObserver() {
        @Override
        public void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges) {
            // Fires for every change except going from subscribed to unsubscribed: true to true,
            // false to true and false to false all pass.
            if (stateChanges.getTo().getSubscribed() || !stateChanges.getFrom().getSubscribed()) {
                splashtext.setText("" + getString(R.string.fetching_player_id));
            }
        }
    };

    public void onDemoLoginClick(View view) {
        DemoLoginDialog.getInstance().show(getSupportFragmentManager(), "demologin");
    }

    /**
     * The chosen entry's base URL, keys, app name, logo and colour are written to the session and
     * the pending-update flag is set. recreate then reruns onCreate, which with location
     * permission waits for the push subscription before fetching the new configuration.
     */
    public void OnDomainCLick(View view) {
        SecretSelectorDialog.newInstance(table -> {
            getSessionmanager().setCredentials(table.getBaseUrl(),table.getPublicKey(),table.getSecretkey(),table.getAppName(),table.getLogo(),table.getPrimaryColor());
            getSessionmanager().setConfigUptable(true);
            recreate();
        }).show(getSupportFragmentManager(),"secret");



    }



    @Override
    public void attachBaseContext(Context base) {
        // Runs before onCreate, so the locale is read through a SessionManager built on the base
        // context passed in.
        String languageCode = new SessionManager(base).getLocale();
        Locale locale = new Locale("" + languageCode);
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;

        // Changes the base resources in place before wrapping, so both wrappers see the stored
        // locale.
        base.getResources().updateConfiguration(config, base.getResources().getDisplayMetrics());
        // Restring wraps the context first and ViewPump wraps that, so string lookups here can
        // return the texts that setstring registered.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(Restring.wrapContext(base)));
    }

}
