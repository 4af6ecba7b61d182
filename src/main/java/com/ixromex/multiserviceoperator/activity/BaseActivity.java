/*
 * Sets up each activity built on it with the session's locale, a fixed font scale, a
 * ViewPump-wrapped context and a theme named in the session, then offers shared helpers for
 * dialogs, snackbars, phone calls, notifications and navigation. Permission results for request
 * code 1 and EventBus notification events are routed to hook methods, most of them empty, that
 * subclasses override. Navigation opens Google Maps or a web route and may first ask for
 * notification access, continuing through NAVIGATE_AFTER_PERMISSION on a later onResume. A
 * floating widget service is stopped on each onResume and may be started again from onDestroy, the
 * kind chosen by whether ride details are stored.
 */
package com.ixromex.multiserviceoperator.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.developer.NotificationPoster;
import com.ixromex.multiserviceoperator.di.DaggerMainComponent;
import com.ixromex.multiserviceoperator.di.ProjectMainModule;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.ErrorBottomDialoge;
import com.ixromex.multiserviceoperator.dialogs.LoadingBottomDialogue;
import com.ixromex.multiserviceoperator.dialogs.LocationConsentDialog;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;
import com.ixromex.multiserviceoperator.dialogs.NotificationAccessBotomDialog;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.events.SessionOutEvent;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.LocaleManager;
import com.ixromex.multiserviceoperator.managers.Mediamanager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.ServiceInstanceManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.managers.TimerManager;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelFloatingWidget;
import com.ixromex.multiserviceoperator.service.FloatingViewService;
import com.ixromex.multiserviceoperator.service.FloatingViewServiceForLiveDriver;
import com.ixromex.multiserviceoperator.utils.ServiceUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import androidx.appcompat.app.ViewPumpAppCompatDelegate;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import m.a.a.e_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base for the app's activities. The managers are injected in onCreate, and every lifecycle step
 * is recorded in activityStatesManager under the simple class name. EventBus registration lasts
 * from onStart or onResume to onPause, and the screen is kept on while the activity is created or
 * resumed.
 */
public class BaseActivity extends AppCompatActivity {

    public final static String TAG = BaseActivity.class.getSimpleName();
    /**
     * Assigned in onCreate before injection, so it is null until then.
     */
    public FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Filled by injection and then overwritten in onCreate with the system inflater service;
     * getLayoutInflater returns this field instead of the framework's inflater.
     */
    @Inject
    public LayoutInflater layoutInflater;
    @Inject
    public ZNotificationManager zNotificationManager;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public TimerManager timerManager;
    @Inject
    public PermissionManager permissionManager;
    @Inject
    public ConfigurationManager configurationManager;
    @Inject
    public ApiManager apiManager;
    @Inject
    public GsonManager gsonManager;
    @Inject
    public LocaleManager localeManager;
    @Inject
    public ActivityStatesManager activityStatesManager;
    @Inject
    public NotificationPoster notificationPoster;
    @Inject
    public ServiceInstanceManager serviceInstanceManager;
    @Inject
    public Mediamanager mediamanager;
    @Inject
    public AnalyticsDbManager analyticsDbManager;
    /**
     * Request code passed to startActivityForResult when checkDrawOverlayPermission opens the
     * overlay settings screen.
     */
    public int OVERLAY_REQUEST_CODE = 181;
    /**
     * Set only through attachRootView; every snackbar helper, the denial snackbars in
     * onRequestPermissionsResult and hidekeyBoard use it, so a subclass must attach its root view
     * before calling them.
     */
    public View rootView;
    /**
     * Built in onCreate with the localized loading text and made non-cancelable, so the user
     * cannot dismiss it while it shows.
     */
    public LoadingBottomDialogue loadingBottomDialogue;


    /**
     * Static, so one value is shared by all activities; when CAMERA is granted, "1" calls
     * onExternalCameraPermissionAllowed and any other value calls
     * onExternalCamersPermissionAllowed.
     */
    public static String ISCHECKk = "1";
    /**
     * Created lazily by getDelegate and cached here so later calls return the same delegate.
     */
    public AppCompatDelegate appCompatDelegate = null;
    /**
     * Computed once in onCreate from the Maps package lookup; it selects the app intent or the web
     * route in startNavigation, so an install made after creation is not seen until the activity
     * is created again.
     */
    public boolean isInstalled = false;
    /**
     * Holds the number from a callToPhone attempt made while the call check failed, so
     * onPhonePermissionAlllowed can retry the call with it.
     */
    public String PHONE_AFTER_PERMISSION = "NA";
    /**
     * Set by choice 1 in the notification-access dialog. The next onResume clears it and starts
     * navigation to NAVIGATION_LAT and NAVIGATION_LNG with the floating widget.
     */
    public boolean NAVIGATE_AFTER_PERMISSION = false;

    /**
     * Coordinates saved by choice 1 of the notification-access dialog and read by onResume when
     * NAVIGATE_AFTER_PERMISSION is set.
     */
    public String NAVIGATION_LAT  = "";
    public String NAVIGATION_LNG  = "";


    /**
     * Offered from the denial snackbar when the system will no longer show the permission prompt;
     * OK opens this app's details page in system settings, where the permission can be granted by
     * hand, and Cancel asks the permission manager again.
     */
    private void showPermissionNeededDialog() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BaseActivity.this);
        String msg = "";
        msg = msg + "" + getString(R.string.location_disabled_permanently_text);
        alertDialogBuilder.setMessage(msg);

        alertDialogBuilder.setPositiveButton("OK",
                (arg0, arg1) -> {
                    final Intent i = new Intent();
                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(i);
                });


        alertDialogBuilder.setNegativeButton("Cancel",
                (dialogInterface, i) -> {
                    permissionManager.isLocationPermission(true, BaseActivity.this);
                });


        alertDialogBuilder.show();
    }


    /**
     * When error.f is 0 the no-internet dialog is shown with the given listener; any other value
     * shows an indefinite snackbar whose OK button finishes the activity and posts a notification
     * built from error.f, error.h and error.g turned into strings.
     */
    public void handleApiErroCode(k.d.c.a error, NoInternetbottomDialog.OnNoInternetConnectionListener onNoInternetConnectionListener){

        if (error.f == 0){
            showNointernetDialog(onNoInternetConnectionListener);
        }else {
            showSnackbarWithokButton("Server Error code:"+error.f+" ERR:"+error.g);
            notificationPoster.postNotificationForServerError(""+error.f,""+error.h,""+error.g);
        }
    }

    /**
     * Reads the theme name stored in the session and applies the matching style; the three
     * "Multi-service V1" names and any name not listed all map to AppTheme. It runs in onCreate
     * after injection because it needs sessionManager.
     */
    private void changeTheme() {
        String theme = sessionManager.getTheme();
        int mt;

        switch (theme){
            case "Buzz":
                mt  = R.style.Blue;

                setTheme(mt);
                break;

            case "Kayar":
                mt  = R.style.Green;

                setTheme(mt);
                break;
                
            case  "Ouiliv":
                mt  = R.style.Orange;
                setTheme(mt);
                break;

            case  "Apporio HandyMan":


                mt  = R.style.ApporioHandyMan;
                setTheme(mt);
                break;


            case  "Apporio Grocery App":
                mt  = R.style.ApporioGroceryApp;
                setTheme(mt);
                break;

            case  "Apporio Food App":
                mt  = R.style.ApporioFoodApp;
                setTheme(mt);
                break;


            case  "Multiservice (Pink Theme)":
                mt  = R.style.MultiSerVicePinkTheme;
                setTheme(mt);
                break;

            case  "Multi-service V1":
                mt  = R.style.AppTheme;
                setTheme(mt);
                break;

            case  "Multi-service V1 (FOOD)":
                mt  = R.style.AppTheme;
                setTheme(mt);
                break;

            case  "Multi-service V1 (GROCERY)":
                mt  = R.style.AppTheme;
                setTheme(mt);
                break;

            default:
                mt  = R.style.AppTheme;
                setTheme(mt);
                break;

        }

    }



    /**
     * Returns true when getPackageInfo finds the package and false when it throws
     * NameNotFoundException; the return value, not the isInstalled field, is the result.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);

            Log.e("installed", String.valueOf(isInstalled));
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("notinstall", String.valueOf(isInstalled));
            return false;
        }
    }

    /**
     * Passes the session locale to the locale manager; the local variable holds the same injected
     * instance returned by getLocaleManager.
     */
    private void setLanguage() {
        LocaleManager localeManager = getLocaleManager();
        localeManager.updateResources(getSessionmanager().getLocale());
    }

    /**
     * With Maps present it sends a google.navigation intent to the Maps package, so Lat "28.6" and
     * Lng "77.2" give "google.navigation:q=28.6,77.2"; without it a browser route from the current
     * position is opened. The widget is started after the activity launch, and any exception from
     * either path is caught and ignored.
     */
    private void startNavigation(String Lat, String Lng, boolean isCallFloatingWidget) {
        Log.e("installing", String.valueOf(isInstalled));
        try {

            // Google Maps installed: start turn-by-turn navigation in it, else open the web route
            if (isInstalled) {

                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + Lat + "," + Lng);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
                if (isCallFloatingWidget)
                    showFloatingWidget();
            } else {
                // The longitude string already starts with a comma, so the saddr part becomes
                // "lat,lng", for example "12.9,77.5".
                String current_latitude = "" + k.e.b.a.b().getLatitude();
                String current_longitute = "," + k.e.b.a.b().getLongitude();

                String markerlisting = "http://maps.google.com/maps?saddr=" + current_latitude + current_longitute + "&daddr=" + Lat + "," + Lng;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(markerlisting));
                startActivity(intent);
                if (isCallFloatingWidget)
                    showFloatingWidget();
            }

        } catch (Exception e) {

        }
    }

    /**
     * Forces fontScale to 1 and sets scaledDensity equal to density, so text ignores the user's
     * system font size; with density 2.75, scaledDensity also becomes 2.75. The result is written
     * into the base context's resources.
     */
    public void adjustFontScale(Configuration configuration) {
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    /**
     * Runs before onCreate and before injection, so the locale comes from a SessionManager built
     * on the raw context. It sets the default Locale and updates the resources' configuration
     * before wrapping the context through e_2.b and ViewPumpContextWrapper.
     */
    @Override
    public void attachBaseContext(Context newBase) {

        String lang = new SessionManager(newBase).getLocale()+"";


        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        newBase.getResources().updateConfiguration(config, newBase.getResources().getDisplayMetrics());
        super.attachBaseContext(ViewPumpContextWrapper.wrap(e_2.b(newBase)));
    }

    public void attachRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * When the permission manager's check passes, ACTION_CALL dials "tel:" plus the number at
     * once; otherwise the number is kept in PHONE_AFTER_PERMISSION for the retry made after a
     * CALL_PHONE grant.
     */
    @SuppressLint("MissingPermission")
    public void callToPhone(String phone) {
        if (permissionManager.isPhoneCallPemissionManager(true, this)) {
            Intent phoneIntent = new Intent(Intent.ACTION_CALL);
            String mobileNo = phone;
            phoneIntent.setData(Uri.parse("tel:" + mobileNo));
            startActivity(phoneIntent);
        }else{
            PHONE_AFTER_PERMISSION = phone;
        }
    }

    /**
     * Below Android M overlays need no grant, so it returns true; from M on, without the grant it
     * opens this package's overlay settings and returns false, and with the grant it returns true.
     */
    public boolean checkDrawOverlayPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, OVERLAY_REQUEST_CODE);
                return false;
            } else {

                return true;
            }
        }
    }

    /**
     * Cancels all of this app's notifications after a two-second delay; the ticks do nothing, and
     * only onFinish acts.
     */
    public void clearNotification() {
        new CountDownTimer(2000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                NotificationManager nMgr = (NotificationManager) BaseActivity.this.getSystemService(Context.NOTIFICATION_SERVICE);
                nMgr.cancelAll();

            }
        }.start();
    }

    /**
     * Waits the same two seconds, then hands the code to the notification manager's
     * finishNotificaiton.
     */
    public void clearUpNotification(int code) {
        new CountDownTimer(2000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                zNotificationManager.finishNotificaiton(code);
            }
        }.start();
    }

    public ActivityStatesManager getActivityStatesManager() {
        return activityStatesManager;
    }

    public AnalyticsDbManager getAnalyticsDbManager() {
        return analyticsDbManager;
    }

    public ApiManager getApiManager() {
        return this.apiManager;
    }

    public ConfigurationManager getConfigurationManager() {
        return configurationManager;
    }

    /**
     * Wraps the AppCompat delegate in ViewPumpAppCompatDelegate with e_2::b as its context
     * wrapper, building it only on the first call.
     */
    @Override
    public AppCompatDelegate getDelegate() {
        if (appCompatDelegate == null) {
            appCompatDelegate = new ViewPumpAppCompatDelegate(super.getDelegate(), this, e_2::b);
        }

        return appCompatDelegate;
    }

    /**
     * Delegates to the injected GsonManager, so it is usable only after onCreate has run
     * injection.
     */
    public Gson getGson() {
        return this.gsonManager.getGson();
    }

    /**
     * Returns the field assigned in onCreate; before injection it returns null.
     */
    @Override
    public LayoutInflater getLayoutInflater() {
        return this.layoutInflater;
    }

    public LoadingBottomDialogue getLoadingBottomDialogue() {
        return loadingBottomDialogue;
    }

    public LocaleManager getLocaleManager() {
        return localeManager;
    }

    public Mediamanager getMediamanager() {
        return mediamanager;
    }

    public NotificationPoster getNotificationPoster() {
        return notificationPoster;
    }

    public PermissionManager getPermissionManager() {
        return permissionManager;
    }

    public ServiceInstanceManager getServiceInstancDreManager() {
        return serviceInstanceManager;
    }

    public SessionManager getSessionmanager() {
        return this.sessionManager;
    }

    public TimerManager getTimerManager() {
        return timerManager;
    }

    public ZNotificationManager getZNotificationManager() {
        return zNotificationManager;
    }


    /**
     * The notification-access check applies only when the widget is requested; without the widget,
     * navigation always starts immediately.
     */
    public void goTonavigationApplication(String Lat, String Lng, boolean isCallFloatingWidget) {
        Log.e("install", String.valueOf(isInstalled));
        // navigation with the ride widget first asks for notification access while the app has none
        if (isCallFloatingWidget && !NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName())) {
            showDialogForNotificationAccess(Lat, Lng);
            return;
        }
        startNavigation(Lat, Lng, isCallFloatingWidget);
    }

    /**
     * Needs rootView set, since both the input service and the window token come from it.
     */
    public void hidekeyBoard() {
        InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    /**
     * Empty hook for subclasses, called when a BOOKING_ACCEPTED_BY_OTHER_DRIVER notification event
     * arrives.
     */
    public void onBookingExpire() {
    }

    /**
     * Order matters: injection must come before any manager use, so the state record, theme and
     * language all follow it. The theme and language are applied last, after the inflater, loading
     * dialog and Maps check are set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustFontScale(getResources().getConfiguration());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // ProjectMainModule receives this activity, and inject fills every @Inject field declared
        // above.
        DaggerMainComponent.builder()
                .projectMainModule(new ProjectMainModule(BaseActivity.this))
                .build()
                .inject(this);
        activityStatesManager.updateActivityState(getClass().getSimpleName(), "OnCreate");


        // Replaces the injected inflater with the system inflater service, so getLayoutInflater
        // returns this one.
        layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        this.loadingBottomDialogue = new LoadingBottomDialogue(getResources().getString(R.string.loading));
        this.loadingBottomDialogue.setCancelable(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isInstalled = isPackageInstalled("com.google.android.apps.maps", getPackageManager());

        changeTheme();
        setLanguage();

    }

    /**
     * The state is recorded as OnDestroy before isAnyActivityOpen is asked, so this activity does
     * not count as open when deciding whether to start a widget.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        activityStatesManager.updateActivityState(getClass().getSimpleName(), "OnDestroy");
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Once no tracked activity is open, the floating widget of the ride in the ride details is
        // started, or without a ride the live driver's widget.
        if (!getActivityStatesManager().isAnyActivityOpen()) {
            if (!sessionManager.getRideDetails().equals("NA")) {
                showFloatingWidget();
            } else {
                showFloatingWidgetForLiveDriver();
            }
        }

    }

    /**
     * Empty hook, called when CAMERA is granted and ISCHECKk is "1".
     */
    public void onExternalCameraPermissionAllowed() {
    }

    /**
     * Empty hook, called when CAMERA is granted and ISCHECKk holds any value other than "1".
     */
    public void onExternalCamersPermissionAllowed() {
    }

    /**
     * Empty hook, called when WRITE_EXTERNAL_STORAGE is the first granted permission.
     */
    public void onExternalStoragePermissionAllowed() {
    }

    /**
     * Empty hook, called with true on most grants and with false on every denial or empty result
     * for request code 1.
     */
    public void onLocationPermissionAllowed(boolean isAllowed) {
    }

    /**
     * Delivered on the main thread. LOGOUT shows a non-cancelable alert whose dismissal opens
     * SplashScreenActivity and finishes this one, without clearing the session. The other types
     * are checked one by one and each calls its own hook, while unknown types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificatonEvents(NotificationEvent notificationEvent) {
        if (notificationEvent.NotificatioType.equals("LOGOUT")) {

            DialogFragment dialog = AlertBottonDialog.newInstance(getString(R.string.session_out), getString(R.string.it_seems_login_other_device), () -> {
                startActivity(new Intent(BaseActivity.this, SplashScreenActivity.class));
                finish();
            });
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "alert");
        } else {

            if (notificationEvent.NotificatioType.equals("CANCEL_ORDER")) {
                this.onOrdrCancelEvent();
            }
            if (notificationEvent.NotificatioType.equals("CANCEL_BOOKING")) {
                this.onRideCancelEvent();
            }
            if (notificationEvent.NotificatioType.equals("BOOKING_ACCEPTED_BY_OTHER_DRIVER")) {
                this.onBookingExpire();
            }
        }
    }


    /**
     * Shares its name with the NotificationEvent handler, but EventBus picks the handler by
     * parameter type. The OK action clears the session before opening SplashScreenActivity and
     * finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificatonEvents(SessionOutEvent sessionOutEvent) {


        showErrorDialoge( getString(R.string.session_out), getString(R.string.session_expire_on_device),() -> {
            getSessionmanager().clearSession();
            startActivity(new Intent(BaseActivity.this, SplashScreenActivity.class));
            finish();
        });
    }


    /**
     * Empty hook for subclasses, called on a CANCEL_ORDER notification event.
     */
    public void onOrdrCancelEvent() {

    }

    /**
     * Unregistering here pairs with the registration in onStart or onResume, so a paused activity
     * receives no events.
     */
    @Override
    public void onPause() {
        super.onPause();
        activityStatesManager.updateActivityState(getClass().getSimpleName(), "OnPause");
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Retries the call with the number saved when the earlier check failed.
     */
    public void onPhonePermissionAlllowed() {
        callToPhone(""+PHONE_AFTER_PERMISSION);
    }

    /**
     * Only request code 1 is handled, and only the first permission and result are read. On a
     * grant, CALL_PHONE, storage and CAMERA call their hooks, but the else belongs to the CAMERA
     * test, so any non-CAMERA grant, including CALL_PHONE, also calls
     * onLocationPermissionAllowed(true).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 1:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (permissions[0].equals(Manifest.permission.CALL_PHONE)) {
                        onPhonePermissionAlllowed();
                    }
                    if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        onExternalStoragePermissionAllowed();
                    }
                    if (permissions[0].equals(Manifest.permission.CAMERA)) {
                        if (ISCHECKk.equals("1")) {
                            onExternalCameraPermissionAllowed();
                        } else {
                            onExternalCamersPermissionAllowed();
                        }
                    } else {
                        onLocationPermissionAllowed(true);
                    }
                } else {
                    onLocationPermissionAllowed(false);
                    // Any exception thrown in this branch, including from building the snackbar,
                    // is shown as a toast.
                    try {
                        // A false rationale after a denial means the system will not ask again, so
                        // the snackbar leads to the settings dialog; otherwise it simply asks
                        // again.
                        if (!shouldShowRequestPermissionRationale(permissions[0])) {

                            Snackbar.make(rootView, "" + getString(R.string.location_disabled_permanently_text),
                                    Snackbar.LENGTH_INDEFINITE).setAction("" + getString(R.string.allow), v -> {
                                showPermissionNeededDialog();
                            }).show();
                        } else {

                            Snackbar.make(rootView, "" + getString(R.string.please_allow_location_permission), Snackbar.LENGTH_INDEFINITE).setAction("" + getString(R.string.allow), v -> {
                                permissionManager.isLocationPermission(true, this);
                            }).show();
                        }

                    } catch (Exception e) {
                        Toast.makeText(this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }

    }

    /**
     * Registration is guarded because onStart may already have registered this activity. The
     * floating widget is stopped while a screen is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        activityStatesManager.updateActivityState(getClass().getSimpleName(), "OnResume");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        stopFloatingWidget();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The flag is cleared before navigating so later resumes do not repeat it. Because
        // goTonavigationApplication checks access again, the dialog reappears if access is still
        // missing.
        if (NAVIGATE_AFTER_PERMISSION) {
            NAVIGATE_AFTER_PERMISSION = false;
            goTonavigationApplication(NAVIGATION_LAT, NAVIGATION_LNG, true);
        }
    }

    /**
     * Setting ride details to "NA" also means onDestroy will start the live-driver widget instead
     * of the ride widget. The alert cannot be cancelled, and its dismissal opens MainActivity and
     * finishes this screen.
     */
    public void onRideCancelEvent() {
        getSessionmanager().setRideDetails("NA");
        getSessionmanager().setCancel("NA");
        showAlert(getString(R.string.ride_cancel), getString(R.string.this_ride_is_cancelled_by_driver), false, () -> {
            Intent intent = new Intent(BaseActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        });
    }

    /**
     * When the check with false fails, a consent dialog is shown, and its action repeats the check
     * with true. Registration is wrapped in try because EventBus throws when a subscriber is
     * already registered.
     */
    @Override
    public void onStart() {
        super.onStart();

        activityStatesManager.updateActivityState(getClass().getSimpleName(), "OnStart");
        if (!permissionManager.isLocationPermission(false, this)) {
            LocationConsentDialog
                    .getInstance(() ->{
                        permissionManager.isLocationPermission(true,BaseActivity.this);
                    },true)
                    .show(getSupportFragmentManager(),"");
        }

        try {
            EventBus.getDefault().register(this);
        } catch (java.lang.Exception e) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        String appState = "", activityState = "";
        for (Map.Entry<String, String> entry : MainApplication.getActivityStateStore().entrySet()) {
            activityState = entry.getValue();
            if (activityState.equals("OnPause")) {
                appState = "OnPause";
            }
        }
    }

    /**
     * Starts MainActivity when its recorded state is "OnDestroy" or "NA"; this activity stays
     * open.
     */
    public void openMainScreenIfClosed() {
        if (getActivityStatesManager().getActivityState(MainActivity.class.getSimpleName()).equals("OnDestroy") || getActivityStatesManager().getActivityState(MainActivity.class.getSimpleName()).equals("NA")) {
            Intent intent = new Intent(BaseActivity.this, MainActivity.class);
            startActivity(intent);

        }
    }

    /**
     * Applies the bold asset font over the whole text; text must be non-null, because its length
     * sets the span end.
     */
    public void setBoldtext(TextView textView, String text) {
        SpannableStringBuilder str = new SpannableStringBuilder();
        str.append("" + text);
        str.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), "fonts/GoogleSans-Bold.ttf")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(str, TextView.BufferType.SPANNABLE);
    }


    /**
     * The "" + prefixes turn null title or message into the text "null" instead of failing.
     */
    public void showAlert(String title, String message, boolean cancelable, AlertBottonDialog.OnAlertDialogDismissListener onAlertDialogDismissListener) {
        DialogFragment dialog = AlertBottonDialog.newInstance("" + title, "" + message, onAlertDialogDismissListener);
        dialog.setCancelable(cancelable);
        dialog.show(getSupportFragmentManager(), "alert");
    }


    /**
     * Choice 1 only stores the coordinates and sets NAVIGATE_AFTER_PERMISSION for the next
     * onResume; any other choice starts navigation with the widget at once.
     */
    public void showDialogForNotificationAccess(String lat,String lng){
        NotificationAccessBotomDialog notificationAccessBotomDialog = NotificationAccessBotomDialog.getInstance(choice -> {
            if (choice == 1){
                NAVIGATE_AFTER_PERMISSION = true;
                NAVIGATION_LAT = lat;
                NAVIGATION_LNG = lng;
            }else {
                startNavigation(lat, lng, true);
            }
        });

        notificationAccessBotomDialog.show(getSupportFragmentManager(),"notification-access");
    }

    /**
     * Each overload shows a non-cancelable error dialog tagged "error-dialoge" and posts the same
     * text as a notification.
     */
    public void showErrorDialoge(String msg) {
        DialogFragment dialog = ErrorBottomDialoge.newInstance("" + msg);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "error-dialoge");
        notificationPoster.postNotificationForErrorDialogs("Error: "+msg);
    }

    /**
     * The posted text joins both parts, so heading "Oops" and msg "Timeout" give "Heading:
     * Oops\nError: Timeout".
     */
    public void showErrorDialoge(String heading, String msg) {
        DialogFragment dialog = ErrorBottomDialoge.newInstance("" + msg, "" + heading);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "error-dialoge");
        notificationPoster.postNotificationForErrorDialogs("Heading: "+heading+"\nError: "+msg);
    }

    public void showErrorDialoge(String heading, String msg, OnOkListener onOkListener) {
        DialogFragment dialog = ErrorBottomDialoge.newInstance("" + msg, "" + heading, onOkListener);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "error-dialoge");
        notificationPoster.postNotificationForErrorDialogs("Heading: "+heading+"\nError: "+msg);
    }

    /**
     * Parses the stored ride details JSON into ModelFloatingWidget and copies seven fields as
     * string extras, with null fields becoming "null". From Android M on, the service starts only
     * with overlay permission; otherwise a toast is shown instead.
     */
    public void showFloatingWidget() {

        ModelFloatingWidget modelFloatingWidget = MainApplication.getgson().fromJson(sessionManager.getRideDetails() + "", ModelFloatingWidget.class);

        Intent svc = new Intent(this, FloatingViewService.class);
        svc.putExtra("ORDER_NUM", modelFloatingWidget.getORDER_NUM() + "");
        svc.putExtra("ORDER_NAME", modelFloatingWidget.getORDER_NAME() + "");
        svc.putExtra("ORDER_STATUS_TEXT", modelFloatingWidget.getORDER_STATUS_TEXT() + "");
        svc.putExtra("SEGMENT_SLUG", modelFloatingWidget.getSEGMENT_SLUG() + "");
        svc.putExtra("SEGMENT_SUB_GROUP", modelFloatingWidget.getSEGMENT_SUB_GROUP() + "");
        svc.putExtra("ORDER_ID", modelFloatingWidget.getORDER_ID() + "");
        svc.putExtra("WIDGET_IMAGE", modelFloatingWidget.getWIDGET_IMAGE() + "");


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Toast.makeText(this, "You need System Alert Window Permission to do this", Toast.LENGTH_SHORT).show();
        } else {
            startService(svc);
        }



    }

    /**
     * The live-driver widget starts only when the work mode is not HANDYMAN, the session is
     * online, ride details are "NA" and, from Android M on, overlays are allowed.
     */
    public void showFloatingWidgetForLiveDriver() {

        if (!sessionManager.getWorkMode().equals("HANDYMAN")) {

            if (sessionManager.isOnline()) {
                if (sessionManager.getRideDetails().equals("NA")) {

                    Intent intent = new Intent(this, FloatingViewServiceForLiveDriver.class);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                        Toast.makeText(this, "You need System Alert Window Permission to do this", Toast.LENGTH_SHORT).show();
                    } else {
                        startService(intent);
                    }
                }
            }
        }
    }

    /**
     * Not cancelable, so it can be closed only through the dialog's own controls and listener.
     */
    public void showNointernetDialog(NoInternetbottomDialog.OnNoInternetConnectionListener onNoInternetConnectionListener) {
        DialogFragment dialog = NoInternetbottomDialog.newInstance(onNoInternetConnectionListener);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "no-internet");
    }

    public void showSnackbar(String msg) {
        Snackbar.make(rootView, "" + msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * time is passed straight to Snackbar as its duration, so it may be a LENGTH_ constant or a
     * value in milliseconds.
     */
    public void showSnackbar(String msg, int time) {
        Snackbar.make(rootView, "" + msg, time).show();
    }

    public void showSnackbarIndefinate(String msg) {
        Snackbar.make(rootView, "" + msg, Snackbar.LENGTH_INDEFINITE).show();
    }

    /**
     * Stays until its action is tapped, which dismisses it.
     */
    public void showSnackbarWithClose(String msg) {
        Snackbar s = Snackbar.make(rootView, "" + msg, Snackbar.LENGTH_INDEFINITE);
        s.setAction("", v -> {
            s.dismiss();
        });
        s.show();
    }

    /**
     * The OK action finishes the whole activity, not just the snackbar; handleApiErroCode relies
     * on this for server errors.
     */
    public void showSnackbarWithokButton(String msg) {
        Snackbar s = Snackbar.make(rootView, "" + msg, Snackbar.LENGTH_INDEFINITE);
        s.setAction("" + getResources().getString(R.string.ok), v -> {
            BaseActivity.this.finish();
        });
        s.show();
    }

    /**
     * Called from every onResume, so a widget started by onDestroy goes away as soon as any of
     * these activities is visible again.
     */
    public void stopFloatingWidget() {
        // Stopping is requested through an EventBus string post, and only while a widget's
        // service is running.
        if (ServiceUtils.isMyServiceRunning(this, FloatingViewService.class) || ServiceUtils.isMyServiceRunning(this, FloatingViewServiceForLiveDriver.class)) {
            EventBus.getDefault().post("STOP-FLOATING_SERVICE");
        }
    }




}
