/*
 * Shows one order in full and lets the driver act on it. The segment slug and order id arrive as
 * intent extras. fetchOrdrDetails posts them to the booking-details endpoint. On success,
 * setDataonView parses the JSON with Gson into modelFoodGrocerySpecificOrder, fills every section
 * and ends by building the action buttons. Each button routes through performAction to an accept
 * call, a start-to-pick call, or a jump to a tracking or final screen picked by the segment sub
 * group. The parsed model is the shared state from which those later actions read their ids.
 */
package com.ixromex.multiserviceoperator.activity.specifichistory;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.FoodGroceryFinalActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.tracking.DriveModeTrackingActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.LoadingBottomDialogue;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelFoodGrocerySpecificOrder;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

public class FoodGrocerySpecificHistoryActivity extends BaseActivity {

    @BindView(R.id.loading_layout)
    public LinearLayout loadingLayout;
    @BindView(R.id.loading_text)
    public TextView loadingText;
    @BindView(R.id.content_layout)
    public LinearLayout contentLayout;
    @BindView(R.id.root_view)
    public LinearLayout rootView;
    @BindView(R.id.order_id_text)
    public TextView orderIdText;
    @BindView(R.id.status_text)
    public TextView statusText;
    @BindView(R.id.customer_rating)
    public RatingBar customerRating;
    @BindView(R.id.customer_name_text)
    public TextView customerNameText;
    @BindView(R.id.customer_phone_text)
    public TextView customerPhoneText;
    @BindView(R.id.vehicle_type_text)
    public TextView vehicleTypeText;
    @BindView(R.id.vehicle_name_text)
    public TextView vehicleNameText;
    @BindView(R.id.vehicle_number_text)
    public TextView vehicleNumberText;
    @BindView(R.id.map_image)
    public RoundedImageView mapImage;
    /**
     * Receives one inflated holder_trip_status row per trip_details entry and is emptied before
     * each refill.
     */
    @BindView(R.id.status_container)
    public LinearLayout statusContainer;
    /**
     * Holds one details_layout row per bill entry; billingLayout below is the section hidden when
     * there are none.
     */
    @BindView(R.id.bill_container)
    public LinearLayout billContainer;
    @BindView(R.id.button_container)
    public LinearLayout buttonContainer;
    @BindView(R.id.billing_layout)
    public LinearLayout billingLayout;
    @BindView(R.id.distance_container)
    public LinearLayout distanceContainer;
    /**
     * Section wrapper hidden when meter_details is empty; its rows go into distanceContainer.
     */
    @BindView(R.id.metering_layout)
    public LinearLayout meteringLayout;
    @BindView(R.id.ride_details)
    public LinearLayout ridedetails;
    @BindView(R.id.layout_date_day)
    public LinearLayout layoutridedateday;
    @BindView(R.id.pick_address_text)
    public TextView pick_address_text;
    @BindView(R.id.dropdetails_text)
    public TextView drop_addresss_test;
    @BindView(R.id.paymentDetails)
    public TextView paymentDetails;
    @BindView(R.id.paymentprice)
    public TextView paymentprice;
    @BindView(R.id.ridetype)
    public TextView ridetype;
    @BindView(R.id.estimated_distance)
    public TextView estimateddistance;
    @BindView(R.id.estimated_time)
    public TextView estimatedtime;

    /**
     * Holds one holder_trip_multistops row per middle drop; layout_stops is the surrounding
     * section hidden when there are none.
     */
    @BindView(R.id.multistop_container)
    public LinearLayout multistopContainer;
    @BindView(R.id.layout_stops)
    public LinearLayout layout_stops;
    @BindView(R.id.vehicle_layout)
    public LinearLayout vehicle_layout;
    @BindView(R.id.pick_drop_details)
    public LinearLayout pick_drop_details;
    @BindView(R.id.txtDateDay)
    public TextView dateDaytxt;
    /**
     * Non-cancelable loading dialog used only by the accept and start-to-pick calls; it is created
     * in onCreate, so those calls must not run earlier.
     */
    public LoadingBottomDialogue loadingBottomDialogue;

    /////////////////////// Model
    public ModelFoodGrocerySpecificOrder modelFoodGrocerySpecificOrder = null;



    /////////////////////////// Api Hitting
    private void fetchOrdrDetails(){
        // Both values are read from the launching intent; concatenating with an empty string turns
        // a missing extra into the text null, while a missing extras bundle throws, which the try
        // blocks in onCreate and onResume catch.
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("segment_slug", ""+getIntent().getExtras().getString("SEGMENT_SLUG"));
        hashMap.put("booking_order_id", ""+getIntent().getExtras().getString("ORDER_ID"));

        getApiManager().postRequest(EndPoints.BookingDetails, new OnApiCallListeners() {
            @Override
            public void onError(String key, k.d.c.a apiError) {
                // apiError.f is shown as it is in an indefinite snackbar; the error path does not
                // change the loading or content visibility.
                showSnackbarIndefinate("Api Error Code: "+apiError.f);
            }

            @Override
            public void onApiParseException(String key, String message) {
                showSnackbarIndefinate("Parsing Exception"+message);
            }

            @Override
            public void onProgress(String key, String message) {
                // Any progress callback, whatever its message, switches to the loading layout;
                // only onResultOne switches back to content.
                setVisibility(0);
            }

            @Override
            public void onResultOne(String key, String message) {
                // Content is shown before parsing, so if setDataonView throws part way, the
                // sections filled before the failure stay visible and the error dialog names the
                // exception message.
                setVisibility(1);
                try {
                    setDataonView(""+message);
                }catch (Exception e){
                    showErrorDialoge("setDataonView",""+e.getMessage());
                }
            }

            @Override
            public void onResultZero(String key, String message) {
                // A zero result shows the callback key, not the message, in the snackbar.
                showSnackbarIndefinate(""+key);
            }
        },hashMap);
    }

    private void setDataonView(String jsonData){
        // Every later step reads through getData(), so a response without data or details throws
        // on the first dereference, which onResultOne reports.
        modelFoodGrocerySpecificOrder = MainApplication.getgson().fromJson(""+jsonData, ModelFoodGrocerySpecificOrder.class);
        Glide.with(this).load(""+modelFoodGrocerySpecificOrder.getData().getDetails().getMap_image()).into(mapImage);
        orderIdText.setText(""+getString(R.string.order_id)+""+modelFoodGrocerySpecificOrder.getData().getDetails().getNumber());

        customerNameText.setText(""+modelFoodGrocerySpecificOrder.getData().getCustomer_details().getCustomer_name());
        // The first action button decides what is shown: if it is ACCEPT, the phone and vehicle
        // views are hidden; any other first action, or no buttons at all, shows them.
        if (modelFoodGrocerySpecificOrder.getData().getAction_buttons().size()>0){
            if ((modelFoodGrocerySpecificOrder.getData().getAction_buttons().get(0).getAction()).equals("ACCEPT")){
                customerPhoneText.setVisibility(View.GONE);
                vehicle_layout.setVisibility(View.GONE);
            }else {
                customerPhoneText.setVisibility(View.VISIBLE);
                vehicle_layout.setVisibility(View.VISIBLE);
                if (!getSessionmanager().getLocale().equals("ar")) {
                    customerPhoneText.setText(""+modelFoodGrocerySpecificOrder.getData().getCustomer_details().getCustomer_phone());
                } else {
                    // For the ar locale, every plus sign is removed and one is appended, e.g.
                    // +123456 becomes 123456+.
                    String mMax = (modelFoodGrocerySpecificOrder.getData().getCustomer_details().getCustomer_phone()).replace("+", "");
                    customerPhoneText.setText("" + mMax + "+");
                }
            }
        }else{
            customerPhoneText.setVisibility(View.VISIBLE);
            vehicle_layout.setVisibility(View.VISIBLE);
            if (!getSessionmanager().getLocale().equals("ar")) {
                customerPhoneText.setText(""+modelFoodGrocerySpecificOrder.getData().getCustomer_details().getCustomer_phone());
            } else {
                String mMax = (modelFoodGrocerySpecificOrder.getData().getCustomer_details().getCustomer_phone()).replace("+", "");
                customerPhoneText.setText("" + mMax + "+");
            }
        }

        // The ride-type label is the raw segment slug followed by the localized ride-details text.
        ridetype.setText(modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug()+" "+getString(R.string.ride_details));

        statusText.setText(""+modelFoodGrocerySpecificOrder.getData().getDetails().getStatus_text());
        // The badge background is chosen by StatusUtil from the status code, while the text comes
        // from status_text.
        statusText.setBackground(StatusUtil.getDriveModeStatusbackground(modelFoodGrocerySpecificOrder.getData().getDetails().getStatus()));

        // Only the exact, case-sensitive slugs TAXI and DELIVERY show pickup, drop, price,
        // distance, time and payment; every other slug hides both sections.
        if(modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug().equals("TAXI")||modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug().equals("DELIVERY")){
            ridedetails.setVisibility(View.VISIBLE);
            pick_drop_details.setVisibility(View.VISIBLE);
            pick_address_text.setText(modelFoodGrocerySpecificOrder.getData().getPickup_details().getAddress());
            drop_addresss_test.setText(modelFoodGrocerySpecificOrder.getData().getDrop_details().getAddress());

            paymentprice.setText(modelFoodGrocerySpecificOrder.getData().getDetails().getEstimate_price());
            estimateddistance.setText(modelFoodGrocerySpecificOrder.getData().getDetails().getEstimate_distance());

            // The estimated-time view is filled with the detail timestamp, not a duration.
            estimatedtime.setText(""+modelFoodGrocerySpecificOrder.getData().getDetails().getTimestamp());
            paymentDetails.setText(""+modelFoodGrocerySpecificOrder.getData().getPayment_details().getPayment_mode());

            // An empty date_day hides the date row; any non-empty value is shown as it is.
            if (!modelFoodGrocerySpecificOrder.getData().getDetails().getDate_day().equals(""))
            { layoutridedateday.setVisibility(View.VISIBLE);
                dateDaytxt.setText(modelFoodGrocerySpecificOrder.getData().getDetails().getDate_day());
            } else{
                layoutridedateday.setVisibility(View.GONE);
            }
        }else{
            ridedetails.setVisibility(View.GONE);
            pick_drop_details.setVisibility(View.GONE);
        }


        // setting Stop
        if(modelFoodGrocerySpecificOrder.getData().getMiddle_drop().size()>0){
            // The container is cleared first because details are reloaded on every resume and
            // after an accept, and rows would otherwise pile up.
            multistopContainer.removeAllViews();
            for (int i=0; i<modelFoodGrocerySpecificOrder.getData().getMiddle_drop().size(); i++){
                View row = LayoutInflater.from(this).inflate(R.layout.holder_trip_multistops,null,false);
                TextView tv_stop = row.findViewById(R.id.stop_text);
                TextView status_text_location = row.findViewById(R.id.stop_text_location);
                RelativeLayout stopline = row.findViewById(R.id.line);

               // A stop with an empty drop location still gets a row, with blank stop and location
               // labels.
               if(modelFoodGrocerySpecificOrder.getData().getMiddle_drop().get(i).getDrop_location().equals("")){
                   tv_stop.setText(""+"");
                   status_text_location.setText(""+ "");
               }else{
                   status_text_location.setText(""+modelFoodGrocerySpecificOrder.getData().getMiddle_drop().get(i).getDrop_location());
                   tv_stop.setText(""+modelFoodGrocerySpecificOrder.getData().getMiddle_drop().get(i).getStop());
               }

                // Only the last row hides its connector line, e.g. with 3 stops only i == 2 does.
                if (i==modelFoodGrocerySpecificOrder.getData().getMiddle_drop().size()-1){
                    stopline.setVisibility(View.GONE);
                }
                multistopContainer.addView(row);
            }
        }else{
            multistopContainer.removeAllViews();
            layout_stops.setVisibility(View.GONE);
        }


        // Cleared unconditionally; an empty trip_details list leaves the timeline empty rather
        // than hiding it.
        statusContainer.removeAllViews();
        for (int i=0; i<modelFoodGrocerySpecificOrder.getData().getTrip_details().size(); i++){
            View row = LayoutInflater.from(this).inflate(R.layout.holder_trip_status,null,false);
            TextView statusTime = row.findViewById(R.id.time);
            // This local statusText shadows the field of the same name, so the order status badge
            // is not touched inside this loop.
            TextView statusText = row.findViewById(R.id.status_text);
            TextView status_text_location = row.findViewById(R.id.status_text_location);
            RelativeLayout line = row.findViewById(R.id.line);
            statusTime.setText(""+modelFoodGrocerySpecificOrder.getData().getTrip_details().get(i).getStatus_time());
            // The two-argument Html.fromHtml with FROM_HTML_MODE_COMPACT exists from API 24 (N);
            // older devices use the single-argument form. Both branches set the location text the
            // same way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                statusText.setText(Html.fromHtml(""+modelFoodGrocerySpecificOrder.getData().getTrip_details().get(i).getStatus_value(),Html.FROM_HTML_MODE_COMPACT));
                if(!modelFoodGrocerySpecificOrder.getData().getTrip_details().get(i).getLocation().equals("")){
                    status_text_location.setText(""+modelFoodGrocerySpecificOrder.getData().getTrip_details().get(i).getLocation());
                }
                else{
                    status_text_location.setText(""+"");
                }
            }else {
                statusText.setText(Html.fromHtml(""+modelFoodGrocerySpecificOrder.getData().getTrip_details().get(i).getStatus_value()));
                if(!modelFoodGrocerySpecificOrder.getData().getTrip_details().get(i).getLocation().equals("")){
                    status_text_location.setText(""+modelFoodGrocerySpecificOrder.getData().getTrip_details().get(i).getLocation());
                }
                else{
                    status_text_location.setText(""+"");
                }
            }
            if (i==modelFoodGrocerySpecificOrder.getData().getTrip_details().size()-1){
                line.setVisibility(View.GONE);
            }
            statusContainer.addView(row);
        }

        // Only the first vehicle entry is used; with an empty list the three vehicle texts keep
        // whatever they held before.
        if (modelFoodGrocerySpecificOrder.getData().getVehicle_details().size()>0){
            vehicleTypeText.setText(""+modelFoodGrocerySpecificOrder.getData().getVehicle_details().get(0).getVehicle_type());
            vehicleNameText.setText(""+modelFoodGrocerySpecificOrder.getData().getVehicle_details().get(0).getVehicle_model());
            vehicleNumberText.setText(""+modelFoodGrocerySpecificOrder.getData().getVehicle_details().get(0).getVehicle_number());
        }

        // Bill rows keep server order; non-bold values get a leading space, which meter rows below
        // do not.
        if (modelFoodGrocerySpecificOrder.getData().getBill_details().size()>0){
            billContainer.removeAllViews();
            for (int i=0; i<modelFoodGrocerySpecificOrder.getData().getBill_details().size(); i++){
                View row = LayoutInflater.from(this).inflate(R.layout.details_layout,null,false);
                TextView item = row.findViewById(R.id.item);
                TextView value = row.findViewById(R.id.value);
                // Rows flagged bold render both name and value through the inherited setBoldtext;
                // the others use plain setText.
                if (modelFoodGrocerySpecificOrder.getData().getBill_details().get(i).isBold()){
                    setBoldtext(item,""+modelFoodGrocerySpecificOrder.getData().getBill_details().get(i).getName());
                    setBoldtext(value,""+modelFoodGrocerySpecificOrder.getData().getBill_details().get(i).getValue());
                }else {
                    item.setText(""+modelFoodGrocerySpecificOrder.getData().getBill_details().get(i).getName());
                    value.setText(" "+modelFoodGrocerySpecificOrder.getData().getBill_details().get(i).getValue());
                }
                billContainer.addView(row);
            }
        }else {
            billingLayout.setVisibility(View.GONE);
        }

        // Meter rows are built with the same details_layout format as bill rows, into
        // distanceContainer.
        if (modelFoodGrocerySpecificOrder.getData().getMeter_details().size()>0){
            distanceContainer.removeAllViews();
            for (int i=0; i<modelFoodGrocerySpecificOrder.getData().getMeter_details().size(); i++){
                View row = LayoutInflater.from(this).inflate(R.layout.details_layout,null,false);
                TextView item = row.findViewById(R.id.item);
                TextView value = row.findViewById(R.id.value);
                if (modelFoodGrocerySpecificOrder.getData().getMeter_details().get(i).isBold()){
                    setBoldtext(item,""+modelFoodGrocerySpecificOrder.getData().getMeter_details().get(i).getName());
                    setBoldtext(value,""+modelFoodGrocerySpecificOrder.getData().getMeter_details().get(i).getValue());
                }else {
                    item.setText(""+modelFoodGrocerySpecificOrder.getData().getMeter_details().get(i).getName());
                    value.setText(""+modelFoodGrocerySpecificOrder.getData().getMeter_details().get(i).getValue());
                }
                distanceContainer.addView(row);
            }
        }else {
            meteringLayout.setVisibility(View.GONE);
        }
        // Buttons are rebuilt on every load, so after an accept and reload they match the new
        // server state.
        setButtons(modelFoodGrocerySpecificOrder.getData().getAction_buttons());
        // The rating is parsed from its string form as the last step; a non-numeric value throws
        // NumberFormatException after every other section is filled, and onResultOne shows it.
        customerRating.setRating(Float.parseFloat(""+modelFoodGrocerySpecificOrder.getData().getCustomer_details().getRating()));
    }


    /**
     * Replaces the container contents with one full-width button per entry, in list order; an
     * empty list leaves no buttons. setMargins takes raw pixels, so 20 is not scaled by density.
     * index copies i because the lambda can only capture an effectively final variable, so each
     * click sends its own button's action.
     */
    private void setButtons(List<ModelFoodGrocerySpecificOrder.DataBean.ActionButtonsBean> actionButtons){
        buttonContainer.removeAllViews();
        for (int i=0; i<actionButtons.size(); i++){
            Button mButton = new Button(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20,20,20,20);
            mButton.setLayoutParams(layoutParams);
            mButton.setText(""+actionButtons.get(i).getText());
            mButton.setTextColor(getResources().getColor(R.color.white));
            // The server's color value is passed to StatusUtil as a string to build the rounded
            // background.
            mButton.setBackground(StatusUtil.getRoundCornerBackground(""+actionButtons.get(i).getColor()));
            int index = i;
            mButton.setOnClickListener(view -> {
                performAction(""+actionButtons.get(index).getAction());
            });
            buttonContainer.addView(mButton);
        }
    }

    /**
     * Matching is exact and case-sensitive. NO_ACTION does nothing, and any unknown action shows
     * its name in a snackbar. Exceptions thrown while starting the two network calls, such as a
     * dereference of missing model data, are shown in a snackbar instead of propagating.
     */
    private void performAction(String action){
        switch (action){
            case "NO_ACTION":
                break;

            case "ACCEPT":{
                try {
                    fetchPartialAccept();
                }catch (Exception e){
                    showSnackbar(""+e.getMessage());
                }
                break;
            }
            case "START_TO_PICK": {
                try {
                    fetchstartToPick();
                }catch (Exception e){
                    showSnackbar(""+e.getMessage());
                }
                break;
            }

            case "TRACK": {
                goToRide();
                break;
            }
            case "COMPLETE": {
                completeRide();
                break;
            }

            default: {
                showSnackbar("Action: "+action+" is not defined");
                break;
            }
        }
    }


    /**
     * 0 means loading; any other value means content. The status badge is hidden and shown
     * together with the content layout.
     */
    private void setVisibility(int status){
        if (status==0){
            loadingLayout.setVisibility(View.VISIBLE);
            loadingText.setText(""+getString(R.string.fetching_order_details));
            contentLayout.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
        }else {
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public with a single View parameter, the signature a layout's android:onClick attribute
     * requires; it only finishes this activity.
     */
    public void onBackClick(View view){
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind, and bind must run before
        // attachRootView, since rootView is null until bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_grocery_specific_history);
        ButterKnife.bind(this);
        attachRootView(rootView);
        // Upcoming-booking, upcoming-ride and ride-expired notifications are cleared, then the
        // remaining ones, whenever this screen is created.
        clearUpNotification(ZNotificationManager.UPCOMING_BOOKING);
        clearUpNotification(ZNotificationManager.UPCOMING_RIDE);
        clearUpNotification(ZNotificationManager.RIDE_EXPIRED);
        clearNotification();
        // The dialog is built before any request so the accept and start-to-pick callbacks can
        // always show or dismiss it.
        loadingBottomDialogue = LoadingBottomDialogue.newInstance(getResources().getString(R.string.loading)+"");
        loadingBottomDialogue.setCancelable(false);
        try {
            fetchOrdrDetails();
        }catch (Exception e){
            showErrorDialoge("fetchOrdrDetails",""+e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            fetchOrdrDetails();
        }catch (Exception e){
            showErrorDialoge("fetchOrdrDetails",""+e.getMessage());
        }
    }

    ///////////////////////////////////////// Partial Accept ///////////////////////////////////
    private void fetchPartialAccept(){
        // booking_id is the details id from the last loaded model, and driver_vehicle_id comes
        // from the session work config.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("booking_id", ""+modelFoodGrocerySpecificOrder.getData().getDetails().getId());
        hashMap.put("driver_vehicle_id", ""+getSessionmanager().getWorkConfig().getDriver_vehicle_id());


        getApiManager().postRequest(EndPoints.AcceptUpcomingBooking, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String key, String message) {
                showErrorDialoge("" + key,""+message);
            }

            @Override
            public void onError(String key, k.d.c.a apiError) {
                // handleApiErroCode receives a retry callback that repeats this same request; an
                // exception thrown while retrying is ignored.
                handleApiErroCode(apiError, () -> {
                    try {
                        fetchPartialAccept();
                    }catch (Exception e){

                    }
                });

            }

            @Override
            public void onProgress(String key, String message) {
                // A message equal to ApiListenerKeys.ON_START shows the dialog; any other progress
                // message dismisses it.
                if ((""+ApiListenerKeys.ON_START).equals(message)) {
                    loadingBottomDialogue.show(getSupportFragmentManager(),"loading");
                }else {
                    loadingBottomDialogue.dismiss();
                }
            }

            @Override
            public void onResultOne(String key, String message) {
                try {
                    // On success the order is reloaded, so status, visibility rules and buttons
                    // reflect the accepted booking.
                    fetchOrdrDetails();
                }catch (Exception e){

                }

            }

            @Override
            public void onResultZero(String key, String message) {
                // A zero result shows the server message in an alert whose callback does nothing.
                showAlert("Alert !",""+message,true, () -> { });
            }
        },hashMap);
    }


    ///////////////////////////////////////// Start To Pick ///////////////////////////////////
    private void fetchstartToPick(){
        HashMap<String, String> hashMap = new HashMap<>();
        // Posts to the accept/reject endpoint with status ACCEPT and an empty segment_id.
        // booking_order_id is the details id, not the displayed order number.
        hashMap.put("segment_slug", ""+modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug());
        hashMap.put("booking_order_id", ""+modelFoodGrocerySpecificOrder.getData().getDetails().getId());
        hashMap.put("status", "ACCEPT");
        // Longitude and latitude are read from k.e.b.a.b() at the moment the request is built.
        hashMap.put("longitude", ""+ k.e.b.a.b().getLongitude());
        hashMap.put("latitude", ""+ k.e.b.a.b().getLatitude());
        hashMap.put("driver_vehicle_id", ""+getSessionmanager().getWorkConfig().getDriver_vehicle_id());
        hashMap.put("segment_id", ""+"");

        getApiManager().postRequest(EndPoints.AcceptReject, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String key, String message) {
                showErrorDialoge("" + key,""+message);
            }

            @Override
            public void onError(String key, k.d.c.a apiError) {
                handleApiErroCode(apiError, () -> {
                    try {
                        fetchstartToPick();
                    }catch (Exception e){

                    }
                });

            }

            @Override
            public void onProgress(String key, String message) {
                if ((""+ApiListenerKeys.ON_START).equals(message)) {
                    loadingBottomDialogue.show(getSupportFragmentManager(),"loading");
                }else {
                    loadingBottomDialogue.dismiss();
                }
            }

            @Override
            public void onResultOne(String key, String message) {
                // On success the driver goes straight to tracking, without reloading this screen
                // first.
                goToRide();
            }

            @Override
            public void onResultZero(String key, String message) {
                showAlert("Alert !",""+message,true, () -> { });
            }
        },hashMap);
    }

    /**
     * Sub groups "3" and "4", compared as strings, open TaxiTrackingActivity; any other value
     * opens DriveModeTrackingActivity. Both receive the same SEGMENT_SLUG and ORDER_ID extra keys
     * this activity reads. TRACK calls this directly, and a successful start-to-pick calls it too.
     */
    public void goToRide(){
        if (modelFoodGrocerySpecificOrder != null) {
            if (modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_sub_group().equals("3") || modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_sub_group().equals("4")) {
                startActivity(new Intent(this, TaxiTrackingActivity.class).putExtra("SEGMENT_SLUG", "" + modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug()).putExtra("ORDER_ID",""+modelFoodGrocerySpecificOrder.getData().getDetails().getId()));
            }else {
                startActivity(new Intent(this, DriveModeTrackingActivity.class).putExtra("SEGMENT_SLUG",""+ modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug()).putExtra("ORDER_ID",""+modelFoodGrocerySpecificOrder.getData().getDetails().getId()));
            }
        }else {
            showSnackbar("Found no booking Id");
        }
    }


    /**
     * Follows the same sub-group rule as goToRide: "3" or "4" opens TaxiFinalActivity and the rest
     * open FoodGroceryFinalActivity, with the same two extras; if no order is loaded, a snackbar
     * is shown instead.
     */
    public void completeRide(){
        if (modelFoodGrocerySpecificOrder != null) {
            if (modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_sub_group().equals("3") || modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_sub_group().equals("4")) {
                startActivity(new Intent(this, TaxiFinalActivity.class).putExtra("SEGMENT_SLUG", "" + modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug()).putExtra("ORDER_ID",""+modelFoodGrocerySpecificOrder.getData().getDetails().getId()));
            }else {
                startActivity(new Intent(this, FoodGroceryFinalActivity.class).putExtra("SEGMENT_SLUG",""+ modelFoodGrocerySpecificOrder.getData().getDetails().getSegment_slug()).putExtra("ORDER_ID",""+modelFoodGrocerySpecificOrder.getData().getDetails().getId()));
            }
        }else {
            showSnackbar("Found no booking Id");
        }
    }

}
