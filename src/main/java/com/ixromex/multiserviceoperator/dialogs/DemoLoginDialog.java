/*
 * A non-cancelable dialog that collects a name, email and phone number plus a segment group, and
 * posts them to the demo-login endpoint. On success it stores the returned driver profile in the
 * session, opens MainActivity and finishes the host activity. onCreate registers a callback that
 * fills playerId. onCreateView binds the views, wires the cancel and submit buttons, and calls
 * setWorkMode to pick the initial group. Submit runs validate and then fetchdemoLoginApi, whose
 * callbacks toggle setProgress and report through Snackbars on rootView. selectedgroup_id and
 * playerId are the shared state, and both start as "NA".
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.ixromex.multiserviceoperator.models.ModelLogin;
import com.ixromex.multiserviceoperator.models.WorkArea;
import com.ixromex.multiserviceoperator.models.WorkConfig;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import k.e.b.a;
import k.s.l1;

public class DemoLoginDialog extends BaseDialoge {
    public EditText nameEdt;
    public EditText emailEdt;
    public EditText phoneEdt;
    public Button submitButton;
    public ImageView cancel;
    public HorizontalSelectorView horizontalSelectorView;
    public LinearLayout workModeLayout;
    public LinearLayout rootView;
    /**
     * Sent as segment_group_id. "NA" means no group is chosen, and validate refuses submission
     * while it stays "NA", for example when the configuration holds no segments.
     */
    public String selectedgroup_id = "NA";
    /**
     * Overwritten by the callback registered in onCreate. If that callback has not run by submit
     * time, the literal "NA" is sent as player_id.
     */
    public String playerId="NA";

    /**
     * Builds the parameters from the current field texts, the selected group and the device's
     * ANDROID_ID, then posts them. onProgress disables the form, and every other outcome
     * re-enables it through setProgress(false).
     */
    private void fetchdemoLoginApi() {
        HashMap<String, String> mAPiParams = new HashMap<>();
        mAPiParams.put("player_id", new StringBuilder().append("").append(playerId).toString());
        mAPiParams.put("ats_id", new StringBuilder().append("").append(a.a()).toString());
        // Concatenating with "" turns a null ANDROID_ID into the text "null" instead of putting
        // null into the map.
        mAPiParams.put("unique_number", "" + Settings.Secure.getString(getActivity().getBaseContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        mAPiParams.put("segment_group_id", new StringBuilder().append("").append(selectedgroup_id).toString());
        mAPiParams.put("name", new StringBuilder().append("").append(nameEdt.getText().toString()).toString());
        mAPiParams.put("email", "" + emailEdt.getText().toString());
        mAPiParams.put("phone", "" + phoneEdt.getText().toString());
        getApiManager().postRequest(EndPoints.DemoLogin, new OnApiCallListeners() {
            @Override
            public void onResultOne(String requestId, String response) {
                setProgress(false);
                // Any exception while parsing or storing the response, such as a null nested
                // object in the JSON, becomes an indefinite Snackbar and leaves the user on the
                // dialog.
                try {
                    saveDetailsToSession(response);
                }catch (Exception e){
                    Snackbar.make(rootView, new StringBuilder().append("").append(e.getMessage()).toString(), Snackbar.LENGTH_INDEFINITE).show();
                }
            }

            @Override
            public void onResultZero(String requestId, String errorMessage) {
                setProgress(false);
                Snackbar.make(rootView, "" + errorMessage, Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void onApiParseException(String requestId, String message) {
                setProgress(false);
                Snackbar.make(rootView, "" + message, Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(String requestId, String progressCode) {
                // Runs for every progress code, so the form is locked on each one. Only ON_START
                // also shows the indefinite "creating" message.
                setProgress(true);
                if (progressCode.equals(ApiListenerKeys.ON_START)) {
                    Snackbar.make(rootView, new StringBuilder().append("").append(getString(R.string.creating_demo_account)).toString(), Snackbar.LENGTH_INDEFINITE).show();
                }
            }

            @Override
            public void onError(String requestId, k.d.c.a apiError) {
                setProgress(false);
                Snackbar.make(rootView, "Unable to create demo account", Snackbar.LENGTH_SHORT).show();
            }
        }, mAPiParams);
    }

    public static DemoLoginDialog getInstance() {

        return new DemoLoginDialog();
    }
    /**
     * Parses the response with the shared Gson into ModelLogin and writes its parts to
     * sessionManager: the work set fields, the profile image, the raw response under
     * "DRIVER_DETAILS", the feature flags, the access token and the radius limits. It then starts
     * MainActivity with the country code, driver id and country area id as extras. Every value is
     * stored before that launch, and a null anywhere along getData().getDriver() throws into the
     * caller's catch.
     */
    private void saveDetailsToSession(String response){
        ModelLogin mModelLogin = MainApplication.getgson().fromJson(response, ModelLogin.class);
        // The last WorkConfig argument is the whole work set serialized back to JSON, kept
        // alongside its individual fields.
        sessionManager.saveWorkConfigHighlights(new WorkConfig(
                new StringBuilder().append("").append(mModelLogin.getData().getDriver().getWork_set().getImage()).toString(),
                new StringBuilder().append("").append(mModelLogin.getData().getDriver().getWork_set().getCountry_area_id()).toString(),
                new StringBuilder().append("").append(mModelLogin.getData().getDriver().getWork_set().getVehicle_detail()).toString(),
                new StringBuilder().append("").append(mModelLogin.getData().getDriver().getWork_set().getDriver_vehicle_id()).toString(),
                new StringBuilder().append("").append(mModelLogin.getData().getDriver().getWork_set().getVehicle_type_id()).toString(),
                new StringBuilder().append("").append(mModelLogin.getData().getDriver().getWork_set().getSegment_name()).toString(),
                new StringBuilder().append("").append(mModelLogin.getData().getDriver().getWork_set().getService_type()).toString(),
                new StringBuilder().append("").append(mModelLogin.getData().getDriver().getWork_set().getSlider_type()).toString(),
                new StringBuilder().append("").append(mModelLogin.getData().getDriver().getWork_set().getSegment_slug()).toString(),
                new StringBuilder().append("").append(MainApplication.getgson().toJson(mModelLogin.getData().getDriver().getWork_set())).toString()));
        sessionManager.setDriverImage(new StringBuilder().append("").append(mModelLogin.getData().getDriver().getProfile_image()).toString());
        sessionManager.setData("" + response, "DRIVER_DETAILS");
        sessionManager.setDriveronlineAble(mModelLogin.getData().getDriver().isOnline_enable());
        sessionManager.setWorkConfigEnable(mModelLogin.getData().getDriver().isOnline_config_status());
        sessionManager.setAccessToken(new StringBuilder().append("").append(mModelLogin.getData().getAccess_token()).toString());
        sessionManager.setHomeAddressEnable(mModelLogin.getData().getDriver().isHome_address_enable());
        sessionManager.setDriverRadiusDeails(mModelLogin.getData().getDriver().getDriver_radius().isEnable(), mModelLogin.getData().getDriver().getDriver_radius().getMin_radius(), mModelLogin.getData().getDriver().getDriver_radius().getMax_radius(), mModelLogin.getData().getDriver().getDriver_radius().getDefault_radius());
        // setWorArea is skipped when the address name is empty, so a driver without a saved
        // address writes no work area here.
        if (mModelLogin.getData().getDriver().getDriver_address().getName().length() != 0) {
            sessionManager.setWorArea(new WorkArea(
                    new StringBuilder().append("").append(mModelLogin.getData().getDriver().getDriver_address().getId()).toString(),
                    new StringBuilder().append("").append(mModelLogin.getData().getDriver().getDriver_address().getLatitude()).toString(),
                    new StringBuilder().append("").append(mModelLogin.getData().getDriver().getDriver_address().getLongitude()).toString(),
                    new StringBuilder().append("").append(mModelLogin.getData().getDriver().getDriver_address().getRadius()).toString(),
                    new StringBuilder().append("").append(mModelLogin.getData().getDriver().getDriver_address().getLocation()).toString()

            ));
        }
        startActivity(new Intent(getActivity(), MainActivity.class).putExtra("COUNTRY_CODE", new StringBuilder().append("").append(mModelLogin.getData().getDriver().getCountry_code()).toString()).putExtra("DRIVER_ID", new StringBuilder().append("").append(mModelLogin.getData().getDriver().getId()).toString()).putExtra("COUNTRY_AREA_ID", new StringBuilder().append("").append(mModelLogin.getData().getDriver().getCountry_area_id()).toString()));
        // Finishing the host activity removes it from the back stack, so back from MainActivity
        // does not return to it.
        getActivity().finish();
    }
    /**
     * true locks all inputs and the group selector and hides submit, so a second request cannot be
     * sent while one is running. false restores them. The cancel icon stays usable in both states.
     */
    private void setProgress(boolean isEnable) {
        if (isEnable) {
            nameEdt.setEnabled(false);
            emailEdt.setEnabled(false);
            phoneEdt.setEnabled(false);
            horizontalSelectorView.setEnabled(false);
            submitButton.setVisibility(View.GONE);
        }else {
            nameEdt.setEnabled(true);
            emailEdt.setEnabled(true);
            phoneEdt.setEnabled(true);
            horizontalSelectorView.setEnabled(true);
            submitButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the configured segment groups. With 0 the selector is hidden and the id stays "NA".
     * With 1 the selector is hidden and that group is chosen automatically. With more than 1 the
     * selector shows one item per group and the listener updates selectedgroup_id on each pick.
     */
    private void setWorkMode() {

        List<ModelConfiguration.DataBean.SegmentGroupBean> segmentGroupBeanList = getConfigurationManager().getSegments();
        if (segmentGroupBeanList.size() == 0) {
            horizontalSelectorView.setVisibility(View.GONE);
        }
        if (segmentGroupBeanList.size() == 1) {
            horizontalSelectorView.setVisibility(View.GONE);
            selectedgroup_id = new StringBuilder().append("").append(segmentGroupBeanList.get(0).getId()).toString();

        }

        if (segmentGroupBeanList.size() > 1) {
            horizontalSelectorView.setVisibility(View.VISIBLE);
            List<HorizontalSelectorView.ModelSelcterItem> list = new ArrayList<>();
            for (int i = 0; i < segmentGroupBeanList.size(); i++) {
                list.add(
                        new HorizontalSelectorView.ModelSelcterItem(
                                new StringBuilder().append("").append(segmentGroupBeanList.get(i).getId()).toString(),
                                new StringBuilder().append("").append(segmentGroupBeanList.get(i).getGroup_name()).toString(),
                                "33",
                                false
                        )

                );
            }


            // The first group is preselected before setData, so submit has a valid id even if the
            // user never taps the selector.
            selectedgroup_id = new StringBuilder().append("").append(segmentGroupBeanList.get(0).getId()).toString();

            horizontalSelectorView.setData(list, modelSelcterItem ->
                    selectedgroup_id = new StringBuilder().append("").append(modelSelcterItem.id).toString(), 0, false);

        }
    }

    /**
     * Requires a chosen group and three non-empty text fields. Only emptiness is checked, so an
     * email of "a" passes.
     */
    private boolean validate() {
        if (selectedgroup_id.equals("NA")) {
            return false;
        }
        if (emailEdt.getText().toString().length() == 0) {
            return false;
        }

        if (phoneEdt.getText().toString().length() == 0) {
            return false;
        }

        if (nameEdt.getText().toString().length() == 0) {
            return false;
        }

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the first argument passed to this callback as playerId and ignores the second.
        l1.a((newPlayerId, ignored) -> {

            playerId=newPlayerId;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.demo_login_layout, container, false);
        ButterKnife.bind(this,view);
        // Back presses and outside touches do not close the dialog; only the cancel icon dismisses
        // it.
        setCancelable(false);
        cancel.setOnClickListener((e)->{
            dismiss();
        });
        submitButton.setOnClickListener((e)->{
            if(validate()){
                fetchdemoLoginApi();
            }else {
                // Shown for any failed check without naming which field is missing.
                Toast.makeText(context, "Required Field missing", Toast.LENGTH_SHORT).show();
            }
        });
        // Must run after ButterKnife.bind, because it uses horizontalSelectorView.
        setWorkMode();
        return view;
    }
}
