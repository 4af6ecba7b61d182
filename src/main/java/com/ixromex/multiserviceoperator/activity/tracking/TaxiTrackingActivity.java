/*
 * Drives one booking through its status steps. Ride data arrives either as a SCRIPT extra or from
 * the BookingOrderInfo request, is parsed into modelTaxiRideInfo, and setDataOnView renders the
 * views, action buttons, widget data and map route from it. The sliding button hands the current
 * status to changeStatusOfRide, which picks the next request, sometimes after an OTP, meter-image,
 * signature or QR step. Every request reports through setLoadingAndVisibility, and the info,
 * arrive, start and reached replies are rendered again, so each step's reply becomes the new
 * screen state. The first load starts from onMapReady, and onResume calls the same loader again.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.chat.ChatActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomListDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomOtpVerifierDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomTollCalculatorDialog;
import com.ixromex.multiserviceoperator.dialogs.DeliveryPackageInfoDialog;
import com.ixromex.multiserviceoperator.dialogs.MeterImageBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.SignatureInputDialog;
import com.ixromex.multiserviceoperator.events.ChatEvent;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.models.ModelCancelReasons;
import com.ixromex.multiserviceoperator.models.ModelSos;
import com.ixromex.multiserviceoperator.models.ModelTaxiRideInfo;
import com.ixromex.multiserviceoperator.service.FloatingViewService;
import com.ixromex.multiserviceoperator.utils.ServiceUtils;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.google.android.gms.maps.model.LatLng;
import com.makeramen.roundedimageview.RoundedImageView;
import app.callback.ResponseCallback;
import com.ridetracker.location.polyline.LocationUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.maps.model.Marker;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.google.maps.android.PolyUtil;

/**
 * Screen for one active booking. Most handlers read modelTaxiRideInfo directly, so they expect at
 * least one successful render before they run.
 */
public class TaxiTrackingActivity extends BaseActivity {

    public static final String TAG = "TaxiTrackingActivity";
    /**
     * Parsed ride info from the last successful render. It stays null until then; only the slide
     * action, the chat button and onLocationEvent check for null first.
     */
    public ModelTaxiRideInfo modelTaxiRideInfo;
    /**
     * "NA" means the booking id has not yet been read. getDataForPreviouslogic reads the intent
     * extras only while this is "NA", and every render then overwrites it with the id from the
     * response.
     */
    public String BOOKING_ID = "NA";
    /**
     * Segment slug and sub group, first from the intent and then from each parsed response.
     * SEGMENT is sent as segment_slug with the info, arrive, start, cancel and reached requests.
     */
    public String SEGMENT = "NA", SEGMENT_SUB_GROUP = "NA";
    /**
     * Request code used to launch the QR scanner; onActivityResult only reads the scan text when
     * the result carries this code.
     */
    public static final int REQUEST_CODE_QR_SCAN = 101;
    /**
     * Images recorded for the package. Each render appends loaded images that are not already
     * present, and the package dialog's callback replaces the whole list.
     */
    public List<String> images_uploaded_by_driver = new ArrayList<>();
    /**
     * Kept in a field so onPause can dismiss the open signature dialog before onResume may open a
     * new one.
     */
    public SignatureInputDialog signatureInputDialog = null;

    @BindView(R.id.root_view)
    public LinearLayout rootView;

    @BindView(R.id.customer_layout)
    public LinearLayout customerLayout;

    @BindView(R.id.address_Layout)
    public CardView addressLayout;

    @BindView(R.id.customerNameTxt)
    public TextView customerNameTxt;

    /**
     * Main control for the ride. Sliding calls onAction and cancelling calls onCancel in
     * onTaxiSlidngListener. Its text, colour, cancel flag and loading state are set from the
     * response and from setLoadingAndVisibility.
     */
    @BindView(R.id.apporioTaxiSlidingButton)
    public ApporioTaxiSlidingButton apporioTaxiSlidingButton;

    @BindView(R.id.customer_phone_txt)
    public TextView customerPhoneTxt;

    @BindView(R.id.customerImage)
    public RoundedImageView customerImage;

    @BindView(R.id.paymentMethodNameTxt)
    public TextView paymentMethodNameTxt;

    @BindView(R.id.current_destination_text)
    public TextView currentDestinationText;

    /**
     * Shown only when the response marks the current destination as editable.
     */
    @BindView(R.id.locationEditIcon)
    public ImageView locationEditIcon;

    @BindView(R.id.ratingBar)
    public RatingBar rating;

    @BindView(R.id.chatButton)
    public FrameLayout chatButton;

    @BindView(R.id.chatIcon)
    public ImageView chatIcon;

    /**
     * Unread chat count. onResume shows an empty string for zero, and a chat event writes the
     * session count.
     */
    @BindView(R.id.chatCount)
    public TextView chatCount;

    /**
     * Holds one inflated view per action button in the response. It is cleared and refilled on
     * every render.
     */
    @BindView(R.id.action_layout)
    public LinearLayout actionLayout;

    @BindView(R.id.action_container)
    public LinearLayout actionContainer;

    @BindView(R.id.receiver_name_txt)
    public TextView receiver_name_txt;

    @BindView(R.id.receiver_phone_txt)
    public TextView receiver_phone_txt;


    /**
     * Opens the additional notes. It is hidden when the notes text is empty.
     */
    @BindView(R.id.viewAdditionalNotes)
    public TextView viewAdditionalNotes;

    /**
     * Map that shows the drop marker and route. Its ready callback starts the first data load.
     */
    @BindView(R.id.multiMapView)
    public MultiMapView multiMapView;

    /**
     * Map callbacks. Only onMapReady does any work; marker drags and map exceptions are ignored.
     */
    public MultiMapView.OnMultiMapViewListeners onMultiMapViewListeners = new MultiMapView.OnMultiMapViewListeners() {
        @Override
        public void onMapReady() {
            try {
                // Loads ride data only once the map exists, so setDataOverMap can place the
                // marker. Any exception here ends the screen through the error dialog.
                getDataForPreviouslogic();
            } catch (Exception e) {
                showErrorDialoge("getDataForPreviouslogic", "" + e.getMessage(), () -> finish());
            }
        }

        @Override
        public void OnMarkerDrag(Marker marker) {

        }

        @Override
        public void OnException(String name, Exception e) {

        }
    };


    /**
     * Listener for the sliding button. A completed slide advances the ride according to its
     * current status, and a cancel slide starts the cancel-reason flow.
     */
    public ApporioTaxiSlidingButton.OnSlidingListener onTaxiSlidngListener = new ApporioTaxiSlidingButton.OnSlidingListener() {
        @Override
        public void onAction() {
            // Reached when the slide is used before any ride info has been parsed. The screen is
            // then closed after the error dialog.
            if (modelTaxiRideInfo == null) {
                showErrorDialoge("No Booking ID","Tt seems that no booking id in system for this ride",()-> finish());
            } else {
                // Snapshot of the drop-OTP flag and status. onResume uses them to reopen the
                // signature dialog when the screen returns while the status is 1004.
                OTP = modelTaxiRideInfo.getData().getHighlights().isDelivery_drop_otp();
                STATUS = modelTaxiRideInfo.getData().getHighlights().getStatus();
                // Passes every flag changeStatusOfRide needs from the same highlights object, so
                // the routing uses one consistent snapshot of the response.
                changeStatusOfRide(modelTaxiRideInfo.getData().getHighlights().getStatus(),
                        modelTaxiRideInfo.getData().getHighlights().getService_type(),
                        modelTaxiRideInfo.getData().getHighlights().isDelivery_drop_otp(),
                        modelTaxiRideInfo.getData().getHighlights().isRide_start_otp(),
                        modelTaxiRideInfo.getData().getHighlights().isDelivery_drop_qr(),
                        modelTaxiRideInfo.getData().getHighlights().isReached_at_multi_drop(), "" + modelTaxiRideInfo.getData().getHighlights().getSegment_slug());
            }
        }

        @Override
        public void onCancel() {
            try {
                // fetchCancelReasons reads modelTaxiRideInfo. Before the first render that throws,
                // and the exception is swallowed, so the cancel slide does nothing.
                fetchCancelReasons();
            } catch (Exception e) {

            }
        }
    };

    /**
     * Binds the views and sets up the map and button listeners. No data is loaded here; that
     * starts when the map reports ready or when onResume runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi_tracking);
        ButterKnife.bind(this);
        attachRootView(rootView);
        multiMapView.setupMultiMapView(getSupportFragmentManager(), true, onMultiMapViewListeners);
        // Cancelable by default until a response sets the real cancel_able flag in setDataOnView.
        apporioTaxiSlidingButton.setCancelable(true);
        apporioTaxiSlidingButton.setListeners(onTaxiSlidngListener);
        // An empty listener still makes the layout clickable, so taps on it are taken by the
        // layout itself.
        customerLayout.setOnClickListener(view -> {
        });
        viewAdditionalNotes.setBackground(StatusUtil.getRoundCornerBackground("AF3330"));
        // Initial chat visibility from configuration. setLoadingAndVisibility hides the button
        // while info loads and applies this rule again afterwards.
        if (getConfigurationManager().isChatEnable()) {
            chatButton.setVisibility(View.VISIBLE);
        } else {
            chatButton.setVisibility(View.GONE);
        }
    }

    /**
     * Parses a ride info JSON string and rebuilds the whole screen from it. Every success path
     * that returns ride info ends here, and any exception thrown inside (for example a missing
     * drop-off or null notes) reaches the caller, which shows an error dialog.
     */
    private void setDataOnView(String responsejsonoForAreaData) {
        // Clears any loading state left by the request that produced this response, then applies
        // the configured button type.
        apporioTaxiSlidingButton.resetButton();
        apporioTaxiSlidingButton.setButtonType(getConfigurationManager().getRideButonType());

        // The chat icon is loaded over the network with Glide on every render.
        RequestBuilder<Drawable> chatIconRequest = Glide.with(TaxiTrackingActivity.this).asDrawable();
        chatIconRequest = chatIconRequest.load("https://i.ibb.co/xYJjNKZ/Group-36.png");
        chatIconRequest.into(chatIcon);
        // Replaces the model the rest of the screen reads. Handlers added earlier, such as action
        // button clicks, read from this new object when they fire.
        modelTaxiRideInfo =
                MainApplication.getgson().fromJson("" + responsejsonoForAreaData,
                        ModelTaxiRideInfo.class);


        // Ids are refreshed from the response, so after the first render later requests use the
        // server's id and slug rather than the intent extras.
        BOOKING_ID = "" + modelTaxiRideInfo.getData().getHighlights().getId();
        SEGMENT = "" + modelTaxiRideInfo.getData().getHighlights().getSegment_slug();
        SEGMENT_SUB_GROUP = "" + modelTaxiRideInfo.getData().getHighlights().getSegment_sub_group();

        customerLayout.setVisibility(View.VISIBLE);
        Glide.with(TaxiTrackingActivity.this).load("" + modelTaxiRideInfo.getData().getCustomer_details().getProfile_image()).into(customerImage);
        apporioTaxiSlidingButton.setCancelable(modelTaxiRideInfo.getData().getHighlights().isCancel_able());
        // The button label always follows the status text of the latest response.
        apporioTaxiSlidingButton.setText("" + modelTaxiRideInfo.getData().getHighlights().getStatus_text());
        customerNameTxt.setText("" + modelTaxiRideInfo.getData().getCustomer_details().getFirst_name() + " " + modelTaxiRideInfo.getData().getCustomer_details().getLast_name());


        // For the "ar" locale the plus sign is moved to the end, so "+123" is shown as "123+".
        // Other locales show the number unchanged.
        if (getSessionmanager().getLocale().equals("ar")) {
            String phoenNumber = modelTaxiRideInfo.getData().getCustomer_details().getPhone_number().replace("+", "");
            customerPhoneTxt.setText("" + phoenNumber + "+");
        } else {
            customerPhoneTxt.setText("" + modelTaxiRideInfo.getData().getCustomer_details().getPhone_number());
        }

        paymentMethodNameTxt.setText("" + modelTaxiRideInfo.getData().getPayment_details().getPayment_method());
        paymentMethodNameTxt.setBackgroundDrawable(StatusUtil.getRoundCornerBackground(R.color.muted_green));

        // Only the first drop-off is shown. The list must have at least one entry, and an empty
        // location hides the address card.
        if (modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLocation().equals("")) {
            addressLayout.setVisibility(View.GONE);
        } else {
            addressLayout.setVisibility(View.VISIBLE);
            currentDestinationText.setText("" + modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLocation());
        }
        if (modelTaxiRideInfo.getData().getCurrent_destination_details().isEditable()) {
            locationEditIcon.setVisibility(View.VISIBLE);
        } else {
            locationEditIcon.setVisibility(View.GONE);
        }

        // An unparsable or missing rating shows as zero stars.
        rating.setRating(getRating(modelTaxiRideInfo.getData().getCustomer_details().getRating()));
        // Rebuilds the action buttons, stores the floating widget data and redraws the map, in
        // that order, each from the new model.
        setActionButtons();
        setUpFloatingWidget();
        setDataOverMap(modelTaxiRideInfo);
        // Status 1004 recolours the sliding button with E74C3C.
        if (modelTaxiRideInfo.getData().getHighlights().getStatus() == 1004) {
            apporioTaxiSlidingButton.setButtonColour("E74C3C");
        }

        // Loaded images not yet in the list this screen keeps are appended to it. The package
        // dialog also updates that list.
        for (int i = 0; i < modelTaxiRideInfo.getData().getProduct_loaded_images().size(); i++) {
            if (!images_uploaded_by_driver.contains("" + modelTaxiRideInfo.getData().getProduct_loaded_images().get(i))) {
                images_uploaded_by_driver.add("" + modelTaxiRideInfo.getData().getProduct_loaded_images().get(i));
            }
        }

        // Notes button visibility depends on the notes length, so the notes field must be present
        // in the response.
        if (modelTaxiRideInfo.getData().getHighlights().getAdditional_notes().length() == 0) {
            viewAdditionalNotes.setVisibility(View.GONE);
        } else {
            viewAdditionalNotes.setVisibility(View.VISIBLE);
        }

        // A response with status 1006 runs the same cancel handling as a cancel notification:
        // session cleared, alert shown, screen closed.
        if(modelTaxiRideInfo.getData().getHighlights().getStatus() ==1006){
            onRideCancelEvent();
        }

    }


    /**
     * Closes the screen without changing the ride state.
     */
    @OnClick(R.id.back_button)
    public void onbackButtonClick(View view) {
        finish();
    }

    /**
     * Shows the notes from the most recently parsed response.
     */
    @OnClick(R.id.viewAdditionalNotes)
    public void onAdditionalNotesClick(View view) {
        showAlert("" + getString(R.string.additional_notes), "" + modelTaxiRideInfo.getData().getHighlights().getAdditional_notes(), false, () -> {
        });
    }

    /**
     * Ignored until ride info exists. Otherwise ChatActivity opens with the booking number and id
     * as extras.
     */
    @OnClick(R.id.chatButton)
    public void onChatButtonClick(View view) {
        if (modelTaxiRideInfo == null) {
            return;
        }
        startActivity(new Intent(this, ChatActivity.class)
                .putExtra("ORDER_NUMBER", "" + modelTaxiRideInfo.getData().getHighlights().getNumber())
                .putExtra("ORDER_ID", "" + modelTaxiRideInfo.getData().getHighlights().getId()));
    }


    /**
     * Builds one clickable icon per entry in the response's action_buttons list. Each click sends
     * that entry's action string to performAction.
     */
    private void setActionButtons() {

        // Previous buttons are removed first, so repeated renders do not stack duplicates.
        actionLayout.removeAllViews();
        actionContainer.setBackground(StatusUtil.getRectangularRounded("FFFFFF"));
        final LayoutInflater[] inflater = {
                (LayoutInflater) getSystemService
                        (this.LAYOUT_INFLATER_SERVICE)
        };
        for (int i = 0; i < modelTaxiRideInfo.getData().getAction_buttons().size(); i++) {

            View child = inflater[0].inflate(R.layout.layout_action_button, null);
            RoundedImageView imageView = (RoundedImageView) child.findViewById(R.id.icon_image);

            Glide.with(this).load("" + modelTaxiRideInfo.getData().getAction_buttons().get(i).getIcon()).into(imageView);

            // Copies the loop index into a variable the lambda can capture, because the loop
            // variable itself changes.
            int final_I = i;
            imageView.setOnClickListener(view -> {

                // The action is looked up by index in the current model when clicked. Since every
                // render rebuilds the buttons, the index matches the list that created them.
                performAction("" + modelTaxiRideInfo.getData().getAction_buttons().get(final_I).getAction());
            });
            actionLayout.addView(child);

        }

    }

    /**
     * Stores booking details as a JSON map in the session for the floating widget. End and cancel
     * success paths later reset this value to "NA".
     */
    private void setUpFloatingWidget() {
        HashMap<String, String> data = new HashMap<>();
        data.put("ORDER_NAME", "" + modelTaxiRideInfo.getData().getHighlights().getSegment_name());
        data.put("ORDER_NUM", "" + modelTaxiRideInfo.getData().getHighlights().getNumber());
        data.put("ORDER_STATUS_TEXT", "" + modelTaxiRideInfo.getData().getHighlights().getStatus_text());
        data.put("SEGMENT_SLUG", "" + modelTaxiRideInfo.getData().getHighlights().getSegment_slug());
        data.put("SEGMENT_SUB_GROUP", "" + modelTaxiRideInfo.getData().getHighlights().getSegment_sub_group());
        data.put("ORDER_ID", "" + modelTaxiRideInfo.getData().getHighlights().getId());
        data.put("WIDGET_IMAGE", "" + modelTaxiRideInfo.getData().getHighlights().getWidget_image());
        getSessionmanager().setRideDetails("" + MainApplication.getgson().toJson(data));
    }


    /**
     * Decides whether a toll must be entered before ending the ride. A toll_enable of "0" or empty
     * sends a charge of "0" at once. Any other value opens the toll dialog with that value and the
     * booking id, and the entered amount is sent as text, for example 12.5 becomes "12.5".
     */
    private void fetchRideEnd(String send_metter_image, String send_meter_reading, String OTP, String receiver_name, String receiver_image) {
        String tolllEnable = "" + modelTaxiRideInfo.getData().getHighlights().getToll_enable();

        if (tolllEnable.equals("0") || tolllEnable.equals("")) {
            callRideEndApi(send_metter_image, send_meter_reading, OTP, receiver_name, receiver_image, "0");

        } else {
            BottomTollCalculatorDialog.newInstance(amount -> callRideEndApi(send_metter_image, send_meter_reading, OTP, receiver_name, receiver_image, "" + amount),
                    "" + tolllEnable, "" + BOOKING_ID)
                    .show(getSupportFragmentManager(), "toll");
        }
    }

    /**
     * Sends the end-ride request with the booking id, the longitude and latitude from k.e.b.a.b(),
     * the meter, receiver and toll values. When getLatLongStoringAt() is 2 the trip is first ended
     * in LocationUpdater and its polyline is added as booking_polyline. Each success path clears
     * the session's ride details, and an API error retries this whole method, including the
     * LocationUpdater step.
     */
    private void callRideEndApi(String send_metter_image, String send_meter_reading, String OTP, String receiver_name, String receiver_image, String manual_toll_charge) {
        final HashMap<String, String> data = new HashMap<>();
        data.put("booking_id",
                "" + BOOKING_ID);
        data.put("longitude",
                "" + k.e.b.a.b().getLongitude());
        data.put("latitude",
                "" + k.e.b.a.b().getLatitude());
        data.put("send_meter_image", "" + send_metter_image);
        data.put("send_meter_value", "" + send_meter_reading);
        data.put("receiver_otp", "" + OTP);
        data.put("receiver_name", "" + receiver_name);
        data.put("receiver_image", "" + receiver_image);
        data.put("manual_toll_charge", "" + manual_toll_charge);


        // Mode 2 means the route comes from LocationUpdater. In any other mode the request goes
        // out without a booking_polyline.
        if (getConfigurationManager().getLatLongStoringAt() == 2) {

            LocationUpdater.endTrip("" + BOOKING_ID, new ResponseCallback() {
                @Override
                public void onSuccess(String value) {

                    // Saves the polyline before posting. If a later retry's endTrip fails,
                    // onFailed can still send this saved value.
                    getSessionmanager().setBookingPolyline("" + value);
                    data.put("booking_polyline", "" + value);

                    getApiManager().postRequest(EndPoints.EndTaxiRide, new OnApiCallListeners() {
                        @Override
                        public void onResultOne(String name, String response) {
                            // On success the response is handed on unchanged, and
                            // setLoadingAndVisibility shows the ride-complete dialog with it.
                            setLoadingAndVisibility(EndPoints.EndTaxiRide.first, false, response);
                            getSessionmanager().setRideDetails("NA");
                            getSessionmanager().setBookingPolyline("");

                        }

                        @Override
                        public void onResultZero(String name, String message) {
                            showErrorDialoge("" + name, "" + message, () -> finish());
                        }

                        @Override
                        public void onApiParseException(String name, String errorResponse) {
                            showErrorDialoge("" + name, "" + errorResponse, () -> finish());
                        }

                        @Override
                        public void onProgress(String name, String message) {
                            // Every progress call shows the loading state, whatever its message.
                            // It is cleared when the success path renders, and error paths show a
                            // dialog instead.
                            setLoadingAndVisibility(EndPoints.EndTaxiRide.first, true, "");
                        }

                        @Override
                        public void onError(String name, k.d.c.a error) {
                            handleApiErroCode(error, () -> callRideEndApi(send_metter_image, send_meter_reading, OTP, receiver_name, receiver_image, manual_toll_charge));
                        }
                    }, data);
                }


                @Override
                public void onFailed(String messag) {
                    // Falls back to the polyline saved by an earlier successful endTrip. With none
                    // saved, only the failure message is shown and the ride is not ended.
                    if (getSessionmanager().getBookingPolyline().length() != 0) {
                        data.put("booking_polyline", "" + getSessionmanager().getBookingPolyline());
                        getApiManager().postRequest(EndPoints.EndTaxiRide, new OnApiCallListeners() {
                            @Override
                            public void onError(String key, k.d.c.a error) {
                                handleApiErroCode(error, () -> callRideEndApi(send_metter_image, send_meter_reading, OTP, receiver_name, receiver_image, manual_toll_charge));
                            }

                            @Override
                            public void onProgress(String key, String onStart) {
                                setLoadingAndVisibility(EndPoints.EndTaxiRide.first, true, "");

                            }

                            @Override
                            public void onApiParseException(String key, String errorResponse) {
                                showErrorDialoge("" + key, "" + errorResponse, () -> finish());

                            }

                            @Override
                            public void onResultZero(String key, String value) {
                                showErrorDialoge("" + key, "" + value, () -> finish());

                            }

                            @Override
                            public void onResultOne(String key, String value) {
                                setLoadingAndVisibility(EndPoints.EndTaxiRide.first, false, value);
                                getSessionmanager().setRideDetails("NA");
                                getSessionmanager().setBookingPolyline("");
                            }
                        }, data);
                    } else {
                        showSnackbar("" + messag);
                    }

                }
            });
        } else {
            // Path without the route step: the same request and success handling, and no stored
            // polyline to clear.
            getApiManager().postRequest(EndPoints.EndTaxiRide, new OnApiCallListeners() {
                @Override
                public void onResultOne(String name, String response) {
                    setLoadingAndVisibility(EndPoints.EndTaxiRide.first, false, response);
                    getSessionmanager().setRideDetails("NA");
                }

                @Override
                public void onResultZero(String name, String message) {
                    showErrorDialoge("" + name, "" + message, () -> finish());
                }

                @Override
                public void onApiParseException(String name, String errorResponse) {
                    showErrorDialoge("" + name, "" + errorResponse, () -> finish());
                }

                @Override
                public void onProgress(String name, String message) {
                    setLoadingAndVisibility(EndPoints.EndTaxiRide.first, true, "");
                }

                @Override
                public void onError(String name, k.d.c.a error) {
                    handleApiErroCode(error, () -> callRideEndApi(send_metter_image, send_meter_reading, OTP, receiver_name, receiver_image, manual_toll_charge));
                }
            }, data);
        }


    }


    /**
     * Decodes the encoded route with PolyUtil and places the drop marker on its last point. The
     * raw string is also passed to the map, which animates the path only when path_type is
     * "ANIMATED". An empty polyline draws nothing. A decode failure or an empty point list shows
     * an error dialog but keeps the screen open.
     */
    private void setDataOverMap(ModelTaxiRideInfo body) {
        try {
            if (!body.getData().getPoly_line().equals("")) {
                List<LatLng> polyz = PolyUtil.decode(body.getData().getPoly_line());
                multiMapView.setSingleMarker(polyz.get(polyz.size() - 1), R.layout.marker_drop, "" + body.getData().getPoly_line(), body.getData().getPath_type().equals("ANIMATED"));
            }
        } catch (Exception ex) {
            showErrorDialoge("setDataOverMap", "" + ex.getMessage());
        }
    }


    /**
     * Converts the rating text to stars. For example "4.5" gives 4.5, while null (which becomes
     * "null") or any non-numeric text gives 0.
     */
    private float getRating(String rating) {

        float rate = 0;

        try {
            rate = Float.parseFloat("" + rating);

        } catch (Exception e) {

        }

        return rate;

    }

    /**
     * Routes an action button string. NAVIGATE uses the first marker of the current destination,
     * PHONE dials the customer, SOS loads the SOS numbers with the action text as dialog heading,
     * and PACKAGE_DETAILS opens the first package. Any other value only shows a snackbar.
     */
    private void performAction(String action) {
        switch (action) {
            case "NAVIGATE":
                goTonavigationApplication("" + modelTaxiRideInfo.getData().getCurrent_destination_details().getMarkers().get(0).getLat(), modelTaxiRideInfo.getData().getCurrent_destination_details().getMarkers().get(0).getLongX() + "", true);

                break;
            case "PHONE":
                callToPhone("" + modelTaxiRideInfo.getData().getCustomer_details().getPhone_number());

                break;

            case "SOS":

                fetchSosDetails("" + action);


                break;

            case "PACKAGE_DETAILS":
                showPackageInformationDialog();
                break;


            default:
                showSnackbar("No Implementation for " + action);


        }

    }

    /**
     * Resets the slide and asks for the start OTP for this booking. After a correct OTP, service
     * types 2 and 4 still need a meter image; others start the trip with empty extras. A wrong OTP
     * only shows a toast.
     */
    private void showDialogForOtpVerification(int service_type) {
        apporioTaxiSlidingButton.resetButton();
        BottomOtpVerifierDialog.newInstance("" + modelTaxiRideInfo.getData().getHighlights().getId(), (isOtp) -> {
            if (isOtp) {
                if (service_type == 2 || service_type == 4) {
                    showDialogForMeterImage();
                } else {
                    fetchStartTrip("", "", "", "", "");
                }
            } else {
                Toast.makeText(TaxiTrackingActivity.this, R.string.please_enter_correct_otp, Toast.LENGTH_SHORT).show();
            }
        }).show(getSupportFragmentManager(), "verifyotp");
    }

    /**
     * Not cancelable, so the driver has to confirm, and confirming closes the screen.
     */
    private void showTripCancelledDialog() {
        AlertBottonDialog alertDialoge = AlertBottonDialog.newInstance("" + getString(R.string.trip_cancelled), "" + getString(R.string.your_trip_is_cancelled), () -> {
            finish();
        });
        alertDialoge.setCancelable(false);
        alertDialoge.show(getSupportFragmentManager(), "cancel");
    }

    /**
     * Collects a meter image and reading. The status is read when the dialog returns: 1003 starts
     * the trip with them, 1004 ends the ride with them, or, when reached_at_multi_drop is set,
     * calls fetchReached without them. The base64 image is sent with a "data:image/png;base64,"
     * prefix.
     */
    private void showDialogForMeterImage() {
        apporioTaxiSlidingButton.resetButton();
        ISCHECKk = "1";
        apporioTaxiSlidingButton.setText("" + modelTaxiRideInfo.getData().getHighlights().getStatus_text());
        MeterImageBottomDialog meterImageBottomDialog = MeterImageBottomDialog.newInstance((samppleBase64Image, meterReading) -> {

            if (modelTaxiRideInfo.getData().getHighlights().getStatus() == 1003) {
                fetchStartTrip("data:image/png;base64," + samppleBase64Image, meterReading, "", "", "");

            } else if (modelTaxiRideInfo.getData().getHighlights().getStatus() == 1004) {
                if (!modelTaxiRideInfo.getData().getHighlights().isReached_at_multi_drop()) {
                    fetchRideEnd("data:image/png;base64," + samppleBase64Image, meterReading, "", "", "");
                } else {
                    fetchReached("", "", "");

                }
            }
        });
        meterImageBottomDialog.setCancelable(true);
        meterImageBottomDialog.show(getSupportFragmentManager(), "meterimage");
    }

    /**
     * Sends the start request (PickOrder) with the booking id, segment, the longitude, latitude
     * and accuracy from k.e.b.a.b(), and the optional meter and receiver values. With
     * getLatLongStoringAt() equal to 2, LocationUpdater.startTrip must succeed first; if it fails,
     * only a snackbar is shown and nothing is posted. An API error retries the whole method.
     */
    private void fetchStartTrip(String send_metter_image, String send_metter_reading, String receiver_otp, String receiver_name, String receiver_signature) {
        HashMap<String, String> data = new HashMap<>();
        data.put("booking_order_id",
                "" + BOOKING_ID);
        data.put("segment_slug",
                "" + SEGMENT);
        data.put("longitude",
                "" + k.e.b.a.b().getLongitude());
        data.put("latitude",
                "" + k.e.b.a.b().getLatitude());
        data.put("accuracy",
                "" + k.e.b.a.b().getAccuracy());
        data.put("send_meter_image", "" + send_metter_image);
        data.put("send_meter_value", "" + send_metter_reading);
        data.put("receiver_otp", "" + receiver_otp);
        data.put("receiver_name", "" + receiver_name);
        data.put("receiver_image", "" + receiver_signature);


        if (getConfigurationManager().getLatLongStoringAt() == 2) {
            LocationUpdater.startTrip("" + BOOKING_ID, new ResponseCallback() {
                @Override
                public void onSuccess(String polyline) {
                    getApiManager().postRequest(EndPoints.PickOrder, new OnApiCallListeners() {
                        @Override
                        public void onResultOne(String name, String response) {
                            // A successful start returns ride info, which setLoadingAndVisibility
                            // renders as the new state.
                            setLoadingAndVisibility(EndPoints.PickOrder.first, false, response);
                        }

                        @Override
                        public void onResultZero(String name, String message) {
                            showErrorDialoge("" + name, "" + message, () -> finish());
                        }

                        @Override
                        public void onApiParseException(String name, String errorResponse) {
                            showErrorDialoge("" + name, "" + errorResponse, () -> finish());
                        }

                        @Override
                        public void onProgress(String name, String message) {
                            setLoadingAndVisibility(EndPoints.PickOrder.first, true, "");
                        }

                        @Override
                        public void onError(String name, k.d.c.a error) {
                            handleApiErroCode(error, () -> fetchStartTrip(send_metter_image, send_metter_reading, receiver_otp, receiver_name, receiver_signature));
                        }
                    }, data);
                }

                @Override
                public void onFailed(String messag) {
                    showSnackbar("" + messag);
                }
            });
        } else {
            getApiManager().postRequest(EndPoints.PickOrder, new OnApiCallListeners() {
                @Override
                public void onResultOne(String name, String response) {
                    setLoadingAndVisibility(EndPoints.PickOrder.first, false, response);
                }

                @Override
                public void onResultZero(String name, String message) {
                    showErrorDialoge("" + name, "" + message, () -> finish());
                }

                @Override
                public void onApiParseException(String name, String errorResponse) {
                    showErrorDialoge("" + name, "" + errorResponse, () -> finish());
                }

                @Override
                public void onProgress(String name, String message) {
                    setLoadingAndVisibility(EndPoints.PickOrder.first, true, "");
                }

                @Override
                public void onError(String name, k.d.c.a error) {
                    handleApiErroCode(error, () -> fetchStartTrip(send_metter_image, send_metter_reading, receiver_otp, receiver_name, receiver_signature));
                }
            }, data);
        }


    }

    /**
     * Shows the cancel reasons as a list. An empty list only shows a snackbar. The text array is
     * filled in the same order as data, so the selected position maps back to the matching reason
     * id.
     */
    private void showbottomCancelReasonDialog(List<ModelCancelReasons.DataBean> data) {


        if (data.size() == 0) {
            showSnackbar("" + getString(R.string.no_cancel_reason_found));
        } else {
            String[] cancelReasons = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                cancelReasons[i] = data.get(i).getReason();
            }

            BottomListDialog bottomListDialog = BottomListDialog.newInstance(cancelReasons, "" + getString(R.string.cancel_rdie), "" + getString(R.string.please_select_cancel_reason_explaination), new BottomListDialog.OnBottonDialogListener() {
                @Override
                public void onItemSelect(int position) {
                    // Sends the cancel request with the chosen reason's id. Closing the list does
                    // nothing.
                    fetchCancelRide("" + data.get(position).getId());
                }

                @Override
                public void OnCancel() {

                }
            });
            bottomListDialog.show(getSupportFragmentManager(), "cancelreason");
        }

    }

    /**
     * Opens the first package with the current image list and booking id. The dialog's callback
     * replaces images_uploaded_by_driver, so later renders merge into the updated list. No
     * packages gives a snackbar.
     */
    private void showPackageInformationDialog() {
        ISCHECKk = "1";
        if (modelTaxiRideInfo.getData().getPackages().size() > 0) {
            DeliveryPackageInfoDialog deliveryPackageInfoDialog = DeliveryPackageInfoDialog.getInstance(modelTaxiRideInfo.getData().getPackages().get(0), images_uploaded_by_driver, "" +
                    modelTaxiRideInfo.getData().getHighlights().getId(), images_uploaded_by_driver -> {
                        this.images_uploaded_by_driver = images_uploaded_by_driver;
                    });
            deliveryPackageInfoDialog.show(getSupportFragmentManager(), "info");
        } else {
            showSnackbar("No package Details found in response.");
        }
    }

    /**
     * Resets the slide and collects an image, a name and a phone from the signature dialog. The
     * image is sent as a PNG data URI. This applies only to the DELIVERY segment, where status
     * 1003 starts the trip and status 1004 ends the ride or calls fetchReached when
     * reached_at_multi_drop is set. Other segments get an error dialog.
     */
    private void showSignatureDialog() {

        apporioTaxiSlidingButton.resetButton();
        signatureInputDialog = SignatureInputDialog.getInstance((image, name, phone) -> {

            if (modelTaxiRideInfo.getData().getHighlights().getSegment_slug().equals("DELIVERY")) {
                if (modelTaxiRideInfo.getData().getHighlights().getStatus() == 1003) {
                    fetchStartTrip("", "", "" + name, "" + phone, "data:image/png;base64," + image);
                }

                if (modelTaxiRideInfo.getData().getHighlights().getStatus() == 1004) {
                    if (!modelTaxiRideInfo.getData().getHighlights().isReached_at_multi_drop()) {
                        fetchRideEnd("", "", "" + name, "" + phone, "data:image/png;base64," + image);
                    } else {
                        fetchReached("" + name, "" + phone, "data:image/png;base64," + image);
                    }
                }


            } else {
                showErrorDialoge("Performing logic for other that delivery");
            }
        });
        signatureInputDialog.show(getSupportFragmentManager(), "signature");
    }


    /**
     * Sends the arrive-at-pickup request with the booking id, segment, and the longitude, latitude
     * and accuracy from k.e.b.a.b(). Success renders the returned ride info, and an API error
     * retries this method.
     */
    private void fetchArriveAtPickUp() {

        HashMap<String, String> data = new HashMap<>();
        data.put("booking_order_id",
                "" + BOOKING_ID);
        data.put("segment_slug",
                "" + SEGMENT);
        data.put("longitude",
                "" + k.e.b.a.b().getLongitude());
        data.put("latitude",
                "" + k.e.b.a.b().getLatitude());
        data.put("accuracy",
                "" + k.e.b.a.b().getAccuracy());


        getApiManager().postRequest(EndPoints.AriveAtPickUp, new OnApiCallListeners() {
            @Override
            public void onResultOne(String name, String response) {
                setLoadingAndVisibility(EndPoints.AriveAtPickUp.first, false, response);
            }

            @Override
            public void onResultZero(String name, String message) {
                showErrorDialoge("" + name, "" + message, () -> finish());
            }

            @Override
            public void onApiParseException(String name, String errorResponse) {
                showErrorDialoge("" + name, "" + errorResponse, () -> finish());
            }

            @Override
            public void onProgress(String name, String message) {
                setLoadingAndVisibility(EndPoints.AriveAtPickUp.first, true, "");
            }

            @Override
            public void onError(String name, k.d.c.a error) {
                handleApiErroCode(error, () -> fetchArriveAtPickUp());
            }
        }, data);
    }

    /**
     * Single handler for the loading and done state of every request, chosen by the endpoint's
     * first name. status true shows the loading text; false applies the response. Info, arrive,
     * start and reached replies are rendered with setDataOnView, so those endpoints must return
     * ride info JSON. Cancel shows the cancelled dialog, and ride end shows the completion dialog.
     */
    private void setLoadingAndVisibility(String name, boolean status, String response) {


        if (name.equals(EndPoints.BookingOrderInfo.first)) {
            // While info loads, the customer and address cards and the chat button are hidden and
            // return once rendering finishes.
            customerLayout.setVisibility(status ? View.GONE : View.VISIBLE);
            addressLayout.setVisibility(status ? View.GONE : View.VISIBLE);
            if (status) {
                apporioTaxiSlidingButton.showLoading("" + getString(R.string.fetching_ride_info));
                chatButton.setVisibility(View.GONE);
            } else {
                apporioTaxiSlidingButton.resetButton();
                try {
                    setDataOnView(response);
                } catch (Exception e) {
                    showErrorDialoge("setDataOnView", "" + e.getMessage(), () -> finish());
                }

                if (getConfigurationManager().isChatEnable()) {
                    chatButton.setVisibility(View.VISIBLE);
                } else {
                    chatButton.setVisibility(View.GONE);
                }

            }
        }

        if (name.equals(EndPoints.AriveAtPickUp.first)) {
            addressLayout.setVisibility(status ? View.GONE : View.VISIBLE);
            if (status) {
                apporioTaxiSlidingButton.showLoading("" + getString(R.string.arriving_at_picj_up));
            } else {
                try {
                    setDataOnView(response);
                } catch (Exception e) {
                    showErrorDialoge("setDataOnView", "" + e.getMessage(), () -> finish());
                }
            }
        }
        if (name.equals(EndPoints.PickOrder.first)) {
            addressLayout.setVisibility(status ? View.GONE : View.VISIBLE);
            if (status) {
                apporioTaxiSlidingButton.showLoading("" + getString(R.string.starting_trip));
            } else {
                apporioTaxiSlidingButton.resetButton();
                try {
                    setDataOnView(response);
                } catch (Exception e) {
                    showErrorDialoge("setDataOnView", "" + e.getMessage(), () -> finish());
                }
            }
        }

        if (name.equals(EndPoints.CancelOrder.first)) {
            if (status) {
                apporioTaxiSlidingButton.showLoading("" + getString(R.string.cancelling));
            } else {
                apporioTaxiSlidingButton.resetButton();
                showTripCancelledDialog();
            }
        }

        if (name.equals(EndPoints.EndTaxiRide.first)) {
            if (status) {
                apporioTaxiSlidingButton.showLoading("" + getString(R.string.compliting_ride));
            } else {
                apporioTaxiSlidingButton.resetButton();
                // The end-ride response is not parsed here. It is passed as text to the final
                // screen.
                showRideCompleteDialog(response);
            }
        }

        if (name.equals(EndPoints.Reached.first)) {
            addressLayout.setVisibility(status ? View.GONE : View.VISIBLE);
            if (status) {
                apporioTaxiSlidingButton.showLoading("" + getString(R.string.compliting_ride));
            } else {
                apporioTaxiSlidingButton.resetButton();
                try {
                    setDataOnView(response);
                } catch (Exception e) {
                    showErrorDialoge("setDataOnView", "" + e.getMessage(), () -> finish());
                }

            }
        }


    }


    /**
     * Not cancelable. Confirming opens TaxiFinalActivity with the raw end-ride response as its
     * SCRIPT extra and closes this screen.
     */
    private void showRideCompleteDialog(String respomnse) {
        AlertBottonDialog alertDialoge = AlertBottonDialog.newInstance("" + getString(R.string.ride_completed), "" + getString(R.string.please_confirm_your_taxi_ride_end), () -> {
            startActivity(new Intent(this, TaxiFinalActivity.class).putExtra("SCRIPT",
                    "" + respomnse));

            finish();
        });
        alertDialoge.setCancelable(false);
        alertDialoge.show(getSupportFragmentManager(), "alert");
    }


    /**
     * Sends the cancel request with the chosen reason id and the same booking and position fields
     * as the other status calls. Success clears the session ride details and shows the cancelled
     * dialog. An API error retries with the same id.
     */
    private void fetchCancelRide(String id) {
        HashMap<String, String> data = new HashMap<>();
        data.put("booking_order_id",
                "" + BOOKING_ID);
        data.put("segment_slug",
                "" + SEGMENT);
        data.put("longitude",
                "" + k.e.b.a.b().getLongitude());
        data.put("latitude",
                "" + k.e.b.a.b().getLatitude());
        data.put("accuracy",
                "" + k.e.b.a.b().getAccuracy());
        data.put("cancel_reason_id",
                "" + id);


        getApiManager().postRequest(EndPoints.CancelOrder, new OnApiCallListeners() {
            @Override
            public void onResultOne(String name, String response) {
                setLoadingAndVisibility(EndPoints.CancelOrder.first, false, response);
                getSessionmanager().setRideDetails("NA");
            }

            @Override
            public void onResultZero(String name, String message) {
                showErrorDialoge("" + name, "" + message, () -> finish());
            }

            @Override
            public void onApiParseException(String name, String errorResponse) {
                showErrorDialoge("" + name, "" + errorResponse, () -> finish());
            }

            @Override
            public void onProgress(String name, String message) {
                setLoadingAndVisibility(EndPoints.CancelOrder.first, true, "");
            }

            @Override
            public void onError(String name, k.d.c.a error) {
                handleApiErroCode(error, () -> fetchCancelRide(id));
            }
        }, data);

    }


    /**
     * Loads cancel reasons for this booking's segment id. Unlike the status calls, progress
     * compares the message with ApiListenerKeys.ON_START to show or dismiss a loading dialog. A
     * zero result only shows a snackbar, and a parse or display error leaves the screen open.
     */
    private void fetchCancelReasons() {
        HashMap<String, String> data = new HashMap<>();
        data.put("segment_id", "" + modelTaxiRideInfo.getData().getHighlights().getSegment_id());
        getApiManager().postRequest(EndPoints.CancelReasons, new OnApiCallListeners() {
            @Override
            public void onError(String key, k.d.c.a error) {
                handleApiErroCode(error, () -> fetchCancelReasons());
            }

            @Override
            public void onProgress(String key, String onStart) {
                if (("" + ApiListenerKeys.ON_START).equals(onStart)) {
                    getLoadingBottomDialogue().show(getSupportFragmentManager(), "loading");
                } else {
                    getLoadingBottomDialogue().dismiss();
                }
            }

            @Override
            public void onApiParseException(String key, String errorResponse) {
                showErrorDialoge("" + key, "" + errorResponse);

            }

            @Override
            public void onResultZero(String key, String value) {
                showSnackbar("" + value);

            }

            @Override
            public void onResultOne(String key, String value) {

                ModelCancelReasons body = MainApplication.getgson().fromJson("" + value, ModelCancelReasons.class);
                try {
                    showbottomCancelReasonDialog(body.getData());
                } catch (Exception e) {
                    showSnackbar("" + e.getMessage());
                }


            }
        }, data);
    }


    /**
     * Sends the reached request with the booking id, the longitude and latitude from k.e.b.a.b(),
     * the receiver values and the segment. Success renders the returned ride info.
     */
    private void fetchReached(String receiver_otp, String receiver_name, String receiver_image) {

        HashMap<String, String> data = new HashMap<>();
        data.put("booking_id",
                "" + BOOKING_ID);
        data.put("longitude",
                "" + k.e.b.a.b().getLongitude());
        data.put("latitude",
                "" + k.e.b.a.b().getLatitude());
        data.put("receiver_otp", "" + receiver_otp);
        data.put("receiver_name", "" + receiver_name);
        data.put("receiver_image", "" + receiver_image);
        data.put("segment_slug", "" + SEGMENT);


        getApiManager().postRequest(EndPoints.Reached, new OnApiCallListeners() {
            @Override
            public void onResultOne(String name, String response) {
                setLoadingAndVisibility(EndPoints.Reached.first, false, response);
            }

            @Override
            public void onResultZero(String name, String message) {
                // A refusal here only resets the slide and keeps the screen open, unlike the other
                // status calls, which close the screen.
                showErrorDialoge("" + name, "" + message, () -> apporioTaxiSlidingButton.resetButton());
            }

            @Override
            public void onApiParseException(String name, String errorResponse) {
                showErrorDialoge("" + name, "" + errorResponse, () -> finish());
            }

            @Override
            public void onProgress(String name, String message) {
                setLoadingAndVisibility(EndPoints.Reached.first, true, "");
            }

            @Override
            public void onError(String name, k.d.c.a error) {
                handleApiErroCode(error, () -> fetchReached(receiver_otp, receiver_name, receiver_image));
            }
        }, data);
    }


    /**
     * Dismisses any open signature dialog before pausing. onResume may open a new one, so two
     * would otherwise be shown at once.
     */
    @Override
    public void onPause() {

        if (signatureInputDialog != null) {
            signatureInputDialog.dismiss();
        }
        super.onPause();
    }

    /**
     * Refreshes the chat badge, with an empty string for zero, and reloads ride data on every
     * resume. Load errors are only logged here.
     */
    @Override
    public void onResume() {
        super.onResume();
        chatCount.setText(getSessionmanager().getChatCount() != 0 ? "" + getSessionmanager().getChatCount() : "");
        try {
            getDataForPreviouslogic();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // STATUS and OTP are set only by the slide action, so the signature dialog reopens only if
        // the driver already slid while the status was 1004 with the drop OTP on.
        if (STATUS == 1004 && OTP) {
            showSignatureDialog();
        }
    }

    /**
     * Handles push events on the main thread. ORDER_CANCELLED opens MainActivity, DROP_CHANGED
     * reads the ids from the intent again and refetches ride info, and CANCEL_BOOKING runs the
     * cancel handling. The three checks are independent, so an unknown type does nothing.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificatonEvents(NotificationEvent event) {
        if (event.NotificatioType.equals("ORDER_CANCELLED")) {
            startActivity(new Intent(this, MainActivity.class));
        }
        if (event.NotificatioType.equals("DROP_CHANGED")) {
            // A missing extras bundle throws, and the exception is swallowed, keeping the current
            // value.
            try {
                BOOKING_ID = "" + getIntent().getExtras().getString("ORDER_ID");
            } catch (Exception e) {

            }
            try {
                SEGMENT = "" + getIntent().getExtras().getString("SEGMENT_SLUG");
            } catch (Exception e) {

            }

            fetchRideInfo();
        }

        if (event.NotificatioType.equals("CANCEL_BOOKING")) {
            onRideCancelEvent();
        }

    }

    /**
     * A chat event shows the chat button even when configuration hides it, and sets the badge to
     * the session count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatNotificationEvent(ChatEvent event) {
        chatButton.setVisibility(View.VISIBLE);
        chatCount.setText("" + getSessionmanager().getChatCount());
    }

    /**
     * Redraws the route from each location fix to the first drop-off. A fix that arrives before
     * the ride info is parsed is skipped, and the drop-off coordinates must be numeric.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(Location location) {
        if (modelTaxiRideInfo == null) {
            return;
        }
        // The bearing, the API manager and the booking id are handed to the map view along with
        // both points; the target is always the first drop-off.
        multiMapView.editPolyLine(new LatLng(location.getLatitude(), location.getLongitude()),
                new LatLng(Double.parseDouble("" + modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLat()),
                        Double.parseDouble("" + modelTaxiRideInfo.getData().getDrop_off_details().get(0).getLng())), location.getBearing(), getApiManager(), "" + modelTaxiRideInfo.getData().getHighlights().getId());
    }


    /**
     * Requests the SOS number list without a body. A success opens a list titled with the action
     * text, refusals and parse errors appear as toasts, and network errors are not shown.
     */
    private void fetchSosDetails(String action) {

        getApiManager().postRequestAsObject(EndPoints.SOS, new OnApiCallListeners() {
            @Override
            public void onResultOne(String name, String response) {
                ModelSos modelSos = MainApplication.getgson().fromJson("" + response, ModelSos.class);
                showBottomListForSos(action, modelSos);
            }

            @Override
            public void onResultZero(String name, String message) {
                Toast.makeText(TaxiTrackingActivity.this, "" + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onApiParseException(String name, String errorResponse) {
                Toast.makeText(TaxiTrackingActivity.this, "" + errorResponse, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(String name, String message) {
                // Only the ON_START message shows the loading dialog; any other progress message
                // dismisses it.
                if (("" + ApiListenerKeys.ON_START).equals(message)) {
                    getLoadingBottomDialogue().show(getSupportFragmentManager(), "show_loading");
                } else {
                    getLoadingBottomDialogue().dismiss();
                }
            }

            @Override
            public void onError(String name, k.d.c.a error) {

            }
        }, null);

    }

    /**
     * Lists the SOS entry names in index order, so the selected position dials the number of the
     * same entry.
     */
    private void showBottomListForSos(String actionHeading, ModelSos modelSos) {
        String[] items = new String[modelSos.getData().size()];
        for (int i = 0; i < modelSos.getData().size(); i++) {
            items[i] = modelSos.getData().get(i).getName();
        }
        BottomListDialog bottomListDailog = BottomListDialog.newInstance(items, "" + actionHeading, "" + getString(R.string.please_pselect_one_no), new BottomListDialog.OnBottonDialogListener() {
            @Override
            public void onItemSelect(int position) {

                callToPhone("" + modelSos.getData().get(position).getNumber());

            }

            @Override
            public void OnCancel() {

            }
        });

        bottomListDailog.show(getSupportFragmentManager(), "sos");
    }


    /**
     * Decides where ride data comes from. On the first call (BOOKING_ID still "NA") the intent
     * extras are read: a SCRIPT extra is rendered directly with no request, a missing id or
     * segment closes the screen, and otherwise the info is fetched. Every later call, including
     * each onResume, fetches ride info again.
     */
    private void getDataForPreviouslogic() {
        if (BOOKING_ID.equals("NA")) {
            String script = null;
            try {
                // Each extra is read in its own try block, so a missing extras bundle leaves the
                // "NA" defaults in place.
                script = getIntent().getExtras().getString("SCRIPT");
            } catch (Exception e) {
            }
            try {
                BOOKING_ID = "" + getIntent().getExtras().getString("ORDER_ID");
            } catch (Exception e) {

            }
            try {
                SEGMENT = "" + getIntent().getExtras().getString("SEGMENT_SLUG");
            } catch (Exception e) {

            }

            try {
                SEGMENT_SUB_GROUP = "" + getIntent().getExtras().getString("SEGMENT_SUB_GROUP");
            } catch (Exception e) {

            }

            // SCRIPT has priority over the id checks. Its render sets BOOKING_ID from the
            // response, so later calls take the fetch branch.
            if (script != null) {
                try {
                    setDataOnView("" + script);
                } catch (Exception ex) {
                    showErrorDialoge("setDataOnView", "" + ex.getMessage());
                }

            } else if (BOOKING_ID.equals("NA") || SEGMENT.equals("NA")) {
                showErrorDialoge("Missing ","Found No Booking ID or segment slug", () -> finish());
            } else {
                fetchRideInfo();
            }
        } else {
            fetchRideInfo();
        }
    }


    /**
     * Posts the booking info request with the booking id, segment, and the longitude, latitude and
     * accuracy from k.e.b.a.b(). Success renders the response, and an API error retries this
     * method.
     */
    private void fetchRideInfo() {

        HashMap<String, String> data = new HashMap<>();
        data.put("booking_order_id",
                "" + BOOKING_ID);
        data.put("segment_slug",
                "" + SEGMENT);
        data.put("longitude",
                "" + k.e.b.a.b().getLongitude());
        data.put("latitude",
                "" + k.e.b.a.b().getLatitude());
        data.put("accuracy",
                "" + k.e.b.a.b().getAccuracy());

        getApiManager().postRequest(EndPoints.BookingOrderInfo, new OnApiCallListeners() {
            @Override
            public void onResultOne(String name, String response) {

                setLoadingAndVisibility(EndPoints.BookingOrderInfo.first, false, response);
            }

            @Override
            public void onResultZero(String name, String message) {
                // On a refusal, a running floating service is told to stop through a
                // STOP-FLOATING_SERVICE event before the screen closes.
                if (ServiceUtils.isMyServiceRunning(TaxiTrackingActivity.this, FloatingViewService.class)) {
                    EventBus.getDefault().post("STOP-FLOATING_SERVICE");
                }
                showErrorDialoge("" + name, "" + message, () -> finish());
            }

            @Override
            public void onApiParseException(String name, String errorResponse) {
                // A malformed reply shows a dialog but keeps the screen open; any error raised
                // while showing it is ignored.
                try {
                    showErrorDialoge("Wrong Response", "" + errorResponse, () -> {
                    });
                } catch (Exception e) {
                }

            }

            @Override
            public void onProgress(String name, String message) {
                setLoadingAndVisibility(EndPoints.BookingOrderInfo.first, true, "");
            }

            @Override
            public void onError(String name, k.d.c.a error) {
                handleApiErroCode(error, () -> fetchRideInfo());
            }
        }, data);
    }

    /**
     * Shared cancel handling for a 1006 response and a CANCEL_BOOKING event. The session ride
     * details and cancel value are reset to "NA" before the alert, and confirming the alert closes
     * the screen.
     */
    @Override
    public void onRideCancelEvent() {
        getSessionmanager().setRideDetails("NA");
        getSessionmanager().setCancel("NA");
        showAlert("" + getString(R.string.ride_cancel), "" + getString(R.string.this_ride_is_cancelled_by_driver), false, () -> {
            finish();
        });
    }

    /**
     * Snapshot written by the slide action and read by onResume. Before the first slide they keep
     * their defaults, false and 0.
     */
    public boolean OTP;
    public int STATUS;

    /**
     * Maps the current status to the next step. 1002 sends the arrive request. 1003 asks for the
     * start OTP when required; otherwise TAXI service types 2 and 4 first need a meter image, and
     * the rest start directly. 1004 finishes the ride. 1007 and any other status open MainActivity
     * without closing this screen.
     */
    private void changeStatusOfRide(int status, int service_type, boolean delivery_drop_otp, boolean ride_start_otp, boolean isDelivery_drop_qr, boolean isreached_at_multi_drop, String SEGMENT_SLUG) {
        switch (status) {
            case 1002:

                fetchArriveAtPickUp();
                break;

            case 1003:
                if (SEGMENT_SLUG.equals("TAXI")) {
                    if (ride_start_otp) {
                        showDialogForOtpVerification(service_type);
                    } else {
                        if (service_type == 2 || service_type == 4) {
                            showDialogForMeterImage();
                        } else {
                            fetchStartTrip("", "", "", "", "");
                        }
                    }
                } else {
                    if (ride_start_otp) {
                        showDialogForOtpVerification(service_type);
                    } else {
                        fetchStartTrip("", "", "", "", "");
                    }
                }
                break;

            case 1004:
                // TAXI rides with service type 2 or 4 need a meter image first. Others end the
                // ride, or send reached when reached_at_multi_drop is set.
                if (SEGMENT_SLUG.equals("TAXI")) {
                    if (service_type == 2 || service_type == 4) {
                        showDialogForMeterImage();
                    } else {
                        if (!isreached_at_multi_drop) {
                            fetchRideEnd("", "", "", "", "");
                        } else {
                            fetchReached("", "", "");
                        }

                    }
                } else {
                    // Other segments pick a drop proof. OTP alone opens the signature dialog and
                    // QR alone opens the scanner. With both on, only a toast is shown; with
                    // neither, the ride ends or reached is sent at once. Example: OTP true, QR
                    // false gives the signature dialog, and the last check skips the direct end.
                    if (delivery_drop_otp && !isDelivery_drop_qr) {
                        showSignatureDialog();
                    }
                    if (!delivery_drop_otp && isDelivery_drop_qr) {
                        openScannerScreen();
                    }
                    if (delivery_drop_otp && isDelivery_drop_qr) Toast.makeText(this, "OTP and QR are both enabled", Toast.LENGTH_SHORT).show();
                    if (delivery_drop_otp || isDelivery_drop_qr) {

                    } else {
                        if (!modelTaxiRideInfo.getData().getHighlights().isReached_at_multi_drop()) {
                            fetchRideEnd("", "", "", "", "");
                        } else {
                            fetchReached("", "", "");
                        }
                    }
                }
                break;
            case 1007:
                startActivity(new Intent(TaxiTrackingActivity.this, MainActivity.class));
                break;
            default:
                startActivity(new Intent(TaxiTrackingActivity.this, MainActivity.class));
        }
    }

    /**
     * Opens the QR scanner only when both the camera and storage checks pass. If either fails
     * here, the scan is resumed from the permission callbacks below.
     */
    private void openScannerScreen() {
        if (getPermissionManager().isCameraPermission(true, this)) {
            if (getPermissionManager().isStoragePermission(true, this)) {
                Intent i = new Intent(TaxiTrackingActivity.this, QrCodeActivity.class);
                startActivityForResult(i, REQUEST_CODE_QR_SCAN);
            }
        }
    }

    /**
     * After camera access is allowed, storage is still checked before the scanner opens.
     */
    @Override
    public void onExternalCamersPermissionAllowed() {
        if (getPermissionManager().isStoragePermission(true, this)) {
            startActivityForResult(new Intent(this, QrCodeActivity.class), REQUEST_CODE_QR_SCAN);
        }
    }

    /**
     * Storage access granted is the last requirement, so the scanner opens directly.
     */
    @Override
    public void onExternalStoragePermissionAllowed() {
        startActivityForResult(new Intent(this, QrCodeActivity.class), REQUEST_CODE_QR_SCAN);
    }

    /**
     * Handles the scanner result. A non-OK result never advances the ride; it only shows a dialog
     * when the scanner reported a decoding error. An OK result with the QR request code passes the
     * scanned text on, and any exception while splitting it or sending the request becomes a
     * snackbar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            Log.d("TaxiTrackingActivity", "COULD NOT GET A GOOD RESULT.");
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            if (result != null) {
                AlertDialog alertDialog = new AlertDialog.Builder(TaxiTrackingActivity.this).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
            return;
        }
        if (requestCode == REQUEST_CODE_QR_SCAN) {
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
            try{
                breakQRAndProceedRide(result);

            }
            catch (Exception e){
                showSnackbar(""+e.getMessage());
            }

        }
    }

    // The scanned QR text is split on '_'; its third part is sent on as the receiver OTP.
    private void breakQRAndProceedRide(String result) {
        // Example: "A_B_1234" splits into three parts and gives the OTP "1234". Parts after the
        // third are ignored, and fewer than three parts throw, which the caller shows as a
        // snackbar.
        String[] splited = result.split("_");
        String one =splited[0];
        String two =splited[1];
        String OTP =splited[2];

        // Sent as the receiver OTP: with the end-ride request, or with the reached request when
        // reached_at_multi_drop is set.
        if(!modelTaxiRideInfo.getData().getHighlights().isReached_at_multi_drop()){
            fetchRideEnd("","",OTP,"","");
        }else{
            fetchReached(OTP,"","");
        }
    }
}
