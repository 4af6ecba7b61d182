/*
 * Displays a taxi ride allotment whose accept button sends a broadcast with the
 * BraodcastUtils.ACCEPT action instead of calling the server from this activity. onCreate binds
 * the views, passes the root to BaseActivity through attachRootView and shows the "id" extra in a
 * toast.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.utils.BraodcastUtils;

import java.util.HashMap;


public class TaxiRideAllotmentActivity extends BaseActivity {

    @BindView(R.id.root_view) public RelativeLayout rootView;
    @BindView(R.id.accept_ride_btn) public LinearLayout acceptRideBtn;

    public ApiManager apiManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi_ride_allotment);
        ButterKnife.bind(this);
        attachRootView(rootView);
        // getExtras() returns null when the intent has no extras, so launching without them throws
        // here.
        Toast.makeText(this, ""+getIntent().getExtras().getString("id"), Toast.LENGTH_SHORT).show();
        // Each tap sends the broadcast again; nothing here disables the button after the first
        // tap.
        acceptRideBtn.setOnClickListener(listener -> {
            sendBroadcast(new Intent(""+BraodcastUtils.ACCEPT));
        });

    }

    /**
     * Posts an empty parameter map to TestAllLeads through the apiManager field and shows the
     * server message only on a result of one; every other outcome is ignored.
     */
    private void fetchAcceptApi(){
        HashMap<String, String> map = new HashMap<>();
        apiManager.postRequest(EndPoints.TestAllLeads, new OnApiCallListeners() {
            @Override
            public void onProgress(String url, String message) {

            }

            @Override
            public void onResultZero(String url, String message) {

            }

            @Override
            public void onResultOne(String url, String message) {
                Toast.makeText(TaxiRideAllotmentActivity.this, ""+message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String url, k.d.c.a error) {

            }

            @Override
            public void onApiParseException(String url, String exception) {

            }
        }, map);
    }
}
