/*
 * Shows the driver's vehicles. Each resume posts the vehicle-list request, and the callback object
 * switches between a loading layout, the item list and error messages. A successful response is
 * parsed with Gson into a ModelVehicleLlist, and each entry becomes a HolderVehicleListItem added
 * to the PlaceHolderView. Views are injected by ButterKnife after the layout is set. The add
 * button opens AddVehicleActivity with the driver's area and id taken from the session.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.holders.vehiclelist.HolderVehicleListItem;
import com.ixromex.multiserviceoperator.models.ModelVehicleLlist;
import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.mindorks.placeholderview.PlaceHolderView;

public class VehicleListActivity extends BaseActivity {

    public PlaceHolderView placeholder;
    public FrameLayout rootView;
    public LinearLayout loadingLayout;
    public FloatingActionButton floatingActionButton;
    /**
     * Every callback hides the loading layout except onProgress, which shows it. Only a successful
     * result leaves the list visible.
     */
    public OnApiCallListeners onApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onResultOne(String tag, String responce) {
            loadingLayout.setVisibility(View.GONE);
            placeholder.setVisibility(View.VISIBLE);
            try {
                // Parsing or building failures, such as malformed JSON, are caught here and shown
                // as a short snackbar instead of escaping the callback.
                setContentView("" + responce);
            } catch (Exception e) {
                Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onResultZero(String tag, String response) {
            loadingLayout.setVisibility(View.GONE);
            placeholder.setVisibility(View.GONE);
            // The list is hidden in this case, so an indefinite snackbar keeps the server's
            // message on screen.
            Snackbar.make(rootView, "" + response, Snackbar.LENGTH_INDEFINITE).show();
        }

        @Override
        public void onError(String api, k.d.c.a e) {
            loadingLayout.setVisibility(View.GONE);
            placeholder.setVisibility(View.GONE);
            showErrorDialoge("" + "Network Error code:" + e.f, "" + e.g);
        }

        @Override
        public void onApiParseException(String api, String message) {
            loadingLayout.setVisibility(View.GONE);
            placeholder.setVisibility(View.GONE);
            Snackbar.make(rootView, "" + "Parsing Exception" + message, Snackbar.LENGTH_INDEFINITE).show();
        }

        @Override
        public void onProgress(String tag, String progress) {
            // Clearing the old items here lets each refetch from onResume rebuild the list rather
            // than append duplicates to it.
            placeholder.removeAllViews();
            loadingLayout.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.GONE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_list);
        // Binding must follow setContentView so the view lookups find the inflated layout.
        // attachRootView then receives the bound FrameLayout rather than null.
        ButterKnife.bind(this);
        attachRootView(rootView);
        // When the feature is off, the button keeps whatever visibility the layout gives it.
        if(configurationManager.isAddMoreVehicleEnable()){
            floatingActionButton.setVisibility(View.VISIBLE);
        }
    }


    private void fetchVehiclesList() {
        apiManager.postRequest(EndPoints.GetVehiclesList, onApiCallListeners, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate refreshes the list whenever the screen returns
        // to the foreground, such as after AddVehicleActivity closes.
        fetchVehiclesList();
    }

    /**
     * This overload is chosen by its String parameter over the framework's layout-id version. It
     * only adds views and relies on onProgress having cleared earlier items.
     */
    private void setContentView(String responce) {
        ModelVehicleLlist modelVehicleLlist = MainApplication.getgson().fromJson("" + responce, ModelVehicleLlist.class);
        for (int count = 0; count < modelVehicleLlist.getData().size(); count++) {
            placeholder.addView(new HolderVehicleListItem(this, modelVehicleLlist.getData().get(count), sessionManager));
        }


    }

    public void onBackButtonClick(View view) {
        finish();
    }

    public void onAddVehicleClick(View view) {
        // Both extras are built by string concatenation, so the receiving activity must read them
        // as strings.
        startActivity(new Intent(this,AddVehicleActivity.class).putExtra("COUNTRY_AREA_ID",""+sessionManager.getDriverDetails().getData().getDriver().getCountry_area_id()).putExtra("DRIVER_ID",""+sessionManager.getDriverDetails().getData().getDriver().getId()));
    }
}
