/*
 * Third registration step. It lists the segment groups from the configuration manager as
 * selectable HolderWorkMode rows and keeps the chosen group's id in the static selected_work_mode.
 * When the user proceeds, it posts that id together with the driver id to the SetMode endpoint. A
 * successful reply shows a bottom alert whose OK button opens LoginActivity and closes this
 * screen. If building the list throws, an error dialog is shown and the activity finishes when it
 * is dismissed.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.holders.HolderWorkMode;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;
import java.util.List;

public class RegisterActivityPhaseThree extends BaseActivity {


    public LinearLayout rootView;
    public SpinKitView spinKitView;
    public Button proceedButton;
    public PlaceHolderView placeholder;


    /**
     * This value is static, so it is shared by all instances and outlives the activity. It starts
     * at 1 until setViewAccordingly replaces it with the first segment's id.
     */
    public static int selected_work_mode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_phase_three);
        ButterKnife.bind(this);
        attachRootView(rootView);

        try {
            setViewAccordingly();
        }catch (Exception e){
            showErrorDialoge("Segment not setup","" + e.getMessage(),()->finish());
        }
    }


    public void onProceedbuttonClick(View view){
        fetchWorkModeSetterApi();

    }

    /**
     * The driver id comes from the launching intent's DRIVER_ID extra, so this screen must be
     * started with extras.
     */
    private void fetchWorkModeSetterApi() {


        HashMap<String, String> queryAndPathMap = new HashMap<>();
        queryAndPathMap.put("segment_group_id", "" + selected_work_mode);
        queryAndPathMap.put("driver_id", "" + getIntent().getExtras().getString("DRIVER_ID"));
        // The same listener object handles the first post and every retry.
        apiManager.postRequest(EndPoints.SetMode, onApiCallListeners, queryAndPathMap);

    }

    public OnApiCallListeners onApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onApiParseException(String apiName, String error) {
            spinKitView.setVisibility(View.GONE);
            proceedButton.setVisibility(View.VISIBLE);
            Snackbar.make(rootView, "" + error, Snackbar.LENGTH_SHORT).show();

        }

        @Override
        public void onError(String apiName, k.d.c.a e) {
            // A retry posts again with whatever selected_work_mode holds at that moment.
            handleApiErroCode(e,()->fetchWorkModeSetterApi());

        }

        @Override
        public void onProgress(String apiName, String state) {
            spinKitView.setVisibility(View.VISIBLE);
            proceedButton.setVisibility(View.GONE);
        }

        @Override
        public void onResultOne(String apiName, String response) {

            showAlert();
        }

        @Override
        public void onResultZero(String apiName, String error) {
            spinKitView.setVisibility(View.GONE);
            proceedButton.setVisibility(View.VISIBLE);
            // The snackbar uses LENGTH_INDEFINITE, so it stays until dismissed, unlike the short
            // snackbar shown for parse errors.
            Snackbar.make(rootView, "" + error, Snackbar.LENGTH_INDEFINITE).show();

        }
    };



    private void setViewAccordingly() {
        List<ModelConfiguration.DataBean.SegmentGroupBean> segmentGroups = configurationManager.getSegments();
        // get(0) throws on an empty segment list, and both callers catch that and show an error.
        // Otherwise the first segment is selected by default. Each row's callback overwrites the
        // selection when that row is chosen.
        selected_work_mode = segmentGroups.get(0).getId();
        for (int i = 0; i < segmentGroups.size(); i++) {
            HolderWorkMode holderTypeDriver = new HolderWorkMode(this, placeholder, segmentGroups.get(i), segmentGroupBean -> selected_work_mode = segmentGroupBean.getId());
            placeholder.addView(holderTypeDriver);
        }

    }

    private void showAlert() {
        AlertBottonDialog.newInstance("" + getString(R.string.sign_up_successsfull), "" + getString(R.string.your_account_is_created), new AlertBottonDialog.OnAlertDialogDismissListener() {
            @Override
            public void onOkClick() {
                // LoginActivity is started before finish, so the user lands on login.
                startActivity(new Intent(RegisterActivityPhaseThree.this, LoginActivity.class));
                finish();
            }
        }).show(getSupportFragmentManager(),"alert");
    }

    public void onBackPressClicked(View view) {
        finish();
    }

    public void onDriverLayoutClick(View view) {
        // Running setViewAccordingly on a filled list would append a second set of rows and reset
        // the selection to the first segment.
        try {
            // Adds holders for every segment only while the list is still empty.
            if (placeholder.getAdapter() == null || placeholder.getAdapter().getItemCount() == 0) {
                setViewAccordingly();
            }
        }catch (Exception e){
            showErrorDialoge("Segment not setup","" + e.getMessage(),()->finish());
        }
    }
}
