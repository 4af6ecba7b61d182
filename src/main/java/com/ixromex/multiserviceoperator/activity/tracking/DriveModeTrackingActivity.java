/*
 * Runs a driver's tracking screen for one food or grocery order. Once the map is ready it gets
 * order data, either as JSON from the SCRIPT extra or from the booking-order-info endpoint, parses
 * it into ModelFoodGroceryRideInfo, and fills the map, the bottom sheet and the sliding button
 * from it. A swipe on the sliding button dispatches on the server's api_to_call value to an
 * arrive, pick or deliver request, and each response redraws the screen until delivery opens the
 * final screen. EventBus location events redraw the route to the destination, and notification
 * events close, refresh or leave the screen. The fields modelFoodGroceryRideInfo, ORDER_ID and
 * SEGMENT_SLUG are shared by most requests, and the order actions need a load to have finished
 * first.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.FoodGroceryFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.LocationService;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomListDialog;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.holders.tracking.HolderGap;
import com.ixromex.multiserviceoperator.holders.tracking.HolderOrderStatus;
import com.ixromex.multiserviceoperator.holders.tracking.HolderUserInfo;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelCancelReasons;
import com.ixromex.multiserviceoperator.models.ModelFoodGroceryRideInfo;
import com.ixromex.multiserviceoperator.models.ModelSos;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;
import java.util.List;

import k.s.l1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.google.maps.android.PolyUtil;

public class DriveModeTrackingActivity extends BaseActivity {

    @BindView(R.id.root_view)
    public CoordinatorLayout rootView;
    @BindView(R.id.multimapView)
    public MultiMapView multimapView;
    @BindView(R.id.otp_text)
    public TextView otpText;
    @BindView(R.id.order_name_text)
    public TextView orderNameText;
    @BindView(R.id.order_price_text)
    public TextView orderPriceText;
    @BindView(R.id.order_description_text)
    public TextView orderDescriptionText;
    @BindView(R.id.order_id_text)
    public TextView orderIdText;
    @BindView(R.id.payment_type_text)
    public TextView paymentTypeText;
    /**
     * Arrow that opens or closes the bottom sheet; setBottomSheetIcon keeps its image in step with
     * the sheet state.
     */
    @BindView(R.id.slider_button)
    public ImageView sliderButton;
    /**
     * Holds the status rows, customer rows and gap row built from each response; the request
     * progress callbacks clear it before new rows are added.
     */
    @BindView(R.id.placeholder)
    public PlaceHolderView placeholder;
    /**
     * Bottom-sheet container; requests hide it while they run, and setViewAccordngToData shows it
     * again.
     */
    @BindView(R.id.slider_layout)
    public FrameLayout sliderLayout;
    @BindView(R.id.apporioTaxiSlidingButton)
    public ApporioTaxiSlidingButton apporioTaxiSlidingButton;

    /**
     * Created from sliderLayout in onCreate; toggleDrawerState and setBottomSheetIcon read its
     * state, so neither may run before onCreate.
     */
    public BottomSheetBehavior sheetBehavior;
    public Intent locationintent;

    /**
     * Null until the first response is parsed, then replaced by each later parse. Location events
     * are ignored while it is null, but the swipe, cancel and bottom-sheet actions read it
     * directly and need a load to have finished.
     */
    public ModelFoodGroceryRideInfo modelFoodGroceryRideInfo;

    /**
     * Both start as "NA" and keep it when the extras bundle is absent. If the bundle exists but
     * lacks the key, getString returns null, and the "" + concatenation in the requests then sends
     * the text "null". ORDER_ID is overwritten from every parsed response.
     */
    public String SEGMENT_SLUG = "NA";
    public String ORDER_ID = "NA";

    /**
     * onAction hands the current model to callStatusChangerApi; any exception, such as a null
     * model before the first load, goes into an error dialog instead of crashing. onCancel starts
     * the cancel flow by loading the reasons.
     */
    public ApporioTaxiSlidingButton.OnTaxiSlidingListener onTaxiSlidngListener = new ApporioTaxiSlidingButton.OnTaxiSlidingListener() {
        @Override
        public void onAction() {
            try {
                callStatusChangerApi(modelFoodGroceryRideInfo);
            } catch (Exception e) {
                showErrorDialoge("callStatusChangerApi", "" + e.getMessage());
            }
        }
        @Override
        public void onCancel() {
            fetchCancelReasons();
        }
    };

    /**
     * Action names come from the status and customer rows. NAVIGATE routes to the order
     * destination, CALL_USER dials only the first customer's phone, SHOE_CRN opens showCRNDialog,
     * and SOS fetches SOS numbers with the matching action button's text as heading. Any other
     * name does nothing.
     */
    public OnBottomSheetAction onBottomSheetAction = new OnBottomSheetAction() {
        @Override
        public void onActionPerformClick(String actionName) {
            if (actionName.equals("NAVIGATE")) {
                goTonavigationApplication(modelFoodGroceryRideInfo.getData().getDestination_location().getLat(), modelFoodGroceryRideInfo.getData().getDestination_location().getLng(), true);
            }
            if (actionName.equals("CALL_USER")) {
                callToPhone("" + modelFoodGroceryRideInfo.getData().getCustomer_details().get(0).getCustomer_phone());
            }
            if (actionName.equals("SHOE_CRN")) {
                showCRNDialog();
            }
            if (actionName.equals("SOS")) {
                fetchSosDetails(getNameofActionButons(actionName));
            }
        }
    };

    /**
     * Fires when the user drags the sheet to a new state, so the arrow icon also follows changes
     * not made through toggleDrawerState.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            setBottomSheetIcon();
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };

    /**
     * The data load waits for onMapReady so that the drop marker and route are drawn on a ready
     * map; loading earlier would have no map to draw on.
     */
    public MultiMapView.OnMultiMapViewListeners multiMapViewListeners = new MultiMapView.OnMultiMapViewListeners() {
        @Override
        public void onMapReady() {
            fetDataFromPreviousScreen();
        }

        @Override
        public void OnMarkerDrag(Marker marker) {

        }

        @Override
        public void OnException(String error, Exception e) {

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before attachRootView and any view access, extras are
        // read before the map setup that later triggers loading, and the sheet behavior must exist
        // before its callback is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_grocery_tracking);
        ButterKnife.bind(this);
        attachRootView(rootView);
        locationintent = new Intent(this, LocationService.class);
        // Each extra has its own try, so a null extras bundle throws there and leaves the "NA"
        // default, and one failed read does not skip the other.
        try {
            SEGMENT_SLUG = getIntent().getExtras().getString("SEGMENT_SLUG");
        } catch (Exception e) {
        }
        try {
            ORDER_ID = getIntent().getExtras().getString("ORDER_ID");
        } catch (Exception e) {
        }
        multimapView.setupMultiMapView(getSupportFragmentManager(), true, multiMapViewListeners);
        sheetBehavior = BottomSheetBehavior.from(sliderLayout);
        apporioTaxiSlidingButton.setButtonType(getConfigurationManager().getRideButonType());
        // Placeholder label shown until a response supplies button_text.
        apporioTaxiSlidingButton.setText(" - - - - - - - - -");
        apporioTaxiSlidingButton.setListeners(onTaxiSlidngListener);
        // Clears any pending cancel-order notification left from before this screen opened.
        clearUpNotification(ZNotificationManager.CANCEL_ORDER);
        l1.d();

        // A tap on the arrow flips the sheet between expanded and collapsed.
        sliderButton.setOnClickListener(v -> {
            toggleDrawerState();
        });
        sheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        // From Android O, a service started from the background must go through
        // startForegroundService, and that service must then call startForeground; older versions
        // use startService.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(locationintent);
        } else {
            startService(locationintent);
        }
    }


    /**
     * Each Location posted on the EventBus redraws the route from the current fix to the order
     * destination with the device bearing, passing the order id for the map view's requests.
     * Destination values go through "" + and Double.parseDouble, so numbers and numeric strings
     * both work; a non-numeric value throws NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(Location location) {
        if (modelFoodGroceryRideInfo == null) {
            return;
        }
        multimapView.editPolyLine(new LatLng(location.getLatitude(), location.getLongitude()), new LatLng(Double.parseDouble("" + modelFoodGroceryRideInfo.getData().getDestination_location().getLat()), Double.parseDouble("" + modelFoodGroceryRideInfo.getData().getDestination_location().getLng())), location.getBearing(), getApiManager(), String.valueOf(modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_id()));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificatonEvents(NotificationEvent event) {
        // Each block matches NotificatioType against a fixed string, clears that notification by
        // its Identifier, then clears the rest. CANCEL_ORDER shows an alert that cannot be
        // dismissed by back or outside tap, and its OK finishes the screen.
        if (event.NotificatioType.equals("CANCEL_ORDER")) {
            clearUpNotification(event.Identifier);
            clearNotification();
            DialogFragment dialog = AlertBottonDialog.newInstance("" + getString(R.string.order_cancel), "" + getString(R.string.your_order_is_canceled), () -> finish());
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "alert");
        }


        // ORDER_PROCESS_START shows a non-cancelable alert whose OK reloads the order info.
        if (event.NotificatioType.equals("ORDER_PROCESS_START")) {
            clearUpNotification(event.Identifier);
            clearNotification();
            DialogFragment dialog = AlertBottonDialog.newInstance("" + getString(R.string.order_processing_now), "" + getString(R.string.your_order_is_under_proces_now), () -> fetchRideinfo());
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "alert");
        }

        // This block also matches ORDER_PROCESS_START, so the same event also reloads at once,
        // without waiting for the alert above.
        if (event.NotificatioType.equals("ORDER_PROCESS_START")) {
            clearUpNotification(event.Identifier);
            clearNotification();
            fetchRideinfo();
        }

        // READY_FOR_PICKUP reports the OTP as verified and reloads the order after the alert, so
        // the button text and next api_to_call come from the server's new state.
        if (event.NotificatioType.equals("READY_FOR_PICKUP")) {
            clearUpNotification(event.Identifier);
            clearNotification();
            showAlert("" + getString(R.string.otp_verified), "" + getString(R.string.otp_verified_please_deliver_order), false, () -> fetchRideinfo());
        }

        // ORDER_CANCELLED opens the main screen; this activity is not finished here and stays in
        // the back stack.
        if (event.NotificatioType.equals("ORDER_CANCELLED")) {
            clearUpNotification(event.Identifier);
            clearNotification();
            startActivity(new Intent(this, MainActivity.class));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void toggleDrawerState() {
        // Any state other than expanded, including collapsed, hidden or mid-drag, leads to expand;
        // only an expanded sheet collapses.
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // The icon is set at once here and does not wait for the sheet callback.
        setBottomSheetIcon();
    }

    private void fetDataFromPreviousScreen() {
        // A non-null SCRIPT extra must be a ride-info JSON string; it is rendered without a
        // network call. Otherwise the order is fetched by SEGMENT_SLUG and ORDER_ID. A null extras
        // bundle throws here and lands in the error dialog, so nothing loads in that case.
        try {
            if (getIntent().getExtras().getString("SCRIPT") == null) {
                fetchRideinfo();
            } else {
                setViewAccordngToData(getIntent().getExtras().getString("SCRIPT"));
            }
        } catch (Exception e) {
            showErrorDialoge("Intent value Error.", "" + e.getMessage());
        }
    }

    private void setBottomSheetIcon() {
        // Up arrow for every state except expanded, matching toggleDrawerState, where only an
        // expanded sheet collapses.
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sliderButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow_vector));
        } else {
            sliderButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow_vector));
        }
    }

    private void setDataOverMap(ModelFoodGroceryRideInfo modelFoodGroceryRideInfo) {
        // PolyUtil.decode reads the encoded polyline format. An empty poly_line decodes to an
        // empty list, and the equals("") check keeps list.get(-1) from running. For a route that
        // decodes to 5 points, the drop marker goes on index 4, the last point. A null poly_line
        // throws and shows the error dialog.
        try {
            List<LatLng> list = PolyUtil.decode(modelFoodGroceryRideInfo.getData().getPoly_line());
            if (!modelFoodGroceryRideInfo.getData().getPoly_line().equals("")) {
                // The marker layout gets the raw encoded line, and the last flag is true only when
                // path_type is exactly "ANIMATED".
                multimapView.setSingleMarker(list.get(list.size() - 1), R.layout.marker_drop, "" + modelFoodGroceryRideInfo.getData().getPoly_line(), modelFoodGroceryRideInfo.getData().getPath_type().equals("ANIMATED"));
            }
        } catch (Exception e) {
            showErrorDialoge("setDataOverMap", "" + e.getMessage());
        }

    }


    /****************************************************************BACKEND METHODS****************************************************************/
    private void fetchRideinfo() {
        // Sends segment slug, order id and current coordinates to the order-info endpoint. Every
        // callback except onProgress stops the button's loading state. Errors and result zero
        // leave an indefinite snackbar, and the sheet stays hidden because onProgress hid it.
        HashMap<String, String> params = new HashMap<>();
        params.put("segment_slug", "" + SEGMENT_SLUG);
        params.put("booking_order_id", "" + ORDER_ID);
        params.put("longitude", "" + k.e.b.a.b().getLongitude());
        params.put("latitude", "" + k.e.b.a.b().getLatitude());

        getApiManager().postRequest(EndPoints.BookingOrderInfo, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                // Old rows are removed here because setViewAccordngToData only appends rows.
                placeholder.removeAllViews();
                sliderLayout.setVisibility(View.GONE);
                apporioTaxiSlidingButton.startLoading("" + getString(R.string.fetching_ride_info));
            }

            @Override
            public void onError(String tag, k.d.c.a error) {
                apporioTaxiSlidingButton.stopLoading();
                showSnackbarIndefinate("An Error Code: " + error.f);
            }

            @Override
            public void onApiParseException(String tag, String errorMessage) {
                apporioTaxiSlidingButton.stopLoading();
                showSnackbarIndefinate("Parsing Exception: " + errorMessage);
            }

            @Override
            public void onResultOne(String tag, String resultObject) {
                apporioTaxiSlidingButton.stopLoading();
                try {
                    // A render failure, such as a missing field in the JSON, is shown as an error
                    // dialog instead of crashing the callback.
                    setViewAccordngToData("" + resultObject);
                } catch (Exception e) {
                    showErrorDialoge("setViewAccordingToData", "" + e.getMessage());
                }
            }

            @Override
            public void onResultZero(String tag, String result) {
                apporioTaxiSlidingButton.stopLoading();
                showSnackbarIndefinate(result);
            }
        }, params);
    }

    private void fetchCancelOrderApi(String cancelreasonId) {
        // Uses the ORDER_ID field, which setViewAccordngToData keeps equal to the loaded order's
        // id, so it matches the id used by the step requests.
        HashMap<String, String> params = new HashMap<>();
        params.put("segment_slug", "" + SEGMENT_SLUG);
        params.put("booking_order_id", "" + ORDER_ID);
        // Status code the cancel endpoint expects; the arrive, pick and deliver requests each send
        // their own code.
        params.put("status", "5");
        params.put("cancel_reason_id", "" + cancelreasonId);
        params.put("latitude", "" + k.e.b.a.b().getLatitude());
        params.put("longitude", "" + k.e.b.a.b().getLongitude());

        getApiManager().postRequest(EndPoints.CancelOrder, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                apporioTaxiSlidingButton.startLoading(getString(R.string.cancelling_now));
            }

            @Override
            public void onError(String tag, k.d.c.a error) {
                apporioTaxiSlidingButton.stopLoading();
                showSnackbarIndefinate("Api Error Code: " + error.f);
            }

            @Override
            public void onApiParseException(String tag, String errorMessage) {
                apporioTaxiSlidingButton.stopLoading();
                showSnackbarIndefinate("Parsing Exception: " + errorMessage);
            }

            @Override
            public void onResultOne(String tag, String resultObject) {
                // On success the button keeps its loading state; the non-cancelable dialog's OK
                // finishes the screen.
                DialogFragment dialog = AlertBottonDialog.newInstance("" + getString(R.string.order_cancel), "" + getString(R.string.order_cancelled_successfully), new AlertBottonDialog.OnAlertDialogDismissListener() {
                    @Override
                    public void onOkClick() {
                        finish();
                    }
                });
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), "alert");
                // Resets the stored ride details that setUpFloatingWidget saved, so they no longer
                // describe this order.
                getSessionmanager().setRideDetails("NA");
            }

            @Override
            public void onResultZero(String tag, String result) {
                apporioTaxiSlidingButton.stopLoading();
                showSnackbarIndefinate("" + result);
            }
        }, params);
    }

    private void fetchCancelReasons() {
        // Needs a loaded model for segment_id; before the first load this throws inside onCancel.
        HashMap<String, String> params = new HashMap<>();
        params.put("segment_id", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getSegment_id());

        getApiManager().postRequest(EndPoints.CancelReasons, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                // The ON_START message shows the loading dialog, and any other progress message
                // dismisses it, so each request pairs a show with a dismiss.
                if (("" + ApiListenerKeys.ON_START).equals(message)) {
                    getLoadingBottomDialogue().show(getSupportFragmentManager(), "loading");
                } else {
                    getLoadingBottomDialogue().dismiss();
                }
            }

            @Override
            public void onError(String tag, k.d.c.a error) {
                // handleApiErroCode gets a retry that repeats the whole request with the same
                // segment id.
                handleApiErroCode(error, () -> fetchCancelReasons());
            }

            @Override
            public void onApiParseException(String tag, String errorMessage) {
                showErrorDialoge("" + tag, "" + errorMessage);
            }

            @Override
            public void onResultOne(String tag, String resultObject) {
                // Gson maps the response into ModelCancelReasons, and its data list feeds the
                // picker in server order.
                ModelCancelReasons reasons = MainApplication.getgson().fromJson("" + resultObject, ModelCancelReasons.class);
                showCancelorderDialoge(reasons.getData());
            }

            @Override
            public void onResultZero(String tag, String result) {
                showSnackbar("" + result);
            }
        }, params);
    }

    private void fetchArriveAtPickupLocation() {
        // Sends status "7" with the loaded order's id and current coordinates. On error, parse
        // failure or result zero, the sliding button is hidden and a snackbar with an OK button
        // shows the message; on success the response redraws the screen.
        HashMap<String, String> params = new HashMap<>();
        params.put("segment_slug", "" + SEGMENT_SLUG);
        params.put("booking_order_id", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_id());
        params.put("status", "7");
        params.put("latitude", "" + k.e.b.a.b().getLatitude());
        params.put("longitude", "" + k.e.b.a.b().getLongitude());

        getApiManager().postRequest(EndPoints.AriveAtPickUp, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                apporioTaxiSlidingButton.startLoading("" + getString(R.string.arriving_now));
                placeholder.removeAllViews();
                sliderLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(String tag, k.d.c.a error) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton("API error code: " + error.f);
            }

            @Override
            public void onApiParseException(String tag, String errorMessage) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton("Parsing Exception: " + errorMessage);
            }

            @Override
            public void onResultOne(String tag, String resultObject) {
                apporioTaxiSlidingButton.stopLoading();
                try {
                    setViewAccordngToData("" + resultObject);
                } catch (Exception e) {
                    showErrorDialoge("setViewAccordngToData", "" + e.getMessage());
                }
            }

            @Override
            public void onResultZero(String tag, String result) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton(result);
            }
        }, params);
        
    }

    private void fetchPickOrder() {
        // Same flow as the arrive request but with status "10" and the pick-order endpoint, used
        // once the pickup OTP is confirmed.
        HashMap<String, String> params = new HashMap<>();
        params.put("segment_slug", "" + SEGMENT_SLUG);
        params.put("booking_order_id", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_id());
        params.put("status", "10");
        params.put("latitude", "" + k.e.b.a.b().getLatitude());
        params.put("longitude", "" + k.e.b.a.b().getLongitude());

        getApiManager().postRequest(EndPoints.PickOrder, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                apporioTaxiSlidingButton.startLoading("" + getString(R.string.receving_your_order));
                placeholder.removeAllViews();
                sliderLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(String tag, k.d.c.a error) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton("API error code: " + error.f);
            }

            @Override
            public void onApiParseException(String tag, String errorMessage) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton("Parsing Exception: " + errorMessage);
            }

            @Override
            public void onResultOne(String tag, String resultObject) {
                apporioTaxiSlidingButton.stopLoading();
                try {
                    setViewAccordngToData("" + resultObject);
                } catch (Exception e) {
                    showErrorDialoge("setViewAccordngToData", "" + e.getMessage());
                }
            }

            @Override
            public void onResultZero(String tag, String result) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton(result);
            }
        }, params);
    }

    private void fetchDeliverOrder() {
        // Sends status "11". On success the stored ride details are reset to "NA", the final
        // screen opens with this order's id and segment slug, and this screen finishes.
        HashMap<String, String> params = new HashMap<>();
        params.put("segment_slug", "" + SEGMENT_SLUG);
        params.put("booking_order_id", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_id());
        params.put("status", "11");
        params.put("latitude", "" + k.e.b.a.b().getLatitude());
        params.put("longitude", "" + k.e.b.a.b().getLongitude());

        getApiManager().postRequest(EndPoints.DeliverOrder, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                // Reuses the pick-order loading text.
                apporioTaxiSlidingButton.startLoading("" + getString(R.string.receving_your_order));
                placeholder.removeAllViews();
                sliderLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(String tag, k.d.c.a error) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton("API error code: " + error.f);
            }

            @Override
            public void onApiParseException(String tag, String errorMessage) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton("Parsing Exception: " + errorMessage);
            }

            @Override
            public void onResultOne(String tag, String resultObject) {
                apporioTaxiSlidingButton.stopLoading();
                getSessionmanager().setRideDetails("NA");
                try {
                    startActivity(new Intent(DriveModeTrackingActivity.this, FoodGroceryFinalActivity.class).putExtra("ORDER_ID", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_id()).putExtra("SEGMENT_SLUG", "" + SEGMENT_SLUG));
                    finish();
                } catch (Exception e) {
                    showErrorDialoge("setViewAccordngToData", "" + e.getMessage());
                }
            }

            @Override
            public void onResultZero(String tag, String result) {
                apporioTaxiSlidingButton.setVisibility(View.GONE);
                showSnackbarWithokButton(result);
            }
        }, params);


    }
    /****************************************************************BACKEND METHODS****************************************************************/


    /****************************************************************UI UPDATING METHODS****************************************************************/

    private void setViewAccordngToData(String result) {
        // The field is set first because setUpFloatingWidget and the later helpers read the field
        // and not the parameter.
        modelFoodGroceryRideInfo = MainApplication.getgson().fromJson("" + result, ModelFoodGroceryRideInfo.class);
        // Keeps ORDER_ID equal to the order now shown, for the cancel request and later reloads.
        ORDER_ID = "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_id();
        setUpFloatingWidget();
        // An empty pickup OTP hides the OTP label; a null one throws, and the caller's catch shows
        // it.
        if (modelFoodGroceryRideInfo.getData().getOrder_details().getOtp_for_pickup().length() == 0) {
            otpText.setVisibility(View.GONE);
        } else {
            otpText.setVisibility(View.VISIBLE);
            otpText.setText("" + modelFoodGroceryRideInfo.getData().getOrder_details().getOtp_for_pickup());
        }
        // Shows the sheet again after the request's onProgress hid it.
        sliderLayout.setVisibility(View.VISIBLE);
        apporioTaxiSlidingButton.setText("" + modelFoodGroceryRideInfo.getData().getButton_text());
        // Colours are passed as hex strings without '#'; a DELIVER_ORDER state replaces the button
        // colour further down.
        apporioTaxiSlidingButton.setLoadingColour("AF3330");
        apporioTaxiSlidingButton.setButtonColour("AF3330");

        orderNameText.setText("" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_name());
        orderPriceText.setText("" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_price());
        orderDescriptionText.setText("" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_description());
        orderIdText.setText("" + getString(R.string.order_number) + "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_number());
        paymentTypeText.setText("" + modelFoodGroceryRideInfo.getData().getOrder_details().getPayment_mode());

        // Rows are appended, not replaced, so callers clear the placeholder first. Every status
        // row gets true except the last: with 3 statuses the flags are true, true, false, and a
        // single status gets false.
        for (int i = 0; i < modelFoodGroceryRideInfo.getData().getOrder_status_holders().size(); i++) {
            if (i == modelFoodGroceryRideInfo.getData().getOrder_status_holders().size() - 1) {
                placeholder.addView(new HolderOrderStatus(modelFoodGroceryRideInfo.getData().getOrder_status_holders().get(i), onBottomSheetAction, false));
            } else {
                placeholder.addView(new HolderOrderStatus(modelFoodGroceryRideInfo.getData().getOrder_status_holders().get(i), onBottomSheetAction, true));
            }
        }

        // One customer row per entry, after all status rows, then one gap row at the end.
        for (int i = 0; i < modelFoodGroceryRideInfo.getData().getCustomer_details().size(); i++) {
            placeholder.addView(new HolderUserInfo(this, modelFoodGroceryRideInfo.getData().getCustomer_details().get(i), onBottomSheetAction));
        }
        // The server decides whether the button offers cancel for the current step.
        apporioTaxiSlidingButton.setCancelable(modelFoodGroceryRideInfo.getData().getOrder_details().isCancel_able());

        placeholder.addView(new HolderGap());
        // Only the DELIVER_ORDER step changes the button colour, and this runs after the colour
        // set above.
        if (modelFoodGroceryRideInfo.getData().getApi_to_call().equals("DELIVER_ORDER")) {
            apporioTaxiSlidingButton.setButtonColour("E74C3C");
        }
        // Runs last so a map failure, which shows its own dialog, does not stop the sheet from
        // filling.
        setDataOverMap(modelFoodGroceryRideInfo);
    }


    /****************************************************************UI UPDATING METHODS****************************************************************/

    /****************************************************************DIALOGE AND DIALOGE GENERATER METHODS****************************************************************/
    private void showCancelorderDialoge(List<ModelCancelReasons.DataBean> list) {
        // An empty list only shows a snackbar. Otherwise reasons are listed in server order, so a
        // selected position maps to the same index: picking position 2 sends the id of list entry
        // 2. The dialog cannot be dismissed by back or outside tap.
        if (list.size() == 0) {
            showSnackbar("" + getString(R.string.no_cancel_reasons_found));
        } else {

            String[] inputArray = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                inputArray[i] = list.get(i).getReason();
            }
            DialogFragment bottomdialog = BottomListDialog.newInstance(inputArray, "" + getResources().getString(R.string.cancel_order), "" + getResources().getString(R.string.please_select_reasong_to_cancel_order), new BottomListDialog.OnBottonDialogListener() {
                @Override
                public void onItemSelect(int position) {
                    fetchCancelOrderApi("" + list.get(position).getId());
                }

                @Override
                public void OnCancel() {

                }
            });
            bottomdialog.setCancelable(false);
            bottomdialog.show(getSupportFragmentManager(), "bottomlist");
        }
    }

    private void showCRNDialog() {

    }

    /****************************************************************DIALOGE AND DIALOGE GENERATER METHODS****************************************************************/

    /****************************************************************SOS DATA FETCHER****************************************************************/

    private void fetchSosDetails(String heads) {
        // Posts to the SOS endpoint with null params through the object-style request. heads
        // becomes the list heading, and an error retry reuses it through the handler.
        getApiManager().postRequestAsObject(EndPoints.SOS, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                if (("" + ApiListenerKeys.ON_START).equals(message)) {
                    getLoadingBottomDialogue().show(getSupportFragmentManager(), "show_loading");
                } else {
                    getLoadingBottomDialogue().dismiss();
                }
            }

            @Override
            public void onError(String tag, k.d.c.a error) {
                handleApiErroCode(error, () -> fetchSosDetails(heads));
            }

            @Override
            public void onApiParseException(String tag, String errorMessage) {
                // Parse errors and result zero here only raise a short toast, not a dialog.
                Toast.makeText(DriveModeTrackingActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResultOne(String tag, String resultObject) {
                // The response's data entries become the choices offered by showBottomListForSos.
                ModelSos modelSos = MainApplication.getgson().fromJson("" + resultObject, ModelSos.class);
                showBottomListForSos(heads, modelSos);
            }

            @Override
            public void onResultZero(String tag, String result) {
                Toast.makeText(DriveModeTrackingActivity.this, "" + result, Toast.LENGTH_SHORT).show();
            }
        }, null);
    }

    private void showBottomListForSos(String heading, ModelSos modelSos) {
        // Names are listed in response order, and a selection dials the number at the same index:
        // choosing position 1 calls the second entry's number. An empty data list still opens an
        // empty dialog.
        String[] inputArray = new String[modelSos.getData().size()];
        for (int i = 0; i < modelSos.getData().size(); i++) {
            inputArray[i] = modelSos.getData().get(i).getName();
        }
        DialogFragment bottomListDialog = BottomListDialog.newInstance(inputArray, "" + heading, getString(R.string.please_pselect_one_no), new BottomListDialog.OnBottonDialogListener() {
            @Override
            public void onItemSelect(int position) {
                callToPhone("" + modelSos.getData().get(position).getNumber());
            }

            @Override
            public void OnCancel() {

            }
        });
        bottomListDialog.show(getSupportFragmentManager(), "sos");
    }
    /****************************************************************SOS DATA FETCHER****************************************************************/

    private void setUpFloatingWidget() {
        // Saves a small JSON map of the current order (name, number, button text, slug, id, widget
        // image) in the session; cancel and delivery reset it to "NA".
        HashMap<String, String> map = new HashMap<>();
        map.put("ORDER_NAME", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_name());
        map.put("ORDER_NUM", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_number());
        map.put("ORDER_STATUS_TEXT", "" + modelFoodGroceryRideInfo.getData().getButton_text());
        map.put("SEGMENT_SLUG", "" + SEGMENT_SLUG);
        map.put("SEGMENT_NAME", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_name());
        map.put("ORDER_ID", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getOrder_id());
        map.put("WIDGET_IMAGE", "" + modelFoodGroceryRideInfo.getData().getOrder_details().getWidget_image());
        getSessionmanager().setRideDetails("" + MainApplication.getgson().toJson(map));
    }

    private void callStatusChangerApi(ModelFoodGroceryRideInfo model) {
        // Dispatches on the server's api_to_call: arrive at store, pick, or deliver.
        switch (model.getData().getApi_to_call()) {
            case "ARRIVE_AT_STORE":
                fetchArriveAtPickupLocation();
                break;
            case "PICK_ORDER":
                // Picking needs the store to have confirmed the pickup OTP. Without it an alert
                // tells the driver to give the OTP for this order number, the button's loading
                // state is stopped and its server text restored, and no request is sent.
                if (model.getData().getOrder_details().isConfirmed_otp_for_pickup()) {
                    fetchPickOrder();
                } else {
                    showAlert("" + getString(R.string.opt_verificafion), "" + getString(R.string.please_submit_otp) + model.getData().getOrder_details().getOtp_for_pickup() + " " + getString(R.string.to_store_res) + "" + model.getData().getOrder_details().getOrder_number(), true, () -> {
                    });
                    apporioTaxiSlidingButton.stopLoading();
                    apporioTaxiSlidingButton.setText("" + model.getData().getButton_text());
                }
                break;
            case "DELIVER_ORDER":
                fetchDeliverOrder();
                break;
            // Any other value only shows a snackbar naming it, and no request is sent.
            default:
                showSnackbar("Some wrong status is coming: " + model.getData().getApi_to_call());
                break;
        }
    }

    private String getNameofActionButons(String actionName) {
        // Keeps the last index whose button_action equals actionName. For actions [CALL_USER, SOS]
        // and "SOS" it returns entry 1's text; with no match position stays 0 and the first
        // button's text is returned. An empty list throws IndexOutOfBoundsException, which reaches
        // the click handler.
        int position = 0;
        for (int i = 0; i < modelFoodGroceryRideInfo.getData().getAction_buttons().size(); i++) {
            if (modelFoodGroceryRideInfo.getData().getAction_buttons().get(i).getButton_action().equals("" + actionName)) {
                position = i;
            }
        }
        return modelFoodGroceryRideInfo.getData().getAction_buttons().get(position).getButton_text();
    }


}
