/*
 * Shows the final receipt for a taxi ride and runs its closing steps: cash confirmation, rating
 * and completion. On create it either parses receipt JSON passed in the intent under SCRIPT, or
 * posts the booking id to the TaxiReceipt endpoint. Either way the JSON reaches setdataOnView,
 * which fills the payment views, adds address and bill holders and builds one button per action
 * sent by the server. Buttons route through performAction to the cash dialog, whose returned JSON
 * re-renders the screen, or to the rating dialog, whose score is posted to CompleteOrder.
 * BOOKING_ID, SEGMENT_SLUG, ACTIONS and the parsed receipt are shared state, overwritten on every
 * render.
 */
package com.ixromex.multiserviceoperator.activity.finalscreen;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomReceivedCashDialog;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.dialogs.OrderRatingBottomDialog;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.events.TipAddedEvent;
import com.ixromex.multiserviceoperator.holders.HolderAddress;
import com.ixromex.multiserviceoperator.holders.HolderBillDetails;
import com.ixromex.multiserviceoperator.models.ModelCompleteRide;
import com.ixromex.multiserviceoperator.models.ModelFinalTaxiReceipt;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaxiFinalActivity extends BaseActivity
{


    /**
     * Created once in onCreate and reused for each completion request; it is shown on request
     * start and dismissed on any other progress code.
     */
    public LoadingDialogue loadingDialogue;
    public AlertBottonDialog alertBottonDialog;
    /**
     * Both start as "NA". BOOKING_ID can be replaced by the ORDER_ID extra and then by the
     * receipt's highlights id, while SEGMENT_SLUG changes only when a receipt is rendered.
     */
    public String BOOKING_ID = "NA";
    public String SEGMENT_SLUG = "NA";

    /**
     * Holds the last parsed receipt; button click handlers read it when clicked, not when built.
     */
    public ModelFinalTaxiReceipt modelFinalTaxiReceipt = null;

    /**
     * Holds the action code of the last button built by setButtons; performAction reads it to
     * decide whether rating has to wait.
     */
    public String ACTIONS = "";

    public TextView orderIdText;
    public TextView loadingText;
    public LinearLayout loadingLayout;
    public TextView paymentHeaderText;
    public TextView paymentValue;
    public TextView paymentTypeText;
    public LinearLayout paymentLayout;
    public PlaceHolderView placeholder;
    public LinearLayout actionButtonContainer;
    public LinearLayout contentLayout;
    public LinearLayout rootView;
    public SpinKitView spinkit;








    /**
     * View fields are usable only after ButterKnife.bind fills them, so binding follows
     * setContentView and precedes every view access. Any exception while choosing the data source
     * shows an error dialog whose callback closes the screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi_final);
        ButterKnife.bind(this);
        attachRootView(rootView);
        loadingText.setText("" + getString(R.string.fethicg_ride_details));
        loadingText.setTextColor(Color.parseColor("#ffffff"));
        loadingDialogue = LoadingDialogue.newInstance("" + getString(R.string.submiting_feedback));
        spinkit.setColor(Color.parseColor("#ffffff"));

        try
        {
            getDataForPreviouslogic();

        } catch (Exception e)
        {
            showErrorDialoge("getDataForPreviouslogic", "" + e.getMessage(), () -> finish());

        }

    }


    /**
     * Only ONLINE_PAYMENT_RECEIVED triggers a reload, so the receipt and its buttons reflect the
     * payment; if the reload throws, the trace is printed and the current view stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onNotificatonEvents(NotificationEvent notificationEvent) {

        String NotificatioType = notificationEvent.NotificatioType;

        if (NotificatioType.equals("ONLINE_PAYMENT_RECEIVED"))
        {

            try {
                fetchRideDetails();

            } catch (Exception e) {

                e.printStackTrace();
            }
        }

    }

    /**
     * A tip changes the amounts, so the receipt is fetched again from the alert's callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificatonEvents(TipAddedEvent event)
    {
        showAlert("" + getString(R.string.tip_added), "" + getString(R.string.custome_had_provided_some_tip), true, () ->
        {
            fetchRideDetails();
        });


    }


    /**
     * Takes a View, so it serves as a click handler, separate from the system back callback.
     */
    public void onBackPressed(View view)
    {
        finish();

    }







    /**
     * The data string is used only when isLoading is false. The old holders are cleared first
     * because setdataOnView only appends, and would otherwise duplicate the address and bill rows.
     */
    private void setLoading(boolean isLoading, String data) {
        if (isLoading) {
            loadingLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            placeholder.removeAllViews();
            setdataOnView(data);
        }
    }

    /**
     * Parses the receipt with the shared Gson instance and copies the booking id and segment slug
     * from its highlights. Those fields are later sent to CompleteOrder and the cash dialog.
     */
    private void setdataOnView(String data) {
        modelFinalTaxiReceipt = MainApplication.getgson().fromJson("" + data, ModelFinalTaxiReceipt.class);
        BOOKING_ID = "" + modelFinalTaxiReceipt.getData().getHighlights().getId();
        SEGMENT_SLUG = "" + modelFinalTaxiReceipt.getData().getHighlights().getSegment_slug();
        // The order label is the localized prefix followed directly by the highlights number, with
        // no separator added here.
        orderIdText.setText("" + getString(R.string.order_id) + "" + modelFinalTaxiReceipt.getData().getHighlights().getNumber());
        paymentHeaderText.setText("" + modelFinalTaxiReceipt.getData().getPayment_info().getPayment_text());
        // Currency and amount are joined by one space; for example, currency "USD" and amount
        // "12.50" give "USD 12.50".
        paymentValue.setText(modelFinalTaxiReceipt.getData().getPayment_info().getCurrency() + " " + modelFinalTaxiReceipt.getData().getPayment_info().getAmount());
        paymentTypeText.setText("" + modelFinalTaxiReceipt.getData().getPayment_info().getPayment_method());
        placeholder.a(new HolderAddress(TaxiFinalActivity.this, modelFinalTaxiReceipt.getData().getAddress_details()));
        placeholder.a(new HolderBillDetails(TaxiFinalActivity.this, modelFinalTaxiReceipt.getData().getBill_details()));
        setButtons();

    }

    /**
     * Rebuilds the action row from scratch: one full-width button per entry in action_buttons,
     * with 20 px margins, white text and a rounded background made from the entry's color string.
     */
    private void setButtons() {
        actionButtonContainer.removeAllViews();
        for (int i = 0; i < modelFinalTaxiReceipt.getData().getAction_buttons().size(); i++) {
            Button button = new Button(TaxiFinalActivity.this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(20, 20, 20, 20);
            button.setLayoutParams(lp);
            button.setText("" + modelFinalTaxiReceipt.getData().getAction_buttons().get(i).getAction_name());
            button.setTextColor(getResources().getColor(R.color.white));
            button.setBackground(StatusUtil.getRoundCornerBackground("" + modelFinalTaxiReceipt.getData().getAction_buttons().get(i).getColor()));
            // finalI copies the loop index because the click lambda can capture only an
            // effectively final variable.
            int finalI = i;
            button.setOnClickListener(view -> performAction("" + modelFinalTaxiReceipt.getData().getAction_buttons().get(finalI).getAction()));
            // Overwritten on every pass, so after the loop ACTIONS is the last button's action;
            // with buttons CASH_CONFIRM then RATE_USER it ends as RATE_USER.
            ACTIONS = modelFinalTaxiReceipt.getData().getAction_buttons().get(i).getAction();
            actionButtonContainer.addView(button);

        }

    }

    /**
     * Dispatches on the action code; any code other than the two cases only shows a snackbar with
     * the code appended.
     */
    private void performAction(String action) {
        switch (action) {
            case "CASH_CONFIRM":
                showCashDialog();
                break;
            case "RATE_USER":
                // Rating is blocked while a cash confirmation is still pending
                if (ACTIONS.equals("CASH_CONFIRM")) {
                    alertBottonDialog = AlertBottonDialog.newInstance("" + getString(R.string.payment_pending), "" + getString(R.string.payment_pending_end), new AlertBottonDialog.OnAlertDialogDismissListener() {
                        @Override
                        public void onOkClick() {
                            alertBottonDialog.dismiss();
                        }
                    });
                    // Not cancelable, so the alert closes only through its OK callback, which
                    // dismisses it and leaves the buttons as they were.
                    alertBottonDialog.setCancelable(false);
                    alertBottonDialog.show(getSupportFragmentManager(), "alert");
                } else {
                    showRatingDialog();
                }
                break;
            default:
                showSnackbar("Action is not implemented.--> " + action);
        }

    }

    /**
     * The cash dialog gets the booking id and slug and calls back with receipt JSON, which
     * replaces the whole view, buttons included. Exceptions raised while rendering that JSON are
     * swallowed, leaving whatever was drawn.
     */
    private void showCashDialog() {
        BottomReceivedCashDialog.newInstance(s -> {
            try {

                placeholder.removeAllViews();
                setdataOnView(s);


            } catch (Exception e) {

            }
        }, "" + BOOKING_ID, SEGMENT_SLUG).show(getSupportFragmentManager(), "cashconfirm");
    }

    private void showRatingDialog() {
        OrderRatingBottomDialog.newInstance(false, rating ->
        {
            fetchRideCompleteApi(rating);
        }).show(getSupportFragmentManager(), "rating");

    }

    /**
     * Each extra is read in its own try, so an intent without an extras bundle leaves SCRIPT null
     * and BOOKING_ID unchanged instead of aborting. A SCRIPT renders at once with no request;
     * without one, the receipt is fetched by BOOKING_ID.
     */
    private void getDataForPreviouslogic() {
        String SCRIPT = null;
        try {
            SCRIPT = getIntent().getExtras().getString("SCRIPT");
        } catch (Exception e) {
        }
        try {
            BOOKING_ID = getIntent().getExtras().getString("ORDER_ID");
        } catch (Exception e) {
        }

        if (SCRIPT == null) {
            fetchRideDetails();
        } else {
            placeholder.removeAllViews();
            setdataOnView(SCRIPT);
        }
    }


    /**
     * Sends the rating as float text (4.0f becomes "4.0") together with the booking id and slug.
     */
    private void fetchRideCompleteApi(float rating) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("rating", "" + rating);
        hashMap.put("booking_order_id", "" + BOOKING_ID);
        hashMap.put("segment_slug", "" + SEGMENT_SLUG);

        getApiManager().postRequest(EndPoints.CompleteOrder, new OnApiCallListeners() {
            @Override
            public void onProgress(String endPoint, String requestCode) {
                try {
                    if (requestCode == ApiListenerKeys.ON_START) {
                        loadingDialogue.show(getSupportFragmentManager(), "loading");
                    } else {
                        loadingDialogue.dismiss();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onResultZero(String endPoint, String data) {
                try {

                    showErrorDialoge(endPoint + "", data + "", () -> {
                    });
                } catch (Exception e) {

                }
            }

            @Override
            public void onResultOne(String endPoint, String data) {
                // The response is first rendered as a receipt, then the completion alert is shown
                // and the same JSON is parsed again as ModelCompleteRide to store the driver's
                // online flag in the session. An exception in any of these steps shows an error
                // dialog that closes the screen and calls openMainScreenIfClosed.
                try {
                    placeholder.removeAllViews();
                    setdataOnView(data);
                    showAlert("" + getString(R.string.ride_completed), "" + getString(R.string.you_are_available_to_get_new_ride), false, () -> {

                        finish();
                        openMainScreenIfClosed();

                    });

                    ModelCompleteRide modelCompleteRide = MainApplication.getgson().fromJson("" + data, ModelCompleteRide.class);
                    getSessionmanager().setOnline(modelCompleteRide.getData().getData().isDriver_online());


                } catch (Exception e) {
                    showErrorDialoge("setdataOnView", "" + e.getMessage(), () -> {
                        finish();
                        openMainScreenIfClosed();
                    });
                }


            }

            @Override
            public void onError(String endPotin, k.d.c.a apiError) {

                // The retry action repeats the request with the same captured rating.
                handleApiErroCode(apiError, () -> {
                    fetchRideCompleteApi(rating);
                });
            }

            @Override
            public void onApiParseException(String endPotin, String message) {
                try {
                    showErrorDialoge("" + endPotin, "" + message, () -> {
                    });
                } catch (Exception e) {

                }

            }
        }, hashMap);
    }

    /**
     * Posts only booking_id. On success the JSON is rendered through setLoading(false, ...); a
     * zero result or parse error shows the message with a callback that closes the screen.
     */
    private void fetchRideDetails() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("booking_id", "" + BOOKING_ID);
        getApiManager().postRequest(EndPoints.TaxiReceipt, new OnApiCallListeners() {
            @Override
            public void onProgress(String endPoint, String requestCode) {
                try {
                    // Any progress code switches to the spinner and hides the content.
                    setLoading(true, "");
                } catch (Exception e) {

                    showErrorDialoge("setLoading", "" + e.getMessage());
                }
            }

            @Override
            public void onResultZero(String endPoint, String data) {

                try {
                    showErrorDialoge(endPoint + "", data + "", () -> {
                        finish();
                    });
                } catch (Exception e) {

                }
            }

            @Override
            public void onResultOne(String endPoint, String data) {

                try {
                    setLoading(false, "" + data);
                } catch (Exception e) {

                    showErrorDialoge("setLoading", "" + e.getMessage());
                }


            }

            @Override
            public void onError(String endPotin, k.d.c.a apiError) {
                // The retry reads BOOKING_ID again, so it uses any id set by a render in between.
                handleApiErroCode(apiError, () -> {
                    fetchRideDetails();
                });

            }

            @Override
            public void onApiParseException(String endPotin, String message) {
                try {
                    showErrorDialoge("" + endPotin, "" + message, () -> {
                        finish();
                    });
                } catch (Exception e) {

                }
            }
        }, hashMap);
    }

}
