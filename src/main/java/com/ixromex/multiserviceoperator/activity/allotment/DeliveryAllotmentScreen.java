/*
 * Shows an incoming delivery booking to the driver and lets them accept or reject it with a
 * sliding button before a 60-second countdown runs out. onCreate reads the booking JSON from the
 * intent's SCRIPT extra, starts the alert sound and calls setDataOnView, which parses the booking,
 * starts the timer and fills the PlaceHolderView with cards. Sliding through accepts through one
 * of two endpoints chosen by the "type" extra, and the cancel gesture posts a reject. Response
 * handlers stop the alert sound, hide the button or close the screen as the outcome requires, and
 * onDestroy stops the sound and timer for every path.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.BookingExpiredDialog;
import com.ixromex.multiserviceoperator.holders.delivery.HolderDeliveryAdditionalNotes;
import com.ixromex.multiserviceoperator.holders.delivery.HolderDeliveryAddress;
import com.ixromex.multiserviceoperator.holders.delivery.HolderDeliveryCustomerDetails;
import com.ixromex.multiserviceoperator.holders.delivery.HolderDeliveryLater;
import com.ixromex.multiserviceoperator.holders.delivery.HolderDeliveryPackageDetails;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelDeliveryAllotment;
import com.mindorks.placeholderview.PlaceHolderView;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeliveryAllotmentScreen extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these through DeliveryAllotmentScreen_ViewBinding, and
     * every lookup there is required, so a layout missing one of these ids fails at bind time.
     */
    @BindView(R.id.placeholder) public PlaceHolderView placeholder;
    @BindView(R.id.timer_text) public TextView timerText;
    @BindView(R.id.progress_bar) public ProgressBar progressBar;
    @BindView(R.id.order_no_text) public TextView orderNoText;
    @BindView(R.id.description_text) public TextView descriptionText;
    @BindView(R.id.accept_buton) public ApporioTaxiSlidingButton acceptButon;




    /**
     * Parsed in setDataOnView; the three request builders read its id, so they can only run after
     * parsing has succeeded.
     */
    public ModelDeliveryAllotment modelDeliveryAllotment = null;
    /**
     * Created by startTimer; both slide handlers cancel it before sending a request, so onFinish
     * cannot close the screen while a request is in flight.
     */
    public CountDownTimer countDownTimer = null;
    /**
     * Handle returned by the media manager in onCreate and handed back to stopPlayer wherever the
     * alert has to end.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Takes a View, so it fits an XML onClick attribute rather than the no-argument back handler;
     * it only closes the screen.
     */
    public void onBackPressed(View view) {
        finish();
    }

    /**
     * Registered on the sliding button in onCreate: onAction fires when the driver slides through,
     * onCancel on the cancel gesture.
     */
    public ApporioTaxiSlidingButton.OnSlideListener onTaxiSlidngListener = new ApporioTaxiSlidingButton.OnSlideListener() {
        @Override
        public void onAction() {
            try{
                countDownTimer.cancel();
                // The "type" extra picks the endpoint: "instant" goes to fetchAcceptOrder and
                // "later" to fetchPartialAccept. Any other value sends nothing after the timer is
                // stopped, and a missing extra makes equals throw into the catch below, which
                // shows the message in an error dialog.
                if(getIntent().getExtras().getString("type").equals("instant")){
                    fetchAcceptOrder();
                }else if(getIntent().getExtras().getString("type").equals("later")){
                    fetchPartialAccept();
                }

            }catch (Exception ex){
                showErrorDialoge(""+ex.getMessage());
            }
        }

        @Override
        public void onCancel() {
            try{
                // The timer is cancelled before the reject is posted; any exception here is
                // dropped without feedback.
                countDownTimer.cancel();
                fetchRejectOrder();
            }catch (Exception ex){

            }

        }
    };

    /**
     * Posts status ACCEPT for this booking to the AcceptReject endpoint with the segment slug,
     * latitude and longitude from k.e.b.a.b() and the vehicle id from the session's work config.
     * fetchRejectOrder builds the same map with status REJECT and adds accuracy.
     */
    private void fetchAcceptOrder(){
        HashMap<String, String> map = new HashMap<>();
        // Prefixing with "" turns a missing extra into the text "null" instead of putting a null
        // value in the map.
        map.put("segment_slug", ""+getIntent().getExtras().getString("SEGMENT_SLUG"));
        map.put("booking_order_id", ""+modelDeliveryAllotment.getId());
        map.put("status", "ACCEPT");
        map.put("segment_id", "");
        map.put("latitude", "" + k.e.b.a.b().getLatitude());
        map.put("longitude", "" + k.e.b.a.b().getLongitude());
        map.put("driver_vehicle_id", ""+getSessionmanager().getWorkConfig().getDriver_vehicle_id());
        getApiManager().postRequest(EndPoints.AcceptReject, new OnApiCallListeners() {
            @Override
            public void onProgress(String url, String message) {
                acceptButon.startLoading(""+getString(R.string.accepting_order));
            }

            @Override
            public void onResultZero(String url, String message) {
                // A zero result stops the sound and closes the screen without showing the server
                // message.
                getMediamanager().stopPlayer(mediaPlayer);
                acceptButon.setVisibility(View.GONE);
                finish();
            }

            @Override
            public void onResultOne(String url, String message) {
                getMediamanager().stopPlayer(mediaPlayer);
                acceptButon.setVisibility(View.GONE);
                // Only the DELIVERY slug opens tracking, with the server's reply passed on as
                // SCRIPT; any other slug only shows a toast. The screen finishes in both cases.
                if(getIntent().getExtras().getString("SEGMENT_SLUG").equals("DELIVERY")){
                    startActivity(new Intent(DeliveryAllotmentScreen.this, TaxiTrackingActivity.class).putExtra("SCRIPT", ""+message).putExtra("SEGMENT_SLUG", ""+getIntent().getExtras().getString("SEGMENT_SLUG")));
                }else {
                    Toast.makeText(DeliveryAllotmentScreen.this, "Wrong input found", Toast.LENGTH_SHORT).show();
                }
                finish();
            }

            @Override
            public void onError(String url, k.d.c.a error) {
                // The button is hidden before handleApiErroCode runs, and its retry callback posts
                // the same accept again, so a retry runs with the button already gone.
                acceptButon.setVisibility(View.GONE);
                handleApiErroCode(error, () -> {
                    try {
                        fetchAcceptOrder();
                    }catch (Exception ex){
                        showSnackbar(""+ex.getMessage());
                    }
                });
            }

            @Override
            public void onApiParseException(String url, String exception) {
                acceptButon.setVisibility(View.GONE);
                // The error dialog's callback closes the screen once the driver dismisses it.
                showErrorDialoge(""+url, ""+exception, () -> {
                    finish();
                });
                getMediamanager().stopPlayer(mediaPlayer);

            }
        }, map);
    }

    /**
     * Accepts a scheduled ("later") booking by posting only the booking id and the vehicle id to
     * AcceptUpcomingBooking; no slug, status or coordinates are sent.
     */
    private void fetchPartialAccept(){
        HashMap<String, String> param = new HashMap<>();
        param.put("booking_id", ""+modelDeliveryAllotment.getId());
        param.put("driver_vehicle_id", ""+getSessionmanager().getWorkConfig().getDriver_vehicle_id());
        getApiManager().postRequest(EndPoints.AcceptUpcomingBooking, new OnApiCallListeners() {
            @Override
            public void onProgress(String url, String message) {
                acceptButon.startLoading(""+getString(R.string.accepting_order));
            }

            @Override
            public void onResultZero(String url, String message) {
                getMediamanager().stopPlayer(mediaPlayer);
                acceptButon.setVisibility(View.GONE);
                // finish is called before the alert is shown, and the alert's callback does
                // nothing.
                finish();
                showAlert("Alert !", ""+message, true, () -> {});
            }

            @Override
            public void onResultOne(String url, String message) {
                try{
                    getMediamanager().stopPlayer(mediaPlayer);
                    startActivity(new Intent(DeliveryAllotmentScreen.this, MainActivity.class));
                }catch (Exception ex){

                }
            }

            @Override
            public void onError(String url, k.d.c.a error) {
                handleApiErroCode(error, () -> {
                    try{
                        fetchPartialAccept();
                    }catch (Exception ex){

                    }
                });
            }

            @Override
            public void onApiParseException(String url, String exception) {
                try{
                    showErrorDialoge(""+url, ""+exception);
                }catch (Exception ex){

                }
                getMediamanager().stopPlayer(mediaPlayer);
            }
        }, param);
    }

    /**
     * Same map as fetchAcceptOrder with status REJECT, plus accuracy; the button shows the
     * cancelling text while the request runs.
     */
    private void fetchRejectOrder(){
        HashMap<String, String> map = new HashMap<>();
        map.put("segment_slug", ""+getIntent().getExtras().getString("SEGMENT_SLUG"));
        map.put("booking_order_id", ""+modelDeliveryAllotment.getId());
        map.put("status", "REJECT");
        map.put("segment_id", "");
        map.put("latitude", "" + k.e.b.a.b().getLatitude());
        map.put("longitude", "" + k.e.b.a.b().getLongitude());
        map.put("driver_vehicle_id", ""+getSessionmanager().getWorkConfig().getDriver_vehicle_id());
        map.put("accuracy", ""+ k.e.b.a.b().getAccuracy());
        getApiManager().postRequest(EndPoints.AcceptReject, new OnApiCallListeners() {
            @Override
            public void onProgress(String url, String message) {
                acceptButon.startLoading(""+getString(R.string.cancelling));
            }

            // A zero result keeps the screen open and shows the server message with an OK button.
            @Override
            public void onResultZero(String url, String message) {
                acceptButon.setVisibility(View.GONE);
                getMediamanager().stopPlayer(mediaPlayer);
                showSnackbarWithokButton(""+message);
            }

            // Success only hides the button and finishes; the alert sound is then stopped by
            // onDestroy.
            @Override
            public void onResultOne(String url, String message) {
                acceptButon.setVisibility(View.GONE);
                finish();
            }

            @Override
            public void onError(String url, k.d.c.a error) {
                acceptButon.setVisibility(View.GONE);
                handleApiErroCode(error, () -> {
                    try{
                        fetchRejectOrder();
                    }catch (Exception ex){
                        showSnackbar(""+ex.getMessage());
                    }
                });
            }

            @Override
            public void onApiParseException(String url, String exception) {
                acceptButon.setVisibility(View.GONE);
                getMediamanager().stopPlayer(mediaPlayer);
                showErrorDialoge(""+url, ""+exception);

            }
        }, map);
    }

    /**
     * BaseActivity hook: stops the sound, hides the button and shows the expiry dialog, dropping
     * any exception raised along the way.
     */
    @Override
    public void onBookingExpire() {
        try{
            getMediamanager().stopPlayer(mediaPlayer);
            acceptButon.setVisibility(View.GONE);
            showExpiredDialog();
        }catch (Exception ex){
        }
    }

    /**
     * Stops the player again, so on the onBookingExpire path stopPlayer runs twice. The dialog's
     * callback opens the main screen if it is closed and then finishes this one.
     */
    private void showExpiredDialog(){
        getMediamanager().stopPlayer(mediaPlayer);
        BookingExpiredDialog bookingExpiredDialog = BookingExpiredDialog.getInstance(() -> {
            openMainScreenIfClosed();
            finish();
        });
        bookingExpiredDialog.show(getSupportFragmentManager(), "booking_expire");
    }


    /**
     * ButterKnife.bind has to run before any acceptButon call, and the listener is attached before
     * setDataOnView starts the timer. Notifications for this allotment are cleared first. An
     * exception while reading the extras or building the view is dropped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_allotment_screen);
        ButterKnife.bind(this);
        clearUpNotification(ZNotificationManager.DELIVERY_SEGMENT_ALLOTMENT);
        clearNotification();
        acceptButon.setButtonType(getConfigurationManager().getRideButonType());
        acceptButon.setListeners(onTaxiSlidngListener);
        acceptButon.setText(""+getString(R.string.accept_order));
        acceptButon.setLoadingColour("AF3330");
        try{
            String script = getIntent().getExtras().getString("SCRIPT");
            String segment_slug = getIntent().getExtras().getString("SEGMENT_SLUG");
            mediaPlayer = getMediamanager().startPlayer();
            setDataOnView(script, segment_slug);
        }catch (Exception ex){

        }
    }

    /**
     * Covers every exit path, including handlers that only call finish; the null check covers a
     * create that failed before startTimer ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getMediamanager().stopPlayer(mediaPlayer);
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    /**
     * Parses the booking and adds cards in a fixed order: customer (first entry only, if any),
     * schedule, addresses, package, then notes.
     */
    public void setDataOnView(String script, String segment){
        modelDeliveryAllotment = MainApplication.getgson().fromJson(""+script, ModelDeliveryAllotment.class);
        // The timer runs 60 000 ms and the bar's max is set to 60 below, so the seconds left in
        // onTick map straight onto the bar: with 45 000 ms left it shows 45 and fills 45 of 60.
        startTimer(60000);
        acceptButon.setCancelable(modelDeliveryAllotment.isCancel_able());
        if(modelDeliveryAllotment.getCustomer_details().size() > 0){
            placeholder.addView(new HolderDeliveryCustomerDetails(getApplicationContext(),modelDeliveryAllotment.getCustomer_details().get(0)));
        }
        progressBar.setMax(60);
        orderNoText.setText(""+getString(R.string.booking_number)+modelDeliveryAllotment.getHighlights().getNumber());
        descriptionText.setText(""+modelDeliveryAllotment.getHighlights().getDescription());
        // Only "instant" gets the instant label; any other non-null type value is shown as
        // "later".
        if(getIntent().getExtras().getString("type").equals("instant")){
            placeholder.addView(new HolderDeliveryLater(DeliveryAllotmentScreen.this, modelDeliveryAllotment.getLater_booking_date(), modelDeliveryAllotment.getLater_booking_time(), "instant"));
        }else{
            placeholder.addView(new HolderDeliveryLater(DeliveryAllotmentScreen.this, modelDeliveryAllotment.getLater_booking_date(), modelDeliveryAllotment.getLater_booking_time(), "later"));
        }

        // Pickup addresses come first, then drops, each prefixed with its localized label; one
        // pickup and two drops give three lines, pickup first.
        List<String> strings = new ArrayList<>();
        for(int i = 0; i < modelDeliveryAllotment.getPickup_details().getLocations().size(); i++){
            String address = getString(R.string.pick)+ ": "+modelDeliveryAllotment.getPickup_details().getLocations().get(i).getAddress();
            strings.add(address);
        }
        for(int i = 0; i < modelDeliveryAllotment.getDrop_details().getLocations().size(); i++){
            String address = getString(R.string.drop)+": "+modelDeliveryAllotment.getDrop_details().getLocations().get(i).getAddress();
            strings.add(address);
        }
        placeholder.addView(new HolderDeliveryAddress(DeliveryAllotmentScreen.this, strings));

        // delivery package
        placeholder.addView(new HolderDeliveryPackageDetails(DeliveryAllotmentScreen.this, modelDeliveryAllotment.getPackage_details()));

        // additional notes
        if(modelDeliveryAllotment.getAdditional_notes().size() > 0){
            placeholder.addView(new HolderDeliveryAdditionalNotes(modelDeliveryAllotment.getAdditional_notes()));
        }else{
            // With no notes an empty-string item takes the place of the notes card.
            placeholder.addView("");
        }
    }

    /**
     * Replaces countDownTimer with a new timer ticking every 1000 ms. Integer division shows whole
     * seconds, so 59 999 ms left reads 59. onFinish closes the screen without sending any request.
     */
    public void startTimer(long millisec){
        countDownTimer = new CountDownTimer(millisec, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerText.setText(""+millisUntilFinished/1000);
                progressBar.setProgress((int) (millisUntilFinished/1000));
            }
            @Override
            public void onFinish() {
                finish();
            }
        }.start();
    }

}
