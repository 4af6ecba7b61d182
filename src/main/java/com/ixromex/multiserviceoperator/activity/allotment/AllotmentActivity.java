/*
 * Shows one incoming order offer and lets the driver accept or reject it with a sliding button.
 * onCreate only sets up the map view. Once the map reports ready, setDataOnView parses the
 * "SCRIPT" intent extra into modelAllotment, fills the views, starts the alert sound and optional
 * countdown, and requests a route to the pickup point. Sliding the button posts an accept, an
 * upcoming-booking accept or a reject request. The responses open a tracking or main screen, or
 * stop the alert and show an expired or error message. mediaPlayer and countDownTimer are shared
 * fields, so the response handlers, the countdown and onDestroy can all stop them through
 * stopMediaPlayer.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.tracking.DriveModeTrackingActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.ixromex.multiserviceoperator.dialogs.BookingExpiredDialog;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelAllotment;
import com.ixromex.multiserviceoperator.models.ModelDirection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import com.google.android.gms.maps.model.Marker;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Relies on BaseActivity for the API, session, media, notification and configuration managers and
 * for its alert and error dialogs; this class only wires the offer flow on top of them.
 */
public class AllotmentActivity extends BaseActivity {

    public static final String TAG = "FoodGroceryAllotmentAct";


    /**
     * These fields are filled by ButterKnife.bind in onCreate through
     * AllotmentActivity_ViewBinding and are null before that call.
     */
    @BindView(R.id.root_view)
    public LinearLayout rootView;
    @BindView(R.id.segment_name)
    public TextView segmentName;
    @BindView(R.id.order_price)
    public TextView orderPrice;
    @BindView(R.id.order_description)
    public TextView orderDescription;
    @BindView(R.id.payment_type)
    public TextView paymentType;
    @BindView(R.id.pick_up_heading)
    public TextView pickUpHeading;
    @BindView(R.id.pick_up_address)
    public TextView pickUpAddress;
    @BindView(R.id.drop_off_heading)
    public TextView dropOffHeading;
    @BindView(R.id.time_slot)
    public TextView timeSlot;
    @BindView(R.id.ll_drop_detaild)
    public LinearLayout ll_drop_detaild;
    @BindView(R.id.ll_timeslot)
    public LinearLayout lltimeslot;
    @BindView(R.id.ride_later_date)
    public TextView ride_later_date;
    @BindView(R.id.ride_later_time)
    public TextView ride_later_time;
    @BindView(R.id.drop_off_address)
    public TextView dropOffAddress;
    @BindView(R.id.countdown_text)
    public TextView countdownText;
    @BindView(R.id.accept_button)
    public ApporioTaxiSlidingButton acceptButton;
    @BindView(R.id.multiMapView)
    public MultiMapView multiMapView;
    @BindView(R.id.layout_ride_later)
    public LinearLayout layout_ride_later;


    /**
     * Parsed in setDataOnView, so it stays null until the map is ready; the accept, reject and
     * direction requests all read its id.
     */
    public ModelAllotment modelAllotment = null;
    /**
     * Handle returned by the media manager when the alert starts, kept so the accept, expiry and
     * destroy paths can stop the same player.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Created only when the offer has a nonzero timer and null otherwise, which is why
     * stopMediaPlayer checks it before cancelling.
     */
    public CountDownTimer countDownTimer = null;


    /**
     * A cancel gesture sends a reject, and the action gesture picks the accept endpoint from the
     * "type" extra.
     */
    public ApporioTaxiSlidingButton.OnTaxiSlidngListener onTaxiSlidngListener = new ApporioTaxiSlidingButton.OnTaxiSlidngListener() {
        @Override
        public void onCancel() {
            try {
                fetchRejectOrder();
            } catch (Exception e) {
                Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onAction() {

            try {
                Log.e("type", getIntent().getExtras().getString("type"));
                // "instant" accepts at once and "later" uses the upcoming-booking endpoint; any
                // other value does nothing. A missing extras bundle or type throws and ends in the
                // snackbar below.
                if (getIntent().getExtras().getString("type").equals("instant"))

                    fetchAcceptOrder();


                else if (getIntent().getExtras().getString("type").equals("later"))
                    fetchPartialAccept();
            } catch (Exception e) {
                Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    };


    public MultiMapView.OnMultiMapViewListeners onMultiMapViewListeners = new MultiMapView.OnMultiMapViewListeners() {
        @Override
        public void OnMarkerDrag(Marker marker) {

        }

        // Data is loaded only after the map is ready, because setDataOnView ends by requesting a
        // route that is drawn on the map.
        @Override
        public void onMapReady() {

            try {
                acceptButton.setVisibility(View.GONE);

                setDataOnView();

            } catch (Exception e) {
                // Parsing failures and missing model fields from setDataOnView surface here as a
                // long snackbar.
                Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_LONG).show();

            }
        }

        @Override
        public void OnException(String tag, Exception e) {

        }
    };


    /**
     * Posts status ACCEPT with the segment slug, the offer id, latitude and longitude read from
     * k.e.b.a.b(), and the session's driver vehicle id; segment_id is sent empty.
     */
    private void fetchAcceptOrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("segment_slug", "" + getIntent().getExtras().getString("SEGMENT_SLUG"));
        map.put("booking_order_id", "" + modelAllotment.getId());
        map.put("status", "ACCEPT");
        map.put("latitude", "" + k.e.b.a.b().getLatitude());
        map.put("longitude", "" + k.e.b.a.b().getLongitude());
        map.put("driver_vehicle_id", "" + getSessionmanager().getWorkConfig().getDriver_vehicle_id());
        map.put("segment_id", "");

        getApiManager().postRequest(EndPoints.AcceptReject, new OnApiCallListeners() {
            @Override
            public void onProgress(String requestName, String progress) {
                acceptButton.showLoading("" + getString(R.string.accepting_order));
            }

            @Override
            public void onResultOne(String requestName, String jsonResponse) {
                // On success the alert stops and SEGMENT_SUB_GROUP picks the next screen. "3"
                // opens TaxiTrackingActivity and also passes the sub group; anything else opens
                // DriveModeTrackingActivity. The raw response goes on as SCRIPT in both cases.
                getMediamanager().stopPlayer(mediaPlayer);
                acceptButton.setVisibility(View.GONE);
                if (getIntent().getExtras().getString("SEGMENT_SUB_GROUP").equals("3")) {
                    startActivity(new Intent(AllotmentActivity.this, TaxiTrackingActivity.class)
                            .putExtra("SCRIPT", "" + jsonResponse)
                            .putExtra("SEGMENT_SLUG", "" + getIntent().getExtras().getString("SEGMENT_SLUG"))
                            .putExtra("SEGMENT_SUB_GROUP", "" + getIntent().getExtras().getString("SEGMENT_SUB_GROUP")));
                } else {
                    startActivity(new Intent(AllotmentActivity.this, DriveModeTrackingActivity.class)
                            .putExtra("SCRIPT", "" + jsonResponse)
                            .putExtra("SEGMENT_SLUG", "" + getIntent().getExtras().getString("SEGMENT_SLUG")));
                }
                // Finishing removes the offer screen, and onDestroy then cancels any countdown
                // still running.
                finish();
            }

            @Override
            public void onResultZero(String requestName, String jsonResponse) {
                /**
                 * Hide accept button in case api response is in zero result format
                 */
                acceptButton.setVisibility(View.GONE);
                // A zero result carries a server message, which is shown in an indefinite snackbar
                // whose OK finishes the screen; the expired dialog is shown on top.
                stopMediaAndShowSnackbar("" + jsonResponse);
                try {
                    showExpiredDialog();
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String requestName, k.d.c.a error) {
                acceptButton.setVisibility(View.GONE);

                // The lambda given to handleApiErroCode calls fetchAcceptOrder again, which
                // rebuilds the request map from the current values.
                handleApiErroCode(error, () -> {
                    try {
                        fetchAcceptOrder();
                    } catch (Exception e) {
                        showSnackbar("" + e.getMessage());
                    }
                });
            }

            @Override
            public void onApiParseException(String requestName, String error) {
                /**
                 * If Api parsing error occur then hide accept button and show alert
                 */
                acceptButton.setVisibility(View.GONE);
                stopMediaAndShowSnackbar("Parsing Exception: " + error);
                // The callback passed with the error dialog finishes the activity.
                showErrorDialoge("" + requestName, "" + error, () -> finish());
            }
        }, map);
    }

    /**
     * Sends the same fields as fetchAcceptOrder with status REJECT, plus the accuracy read from
     * k.e.b.a.b().
     */
    private void fetchRejectOrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("segment_slug", "" + getIntent().getExtras().getString("SEGMENT_SLUG"));
        map.put("booking_order_id", "" + modelAllotment.getId());
        map.put("status", "REJECT");
        map.put("segment_id", "");
        map.put("latitude", "" + k.e.b.a.b().getLatitude());
        map.put("longitude", "" + k.e.b.a.b().getLongitude());
        map.put("driver_vehicle_id", "" + getSessionmanager().getWorkConfig().getDriver_vehicle_id());
        map.put("accuracy", "" + k.e.b.a.b().getAccuracy());

        getApiManager().postRequest(EndPoints.AcceptReject, new OnApiCallListeners() {
            @Override
            public void onProgress(String requestName, String progress) {
                acceptButton.showLoading("" + getString(R.string.cancelling));

            }

            @Override
            public void onResultOne(String requestName, String jsonResponse) {
                acceptButton.setVisibility(View.GONE);
                // The alert sound is stopped by onDestroy once finish takes effect;
                // openMainScreenIfClosed runs after finish is requested.
                finish();
                openMainScreenIfClosed();
            }

            @Override
            public void onResultZero(String requestName, String jsonResponse) {
                /**
                 * Hide accept button in case api response is in zero result format
                 */
                acceptButton.setVisibility(View.GONE);
                stopMediaAndShowSnackbar("" + jsonResponse);
                try {
                    showExpiredDialog();
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(String requestName, k.d.c.a error) {
                acceptButton.setVisibility(View.GONE);
                handleApiErroCode(error, () -> {
                    try {
                        fetchRejectOrder();
                    } catch (Exception e) {
                        showSnackbar("" + e.getMessage());
                    }
                });
            }

            @Override
            public void onApiParseException(String requestName, String error) {
                /**
                 * If Api parsing error occur then hide accept button and show a snackbar
                 */
                acceptButton.setVisibility(View.GONE);
                // Unlike the accept path, no error dialog is shown here; the snackbar's OK action
                // finishes the screen.
                stopMediaAndShowSnackbar("Parsing Exception: " + error);
            }
        }, map);
    }

    /**
     * Accepts a "later" booking using only the booking id and vehicle id, and on success returns
     * to MainActivity instead of a tracking screen.
     */
    private void fetchPartialAccept() {
        HashMap<String, String> map = new HashMap<>();
        map.put("booking_id", "" + modelAllotment.getId());
        map.put("driver_vehicle_id", "" + getSessionmanager().getWorkConfig().getDriver_vehicle_id());

        getApiManager().postRequest(EndPoints.AcceptUpcomingBooking, new OnApiCallListeners() {
            @Override
            public void onProgress(String requestName, String progress) {
                acceptButton.showLoading("" + getString(R.string.accepting_order));

            }

            @Override
            public void onResultOne(String requestName, String jsonResponse) {
                try {
                    getMediamanager().stopPlayer(mediaPlayer);
                    startActivity(new Intent(AllotmentActivity.this, MainActivity.class));
                    finish();

                } catch (Exception ignored) {
                }
            }

            @Override
            public void onResultZero(String requestName, String jsonResponse) {
                // A zero result only shows the message. It leaves the button, the sound and the
                // countdown as they are.
                showAlert("Alert !", "" + jsonResponse, true, () -> {
                });
            }

            @Override
            public void onError(String requestName, k.d.c.a error) {
                // If the retry throws, the exception is swallowed without a message.
                handleApiErroCode(error, () -> {
                    try {
                        fetchPartialAccept();
                    } catch (Exception e) {
                    }
                });
            }

            @Override
            public void onApiParseException(String requestName, String error) {
                try {
                    stopMediaAndShowSnackbar("Parsing Exception: " + error);
                    showErrorDialoge("" + requestName, "" + error);
                } catch (Exception ignored) {
                }
            }
        }, map);
    }


    /**
     * Clears the allotment notification, sets up the sliding button, parses SCRIPT, fills the
     * texts and optional sections, starts the alert and countdown, then asks for the route to the
     * first pickup location.
     */
    private void setDataOnView() {
//        Set data on view

        getZNotificationManager().finishNotificaiton(ZNotificationManager.DRIVER_SEGMENT_ALLOTMENT);
        acceptButton.setVisibility(View.VISIBLE);
        acceptButton.setButtonType(getConfigurationManager().getRideButonType());
        acceptButton.setListeners(onTaxiSlidngListener);

        acceptButton.setVisibility(View.VISIBLE);
        acceptButton.setText("" + getString(R.string.accept_order));
        acceptButton.setButtonColour("AF3330");
        acceptButton.setLoadingColour("AF3330");
        // This replaces the type set from configuration a few lines above, so the slide type is
        // the one that applies.
        acceptButton.setButtonType(ApporioTaxiSlidingButton.SLIDE_BUTTON_TYPE);
        acceptButton.setListeners(onTaxiSlidngListener);

        /**
         * Model allotment
         */
        modelAllotment = MainApplication.getgson().fromJson("" + getIntent().getExtras().getString("SCRIPT"), ModelAllotment.class);

        // A missing nested object or an empty locations list throws from here on and ends in the
        // snackbar in onMapReady.
        segmentName.setText("" + modelAllotment.getHighlights().getName());
      Log.e("model","" + modelAllotment.getHighlights().getDescription());
        orderDescription.setText("" + modelAllotment.getHighlights().getDescription());
        orderPrice.setText("" + modelAllotment.getHighlights().getPrice());
        paymentType.setText("" + modelAllotment.getHighlights().getPayment_mode());
        acceptButton.setCancelable(modelAllotment.isCancel_able());
        acceptButton.setText("" + getString(R.string.accept_order));

        pickUpHeading.setText("" + modelAllotment.getPickup_details().getHeader());
        pickUpAddress.setText("" + modelAllotment.getPickup_details().getLocations().get(0).getAddress());

        // "instant" hides the later-booking date and time; any other type shows them with the
        // booking date and time from the model.
        if(getIntent().getExtras().getString("type").equals("instant")){
            layout_ride_later.setVisibility(View.GONE);
        }

        else {
            layout_ride_later.setVisibility(View.VISIBLE);
            ride_later_date.setText(modelAllotment.getLater_booking_date());
            ride_later_time.setText(modelAllotment.getLater_booking_time());
        }


        // Only segment type FOOD shows the timing slot; every other type hides the whole row.
        if(modelAllotment.getSegment_type().equals("FOOD")){
            timeSlot.setText("" + modelAllotment.getTiming());
        }
        else {
            lltimeslot.setVisibility(View.GONE);
        }

        // An empty first drop address hides the drop section; otherwise its header and address are
        // filled from the same first location.
        if ((modelAllotment.getDrop_details().getLocations().get(0).getAddress()).equals("")) {
            ll_drop_detaild.setVisibility(View.GONE);
        } else {
            ll_drop_detaild.setVisibility(View.VISIBLE);
            dropOffHeading.setText("" + modelAllotment.getDrop_details().getHeader());
            dropOffAddress.setText("" + modelAllotment.getDrop_details().getLocations().get(0).getAddress());
        }

        long alarmTimer = 0;


        // A timer of 0 hides the countdown, and no countdown is created. Any other value is passed
        // on as milliseconds, so 30000 counts down 30 seconds.
        if (modelAllotment.getTimer() == 0) {
            countdownText.setVisibility(View.GONE);
            alarmTimer = 0;
        } else {
            alarmTimer = Long.parseLong("" + modelAllotment.getTimer());

        }

        startMediaPlayer(alarmTimer);

        // The pickup coordinates are parsed from their string form, so a value that is not a
        // number throws NumberFormatException.
        fetchDirection(new LatLng(Double.parseDouble("" + modelAllotment.getPickup_details().getLocations().get(0).getLat()), Double.parseDouble("" + modelAllotment.getPickup_details().getLocations().get(0).getLng())));
    }

    /**
     * Requests a route from the coordinates of k.e.b.a.b() to the pickup point for this booking
     * and segment.
     */
    private void fetchDirection(final LatLng latLng) {
        HashMap<String, String> map = new HashMap<>();
        map.put("from_longitude", "" + k.e.b.a.b().getLongitude());
        map.put("from_latitude", "" + k.e.b.a.b().getLatitude());
        map.put("to_latitude", "" + latLng.latitude);
        map.put("to_longitude", "" + latLng.longitude);
        map.put("booking_id", "" + modelAllotment.getId());
        map.put("segment_slug", "" + getIntent().getExtras().getString("SEGMENT_SLUG"));

        getApiManager().postRequest(EndPoints.DirectionApi, new OnApiCallListeners() {
            @Override
            public void onProgress(String requestName, String progress) {

            }

            @Override
            public void onResultOne(String requestName, String jsonResponse) {
                ModelDirection data = MainApplication.getgson().fromJson(jsonResponse, ModelDirection.class);

                // The returned poly points are drawn together with a single drop-style marker at
                // the pickup. Zero results and errors are ignored, which leaves the map without a
                // route.
                multiMapView.setSingleMarker(latLng, R.layout.marker_drop, data.getData().getPoly_point(), true);
            }

            @Override
            public void onResultZero(String requestName, String jsonResponse) {

            }

            @Override
            public void onError(String requestName, k.d.c.a error) {

            }

            @Override
            public void onApiParseException(String requestName, String error) {

            }
        }, map);
    }

    /**
     * Stops the sound and countdown before showing the dialog, whose callback opens the main
     * screen if needed and then finishes. Reached from zero results, from the countdown's end and
     * from onBookingExpire.
     */
    private void showExpiredDialog() {
        stopMediaPlayer();

        BookingExpiredDialog.getInstance(() -> {
            openMainScreenIfClosed();
            finish();
        }).show(getSupportFragmentManager(), "booking_expire");

    }

    private void startCountdown(long duration) {

        // Ticks once per second for the given number of milliseconds.
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division shows whole seconds left, so 9500 ms displays 9. At 10 seconds
                // or less the background and text colour change, and they stay changed until the
                // end.
                countdownText.setText("" + millisUntilFinished / 1000);

                if (millisUntilFinished / 1000 <= 10) {
                    countdownText.setBackground(getResources().getDrawable(R.drawable.drop_marker));
                    countdownText.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onFinish() {
                try {
                    // When the time runs out, the expired dialog is shown and any exception is
                    // swallowed.
                    showExpiredDialog();
                } catch (Exception ignored) {
                }
            }
        }.start();
    }

    /**
     * The sound always starts, but the countdown starts only for a nonzero duration.
     */
    private void startMediaPlayer(long duration) {
        mediaPlayer = getMediamanager().startPlayer();
        if (duration != 0)
            startCountdown(duration);
    }


    /**
     * Stops the sound and countdown, then shows an indefinite snackbar whose OK action finishes
     * the activity.
     */
    private void stopMediaAndShowSnackbar(String message) {
        try {
            stopMediaPlayer();
            Snackbar snackbar = Snackbar.make(rootView, "" + message, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("" + getResources().getString(R.string.ok), new View.OnClickListener() {

                @Override

                public void onClick(View v) {
                    finish();
                }

            });
            snackbar.show();
        } catch (Exception e) {
            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_INDEFINITE);
        }
    }

    private void stopMediaPlayer() {
        getMediamanager().stopPlayer(mediaPlayer);
        // The null check covers offers with a timer of 0, for which no countdown was created.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_grocery_allotment);
        ButterKnife.bind(this);
        clearNotification();
        // These window flags let the offer appear over the lock screen and turn the screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        attachRootView(rootView);
        // Registers onMultiMapViewListeners; its onMapReady loads the offer, so no data is read
        // here.
        multiMapView.setupMultiMapView(getSupportFragmentManager(), false, onMultiMapViewListeners);

        try {
            multiMapView.enableCurrentLocation(true);
        } catch (Exception e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rideAcceptedByOtherEvent() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Stops the sound and any countdown however the screen closes, including paths that
            // only call finish.
            stopMediaPlayer();
        } catch (Exception e) {
            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Left empty, so the back key cannot dismiss the offer; the screen closes only through the
     * accept, reject, expiry or error paths.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onBookingExpire() {
        // Hides the button before the expired dialog so the order can no longer be accepted or
        // rejected; exceptions are swallowed.
        try {
            acceptButton.setVisibility(View.GONE);
            showExpiredDialog();
        } catch (Exception ignored) {
        }
    }
}
