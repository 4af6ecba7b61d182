/*
 * Shows the final screen of a food or grocery order, where the operator collects payment and then
 * completes the order with a rating. The order id and segment slug come from the intent extras and
 * are sent with every request. fetchOrder posts PaymentInfo, and showDataOnView parses the reply
 * into modelFoodgroceryPaymentInfo and draws the customer, address and item rows and the payment
 * panel. The rating dialog reads that model, so completing the order depends on an earlier
 * successful fetch. Marking cash as collected, or an ONLINE_PAYMENT_RECEIVED event, triggers a
 * refetch, which redraws the panel from the server's payment state.
 */
package com.ixromex.multiserviceoperator.activity.finalscreen;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.dialogs.OrderCompletedBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.OrderRatingBottomDialog;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.events.TipAddedEvent;
import com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment.HolderCustomerInfoPayment;
import com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment.HolderHeaderAndtext;
import com.ixromex.multiserviceoperator.models.ModelCompleteRide;
import com.ixromex.multiserviceoperator.models.ModelFoodgroceryPaymentInfo;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FoodGroceryFinalActivity extends BaseActivity {

    /**
     * Stays null until the first PaymentInfo reply is parsed. The complete button's listener
     * dereferences it, and showDataOnView is the only code here that makes that button visible.
     */
    public ModelFoodgroceryPaymentInfo modelFoodgroceryPaymentInfo  = null;

    @BindView(R.id.root_view)
    public LinearLayout rootView;

    @BindView(R.id.placeholder)
    public PlaceHolderView placeholder;

    @BindView(R.id.payment_header_icon)
    public ImageView paymentHeaderIcon;

    @BindView(R.id.payment_header)
    public TextView paymentHeader;

    @BindView(R.id.payment_value)
    public TextView paymentValue;

    @BindView(R.id.to_be_collected_text)
    public TextView toBeCollectedText;

    @BindView(R.id.payment_type_text)
    public TextView paymentTypeText;

    @BindView(R.id.collect_now_button)
    public Button collectNowButton;

    @BindView(R.id.payment_layout)
    public LinearLayout paymentLayout;

    @BindView(R.id.complete_order_button)
    public TextView completeOrderButton;

    @BindView(R.id.order_id_text)
    public TextView orderIdText;

    @BindView(R.id.loading_layout)
    public LinearLayout loadingLayout;

    @BindView(R.id.content_layout)
    public LinearLayout contentLayout;
    @BindView(R.id.loading_text)
    public TextView loadingText;

    public LoadingDialogue loadingDialogue;
    /**
     * Rating picked in the rating dialog and sent as a string with CompleteOrder, so 4.5f is sent
     * as "4.5".
     */
    public float mRating = 0;

    /**
     * The complete button's original label and background are kept here so
     * resetCompleteOrderButton can undo the changes that fetchCompleteOrder's onProgress makes.
     */
    private CharSequence completeOrderText;
    private Drawable completeOrderBackground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_grocery_final);
        ButterKnife.bind(this);
        // Read right after binding, before any request has changed the button.
        completeOrderText = completeOrderButton.getText();
        completeOrderBackground = completeOrderButton.getBackground();
        attachRootView(rootView);
        // Created once and reused: fetchPaymentCollection's onProgress shows and dismisses this
        // same instance.
        loadingDialogue = LoadingDialogue.newInstance(""+getString(R.string.collecting_payment));
        mRating=0;
        // fetchOrder reads getIntent().getExtras(), so missing extras throw here and are reported
        // in an error dialog instead of escaping onCreate.
        try {
            fetchOrder();
        }catch (Exception e){
            showErrorDialoge("Intent value Error", ""+e.getMessage());
        }
        collectNowButton.setOnClickListener(v -> {
            try {
                fetchPaymentCollection();
            }catch (Exception e){
                showErrorDialoge("fetchPaymentCollection", ""+e.getMessage());
            }
        });
        // Opens the rating dialog with the rating_mandatory flag from the last fetched payment
        // info. On submit, the rating is stored before the completion request reads it.
        completeOrderButton.setOnClickListener(v -> OrderRatingBottomDialog.newInstance(modelFoodgroceryPaymentInfo.getData().isRating_mandatory(), new OrderRatingBottomDialog.OnRatingListener() {
            @Override
            public void onSubmtClick(float rating) {
                try {
                    mRating =rating;
                    fetchCompleteOrder();
                }catch (Exception e){
                    showErrorDialoge("fetchCompleteOrder", ""+e.getMessage());
                }
            }
        }).show(getSupportFragmentManager(), "rating"));

    }



    /**
     * An overload that takes a View, separate from the Activity's no-argument onBackPressed; it
     * only finishes the activity.
     */
    public void onBackPressed(View v) {
        finish();
    }

    /**
     * Posts PaymentInfo for the current order. The "" + prefix turns a missing extra into the text
     * "null" instead of a null map value.
     */
    private void fetchOrder(){
            HashMap<String, String> requestparams = new HashMap<>();
            requestparams.put("segment_slug",""+getIntent().getExtras().getString("SEGMENT_SLUG"));
            requestparams.put("booking_order_id",""+getIntent().getExtras().getString("ORDER_ID"));
            getApiManager().postRequest(EndPoints.PaymentInfo, new OnApiCallListeners() {
                @Override
                public void onProgress(String requestType, String s) {
                    // While the fetch runs, only the loading layout is visible; the content and
                    // the order number are hidden.
                    loadingLayout.setVisibility(View.VISIBLE);
                    loadingText.setText(""+getResources().getString(R.string.fetching_order_details));
                    orderIdText.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.GONE);
                }

                @Override
                public void onResultOne(String requestType, String jsonResponse) {
                    try {
                        loadingLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        orderIdText.setVisibility(View.VISIBLE);
                        // Layouts are restored before rendering, so a rendering failure still
                        // leaves the content visible, and it is reported in an error dialog.
                        showDataOnView(jsonResponse);
                    }catch (Exception e){
                        showErrorDialoge("showDataOnView",""+e.getMessage());
                    }
                }

                @Override
                public void onResultZero(String requestType, String errorMessage) {
                    // A failed result restores the content as it was and leaves the server message
                    // in a snackbar that stays until dismissed.
                    loadingLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    orderIdText.setVisibility(View.VISIBLE);
                    showSnackbarIndefinate(""+errorMessage);
                }

                @Override
                public void onError(String requestType, k.d.c.a error) {
                    loadingLayout.setVisibility(View.GONE);
                    // The retry callback handed to handleApiErroCode calls fetchOrder again with
                    // the same extras.
                    handleApiErroCode(error,()-> {
                        try {
                            fetchOrder();
                        }catch (Exception e){

                        }
                    });
                }

                @Override
                public void onApiParseException(String requestType, String jsonString) {
                    // Only the loading layout is touched here, so the content and order number
                    // stay hidden after a parse failure.
                    loadingLayout.setVisibility(View.GONE);
                    showSnackbarIndefinate("Parsing Exception: "+jsonString);
                }
            }, requestparams);
    }

    /**
     * Posts CompleteOrder with the order id, the slug and mRating, so mRating must be set before
     * this is called.
     */
    final void fetchCompleteOrder(){
        HashMap<String, String> requestparams = new HashMap<>();
        requestparams.put("booking_order_id",""+getIntent().getExtras().getString("ORDER_ID"));
        requestparams.put("segment_slug",""+getIntent().getExtras().getString("SEGMENT_SLUG"));
        requestparams.put("rating",""+mRating);
        getApiManager().postRequest(EndPoints.CompleteOrder, new OnApiCallListeners() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(String requestType, String s) {
                // While the request is in flight, the button is disabled and restyled so it can't
                // be pressed twice.
                completeOrderButton.setText(getString(R.string.submitting_your_order));
                completeOrderButton.setBackground(getResources().getDrawable(R.drawable.round_corner_filled_dark_navy_blue));
                completeOrderButton.setEnabled(false);

            }

            @Override
            public void onResultOne(String requestType, String jsonResponse) {

                // The completion dialog is shown first. The nested data.data.driver_online flag
                // from the reply is then copied into the session's online state.
                showOrderCompleteDialoge();
                ModelCompleteRide modelCompleteOrder = MainApplication.getgson().fromJson(""+jsonResponse,ModelCompleteRide.class);
                getSessionmanager().setOnline(modelCompleteOrder.getData().getData().isDriver_online());
            }

            @Override
            public void onResultZero(String requestType, String errorMessage) {
                // On a failed result, the button gets its original label, background and enabled
                // state back so the operator can try again.
                resetCompleteOrderButton();
                showSnackbarIndefinate(" "+errorMessage);
            }

            @Override
            public void onError(String requestType, k.d.c.a error) {
                resetCompleteOrderButton();
                handleApiErroCode(error,()-> {
                    try {
                        fetchCompleteOrder();
                    }catch (Exception e){

                    }
                });
            }

            @Override
            public void onApiParseException(String requestType, String jsonString) {

                showSnackbarIndefinate("Parsing Exception: "+jsonString);
            }
        }, requestparams);
    }


    /**
     * Restores the label and background captured in onCreate and re-enables the button.
     */
    private void resetCompleteOrderButton(){
        completeOrderButton.setText(completeOrderText);
        completeOrderButton.setBackground(completeOrderBackground);
        completeOrderButton.setEnabled(true);
    }

    /**
     * Posts UpdatePaymentStatus with payment_status "1" for the current order.
     */
    private void fetchPaymentCollection(){
        HashMap<String, String> requestparams = new HashMap<>();
        requestparams.put("booking_order_id",""+getIntent().getExtras().getString("ORDER_ID"));
        requestparams.put("segment_slug", ""+getIntent().getExtras().getString("SEGMENT_SLUG"));
        requestparams.put("payment_status","1");
        getApiManager().postRequest(EndPoints.UpdatePaymentStatus, new OnApiCallListeners() {
            @Override
            public void onProgress(String requestType, String s) {
                // ON_START shows the shared loading dialog, and any other progress value dismisses
                // it.
                if (s== ApiListenerKeys.ON_START){
                    loadingDialogue.show(getSupportFragmentManager(),"loading");
                }else {
                    loadingDialogue.dismiss();
                }
            }

            @Override
            public void onResultOne(String requestType, String jsonResponse) {
                    // After a successful update, the collect button is hidden and the order is
                    // refetched, so showDataOnView redraws the panel from the server's new payment
                    // state.
                    collectNowButton.setVisibility(View.GONE);
                    try {
                        fetchOrder();
                    }catch (Exception e){
                        showErrorDialoge(""+e.getMessage());
                    }
            }

            @Override
            public void onResultZero(String requestType, String errorMessage) {
                // Sets the collect button's label, green background and enabled state so it can be
                // pressed again.
                collectNowButton.setText(""+getString(R.string.collect_now));
                collectNowButton.setBackground(getResources().getDrawable(R.drawable.green_filled_corner));
                collectNowButton.setEnabled(true);
                showSnackbarIndefinate(""+errorMessage);
            }

            @Override
            public void onError(String requestType, k.d.c.a error) {
                // The retry callback reruns the whole payment update.
                handleApiErroCode(error,()-> {
                    try {
                        fetchPaymentCollection();
                    }catch (Exception e){

                    }
                });
            }

            @Override
            public void onApiParseException(String requestType, String jsonString) {

                showSnackbarIndefinate("Parsing Exception: "+jsonString);
            }
        }, requestparams);
    }



    private void showDataOnView(String jsonResponse){
        // Clearing first keeps a refetch from stacking a second set of rows under the first.
        placeholder.removeAllViews();
         modelFoodgroceryPaymentInfo = MainApplication.getgson().fromJson(""+jsonResponse,
                 ModelFoodgroceryPaymentInfo.class);
         orderIdText.setText(""+getString(R.string.order_number)+
                 ""+modelFoodgroceryPaymentInfo.getData().getOrder_details().getOrder_number());
        // Customer details
        if (modelFoodgroceryPaymentInfo.getData().getCustomer_details().size()>0){
            placeholder.a(new HolderCustomerInfoPayment(
                    getApplicationContext(), modelFoodgroceryPaymentInfo.getData().getCustomer_details().get(0)));
        }
        // Address details
            for (int i=0 ; i<modelFoodgroceryPaymentInfo.getData().getAddress_details().size(); i++){
                // One row is added per address entry, each under the same address header.
                placeholder.a(new HolderHeaderAndtext(
                        ""+getString(R.string.address_details), modelFoodgroceryPaymentInfo.getData().getAddress_details().get(i).getValue()));
            }

            // Order details
        String ordervalue ="";
            // Each item value ends with a newline, so items "2 x Bread" and "1 x Milk" give "2 x
            // Bread\n1 x Milk\n". An empty list still adds the order row, with empty text.
            for (int i=0 ;i< modelFoodgroceryPaymentInfo.getData().getOrder_details().getOrder_items().size(); i++){
                ordervalue = ordervalue + modelFoodgroceryPaymentInfo.getData().getOrder_details().getOrder_items().get(i).getValue()+"\n";
            }

            placeholder.a(new HolderHeaderAndtext(""+getString(R.string.order_details), ordervalue));

        // When paid, the collect button is hidden and the complete button is shown; when unpaid,
        // the reverse. So completion is only offered after payment.
        if (modelFoodgroceryPaymentInfo.getData().getPayment_details().isPayment_status()){
            paymentTypeText.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the text's space in the layout, unlike the GONE used for the other
            // views.
            toBeCollectedText.setVisibility(View.INVISIBLE);
            collectNowButton.setVisibility(View.GONE);
            paymentHeader.setText(""+getString(R.string.payment_already_done));
            paymentHeaderIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_tic_with_white_back_vector));
            completeOrderButton.setVisibility(View.VISIBLE);
        }else {
            paymentTypeText.setVisibility(View.GONE);
            toBeCollectedText.setVisibility(View.VISIBLE);
            collectNowButton.setVisibility(View.VISIBLE);
            paymentHeader.setText(""+getString(R.string.collect_cash));
            paymentHeaderIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_payment_pending_icon));
            completeOrderButton.setVisibility(View.GONE);
        }

        // The order price is written in both branches.
        paymentValue.setText(""+modelFoodgroceryPaymentInfo.getData().getPayment_details().getOrder_price());

    }


    private void showOrderCompleteDialoge(){
        OrderCompletedBottomDialog orderCompletedBottomDialog
                = OrderCompletedBottomDialog.newInstance(new OrderCompletedBottomDialog.OnOrderComplteDialougeListener() {
            @Override
            public void onOkClick() {
                // OK ends this screen and then calls openMainScreenIfClosed.
                finish();
                openMainScreenIfClosed();
            }
        });
                orderCompletedBottomDialog.show(getSupportFragmentManager(),"order-complete");
    }




    /**
     * Runs on the main thread, since it touches views through fetchOrder. Only
     * ONLINE_PAYMENT_RECEIVED triggers a refetch, and other notification types are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onNotificatonEvents(NotificationEvent notificationEvent){
        if (notificationEvent.NotificatioType.equals("ONLINE_PAYMENT_RECEIVED")){
            try {
                fetchOrder();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * A tip event only shows an alert, and the alert's callback does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificatonEvents(TipAddedEvent tipAddedEvent) {
        showAlert(getString(R.string.tip_added), getString(R.string.custome_had_provided_some_tip),
                true, () -> {

                });
    }
}
