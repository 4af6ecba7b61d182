/*
 * Shows live orders as rows in a placeholder list that is loaded when the view is created and
 * reloaded on every swipe-to-refresh. fetchLiveOrders posts to the live-orders endpoint. Its
 * progress callback clears the list and starts the spinner. A result-one callback parses the JSON
 * and adds one holder per order; a result-zero callback or an empty list adds a single no-data
 * holder instead. Error callbacks stop the spinner, and API errors also show a snackbar with the
 * error code.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.BaseFragment;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.holders.handymanleads.HolderNoDataFound;
import com.ixromex.multiserviceoperator.holders.history.HolderDriverModeLiveOrder;
import com.ixromex.multiserviceoperator.models.ModelLiveOrders;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;

public class LiveFragment extends BaseFragment {


    public PlaceHolderView placeholder;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The activity's layout, passed through newInstance. It is null after recreation through the
     * no-argument constructor, so onCreateView falls back to the activity's content view.
     */
    public View rootview;

    /**
     * This listener only shows a toast. onCreateView sets it and then replaces it with a reloading
     * lambda, so after creation a swipe reloads the list instead.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            Toast.makeText(getActivity(), "On Refresh", Toast.LENGTH_SHORT).show();
        }
    };


    public LiveFragment(View rootview) {
        this.rootview = rootview;
    }

    /**
     * Lets the fragment manager recreate the fragment; rootview then stays null until onCreateView
     * fills it.
     */
    public LiveFragment() {
    }

    public static LiveFragment newInstance(View rootView) {
        LiveFragment liveFragment = new LiveFragment(rootView);
        return liveFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        // Must run before the swipeRefreshLayout and placeholder fields are used below, since they
        // are null until bound.
        ButterKnife.bind(this,view);
        if (rootview == null) {
            rootview = getActivity().findViewById(android.R.id.content);
        }
        attachRootView(rootview);


        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);

        // Only exceptions thrown while starting the request land here; failures inside the
        // callbacks are handled there.
        try {
            fetchLiveOrders();
        } catch (Exception ex) {
            showErrorDialoge(new StringBuilder().append(ex.getMessage()).toString());
        }


        // Overwrites the listener set above, so each swipe starts a fresh fetch.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            try {
                fetchLiveOrders();
            } catch (Exception ex) {
                showErrorDialoge(new StringBuilder().append(ex.getMessage()).toString());
            }
        });

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }



    private void setDataOnView(String response) {

        ModelLiveOrders modelLiveOrders;
        // Concatenating with an empty string turns a null response into the text null, which Gson
        // parses to a null model. The getData call then throws, and onResultOne's catch shows that
        // in a dialog.
        modelLiveOrders = MainApplication.getgson().fromJson("" + response, ModelLiveOrders.class);


        // onProgress hid the list, so it is shown again before rows are added.
        placeholder.setVisibility(View.VISIBLE);


        // One row per order, or exactly one no-data row when the list is empty. For example, 3
        // orders give 3 rows and 0 orders give 1 row.
        if (modelLiveOrders.getData().size() > 0) {


            for (int i = 0; i < modelLiveOrders.getData().size(); i++) {
                placeholder.addView(new HolderDriverModeLiveOrder(getActivity(), modelLiveOrders.getData().get(i)));

            }


        } else {
            placeholder.addView(new HolderNoDataFound(getString(R.string.no_live_rides), "000000"));
        }

    }

    public void fetchLiveOrders() {
        HashMap<String, String> urlParams = new HashMap<String, String>();
        // The slug is always sent empty, so this request does not depend on the activity's SEGMENT
        // value.
        urlParams.put("segment_slug", "");

        getApiManager().postRequest(EndPoints.LiveOrders, new OnApiCallListeners() {
                    @Override
                    public void onError(String tag, k.d.c.a error) {
                        swipeRefreshLayout.setRefreshing(false);
                        showSnackbarIndefinate(new StringBuilder().append("Api Error Code: ").append(error.f).toString());
                    }

                    @Override
                    public void onApiParseException(String tag, String error) {
                        try {
                            swipeRefreshLayout.setRefreshing(false);

                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onProgress(String tag, String msg) {
                        // Removing old rows here makes each fetch replace the previous list rather
                        // than append to it.
                        placeholder.removeAllViews();
                        swipeRefreshLayout.setRefreshing(true);
                        placeholder.setVisibility(View.GONE);

                    }

                    @Override
                    public void onResultOne(String tag, String response) {
                        swipeRefreshLayout.setRefreshing(false);
                        try {
                            setDataOnView(response);
                        } catch (Exception ex) {
                            showErrorDialoge("setDataOnView", new StringBuilder().append(ex.getMessage()).toString());
                        }
                    }

                    // Shows the no-data row without parsing the response. The list is made visible
                    // first because onProgress hid it.
                    @Override
                    public void onResultZero(String tag, String response) {
                        swipeRefreshLayout.setRefreshing(false);
                        placeholder.setVisibility(View.VISIBLE);

                        placeholder.addView(new HolderNoDataFound(getString(R.string.no_live_rides), "000000"));

                    }
                }
                , urlParams);

    }
}
