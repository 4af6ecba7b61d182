/*
 * Runs the operator's main screen: it binds the map, top action bar, floating menu, home button
 * and radius button, then lays them out by the session's work mode, "DRIVE" or "HANDYMAN". Most
 * data arrives through getApiManager().postRequest calls. Their OnApiCallListeners parse the JSON
 * with Gson, write flags into the session manager and update views, and their error callbacks hand
 * a retry lambda to handleApiErroCode. The session manager is the shared state: onResume reads its
 * online, online-able and work-config flags to decide whether to fetch the main-screen
 * configuration or go straight to building the top view. Going on or off duty starts or stops
 * LocationService, and the floating menu is rebuilt each time the heat map is shown or cleared.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.NotificationActivity;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.activity.SewageActivity;
import com.ixromex.multiserviceoperator.activity.earnings.EarningsActivity;
import com.ixromex.multiserviceoperator.activity.manualdispatch.ManualDispatchActivity;
import com.ixromex.multiserviceoperator.activity.orderhistory.drivermode.DriverModeHistoryActivity;
import com.ixromex.multiserviceoperator.activity.orderhistory.handyman.LeadsHistoryActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.activity.workarea.WorkAreaSetterActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.LocationService;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.DocExpireView;
import com.ixromex.multiserviceoperator.customviews.GoToHomeButton;
import com.ixromex.multiserviceoperator.customviews.WorkAreaSetterButton;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.ixromex.multiserviceoperator.db.ApiLogTable;
import com.ixromex.multiserviceoperator.dialogs.BottomListDialog;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.WorkConfigurationDialouge;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelDemandSpot;
import com.ixromex.multiserviceoperator.models.ModelMainScreen;
import com.ixromex.multiserviceoperator.models.ModelOnlineOffline;
import com.ixromex.multiserviceoperator.models.ModelSegments;
import com.ixromex.multiserviceoperator.models.ModelSliderData;
import com.ixromex.multiserviceoperator.models.WorkConfig;
import com.ixromex.multiserviceoperator.utils.ServiceUtils;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.maps.model.Marker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.PhoneAuthCredential;
import k.s.l1;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity resolves every session, configuration, API and analytics manager through
 * BaseActivity getters. It keeps no copy of them, so every read sees the current stored value.
 */
public class MainActivity extends BaseActivity {


    public static final String TAG = "MainActivity";
    /**
     * Static flag, so it outlives any single MainActivity instance and is shared by all of them.
     */
    public static boolean IS_HANDYMAN_FRAG_LOADED = false;

    @BindView(R.id.rootView)
    public CoordinatorLayout rootView;
    @BindView(R.id.mapView)
    public MultiMapView multimapView;
    @BindView(R.id.toptitle)
    public MainScreenActionbar mainSceenMenuView;
    @BindView(R.id.floating_menu)
    public FloatingActionMenu floating_menu;
    /**
     * Created in onCreate before any top-view setup, because setUpTopView passes it to the action
     * bar in handyman mode.
     */
    public HandymanFragment handymanFragment;
    @BindView(R.id.doc_expire_view)
    public DocExpireView doc_expire_view;

    @BindView(R.id.goToHomeButton)
    public GoToHomeButton goToHomeButton;

    @BindView(R.id.radius_setter)
    public WorkAreaSetterButton radius_setter;

    /**
     * Holds the last parsed online/offline response. It stays null until fetchDriverOnlineOffline
     * succeeds, and getCurrentAtssTag reads it without a null check.
     */
    public ModelOnlineOffline modelOnlineOffline;

    public static String samplePolyline = "wvklD_~fuMgJNmCGCaCoA?c@@Ai@?WyDCoINaECI@ABAhB";

    /**
     * Static reference to the most recently created MainActivity. The floating-menu click handlers
     * and exportApiLog use it as the Toast context.
     */
    public static Activity activity;


    public final Handler handler = new Handler();
    public Timer timer;
    public TimerTask timerTask;
    /**
     * A pool of five threads is created for every instance of this activity, as soon as it is
     * constructed.
     */
    public ScheduledExecutorService scheduleTaskExecutor = Executors.newScheduledThreadPool(5);


    /**
     * After the work-configuration dialog closes, the top layout is redrawn from the updated
     * session. The floating menu is rebuilt in its heat-map-off state, because a new work config
     * can change the segment slug that decides which menu items exist.
     */
    public WorkConfigurationDialouge.OnDialougeDismiss onWorkDialougeDismiss = new WorkConfigurationDialouge.OnDialougeDismiss() {
        @Override
        public void onDismiss() {
            setUpTopView();
            setUpArcmenuButton(false);
        }
    };

    /**
     * Callbacks from the top action bar: the duty switch, the two work-settings entry points, the
     * bottom menu, and the slider position.
     */
    public MainScreenActionbar.OnMainScreenActionListeners onMainScreenActionListeners = new MainScreenActionbar.OnMainScreenActionListeners() {
        @Override
        public void onSwitchAction(boolean status) {
            // A failure while building the request is reported as a location-settings problem;
            // both latitude and longitude are read when the parameters are made.
            try{
                fetchDriverOnlineOffline(status);

            }catch (Exception e){
                showSnackbar("" + getString(R.string.please_check_location_settings));
            }
        }

        @Override
        public void onWorkElemnetClick() {
            // The dialog is made non-cancelable, so the user can only close it through its own
            // dismiss path. That path fires onWorkDialougeDismiss, which refreshes the screen.
            DialogFragment workDialouge = WorkConfigurationDialouge.newInstance(onWorkDialougeDismiss);
            workDialouge.setCancelable(false);
            workDialouge.show(getSupportFragmentManager(), "work-configuration");

        }

        @Override
        public void onDutyLayoutSettingClck() {

            DialogFragment workDialouge = WorkConfigurationDialouge.newInstance(onWorkDialougeDismiss);
            workDialouge.setCancelable(false);
            workDialouge.show(getSupportFragmentManager(), "work-configuration");
        }




        // Positions are mapped by hand: 2 wallet, 3 history, 4 settings, 5 earnings, 6
        // notifications. Any other position does nothing.
        @Override
        public void onBottomItemSelected(int position) {


            if(position == 2){
                startActivity(new Intent(MainActivity.this,WalletActivity.class));
            }
            if(position == 3){
                // In history, the handyman work mode opens leads history. Every other mode,
                // including "DRIVE", opens driver-mode history.
                if(getSessionmanager().getWorkMode().equals("HANDYMAN")){
                    startActivity(new Intent(MainActivity.this, LeadsHistoryActivity.class));
                }else{
                    startActivity(new Intent(MainActivity.this, DriverModeHistoryActivity.class));
                }


            }
            if(position == 4){startActivity(new Intent(MainActivity.this,SettingsActivity.class));}
            if(position == 5){startActivity(new Intent(MainActivity.this,EarningsActivity.class));}
            if(position == 6){
                startActivity(new Intent(MainActivity.this,NotificationActivity.class));
                // Opening notifications clears the stored count and the badge together, so
                // onResume does not bring the old count back.
                getSessionmanager().setNotificationCount(0);
                mainSceenMenuView.setNotificationCount(0);
            }
        }

        // Slider position 3 hides the floating menu, the radius setter and the home button.
        // Position 4 shows them again, each gated by its own session flag. Other positions leave
        // the views unchanged.
        @Override
        public void onSliderAction(int position) {
            if(position == 3){
                floating_menu.setVisibility(View.GONE);
                radius_setter.setVisibility(View.GONE);
            }
            if(position == 4){
                floating_menu.setVisibility(View.VISIBLE);

                if(getSessionmanager().isRadiusEnable())
                    radius_setter.setVisibility(View.VISIBLE);
                else
                    radius_setter.setVisibility(View.GONE);

                if(getSessionmanager().isHomeAddressEnable()) {
                    goToHomeButton.setVisibility(View.VISIBLE);
                    // The home button is enabled only when the stored home-address state is 1;
                    // otherwise its current enabled state is left as it was.
                    if(getSessionmanager().getHomeAddressActive() == 1){
                        goToHomeButton.setEnabled(true);
                    }
                }else{
                    goToHomeButton.setVisibility(View.GONE);
                }
            }else if(position == 3){
                goToHomeButton.setVisibility(View.GONE);
            }


        }
    };

    public MultiMapView.OnMultiMapViewListeners onMultiMapViewListeners = new MultiMapView.OnMultiMapViewListeners() {
        @Override
        public void OnMarkerDrag(Marker marker) {

        }

        // Map exceptions are shown to the user as a snackbar with the exception's message, not
        // rethrown.
        @Override
        public void OnException(String exceptionName, Exception exceptionMessage) {
            showSnackbar("" + exceptionMessage.getMessage());
        }

        @Override
        public void onMapReady() {

        }
    };

    /**
     * Callbacks from the handyman fragment. Its live-service entry opens the same
     * work-configuration dialog as the action bar does.
     */
    public HandymanFragment.OnHandyManFragListener onHandyManFragListener = new HandymanFragment.OnHandyManFragListener() {
        @Override
        public void onWorkAreaClick() {
            startActivity(new Intent(MainActivity.this, WorkAreaSetterActivity.class));
        }

        @Override
        public void onLiveServicClick() {
            DialogFragment workDialouge = WorkConfigurationDialouge.newInstance(onWorkDialougeDismiss);
            workDialouge.setCancelable(false);
            workDialouge.show(getSupportFragmentManager(), "work-configuration");
        }
    };





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before any use of the @BindView fields below; until then they are
        // null.
        ButterKnife.bind(this);
        attachRootView(rootView);
        // Overwrites the static reference with this instance, so the Toasts in later click
        // handlers use the newest activity.
        activity = this;

        // The action bar gets the listener object and both managers here. Slider updates made
        // later in onCreate and onResume depend on this setup having run.
        mainSceenMenuView.setUpListeners(onMainScreenActionListeners, getSessionmanager(), getConfigurationManager());



        goToHomeButton.setListeners(getApiManager(), getSessionmanager(), exception -> showSnackbar("" + exception));

        handymanFragment = HandymanFragment.newInstance(rootView, onHandyManFragListener);



        // Sets up the map and the first floating menu for "DRIVE" mode, or hides both for other
        // modes. It runs before onResume's top-view setup.
        setViewAccordingToWorkMode();


        l1.d();
        // Removes any pending online/offline notification once the main screen is open.
        clearUpNotification(ZNotificationManager.NOTIFICATION_ONINE_OFFLINE);
        clearNotification();
        checkOverLayPermission();
        radius_setter.setListeners(getSupportFragmentManager(), getSessionmanager());
        // The radius button is visible only when the session enables the radius feature and the
        // driver can go online. onSliderAction later toggles it using the radius flag alone.
        radius_setter.setVisibility((getSessionmanager().isRadiusEnable() && getSessionmanager().isDriverOnlineAble()) ? View.VISIBLE : View.GONE);

    }// end-onCreate

    /**
     * Success shows the SMS code from the credential in a Toast, and failure shows the exception
     * message. Anything thrown while starting verification goes to an error dialog.
     */
    private void otpTest() {

        try{
            PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallBacks;
            FirebaseAuth mAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance());
            TimeUnit TIME_OUT_SEC = TimeUnit.SECONDS;
            mCallBacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                    Toast.makeText(MainActivity.this, "Success " + phoneAuthCredential.getSmsCode(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    Toast.makeText(MainActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }


            };
            // sends a verification code to a fixed test number with a 10 second timeout
            PhoneAuthProvider.getInstance(mAuth).verifyPhoneNumber(
                    "+15550100000",
                    10L,
                    TIME_OUT_SEC,
                    this,
                    mCallBacks);
        }catch (Exception e){
            showErrorDialoge(""+e.getMessage());
        }

    }

    /**
     * Only API 23 and up have a per-app overlay permission, so older devices skip the check
     * entirely.
     */
    private void checkOverLayPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {



                // The alert's action opens the system overlay-permission screen for this package,
                // using request code 181.
                showAlert("" + getString(R.string.overlay_missing), "" + getString(R.string.overlay_missing_explanation), true, () -> {
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 181);
                });
            }
        }
    }


    /**
     * Clears the map back to the driver's current position and rebuilds the floating menu so its
     * first item again offers to show the heat map.
     */
    private void clearHeatMap() {
        multimapView.clearMapAndMoveDriverToCurrent();
        setUpArcmenuButton(false);
    }

    /**
     * Sends the requested duty state to the server as "1" for on duty and "2" for off duty,
     * together with the current coordinates. The session and the location service change only
     * after the server answers.
     */
    private void fetchDriverOnlineOffline(boolean status) {


        HashMap<String, String> params = new HashMap<>();
        params.put("status", status ? "1" : "2");
        params.put("latitude", "" + k.e.b.a.b().getLatitude());
        params.put("longitude", "" + k.e.b.a.b().getLongitude());


        getApiManager().postRequest(EndPoints.OnlineOffline, new OnApiCallListeners() {
            @Override
            public void onProgress(String title, String progress) {

                mainSceenMenuView.showSliderLoading("" + getString(R.string.please_wait));
            }

            @Override
            public void onResultOne(String title, String jsonResponse) {
                // The server's reported state, not the requested one, decides the outcome. "1"
                // starts LocationService and marks the session online, "2" stops it and marks it
                // offline. Any other value leaves the session unchanged and shows an error dialog.
                modelOnlineOffline = MainApplication.getgson().fromJson("" + jsonResponse, ModelOnlineOffline.class);
                switch (modelOnlineOffline.getData().getOnline_offline()) {
                    case "1":
                        mainSceenMenuView.setSliderstatus(1, "" + getString(R.string.on_duty_now));
                        startService();
                        getSessionmanager().setOnline(true);

                        break;
                    case "2":
                        mainSceenMenuView.setSliderstatus(2, "" + getString(R.string.off_duty_now));
                        stopService();
                        getSessionmanager().setOnline(false);
                        break;
                    default:
                        showErrorDialoge("Some wrong status is coming in online-offline API.");
                        break;
                }


            }

            @Override
            public void onResultZero(String title, String jsonResponse) {

                showErrorDialoge("" + getString(R.string.online_offline_error), "" + jsonResponse, () -> {});
                // A zero result puts the slider back to the state stored in the session, so the
                // switch stops showing the position the user asked for.
                mainSceenMenuView.setSliderstatus((getSessionmanager().isOnline() ? 1 : 2), "" + (getSessionmanager().isOnline() ? getString(R.string.on_duty_now) : getString(R.string.off_duty_now)));


            }

            @Override
            public void onError(String title, k.d.c.a error) {


                // On a transport error the slider is shown off duty, but the session's online flag
                // is not changed. The retry lambda repeats the same request with the original
                // status.
                mainSceenMenuView.setSliderstatus(2, "" + getString(R.string.off_duty_now));
                handleApiErroCode(error,()->{
                    try {
                        fetchDriverOnlineOffline(status);
                    } catch (Exception e) {
                        showSnackbar("" + getString(R.string.please_check_location_settings));
                    }

                });



            }

            @Override
            public void onApiParseException(String title, String exception) {
                showErrorDialoge("" + exception);
            }
        }, params);

    }


    /**
     * Posts with no parameters, so the server's response decides which demand spots come back. It
     * is reached only from a row chosen in the segment list dialog.
     */
    private void fetchHeatMap() {

        getApiManager().postRequest(EndPoints.DemandSpot, new OnApiCallListeners() {
            @Override
            public void onProgress(String title, String progress) {
                // Only the start-of-request progress event shows the snackbar; any later progress
                // value is ignored.
                if (("" + ApiListenerKeys.ON_START).equals(progress)) {
                    showSnackbar("Fetching Demand Spots . . .");
                }
            }

            @Override
            public void onResultOne(String title, String jsonResponse) {
                ModelDemandSpot modelDemandSpot = MainApplication.getgson().fromJson("" + jsonResponse, ModelDemandSpot.class);
                List<LatLng> latLngs = new ArrayList<>();
                for (int i = 0; i < modelDemandSpot.getData().size(); i++) {
                    // Pickup coordinates come as strings and go through Double.parseDouble, so a
                    // non-numeric value throws NumberFormatException inside this callback.
                    latLngs.add(new LatLng(Double.parseDouble(modelDemandSpot.getData().get(i).getPickup_latitude()), Double.parseDouble(modelDemandSpot.getData().get(i).getPickup_longitude())));
                }
                multimapView.setHeatMap(latLngs);
                // The menu is rebuilt with showheatMap true, even for an empty list. Its first
                // item then reads as "disable heat map" and its click clears the map.
                setUpArcmenuButton(true);
            }

            @Override
            public void onResultZero(String title, String jsonResponse) {

                showSnackbar("" + jsonResponse);
            }

            @Override
            public void onError(String title, k.d.c.a error) {


                handleApiErroCode(error,()->fetchHeatMap());



            }

            @Override
            public void onApiParseException(String title, String exception) {
                showErrorDialoge("" + exception);
            }
        }, null);

    }

    /**
     * Fetches whether the driver may go online at all. Its answer decides between the
     * sign-up-pending view and the normal top view.
     */
    private void fetchSegmentConfiguration() {


        getApiManager().postRequest(EndPoints.MainScreen, new OnApiCallListeners() {
            @Override
            public void onProgress(String title, String progress) {
                mainSceenMenuView.showLoadingView();
                floating_menu.setVisibility(View.GONE);

            }

            @Override
            public void onResultOne(String title, String jsonResponse) {

                ModelMainScreen modelMainScreen = MainApplication.getgson().fromJson("" + jsonResponse, ModelMainScreen.class);
                // The flag is saved before setUpTopView runs, because setUpTopView reads
                // isDriverOnlineAble to choose the top layout. It also lets the next onResume skip
                // this request.
                getSessionmanager().setDriveronlineAble(modelMainScreen.getData().isOnline_enable());
                if (modelMainScreen.getData().isOnline_enable() == false) {
                    mainSceenMenuView.showSignUpStageIsPending(modelMainScreen);
                } else {
                    mainSceenMenuView.hideLoadingView();
                    mainSceenMenuView.showTopView();
                }

                mainSceenMenuView.showBottomMenu();
                setUpTopView();


            }

            @Override
            public void onResultZero(String title, String jsonResponse) {

                // Uses an indefinite snackbar, so the server message stays on screen until it is
                // dismissed or replaced.
                Snackbar.make(rootView, "" + jsonResponse, Snackbar.LENGTH_INDEFINITE).show();


            }

            @Override
            public void onError(String title, k.d.c.a error) {

                handleApiErroCode(error,()->fetchSegmentConfiguration());



            }

            @Override
            public void onApiParseException(String title, String exception) {
                Snackbar.make(rootView, "Parsing Exception: " + exception, Snackbar.LENGTH_INDEFINITE).show();
            }
        }, null);


    }

    /**
     * Asks for the segment list for a vehicle id. The floating menu always passes an empty string,
     * so the request carries driver_vehicle_id "" with calling_for "SEGMENT".
     */
    private void fetchSegments(String vehicleID) {


        HashMap<String, String> params = new HashMap<>();
        params.put("driver_vehicle_id", "" + vehicleID);
        params.put("calling_for", "SEGMENT");

        getApiManager().postRequest(EndPoints.GetSegmentsList, new OnApiCallListeners() {
            @Override
            public void onProgress(String title, String progress) {

                // The ON_START event shows the bottom loading dialog, and any other progress event
                // dismisses it. The dialog must already be showing before it is dismissed.
                if (("" + ApiListenerKeys.ON_START).equals(progress)) {

                    getLoadingBottomDialogue().show(getSupportFragmentManager(), "bottom_loading");
                } else {
                    getLoadingBottomDialogue().dismiss();

                }
            }

            @Override
            public void onResultOne(String title, String jsonResponse) {

                ModelSegments modelSegments = MainApplication.getgson().fromJson("" + jsonResponse, ModelSegments.class);

                showSegmentListForDemandSpot(modelSegments);


            }

            @Override
            public void onResultZero(String title, String jsonResponse) {
                Snackbar.make(rootView, "" + jsonResponse, Snackbar.LENGTH_SHORT).show();

            }

            @Override
            public void onError(String title, k.d.c.a error) {

                handleApiErroCode(error,()->fetchSegments(vehicleID));



            }

            @Override
            public void onApiParseException(String title, String exception) {
                // A parse failure here closes the whole activity after the error dialog is
                // acknowledged, unlike the other requests, which only report it.
                showErrorDialoge("" + title, "" + exception, () -> {
                    finish();
                });
            }
        }, params);


    }


    // drops the trailing "||" separator
    public static String removeLastCharacter(String str) {
        // Null and empty input both return null. Any other string loses exactly two characters,
        // for example "a@@b||" becomes "a@@b".
        String result = null;
        if ((str != null) && (str.length() > 0)) {
            result = str.substring(0, str.length() - 2);
        }
        return result;
    }

    private String getCurrentAtssTag() {


        String atstag = "";
        for (int i = 0; i < modelOnlineOffline.getData().getSocket_data().size(); i++) {
            for (int j = 0; j < modelOnlineOffline.getData().getSocket_data().get(i).getArr_service().size(); j++) {
                atstag = atstag + "" + getSessionmanager().getCountryAreaId()
                        + "@@" + modelOnlineOffline.getData().getSocket_data().get(i).getArr_service().get(j).getId()
                        + "@@" + modelOnlineOffline.getData().getVehicle_type_id()
                        + "@@" + modelOnlineOffline.getData().getSocket_data().get(i).getId()
                        + "@@" + (getSessionmanager().isOnline() ? 1 : 2)
                        + "@@" + (getSessionmanager().getRideDetails().equals("NA") ? 2 : 1)
                        + "||";

            }
        }


        Log.e("tagsss",""+atstag);
        // With no socket data the string stays empty, so removeLastCharacter returns null rather
        // than "".
        return removeLastCharacter(atstag);
    }


    @Override
    public void onResume() {
        super.onResume();

        // The slider is restored from the session first, so it shows the stored state before any
        // network reply arrives.
        setOnlineOfflineAccoringtoSession();

        mainSceenMenuView.setNotificationCount(getSessionmanager().getNotificationCount());

        // When the driver is not yet online-able the configuration is fetched again, and its
        // success callback calls setUpTopView itself. Otherwise the top view is built straight
        // from the session.
        if (getSessionmanager().isDriverOnlineAble() == false) {
            fetchSegmentConfiguration();
        } else {
            setUpTopView();
        }


        // A two-second timer whose ticks do nothing; only onFinish matters. It delays the map's
        // GPS check by two seconds after resume.
        new CountDownTimer(1000 * 2, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                multimapView.checkGps();
            }
        }.start();

        // A separate timer of the same length runs the action bar's GPS check; both fire about two
        // seconds after resume.
        new CountDownTimer(1000 * 2, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                mainSceenMenuView.checkGpsCondition();
            }
        }.start();


        // Skipped once the activity is finishing, so the expiry view is not set up on a closing
        // screen.
        if (!isFinishing()) {
            doc_expire_view.setUp(getApiManager(), getSessionmanager());
        }


    }

    private void setOnlineOfflineAccoringtoSession() {

        if (getSessionmanager().isOnline()) {
            mainSceenMenuView.setSliderstatus(1, "" + getString(R.string.on_duty_now));
        } else {
            mainSceenMenuView.setSliderstatus(2, "" + getString(R.string.off_duty_now));
        }
    }


    /**
     * Item lists depend on the work config's segment slug. A slug containing "TAXI" or "DELIVERY"
     * gets heat map plus services, with manual booking between them when manual dispatch is on.
     * Any other slug gets only the heat-map item. showheatMap only switches the first item's title
     * between showing and disabling the heat map.
     */
    private void setUpArcmenuButton(boolean showheatMap) {

        String[] titles;
        int[] icons;

        if(getSessionmanager().getWorkConfig().getSegment_slug().contains("TAXI") ||
                getSessionmanager().getWorkConfig().getSegment_slug().contains("DELIVERY")){

            if (getConfigurationManager().isMaualDispatch()) {
                titles = new String[]{
                        (showheatMap ? getString(R.string.disable_heat_map) : getString(R.string.heat_map))
                        , "" + getString(R.string.maual_booking)
                        , "" + getString(R.string.services)
                };

                icons = new int[]{
                        R.drawable.ic_heat_map
                        , R.drawable.ic_manual_dispatch
                        , R.drawable.ic_select_service
                };
            } else {
                titles = new String[]{
                        (showheatMap ? getString(R.string.disable_heat_map) : getString(R.string.heat_map))
                        , "" + getString(R.string.services)
                };

                icons = new int[]{
                        R.drawable.ic_heat_map
                        , R.drawable.ic_select_service
                };
            }
        }else{

                titles = new String[]{
                        (showheatMap ? getString(R.string.disable_heat_map) : getString(R.string.heat_map))
                        };

                icons = new int[]{
                        R.drawable.ic_heat_map
                        };

        }

        // clear the previously added menu buttons
        floating_menu.removeAllMenuButtons();
        // icons and titles are built with equal length in every branch, so the shared index stays
        // in range for both.
        for (int i = 0; i < icons.length; i++) {

            com.github.clans.fab.FloatingActionButton item = new com.github.clans.fab.FloatingActionButton(this);
            item.setButtonSize(1);

            item.setLabelText("" + titles[i]);
            item.setImageResource(icons[i]);
            // The loop index is copied into a local variable so the click lambda can capture it.
            int position = i;
            item.setOnClickListener(view -> {

                // The manual-dispatch flag is read again on each click, not taken from the value
                // used when the menu was built. Positions map as 0 heat map and 1 services without
                // dispatch, or 0 heat map, 1 manual booking and 2 services with it.
                if (getConfigurationManager().isMaualDispatch() == false) {

                    if (position == 0) {
                        if (showheatMap) {
                            try {
                                clearHeatMap();
                            } catch (Exception e) {

                                Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Showing the heat map begins with the segment list. The heat map is
                            // fetched only after the user picks a row in that dialog.
                            fetchSegments("");


                        }

                    }
                    if (position == 1) {
                        DialogFragment workDialouge = WorkConfigurationDialouge.newInstance(onWorkDialougeDismiss);
                        workDialouge.setCancelable(false);
                        workDialouge.show(getSupportFragmentManager(), "work-configuration");
                    }
                    // The early return ends the click for every position except 2. The Toast below
                    // is reached only by position 2 here, or position 3 in the manual-dispatch
                    // branch.
                    if (position != 2) {
                        return;
                    }
                } else {

                    if (position == 0) {
                        if (showheatMap) {
                            try {
                                clearHeatMap();
                            } catch (Exception e) {

                                Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            fetchSegments("");


                        }

                    }
                    if (position == 1) {
                        startActivity(new Intent(this, ManualDispatchActivity.class));
                    }
                    if (position == 2) {
                        DialogFragment workDialouge = WorkConfigurationDialouge.newInstance(onWorkDialougeDismiss);
                        workDialouge.setCancelable(false);
                        workDialouge.show(getSupportFragmentManager(), "work-configuration");
                    }
                    if (position != 3) {
                        return;
                    }

                }
                Toast.makeText(activity, "Do something called four", Toast.LENGTH_SHORT).show();

            });


            floating_menu.addMenuButton(item);

        }

    }

    /**
     * The top layout code passed to the action bar is picked from the work mode and two session
     * flags: 1 or 2 in "DRIVE", 4 or 5 in "HANDYMAN". The lower code of each pair is used when no
     * work config is set. When the driver is not online-able, or the mode is neither value, no
     * layout is set.
     */
    private void setUpTopView() {


        if (getSessionmanager().getWorkMode().equals("DRIVE")) {

            if (getSessionmanager().isHomeAddressEnable()) {

                goToHomeButton.setVisibility(View.VISIBLE);
                if (getSessionmanager().getHomeAddressActive() == 1) {
                    goToHomeButton.setEnabled(true);
                }
            } else {
                goToHomeButton.setVisibility(View.GONE);
            }

            if (getSessionmanager().isDriverOnlineAble() && !getSessionmanager().isWorkConfigEnable()) {
                mainSceenMenuView.setTopLayout(1, null, null, null);
            }
            if (getSessionmanager().isDriverOnlineAble() && getSessionmanager().isWorkConfigEnable()) {
                // With a work config in "DRIVE" mode, the slider data is requested and
                // LocationService is started, whatever the session's online flag says.
                fetchSliderData();
                mainSceenMenuView.setTopLayout(2, getSessionmanager().getWorkConfig(), null, null);
                startService();
            }

        } else if (getSessionmanager().getWorkMode().equals("HANDYMAN")) {
            // Handyman mode always hides the floating menu and the home button, whatever their
            // flags say.
            floating_menu.setVisibility(View.GONE);
            goToHomeButton.setVisibility(View.GONE);
            if (getSessionmanager().isDriverOnlineAble() && !getSessionmanager().isWorkConfigEnable()) {
                mainSceenMenuView.setTopLayout(4, getSessionmanager().getWorkConfig(), getSupportFragmentManager(), handymanFragment);
            }
            if (getSessionmanager().isDriverOnlineAble() && getSessionmanager().isWorkConfigEnable()) {
                mainSceenMenuView.setTopLayout(5, getSessionmanager().getWorkConfig(), getSupportFragmentManager(), handymanFragment);
                // The fragment checks the session itself after the action bar has been given the
                // fragment and layout code 5.
                handymanFragment.checkSesionAndShowView();

            }
        }
    }


    /**
     * The player id sent with the request comes from the Firebase instance token when the session
     * says Firebase is in use, and from l1 otherwise. device is "1" in both cases.
     */
    private void fetchSliderData() {

        HashMap<String, String> params = new HashMap<>();

        if (getSessionmanager().isFriebase()) {
            params.put("player_id", "" + FirebaseInstanceId.getInstance().getToken());
            params.put("device", "1");
        } else {
            params.put("device", "1");
            params.put("player_id", "" + l1.m().a.b());
        }


        getApiManager().postRequest(EndPoints.MainScreenSlider, new OnApiCallListeners() {
            @Override
            public void onProgress(String title, String progress) {
                // showLoaderForLiveRide takes 1 while loading, 2 on any failure (with the message
                // when there is one) and 3 when the live list is empty.
                mainSceenMenuView.showLoaderForLiveRide(1, "");
            }

            @Override
            public void onResultOne(String title, String jsonResponse) {


                ModelSliderData modelSliderData = MainApplication.getgson().fromJson("" + jsonResponse, ModelSliderData.class);
                getSessionmanager().setBookingCount(modelSliderData.getData().getDriver_mode_count());
                getSessionmanager().setMAnualEnable(modelSliderData.getData().isDriver_area_downgrade_config());
                mainSceenMenuView.setBookingCount(modelSliderData.getData().getDriver_mode_count());
                // The server's status overwrites the session's online flag. The next onResume uses
                // it to place the slider.
                if (modelSliderData.getData().getDriver_online_offline_status() == 1) {
                    getSessionmanager().setOnline(true);
                } else {
                    getSessionmanager().setOnline(false);
                }


                // The second argument is left empty, and the last one stores the whole work_set
                // serialized back to JSON. The saved highlights therefore keep every field the
                // server sent, not just the ones extracted here.
                WorkConfig currentServices = new WorkConfig(
                        "" + modelSliderData.getData().getWork_set().getImage(),
                        "",
                        "" + modelSliderData.getData().getWork_set().getVehicle_detail(),
                        "" + modelSliderData.getData().getWork_set().getDriver_vehicle_id(),
                        "" + modelSliderData.getData().getWork_set().getVehicle_type_id(),
                        "" + modelSliderData.getData().getWork_set().getSegment_name(),
                        "" + modelSliderData.getData().getWork_set().getService_type(),
                        "" + modelSliderData.getData().getWork_set().getSlider_type(),
                        ""+modelSliderData.getData().getWork_set().getSegment_slug(),
                        "" + MainApplication.getgson().toJson(modelSliderData.getData().getWork_set())
                );
                getSessionmanager().saveWorkConfigHighlights(currentServices);
                List<HolderLiveOngoingOrders> items = new ArrayList<>();

                // Only the empty case writes ride details here, setting them to "NA".
                // getCurrentAtssTag turns that into its ride flag 2.
                if (modelSliderData.getData().getDriver_mode().size() == 0) {
                    mainSceenMenuView.showLoaderForLiveRide(3, "");
                    getSessionmanager().setRideDetails("NA");
                } else {
                    for (int i = 0; i < modelSliderData.getData().getDriver_mode().size(); i++) {
                        items.add(new HolderLiveOngoingOrders(modelSliderData.getData().getDriver_mode().get(i)));

                    }
                    mainSceenMenuView.showHoldersForLiveTaxiorders(items);
                }


            }

            @Override
            public void onResultZero(String title, String jsonResponse) {

                mainSceenMenuView.showLoaderForLiveRide(2, "" + jsonResponse);
                Snackbar.make(rootView, "" + jsonResponse, Snackbar.LENGTH_SHORT).show();

            }

            @Override
            public void onError(String title, k.d.c.a error) {

                mainSceenMenuView.showLoaderForLiveRide(2, "");
                // The loader is switched to its failure state before the retry lambda is handed
                // over, so a retry starts from the error view.
                handleApiErroCode(error,()->fetchSliderData());


            }

            @Override
            public void onApiParseException(String title, String exception) {

                mainSceenMenuView.showLoaderForLiveRide(2, "" + exception);
                Snackbar.make(rootView, "Parsing exception: " + exception, Snackbar.LENGTH_SHORT).show();


            }
        }, params);
    }


    private void setViewAccordingToWorkMode() {


        // "DRIVE" mode sets up the map, restores the slider from the session and builds the first
        // floating menu with the heat map off. Any other mode hides the map and the floating menu.
        if (getSessionmanager().getWorkMode().equals("DRIVE")) {
            multimapView.setupMultiMapView(getSupportFragmentManager(), true, onMultiMapViewListeners);

            if (getSessionmanager().isOnline()) {
                mainSceenMenuView.setSliderstatus(1, "" + getString(R.string.on_duty_now));
            } else {
                mainSceenMenuView.setSliderstatus(2, "" + getString(R.string.off_duty_now));
            }
            setUpArcmenuButton(false);


        } else {
            multimapView.setVisibility(View.GONE);
            floating_menu.setVisibility(View.GONE);
        }


    }


    /**
     * Shows segment names in the order the server sent them. Picking any row calls fetchHeatMap
     * with no parameters, and cancelling does nothing.
     */
    private void showSegmentListForDemandSpot(ModelSegments modelSegments) {

        String[] titles = new String[modelSegments.getData().getArr_segment().size()];
        for (int i = 0; i < modelSegments.getData().getArr_segment().size(); i++) {
            titles[i] = "" + modelSegments.getData().getArr_segment().get(i).getSegment_name();
        }
        BottomListDialog bottomListDialog = BottomListDialog.newInstance(titles, "" + getString(R.string.select_segment), getString(R.string.for_which_segment_you_want_to_turn_on_demand), new BottomListDialog.OnBottonDialogListener() {
            @Override
            public void onItemSelect(int position) {
                fetchHeatMap();
            }

            @Override
            public void OnCancel() {

            }
        });
        bottomListDialog.show(getSupportFragmentManager(), "bottom_list");
    }


    private void startScheduleServiceNotification() {

        // Everything runs inside the l1 callback, which receives the player id and push token. The
        // request object is therefore built only once that callback fires.
        l1.a((playerId, pushToken) -> {
            JSONObject obj = new JSONObject();
            try {
                obj.put("app_id", "YOUR_ONESIGNAL_APP_ID");

                // When the session is not logged in, the object carries only app_id, and it is
                // still passed on below.
                if (getSessionmanager().isLogin()) {
                    JSONArray playerIds = new JSONArray();
                    playerIds.put(playerId);
                    obj.put("include_player_ids", playerIds);

                    JSONObject content = new JSONObject();
                    content.put("en", "Hi " + getSessionmanager().getDriverDetails().getData().getDriver().getFirst_name() + " ,Please open app for better ride services");
                    obj.put("contents", content);

                    JSONObject data = new JSONObject();
                    data.put("type", "Service");
                    data.put("data", "Service is workingDriver-number:- " + getSessionmanager().getDriverDetails().getData().getDriver().getPhone_number() + " ,Driver-id:- " + getSessionmanager().getDriverDetails().getData().getDriver().getId() + " ," + playerId);
                    obj.put("data", data);

                    JSONObject heading = new JSONObject();
                    heading.put("en", "Hi " + getSessionmanager().getDriverDetails().getData().getDriver().getFirst_name() + " ,Please open app for better ride services");
                    obj.put("headings", heading);

                    // deliver five minutes from now
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    // 60 × 5000 is 300000 ms, five minutes. For example, 14:03 formats as "14:08"
                    // followed by the locale's AM/PM marker, since the pattern is 24-hour "HH:mm"
                    // plus "a".
                    Date oneMintedate = new Date(currentTime + (60 * 5000));
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mma", Locale.getDefault());
                    String aftertime = sdf.format(oneMintedate);
                    Log.e("timezone", aftertime.toString());

                    obj.put("delivery_time_of_day", aftertime);
                    obj.put("delayed_option", "timezone");

                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // Success and failure are only logged. Any exception from the call is caught and
                // dropped, so the caller sees no error.
                l1.a(obj, new l1.u_2() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        Log.i("OneSignalExample", "postNotification Success: " + response.toString());
                    }

                    @Override
                    public void onFailure(JSONObject response) {
                        Log.e("OneSignalExample", "postNotification Failure: " + response.toString());
                    }
                });
            } catch (Exception e) {
            }
        });
    }


    /**
     * This no-argument method shares its name with the activity's own startService(Intent). The
     * inner calls take an Intent, so they go to the platform method, not back to this one.
     */
    private void startService() {
        try {
            // The service is started only when ServiceUtils reports it is not running, so repeated
            // calls from setUpTopView and the online response do not restart it.
            boolean b = ServiceUtils.isMyServiceRunning(MainActivity.this, LocationService.class);
            if (!b) {
                // Android O and later need startForegroundService for a service started this way;
                // older versions use startService. Exceptions from either call are swallowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(new Intent(this, LocationService.class));
                } else {
                    startService(new Intent(this, LocationService.class));
                }
            }
        } catch (Exception e) {

        }


    }

    private void stopService() {

        // Calls the platform's stopService(Intent), stopping LocationService whether or not it was
        // running.
        stopService(new Intent(this, LocationService.class));
    }

    public void openSewageActivity() {
        startActivity(new Intent(this, SewageActivity.class));
    }


    private void test() {
        Toast.makeText(activity, ("44".equals(44) == true) + "", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes every API log row as JSON to test_export/sample.txt in the app's private storage.
     * FileWriter without the append flag replaces the file each time.
     */
    public void exportApiLog() {

        // All API log rows are loaded into memory at once and serialized as one JSON array.
        List<ApiLogTable> bindings = getAnalyticsDbManager().getApiLogs();

        try {
            //saving the file into the app's private storage
            File filesDir = getFilesDir();
            File dir = new File(filesDir, "test_export");
            if (!dir.exists()) {
                // mkdirs creates the folder and any missing parents; it runs only when the folder
                // does not yet exist.
                dir.mkdirs();
            }
            File file = new File(dir, "sample.txt");

            FileWriter fileWriter = new FileWriter(file);

            fileWriter.append(MainApplication.getgson().toJson(bindings));


            fileWriter.flush();
            fileWriter.close();


        } catch (IOException e) {
            // An I/O failure is shown as a long Toast using the static activity reference, and the
            // method then returns normally.
            Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Logs the tag, then hands it to k.e.b.a.a with a callback that ignores both outcomes, so this
     * method reports nothing back to its caller.
     */
    public void updateAtsTag(String tag) {
        Log.e("atstagsss", tag);
        k.e.b.a.a("" + tag, new k.e.b.d() {
            @Override
            public void onFailed(String message) {

            }

            @Override
            public void onSuccess(String message) {

            }
        });
    }
}// end class
