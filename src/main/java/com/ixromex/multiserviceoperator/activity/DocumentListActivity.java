/*
 * Shows a driver's documents for one group (personal, vehicle or handyman segment), fetched by
 * posting the DRIVER_ID, DOCUMENT_FOR and DRIVER_VEHICLE_ID values to the DocumentList endpoint. A
 * fetch runs on every onResume and on every swipe refresh, and all fetches report to the shared
 * onApiCallListeners. That listener clears both lists while a request is in progress; on success
 * it parses the reply into modelDocumentsList and hands it to setHorizontalItemSelector. That
 * method then calls setDocumentsListing with the group label that the SELECTOR_TYPE extra maps to.
 * The proceed button posts the collected segment ids to RegisterStepFive and, on success, replaces
 * this screen with LoginActivity.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.holders.douments.HolderHandyManDocuments;
import com.ixromex.multiserviceoperator.holders.douments.HolderPersonalDocument;
import com.ixromex.multiserviceoperator.holders.douments.HolderPersonalTemporaryDocument;
import com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments;
import com.ixromex.multiserviceoperator.models.ModelDocumentsList;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DocumentListActivity extends BaseActivity {

    @BindView(R.id.ll_back_signup)
    public LinearLayout llBackSignup;
    @BindView(R.id.placeHolderViewtemporary)
    public PlaceHolderView placeHolderViewTemporary;
    @BindView(R.id.tv_temporary)
    public TextView tv_temporary;
    @BindView(R.id.placeHolderView)
    public PlaceHolderView placeHolderView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.spinKit)
    public SpinKitView spinKit;
    @BindView(R.id.loadingLayout)
    public LinearLayout loadingLayout;
    @BindView(R.id.root_view)
    public LinearLayout rootView;
    public ModelDocumentsList modelDocumentsList;
    /**
     * Static, so one list is shared by every instance and outlives the activity; this class only
     * reads it, in onProceedButtonClick and callProceedApi.
     */
    public static List<String> handuManSegmentsIds = new ArrayList<>();
    /**
     * Stays empty when the extra cannot be read, because onCreate swallows that failure;
     * fetchDocuments then sends an empty driver_vehicle_id.
     */
    public String DRIVER_VEHICLE_ID = "";


    /**
     * Shared by every documents fetch, including those triggered by the retry action passed to
     * handleApiErroCode.
     */
    public OnApiCallListeners onApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onApiParseException(String tag, String appError) {

        }

        // Views are made visible before parsing, so if parsing or listing throws, the catch only
        // hides the loader and leaves the lists showing whatever was added before the failure.
        @Override
        public void onResultOne(String tag, String result) {
            loadingLayout.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            placeHolderView.setVisibility(View.VISIBLE);
            placeHolderViewTemporary.setVisibility(View.VISIBLE);
            tv_temporary.setVisibility(View.VISIBLE);
            try {
                modelDocumentsList = MainApplication.getgson().fromJson("" + result, ModelDocumentsList.class);
                setHorizontalItemSelector(modelDocumentsList);
            }catch (Exception e){
                loadingLayout.setVisibility(View.GONE);
            }
        }

        // The retry action passed to handleApiErroCode calls fetchDocuments again; a failure of
        // that retry is reported as a snackbar instead of propagating.
        @Override
        public void onError(String tag, k.d.c.a error) {
            handleApiErroCode(error,()->{
                try {
                    fetchDocuments();
                }catch (Exception e){
                    showSnackbar("" + e.getMessage());
                }
            });
        }

        // Both lists are emptied here, before any reply arrives, so a refreshed result never
        // appends to holders from an earlier load. The swipe spinner is stopped because
        // loadingLayout shows progress instead.
        @Override
        public void onProgress(String tag, String message) {
            placeHolderView.removeAllViews();
            placeHolderViewTemporary.removeAllViews();
            loadingLayout.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            placeHolderView.setVisibility(View.GONE);
            placeHolderViewTemporary.setVisibility(View.GONE);
            tv_temporary.setVisibility(View.GONE);
        }

        // Shows the server's message; the temporary section and its label stay hidden as
        // onProgress left them.
        @Override
        public void onResultZero(String tag, String result) {
            loadingLayout.setVisibility(View.GONE);
            placeHolderView.setVisibility(View.VISIBLE);
            Snackbar.make(rootView, "" + result, Snackbar.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_list);

        ButterKnife.bind(this);
        attachRootView(rootView);
        // Clears both lists itself before refetching, and any exception from building the request
        // (such as missing extras) becomes a snackbar.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                placeHolderView.removeAllViews();
                placeHolderViewTemporary.removeAllViews();
                try {
                    fetchDocuments();
                }catch (Exception e){
                    Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        try {
            // A missing extras bundle throws here and is ignored, keeping the empty default.
            DRIVER_VEHICLE_ID = getIntent().getExtras().getString("DRIVER_VEHICLE_ID");
        }catch (Exception e){}

    }

    /**
     * Runs on the first resume after onCreate as well, so the initial load and any reload after
     * returning to this screen both go through fetchDocuments.
     */
    public void onResume() {
        try {
            fetchDocuments();
        } catch (Exception e) {
            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
        super.onResume();
    }


    /**
     * Concatenating with "" turns a missing extra into the text "null", e.g. no DOCUMENT_FOR extra
     * sends document_for=null. A missing extras bundle throws instead, which every caller catches.
     */
    private void fetchDocuments() {
        HashMap<String, String> params = new HashMap<>();
        params.put("driver_id", "" + getIntent().getExtras().getString("DRIVER_ID"));
        params.put("document_for", "" + getIntent().getExtras().getString("DOCUMENT_FOR"));
        params.put("driver_vehicle_id", "" + DRIVER_VEHICLE_ID);
        apiManager.postRequest(EndPoints.DocumentList, onApiCallListeners, params);
    }


    /**
     * Fills the main list for the one group whose localized label equals positionValue. These
     * labels must come from the same string resources used in getValueFromPosition, or nothing
     * matches. For personal documents, the temporary section shows when any document has a
     * temporary file.
     */
    private void setDocumentsListing(String positionValue, ModelDocumentsList modelDocumentsList) {

        if (positionValue.equals("" + getString(R.string.personal_document))) {
            tv_temporary.setVisibility(View.GONE);
            placeHolderViewTemporary.setVisibility(View.GONE);
            for (int i = 0; i < modelDocumentsList.getData().getPersonal_doc().size(); i++) {
                placeHolderView.addView(new HolderPersonalDocument(DocumentListActivity.this, modelDocumentsList.getData().getPersonal_doc().get(i), "" + getIntent().getExtras().getString("DRIVER_ID")));
                // A document whose temporary file is not the empty string also gets a holder in
                // the temporary list, and the temporary section is shown as soon as one is found.
                if (modelDocumentsList.getData().getPersonal_doc().get(i).getTemp_document_file().equals("")) {
                } else {
                    tv_temporary.setVisibility(View.VISIBLE);
                    placeHolderViewTemporary.setVisibility(View.VISIBLE);
                    placeHolderViewTemporary.addView(new HolderPersonalTemporaryDocument(DocumentListActivity.this, modelDocumentsList.getData().getPersonal_doc().get(i), "" + getIntent().getExtras().getString("DRIVER_ID")));
                }
            }
        }

        // The temporary section is hidden inside the loop, so with an empty vehicle list its
        // visibility stays as onResultOne set it.
        if (positionValue.equals("" + getString(R.string.vehicle_documents))) {
            for (int i = 0; i < modelDocumentsList.getData().getVehicle_doc().size(); i++) {
                placeHolderView.addView(new HolderVehicleDocuments(DocumentListActivity.this, modelDocumentsList.getData().getVehicle_doc().get(i),
                        "" + getIntent().getExtras().getString("DRIVER_ID")));
                tv_temporary.setVisibility(View.GONE);
                placeHolderViewTemporary.setVisibility(View.GONE);
            }
        }

        if (positionValue.equals("" + getString(R.string.handyman))) {
            for (int i = 0; i < modelDocumentsList.getData().getSegment_doc().size(); i++) {
                placeHolderView.addView(new HolderHandyManDocuments(DocumentListActivity.this, modelDocumentsList.getData().getSegment_doc().get(i),
                        "" + getIntent().getExtras().getString("DRIVER_ID")));
                tv_temporary.setVisibility(View.GONE);
                placeHolderViewTemporary.setVisibility(View.GONE);
            }


        }

        // The verification check covers all three groups, not only the one just displayed.
        showSnackWhenAllDocumensAreVerified(modelDocumentsList);
    }

    public void onBackButtonClick(View view) {
        finish();
    }

    /**
     * Adds a selector entry (ids "1" to "3") for each non-empty group, but the group that is shown
     * is decided by getValueFromPosition, not by this list.
     */
    private void setHorizontalItemSelector(ModelDocumentsList modelDocumentsList) {
        List<HorizontalSelectorView.ModelSelcterItem> typename = new ArrayList<>();
        if (modelDocumentsList.getData().getPersonal_doc().size() > 0) {
            typename.add(new HorizontalSelectorView.ModelSelcterItem("1", "" + getString(R.string.personal_document), "", false));
        }
        if (modelDocumentsList.getData().getVehicle_doc().size() > 0) {
            typename.add(new HorizontalSelectorView.ModelSelcterItem("2", "" + getString(R.string.vehicle_documents), "", false));
        }

        if (modelDocumentsList.getData().getSegment_doc().size() > 0) {
            typename.add(new HorizontalSelectorView.ModelSelcterItem("3", "" + getString(R.string.handyman), "", false));
        }

        // Clears the main list before filling it, so a repeated successful reply replaces the
        // entries instead of duplicating them.
        placeHolderView.removeAllViews();
        setDocumentsListing("" + getValueFromPosition(), modelDocumentsList);

    }

    /**
     * Maps SELECTOR_TYPE to the same string resources that setDocumentsListing compares against:
     * "VEHICLE" gives the vehicle label, "SEGMENT" the handyman label, and "PERSONAL" or any other
     * value the personal label. A missing extra makes type.equals throw.
     */
    public String getValueFromPosition() {
        String heading = "";
        String type = getIntent().getExtras().getString("SELECTOR_TYPE");
        if (type.equals("VEHICLE")) {
            heading = "" + getString(R.string.vehicle_documents);

        } else if (type.equals("PERSONAL")) {
            heading = "" + getString(R.string.personal_document);

        } else if (type.equals("SEGMENT")) {
            heading = "" + getString(R.string.handyman);

        } else {
            heading = "" + getString(R.string.personal_document);

        }


        return "" + heading;
    }

    /**
     * Returns 1 for "VEHICLE" or "HANDYMAN" and 0 otherwise; "SEGMENT" therefore gives 0 here,
     * while getValueFromPosition treats it as the handyman group.
     */
    public int getHorizontalItemPosition() {
        String type = getIntent().getExtras().getString("SELECTOR_TYPE");
        if (type.equals("VEHICLE")) {
            return 1;
        } else if (type.equals("PERSONAL")) {
            return 0;
        } else if (type.equals("HANDYMAN")) {
            return 1;
        } else {
            return 0;
        }
    }


    /**
     * Proceeds when the loaded reply has at least one vehicle document group or when any segment
     * id has been collected. For example, with no vehicle groups and an empty id list, it only
     * shows the select-a-segment message.
     */
    public void onProceedButtonClick(View view) {
        if ((modelDocumentsList != null && modelDocumentsList.getData().getVehicle_doc().size()>0)||handuManSegmentsIds.size()>0)
        {
            callProceedApi();
        }else {
            Snackbar.make(rootView,""+getString(R.string.please_select_at_least_one_segment),Snackbar.LENGTH_SHORT).show();
        }

    }

    private void callProceedApi() {

        HashMap<String, String> params = new HashMap<>();
        params.put("driver_id", "" + getIntent().getExtras().getString("DRIVER_ID"));
        // Sends the ids as a JSON array string, e.g. ids "5" and "7" become ["5","7"]; with no ids
        // the value is the empty string.
        params.put("arr_segment", "" + (handuManSegmentsIds.size() > 0 ? MainApplication.getgson().toJson(handuManSegmentsIds) : ""));

        apiManager.postRequest(EndPoints.RegisterStepFive, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String tag, String appError) {
                Snackbar.make(rootView, "Parse Exception" + appError, Snackbar.LENGTH_INDEFINITE).show();

            }

            @Override
            public void onResultOne(String tag, String result) {
                // Success leaves this screen for LoginActivity, so the loader shown by onProgress
                // is never hidden again here.
                startActivity(new Intent(DocumentListActivity.this, LoginActivity.class));
                finish();
            }

            @Override
            public void onError(String tag, k.d.c.a error) {
                handleApiErroCode(error,()->{
                    try {
                        callProceedApi();
                    }catch (Exception e){
                        showSnackbar("" + e.getMessage());
                    }
                });
            }

            @Override
            public void onProgress(String tag, String message) {
                // Hides the swipe layout during the request; only onResultZero makes it visible
                // again.
                loadingLayout.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);

            }

            @Override
            public void onResultZero(String tag, String result) {
                loadingLayout.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                Snackbar.make(rootView, "" + result, Snackbar.LENGTH_INDEFINITE).show();
            }
        }, params);
    }

    /**
     * Treats a document as verified only when its status int equals 2. Vehicle and segment groups
     * are checked through each group's inner document list. Empty lists leave the flag true, so a
     * reply with no documents at all still shows the all-verified message.
     */
    private void showSnackWhenAllDocumensAreVerified(ModelDocumentsList modelDocumentsList) {
        boolean isAllDocumentsverified = true;
        for (int i = 0; i < modelDocumentsList.getData().getPersonal_doc().size(); i++) {
            if (modelDocumentsList.getData().getPersonal_doc().get(i).getDocument_status_int() == 2) {

            } else {
                isAllDocumentsverified = false;
            }
        }

        for (int i = 0; i < modelDocumentsList.getData().getVehicle_doc().size(); i++) {
            for (int j = 0; j < modelDocumentsList.getData().getVehicle_doc().get(i).getDocument_list().size(); j++) {
                if (modelDocumentsList.getData().getVehicle_doc().get(i).getDocument_list().get(j).getDocument_status_int() == 2) {

                } else {
                    isAllDocumentsverified = false;
                }
            }

        }

        for (int i = 0; i < modelDocumentsList.getData().getSegment_doc().size(); i++) {
            for (int j = 0; j < modelDocumentsList.getData().getSegment_doc().get(i).getDocument_list().size(); j++) {
                if (modelDocumentsList.getData().getSegment_doc().get(i).getDocument_list().get(j).getDocument_status_int() == 2) {

                } else {
                    isAllDocumentsverified = false;
                }
            }

        }

        // The message is shown after every successful listing in which the check passes, including
        // each refresh.
        if (isAllDocumentsverified) {
            showSnackbarWithokButton("" + getString(R.string.all_document_are_verified));
        }
    }

}
