/*
 * Shows one handyman lead's details and runs it through its lifecycle by calling the server for
 * each step. onResume fetches the lead, and setDataonView parses the reply into modelLeadsDetails,
 * fills the screen and builds one button per server-sent action. A button click goes through
 * performAction to the request for that action. Some actions open a bottom dialog first: cancel
 * reasons, the OTP check before start, extra charges before end, and rating before completion.
 * Most successful action replies are rendered again through setDataonView, so the server's action
 * list always decides which buttons come next.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomAdditionalChargesDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomCRNInputDialoge;
import com.ixromex.multiserviceoperator.dialogs.BottomLeadsPhotoDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomListDialog;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.dialogs.OrderRatingBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.BottomRetryDialog;
import com.ixromex.multiserviceoperator.models.ModelCancelReasons;
import com.ixromex.multiserviceoperator.models.ModelHandymanOTP;
import com.ixromex.multiserviceoperator.models.ModelLeadsDetails;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.List;
import com.bumptech.glide.Glide;

/**
 * The only mutable state is modelLeadsDetails and OTP, and every action request reads the order id
 * from modelLeadsDetails. So an action can only run after at least one successful setDataonView,
 * which is also the only place buttons are created.
 */
public class LeadsAllotmentActivity extends BaseActivity {


    /**
     * ButterKnife fills these fields during ButterKnife.bind in onCreate, and they stay null
     * before that call.
     */
    @BindView(R.id.rootView) public LinearLayout rootView;
    @BindView(R.id.buttonContainer) public LinearLayout buttonContainer;
    @BindView(R.id.loadingLayout) public LinearLayout loadingLayout;
    @BindView(R.id.contentLayout) public LinearLayout contentLayout;
    @BindView(R.id.loadingLayoutloading) public LinearLayout loadingLayoutloading;
    @BindView(R.id.orderIdText) public TextView orderIdText;
    @BindView(R.id.expiryText) public TextView expiryText;
    @BindView(R.id.statusText) public TextView statusText;
    @BindView(R.id.userImage) public RoundedImageView userImage;
    @BindView(R.id.userName) public TextView userName;
    @BindView(R.id.userPhone) public TextView userPhone;
    @BindView(R.id.callTextBtn) public TextView callTextBtn;
    @BindView(R.id.addressText) public TextView addressText;
    @BindView(R.id.navifgateTextBtn) public TextView navifgateTextBtn;
    @BindView(R.id.servicesText) public TextView servicesText;
    @BindView(R.id.additionalText) public TextView additionalText;
    @BindView(R.id.additionalHeading) public TextView additionalHeading;
    @BindView(R.id.timingText) public TextView timingText;
    @BindView(R.id.viewAdditional) public View viewAdditional;
    @BindView(R.id.payment_itemContainer) public LinearLayout payment_itemContainer;
    /**
     * Holds the most recently parsed reply and is replaced by every setDataonView call. The button
     * lambdas and action requests read it when they run, not when they are created.
     */
    public ModelLeadsDetails modelLeadsDetails;
    /**
     * Holds the OTP returned by the send-OTP request. The value NA marks that no OTP is present,
     * and showCRNNumberinputDialog refuses to open while it holds that value.
     */
    public String OTP ="NA";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leads_allotment);
        // Must run before attachRootView, because rootView is only assigned by the bind call.
        ButterKnife.bind(this);
        attachRootView(rootView);
        clearNotification();
    }

    @Override
    public void onOrdrCancelEvent() {
        showAlert(getString(R.string.cancelled) + "", getString(R.string.lead_cancelled_Successfully) + "" , false, () -> {

            fetchOrderDtails();

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lead is fetched here rather than in onCreate, so every return to the foreground
        // reloads it from the server and rebuilds the buttons.
        fetchOrderDtails();
    }

    @OnClick(R.id.backArrowImage)
    public void onbackClick(View view){
        finish();
    }


    /**
     * Posts the order id to the lead-details endpoint and renders the reply. This is the full-page
     * load, so it toggles loadingLayout through setLoading, while action requests use
     * setLoadingLayout.
     */
    private void fetchOrderDtails() {

        HashMap<String,String> stringStringHashMap=new HashMap<>();
        // The id comes from the launching intent's extras under the key id, and string
        // concatenation turns a missing value into the text null.
        stringStringHashMap.put("order_id",getIntent().getExtras().getString("id")+"");
        getApiManager().postRequest(EndPoints.LeadDetails, new OnApiCallListeners() {
            @Override
            public void onProgress(String TAG, String status) {
                // Every progress status shows the full-page loader, and the result and error
                // callbacks hide it again.
                setLoading(true);
            }

            @Override
            public void onResultOne(String TAG, String responsePacket) {
                setLoading(false);
                try {
                    // Any exception thrown by setDataonView outside its payment block lands here
                    // and ends in an error dialog whose callback finishes the activity.
                    setDataonView(responsePacket);
                } catch (Exception e) {
                    showErrorDialoge("Data Setting problem ", new StringBuilder().append("").append(e.getMessage()).toString(), () -> {
                        finish();
                    });
                }
            }

            @Override
            public void onResultZero(String TAG, String responsePacket) {
                setLoading(false);
            }

            @Override
            public void onApiParseException(String TAG, String Msg) {
                showErrorDialoge("Parsing Exception: ",""+Msg,()->{
                    finish();
                });
            }

            @Override
            public void onError(String TAG, k.d.c.a error) {
                // The callback passed to handleApiErroCode repeats this same request, and any
                // exception from the repeated call is ignored.
                handleApiErroCode(error,()->{

                    try {
                        fetchOrderDtails();
                    }catch (Exception e){

                    }

                });


                setLoading(false);
            }
        },stringStringHashMap);
    }

    /**
     * Parses the reply with the shared Gson instance and writes every section of the screen from
     * it. Any exception other than one in the payment rows goes back to the caller, which decides
     * whether to finish the activity or only show an error.
     */
    private void setDataonView(String responsePacket) {

        modelLeadsDetails= MainApplication.getgson().fromJson(""+responsePacket,ModelLeadsDetails.class);
        orderIdText.setText(new StringBuilder().append(getString(R.string.job_number)).append(modelLeadsDetails.getData().getOrder_detail().getNumber()).toString());
        expiryText.setText(new StringBuilder().append(modelLeadsDetails.getData().getOrder_detail().getExpiring_text()).toString());
        statusText.setText(new StringBuilder().append(modelLeadsDetails.getData().getOrder_detail().getStatus_text()).toString());
        // The background is chosen from the raw status value by StatusUtil, while the text beside
        // it is the status text sent by the server.
        statusText.setBackground(StatusUtil.getHandymanModeStatusBackround(modelLeadsDetails.getData().getOrder_detail().getStatus()));
        userName.setText(new StringBuilder().append(modelLeadsDetails.getData().getUser_detail().getUser_name()).toString());
        // Only the first action decides phone visibility. When it is ACCEPT, the customer's phone
        // and call button stay hidden, so contact details appear only once the lead is past the
        // accept step.
        if(modelLeadsDetails.getData().getAction().size()>0){
            ModelLeadsDetails.DataBean.ActionBean actionBean = modelLeadsDetails.getData().getAction().get(0);
             if(actionBean.getAction().equals("ACCEPT")){
                userPhone.setVisibility(View.GONE);
                callTextBtn.setVisibility(View.GONE);

            }else{

                 userPhone.setVisibility(View.VISIBLE);
                 callTextBtn.setVisibility(View.VISIBLE);
                 // For the ar locale the plus sign moves to the end. For example, +15550100
                 // becomes 15550100+, while every other locale shows the number unchanged.
                 if(!getSessionmanager().getLocale().equals("ar")) {
                     userPhone.setText(new StringBuilder().append("").append(modelLeadsDetails.getData().getUser_detail().getUser_phone()).toString());
                 }else{
                     String  finalphone = modelLeadsDetails.getData().getUser_detail().getUser_phone().replace("+","");
                     userPhone.setText(new StringBuilder().append("").append(finalphone).append("+").toString());
                 }
            }
        }else{
            // With no actions the phone text is shown, but callTextBtn keeps whatever visibility
            // it had from the layout or an earlier render.
            userPhone.setVisibility(View.VISIBLE);
            if(!getSessionmanager().getLocale().equals("ar")) {
                userPhone.setText(new StringBuilder().append("").append(modelLeadsDetails.getData().getUser_detail().getUser_phone()).toString());
            }else{
                String  finalphone = modelLeadsDetails.getData().getUser_detail().getUser_phone().replace("+","");
                userPhone.setText(new StringBuilder().append("").append(finalphone).append("+").toString());
            }
        }
        // The dialled number is always the raw server value with its plus sign, whatever the
        // locale formatting shown above.
        callTextBtn.setOnClickListener(view -> callToPhone(new StringBuilder().append("").append(modelLeadsDetails.getData().getUser_detail().getUser_phone()).toString()));
        Glide.with(this).load(new StringBuilder().append("").append(modelLeadsDetails.getData().getUser_detail().getUser_image()).toString()).into(userImage);
        addressText.setText(new StringBuilder().append("").append(modelLeadsDetails.getData().getAddress_detail().getDrop_location()).toString());
        // Latitude and longitude are passed as strings built when the click happens, so they
        // follow the latest modelLeadsDetails.
        navifgateTextBtn.setOnClickListener(v -> goTonavigationApplication(new StringBuilder().append("").append(modelLeadsDetails.getData().getAddress_detail().getDrop_latitude()).toString(),
                new StringBuilder().append("").append(modelLeadsDetails.getData().getAddress_detail().getDrop_longitude()).toString(),false));

        // Service names are joined, each followed by a newline. For example, [Plumbing, Painting]
        // gives Plumbing, newline, Painting, newline, and an empty list leaves the text empty.
        String services=""+"";
        for(int i=0;i<modelLeadsDetails.getData().getService_data().size();i++){
            services = new StringBuilder().append(services).append(modelLeadsDetails.getData().getService_data().get(i).getService_name()).append("\n").toString();

        }
        servicesText.setText(services);
        // Only an exactly empty note hides the heading, the text and the divider view together.
        // Any other value, even whitespace, shows all three.
        if(modelLeadsDetails.getData().getOrder_detail().getAdditional_notes().equals("")){
            additionalText.setVisibility(View.GONE);
            additionalHeading.setVisibility(View.GONE);
            viewAdditional.setVisibility(View.GONE);
        }else{
            additionalText.setVisibility(View.VISIBLE);
            additionalHeading.setVisibility(View.VISIBLE);
            viewAdditional.setVisibility(View.VISIBLE);
            additionalText.setText(modelLeadsDetails.getData().getOrder_detail().getAdditional_notes());
        }

        // Date and time are joined with a single space, for example 12 May plus 10:00 gives 12 May
        // 10:00.
        timingText.setText(new StringBuilder().append(modelLeadsDetails.getData().getTiming().getDate())
                .append(" ").append(modelLeadsDetails.getData().getTiming().getTime()).toString());

        try {

            // Clearing first keeps a re-render from adding a second set of payment rows.
            payment_itemContainer.removeAllViews();
            for (int i = 0; i < modelLeadsDetails.getData().getOrder_detail().getPayment_details().size(); i++){

                View itemView = getLayoutInflater().inflate(R.layout.holder_payment_item, null);
                TextView key = itemView.findViewById(R.id.key_name);
                TextView value = itemView.findViewById(R.id.value);

                key.setText(""+modelLeadsDetails.getData().getOrder_detail().getPayment_details().get(i).getKey());
                value.setText(""+modelLeadsDetails.getData().getOrder_detail().getPayment_details().get(i).getValue());
                // The server color is a hex string without the hash sign, so FF0000 becomes
                // #FF0000. A malformed value makes Color.parseColor throw and ends the loop in the
                // catch below.
                key.setTextColor(Color.parseColor("#"+modelLeadsDetails.getData().getOrder_detail().getPayment_details().get(i).getColor()));
                value.setTextColor(Color.parseColor("#"+modelLeadsDetails.getData().getOrder_detail().getPayment_details().get(i).getColor()));
                if(modelLeadsDetails.getData().getOrder_detail().getPayment_details().get(i).isBold()){

                    key.setTypeface(Typeface.DEFAULT_BOLD);
                    value.setTypeface(Typeface.DEFAULT_BOLD);

                }

                payment_itemContainer.addView(itemView);
            }


        }catch (Exception e){
            // A failure here only shows a toast, and the payment rows already added stay, so the
            // rest of the screen and the buttons are still set.
            Toast.makeText(this, new StringBuilder().append("").append(e.getMessage()).toString(), Toast.LENGTH_LONG).show();
        }


       // Buttons are rebuilt last, so they appear only when every earlier field was set without an
       // exception.
       setButtons(modelLeadsDetails.getData().getAction());


    }

    /**
     * Replaces all buttons with one full-width button per action, in the server's order, labelled
     * with its action_name and colored from its action_color. The action code itself is only used
     * when the button is clicked.
     */
    private void setButtons(List<ModelLeadsDetails.DataBean.ActionBean> action) {
        buttonContainer.removeAllViews();

        for (int i = 0; i < action.size(); i++) {
            Button button =new Button(this);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are raw pixels, not density-independent units.
            layoutParams.setMargins(20, 20, 20, 20);
            button.setLayoutParams(layoutParams);
            button.setText(""+action.get(i).getAction_name());
            button.setTextColor(getResources().getColor(R.color.white));
            button.setBackground(StatusUtil.getRoundCornerBackground(""+action.get(i).getAction_color()));
            // The lambda needs an effectively final copy of the loop index, so each button keeps
            // its own position.
            int  I = i;
            button.setOnClickListener(view -> {

                try {
                    // Exceptions from the action are dropped here, so a failing click shows
                    // nothing.
                    performAction(""+action.get(I).getAction());
                }catch (Exception e){

                }

            });
            buttonContainer.addView(button);

        }

    }

    /**
     * Matches the action code exactly and case-sensitively against each known value. An unknown
     * code does nothing, and since the checks are independent ifs, only one can match a given
     * string.
     */
    private void performAction(String action) {
        if(action.equals("ACCEPT")){
            fetchAcceptRejectOrder("4");
        }

        if(action.equals("REJECT")){
            fetchAcceptRejectOrder("3");
        }

        if(action.equals("CANCEL")){
            fetchCancelReasons();
        }

        if(action.equals("START")){
        // Reset before asking for a new OTP, so if that request fails the input dialog cannot open
        // with an OTP from an earlier attempt.
        OTP ="NA";
            fetchSendOtpToCustomer();
        }

        if(action.equals("END")){
            showAdditionalCharges();
        }


        if(action.equals("CONFIRM_PAYMENT")){
            fetchPaymentUpdate();
        }

        if(action.equals("COMPLETE")){
           showOrderRatingDialog();
        }

        if(action.equals("UPLOAD_PHOTO")){
            showPhotoUploadDialog();
        }
    }

    /**
     * Sends the accept or reject status for the current order. Accept sends 4 and reject sends 3,
     * as chosen in performAction, and the same value picks how the reply is handled.
     */
    private void fetchAcceptRejectOrder(String actionVal) {
        HashMap<String,String> stringStringHashMap =new HashMap<>();
        stringStringHashMap.put("order_id",""+new StringBuilder().append("").append(modelLeadsDetails.getData().getOrder_detail().getId()).toString());
        stringStringHashMap.put("status",""+actionVal);
        // When k.e.b.a.b() returns null, both latitude and longitude are sent as NA. Every action
        // request below builds these two fields the same way.
        stringStringHashMap.put("latitude",""+(k.e.b.a.b()==null?"NA":new StringBuilder().append("").append(k.e.b.a.b().getLatitude()).toString()));
        stringStringHashMap.put("longitude",""+(k.e.b.a.b()==null?"NA":k.e.b.a.b().getLongitude()));
        getApiManager().postRequest(EndPoints.AcceptRejectHandymanorder, new OnApiCallListeners() {
            @Override
            public void onProgress(String TAG, String status) {
                try {
                    // The action loader is shown only for the ON_START status, and any other
                    // status hides it.
                    setLoadingLayout(status.equals(""+ApiListenerKeys.ON_START));
                }catch (Exception e){}

            }

            @Override
            public void onResultOne(String TAG, String responsePacket) {
                setLoadingLayout(false);
                try {
                    // An accepted lead is rendered again from this reply. Any other status shows
                    // the rejected alert, and its callback closes the activity.
                    if(actionVal.equals("4")){
                        setDataonView(responsePacket);
                    }else{
                        showAlert(""+getString(R.string.lead_rejected), ""+getString(R.string.you_current_lead_is_rejected), false, () -> finish());
                    }

                } catch (Exception e) {
                    showErrorDialoge("setDataonView",""+new StringBuilder().append("").append(e.getMessage()).toString());
                }
            }

            @Override
            public void onResultZero(String TAG, String responsePacket) {

                showErrorDialoge(""+TAG,""+responsePacket);
            }

            @Override
            public void onApiParseException(String TAG, String Msg) {
                showErrorDialoge(""+TAG,""+Msg);
            }

            @Override
            public void onError(String TAG, k.d.c.a error) {
                // The retry callback repeats the request with the same status value, and a failure
                // in that repeat is shown as a snackbar.
                handleApiErroCode(error,()->{

                    try {
                        fetchAcceptRejectOrder(actionVal);
                    }catch (Exception e){
                        showSnackbar(new StringBuilder().append("").append(e.getMessage()).toString());
                    }

                });

            }
        },stringStringHashMap);
    }


//    Fetch start order

    private void fetchstartOrder() {
        // Posts status 6 after the customer's OTP was matched in the input dialog. It is reached
        // only from showCRNNumberinputDialog's success callback.
        HashMap<String,String> stringStringHashMap =new HashMap<>();
        stringStringHashMap.put("order_id",""+new StringBuilder().append("").append(modelLeadsDetails.getData().getOrder_detail().getId()).toString());
        stringStringHashMap.put("status","6");
        stringStringHashMap.put("latitude",""+(k.e.b.a.b()==null?"NA":new StringBuilder().append("").append(k.e.b.a.b().getLatitude()).toString()));
        stringStringHashMap.put("longitude",""+(k.e.b.a.b()==null?"NA":k.e.b.a.b().getLongitude()));
        getApiManager().postRequest(EndPoints.StartHandymanorder, new OnApiCallListeners() {
            @Override
            public void onProgress(String TAG, String status) {
                try {
                    setLoadingLayout(status.equals(""+ApiListenerKeys.ON_START));
                }catch (Exception e){}

            }

            @Override
            public void onResultOne(String TAG, String responsePacket) {
                setLoadingLayout(false);
             // The job-started alert is shown before rendering, so it appears even if
             // setDataonView then fails.
             showNormalAlert();
                try {
                    setDataonView(responsePacket);
                } catch (Exception e) {
                    showErrorDialoge("setDataonView",""+new StringBuilder().append("").append(e.getMessage()).toString());
                }
            }

            @Override
            public void onResultZero(String TAG, String responsePacket) {

                showErrorDialoge(""+TAG,""+responsePacket);
            }

            @Override
            public void onApiParseException(String TAG, String Msg) {
                showErrorDialoge(""+TAG,""+Msg);
            }

            @Override
            public void onError(String TAG, k.d.c.a error) {
                handleApiErroCode(error,()->{
                    fetchstartOrder();
                });


            }
        },stringStringHashMap);
    }


//    end order

    private void fetchEndOrder() {
        // Posts status 7 for the current order. It is reached only through the additional-charges
        // dialog's callback, never directly from a button.
        HashMap<String,String> stringStringHashMap =new HashMap<>();
        stringStringHashMap.put("order_id",""+new StringBuilder().append("").append(modelLeadsDetails.getData().getOrder_detail().getId()).toString());
        stringStringHashMap.put("status","7");
        stringStringHashMap.put("latitude",""+(k.e.b.a.b()==null?"NA":new StringBuilder().append("").append(k.e.b.a.b().getLatitude()).toString()));
        stringStringHashMap.put("longitude",""+(k.e.b.a.b()==null?"NA":k.e.b.a.b().getLongitude()));
        getApiManager().postRequest(EndPoints.EndHandymanorder, new OnApiCallListeners() {
            @Override
            public void onProgress(String TAG, String status) {
                try {
                    setLoadingLayout(status.equals(""+ApiListenerKeys.ON_START));
                }catch (Exception e){}

            }

            @Override
            public void onResultOne(String TAG, String responsePacket) {
                setLoadingLayout(false);
                try {
                    setDataonView(responsePacket);
                } catch (Exception e) {
                    showErrorDialoge("fetchEndOrder",""+new StringBuilder().append("").append(e.getMessage()).toString());
                }
            }

            @Override
            public void onResultZero(String TAG, String responsePacket) {

                showErrorDialoge(""+TAG,""+responsePacket);
            }

            @Override
            public void onApiParseException(String TAG, String Msg) {
                showErrorDialoge(""+TAG,""+Msg);
            }

            @Override
            public void onError(String TAG, k.d.c.a error) {
                handleApiErroCode(error,()->{
                    fetchEndOrder();
                });

            }
        },stringStringHashMap);
    }


//     complete order

    private void fetchCompleteOrder(float rating) {
        // Completes the order with the rating chosen in the rating dialog, then renders the reply.
        HashMap<String,String> stringStringHashMap =new HashMap<>();
        stringStringHashMap.put("order_id",""+new StringBuilder().append("").append(modelLeadsDetails.getData().getOrder_detail().getId()).toString());
        // The float becomes its decimal text, for example 4.0f is sent as 4.0.
        stringStringHashMap.put("rating",""+rating);
        stringStringHashMap.put("latitude",""+(k.e.b.a.b()==null?"NA":new StringBuilder().append("").append(k.e.b.a.b().getLatitude()).toString()));
        stringStringHashMap.put("longitude",""+(k.e.b.a.b()==null?"NA":k.e.b.a.b().getLongitude()));
        getApiManager().postRequest(EndPoints.CompleteOrderHandyman, new OnApiCallListeners() {
            @Override
            public void onProgress(String TAG, String status) {
                try {
                    setLoadingLayout(status.equals(""+ApiListenerKeys.ON_START));
                }catch (Exception e){}

            }

            @Override
            public void onResultOne(String TAG, String responsePacket) {
                setLoadingLayout(false);
                try {
                    setDataonView(responsePacket);
                } catch (Exception e) {
                    showErrorDialoge("fetchCompleteOrder",""+new StringBuilder().append("").append(e.getMessage()).toString());
                }
            }

            @Override
            public void onResultZero(String TAG, String responsePacket) {

                showErrorDialoge(""+TAG,""+responsePacket);
            }

            @Override
            public void onApiParseException(String TAG, String Msg) {
                showErrorDialoge(""+TAG,""+Msg);
            }

            @Override
            public void onError(String TAG, k.d.c.a error) {
                handleApiErroCode(error,()->{
                    fetchCompleteOrder(rating);
                });

            }
        },stringStringHashMap);
    }



//    cancel

    private void fetchCancelOrder(String cancelReason) {
        // Posts status 5 with the id of the chosen cancel reason. It shows the cancelled alert and
        // then renders the reply, so the buttons change while the alert is still open.
        HashMap<String,String> stringStringHashMap =new HashMap<>();
        stringStringHashMap.put("order_id",""+new StringBuilder().append("").append(modelLeadsDetails.getData().getOrder_detail().getId()).toString());
        stringStringHashMap.put("status","5");
        stringStringHashMap.put("reason_id",""+cancelReason);
        stringStringHashMap.put("latitude",""+(k.e.b.a.b()==null?"NA":new StringBuilder().append("").append(k.e.b.a.b().getLatitude()).toString()));
        stringStringHashMap.put("longitude",""+(k.e.b.a.b()==null?"NA":k.e.b.a.b().getLongitude()));
        getApiManager().postRequest(EndPoints.CancelHandymanorder, new OnApiCallListeners() {
            @Override
            public void onProgress(String TAG, String status) {
                try {
                    setLoadingLayout(status.equals(""+ApiListenerKeys.ON_START));
                }catch (Exception e){}

            }

            @Override
            public void onResultOne(String TAG, String responsePacket) {
                setLoadingLayout(false);
                // The alert's callback is empty, because the screen is already refreshed from this
                // same reply just below.
                showAlert(new StringBuilder().append("").append(getString(R.string.cancelled)).toString(), new StringBuilder().append("").append(getString(R.string.lead_cancelled_Successfully)).toString(), false,()->{

                });

                try {
                    setDataonView(responsePacket);
                } catch (Exception e) {
                    showErrorDialoge("setDataonView",""+new StringBuilder().append("").append(e.getMessage()).toString());
                }



            }

            @Override
            public void onResultZero(String TAG, String responsePacket) {

                showErrorDialoge(""+TAG,""+responsePacket);
            }

            @Override
            public void onApiParseException(String TAG, String Msg) {
                showErrorDialoge(""+TAG,""+Msg);
            }

            @Override
            public void onError(String TAG, k.d.c.a error) {
                handleApiErroCode(error,()->{
                    fetchCancelOrder(cancelReason);
                });

            }
        },stringStringHashMap);
    }



    //    fetch cancel reasons

    private void fetchCancelReasons() {

        // Loads the cancel reasons for the order's segment and hands them to the list dialog. It
        // uses the shared loading bottom dialog instead of the inline loader.
        HashMap<String,String> stringStringHashMap=new HashMap<>();
        stringStringHashMap.put("segment_id",new StringBuilder().append("").append(modelLeadsDetails.getData().getOrder_detail().getSegment_id()).toString());
        getApiManager().postRequest(EndPoints.CancelReasons, new OnApiCallListeners() {
            @Override
            public void onProgress(String TAG, String status) {
                // The loading dialog is shown for ON_START and dismissed for every other status.
                if(new StringBuilder().append("").append(ApiListenerKeys.ON_START).toString().equals(status)){
                    getLoadingBottomDialogue().show(getSupportFragmentManager(),"loading");
                }else{
                    getLoadingBottomDialogue().dismiss();
                }
            }

            @Override
            public void onResultOne(String TAG, String responsePacket) {
                // Parsing happens outside the try, so only failures from building the dialog
                // become a snackbar.
                ModelCancelReasons modelCancelReasons= MainApplication.getgson().fromJson(""+responsePacket,ModelCancelReasons.class);
                try {
                    showbottomCancelReasonDialog(modelCancelReasons.getData());
                } catch (Exception e) {
                    showSnackbar(new StringBuilder().append("").append(e.getMessage()).toString());
                }
            }

            @Override
            public void onResultZero(String TAG, String responsePacket) {
                showSnackbar(""+responsePacket);
            }

            @Override
            public void onApiParseException(String TAG, String Msg) {
                showErrorDialoge(""+TAG,""+Msg);
            }

            @Override
            public void onError(String TAG, k.d.c.a error) {

                handleApiErroCode(error,()->{
                    fetchCancelReasons();
                });

            }
        },stringStringHashMap);
    }


//    fetch payment update
    private void fetchPaymentUpdate() {

        // Marks the order's payment with payment_status 1. Its reply is not rendered, and the lead
        // is fetched again instead.
        HashMap<String,String> stringStringHashMap=new HashMap<>();
        stringStringHashMap.put("order_id",new StringBuilder().append("").append(modelLeadsDetails.getData().getOrder_detail().getId()).toString());
        stringStringHashMap.put("payment_status","1");
        stringStringHashMap.put("latitude",""+(k.e.b.a.b()==null?"NA":new StringBuilder().append("").append(k.e.b.a.b().getLatitude()).toString()));
        stringStringHashMap.put("longitude",""+(k.e.b.a.b()==null?"NA":k.e.b.a.b().getLongitude()));
        getApiManager().postRequest(EndPoints.updatePaymentHandyman, new OnApiCallListeners() {
            @Override
            public void onProgress(String TAG, String status) {
                try {
                    setLoadingLayout(status.equals(""+ApiListenerKeys.ON_START));
                }catch (Exception e){}
            }

            @Override
            public void onResultOne(String TAG, String responsePacket) {
                setLoadingLayout(false);
                try {
                    // The refetch switches from the inline action loader to the full-page loader
                    // for the reload.
                    fetchOrderDtails();
                } catch (Exception e) {
                    showErrorDialoge("Data Setting problem ", new StringBuilder().append("").append(e.getMessage()).toString(), () -> {
                        finish();
                    });
                }
            }

            @Override
            public void onResultZero(String TAG, String responsePacket) {
                showErrorDialoge(""+TAG,""+responsePacket);
            }

            @Override
            public void onApiParseException(String TAG, String Msg) {
                showErrorDialoge(""+TAG,""+Msg);
            }

            @Override
            public void onError(String TAG, k.d.c.a error) {
                handleApiErroCode(error,()->{
                    fetchPaymentUpdate();
                });

            }
        },stringStringHashMap);
    }


//    fetch send otp
    private void fetchSendOtpToCustomer() {
        // Asks the server to send the start OTP, stores the returned OTP in the field, then opens
        // the input dialog that compares the customer's code against it.
        HashMap<String,String> stringStringHashMap =new HashMap<>();
        stringStringHashMap.put("order_id",""+new StringBuilder().append("").append(modelLeadsDetails.getData().getOrder_detail().getId()).toString());
        getApiManager().postRequest(EndPoints.StartOtpHandymanLead, new OnApiCallListeners() {
            @Override
            public void onProgress(String TAG, String status) {
                try {
                    setLoadingLayout(status.equals(""+ApiListenerKeys.ON_START));
                }catch (Exception e){}

            }

            @Override
            public void onResultOne(String TAG, String responsePacket) {
                setLoadingLayout(false);
                ModelHandymanOTP modelHandymanOTP= MainApplication.getgson().fromJson(""+responsePacket,ModelHandymanOTP.class);
                // The stored value stays in use for every retry until the next START click resets
                // it.
                OTP   =     new StringBuilder().append("").append(modelHandymanOTP.getData().getOrder_otp()).toString();
                    showCRNNumberinputDialog();
            }

            @Override
            public void onResultZero(String TAG, String responsePacket) {

                showErrorDialoge(""+TAG,""+responsePacket);
            }

            @Override
            public void onApiParseException(String TAG, String Msg) {
                showErrorDialoge(""+TAG,""+Msg);
            }

            @Override
            public void onError(String TAG, k.d.c.a error) {
                handleApiErroCode(error,()->{
                    fetchSendOtpToCustomer();
                });

            }
        },stringStringHashMap);
    }




    /**
     * Turns the reasons into a list dialog. The position the user picks maps back to the same
     * index in data, so the array and the list must keep the same order.
     */
    private void showbottomCancelReasonDialog(List<ModelCancelReasons.DataBean> data) {

        if(data.size()==0){
            showSnackbar(getString(R.string.no_cancel_reason_found));
        }else{
            // The reason texts are copied in list order, so the position the dialog returns
            // indexes data directly.
            String[] strings=new String[data.size()];
            for (int i=0;i<data.size();i++){
                strings[i]=data.get(i).getReason();
            }

            BottomListDialog.newInstance(strings, new StringBuilder().append("").append(getString(R.string.cancel_rdie)).toString(), new StringBuilder().append("").append(getString(R.string.please_select_cancel_reason_explaination)).toString(), new BottomListDialog.OnBottonDialogListener() {
                @Override
                public void OnCancel() {

                }

                @Override
                public void onItemSelect(int pos) {
                    // Sends the reason's id, not its text, and cancelling the dialog sends
                    // nothing.
                    fetchCancelOrder(new StringBuilder().append("").append(data.get(pos).getId()).toString());
                }
            }).show(getSupportFragmentManager(),"cancelreason");

        }

    }

    private void showOrderRatingDialog() {


                // Whether a rating is required comes from the order details, and the dialog's
                // callback hands the chosen rating to fetchCompleteOrder.
                OrderRatingBottomDialog.
                        newInstance(modelLeadsDetails.getData().getOrder_detail().isRating_mandatory(), rating -> fetchCompleteOrder(rating)).show(getSupportFragmentManager(),"rating");


    }



    /**
     * A non-cancellable confirmation shown after a successful start, and its button only shows a
     * snackbar.
     */
    public void showNormalAlert(){
        DialogFragment dialogFragment= AlertBottonDialog.newInstance(new StringBuilder().append("").append(getString(R.string.crn_number_verfied)).toString(), new StringBuilder().append("").append(getString(R.string.crn_verified_job_start)).toString(), () -> showSnackbar("Job Started"));
        // Not cancellable, so only the dialog's own button closes it.
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager(),"alert");

    }


    /**
     * Opens the OTP input only when a real OTP is stored. A correct code starts the job, and a
     * wrong one leads to the retry dialog.
     */
    private void showCRNNumberinputDialog() {

        // NA means no OTP was received for this attempt, so nothing opens.
        if(!OTP.equals("NA")){
            BottomCRNInputDialoge.newInstance(new StringBuilder().append("").append(OTP).toString(), status -> {
                // The dialog reports whether the entered code matched the OTP passed to it.
                if(status){
                    fetchstartOrder();
                }else{
                    showRetryDialog();
                }
            }).show(getSupportFragmentManager(),"crn");
        }

    }

    /**
     * Non-cancellable dialog whose only exit reopens the OTP input with the same stored OTP,
     * without requesting a new one.
     */
    private void showRetryDialog() {
        DialogFragment dialogFragment= BottomRetryDialog.getinstance(new StringBuilder().append("").append(getString(R.string.wrong_crn)).toString(), new StringBuilder().append("").append(getString(R.string.it_seems_wrong_crn)).toString(), () -> {

            showCRNNumberinputDialog();

        });
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager(),"retry");
    }



    /**
     * Switches between the full-page loader and the content. It is used only by the lead-details
     * fetch.
     */
    private void setLoading(boolean isloading){
        if(isloading){
            loadingLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }else{
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Same swap using the separate action loader, used by the action requests, so the two loaders
     * never stand in for each other.
     */
    private void setLoadingLayout(boolean isloading){
        if(isloading){
            loadingLayoutloading.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }else{
            loadingLayoutloading.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }

    }

//    static dialog
public static LoadingDialogue loadingDialogue;

        /**
         * The end request is only sent from this dialog's callback, so ending a job always goes
         * through the charges step first.
         */
        private void showAdditionalCharges(){
           DialogFragment loadingBottomDialogue = BottomAdditionalChargesDialog.getinstance(() -> fetchEndOrder());
           loadingBottomDialogue.show(getSupportFragmentManager(),"additional_charges");
        }


        /**
         * The photo dialog receives only the order id as text, and this screen does not refresh
         * when it closes.
         */
        private void showPhotoUploadDialog(){
            DialogFragment loadingBottomDialogue =BottomLeadsPhotoDialog.newInstance(new StringBuilder().append("").append(modelLeadsDetails.getData().getOrder_detail().getId()).toString());
            loadingBottomDialogue.show(getSupportFragmentManager(),"");
        }





}
