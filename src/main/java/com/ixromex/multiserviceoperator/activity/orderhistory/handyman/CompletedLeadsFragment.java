/*
 * Shows the completed handyman leads in a pull-to-refresh list. onCreateView binds the views,
 * passes the stored root view to attachRootView, loads once and makes pull-down reload.
 * fetchCompletedOrders posts type COMPLETED to the leads endpoint. Its listener hides and clears
 * the list during the request, then fills it through setDataOnView or reports the result in a
 * snackbar. The steps mirror CancelledLeadsFrament apart from the layout and the type value.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.handyman;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.BaseFragment;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenLeadsHandyman;
import com.ixromex.multiserviceoperator.models.ModelLeads;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;

public class CompletedLeadsFragment extends BaseFragment {

    @BindView(R.id.placeholder) public PlaceHolderView placeholder;
    @BindView(R.id.swipeRefreshLayout) public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Toast-only refresh action; onCreateView swaps it for a listener that reloads the completed
     * leads.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener =
            () -> Toast.makeText(getActivity(), "On Refresh", Toast.LENGTH_SHORT).show();
    /**
     * Root view from the host activity for attachRootView; the no-argument constructor leaves it
     * null.
     */
    public View rootview ;

    public static CompletedLeadsFragment newInstance(View rootview) {

          CompletedLeadsFragment fragment = new  CompletedLeadsFragment(rootview);
        return fragment;
    }

    public  CompletedLeadsFragment() {
    }

    public  CompletedLeadsFragment(View rootview) {
        this.rootview = rootview;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_completed_leads, container, false);
        ButterKnife.bind(this, view);
        attachRootView(rootview);

        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        try {
            fetchCompletedOrders();
        } catch (Exception e) {
            showErrorDialoge(e.getMessage()+"");

        }

        // Pull-down reloads the completed leads; an exception thrown while starting the request
        // shows a dialog.
        swipeRefreshLayout.setOnRefreshListener(()-> {
            try {
                fetchCompletedOrders();
            } catch (Exception e) {
                showErrorDialoge(e.getMessage()+"");
            }
        });



        return view;
    }

    /**
     * Parses the body into ModelLeads, shows the list again and appends one
     * HolderMainScreenLeadsHandyman per lead, in order, each with an empty callback. Example: two
     * leads give two rows; zero leads give a visible, empty list with no message.
     */
    private void setDataOnView(String response)
    {

        ModelLeads modelOngoingLeads = MainApplication.getgson().fromJson(""+response,ModelLeads.class);
        placeholder.setVisibility(View.VISIBLE);
        for (int i = 0 ; i <  modelOngoingLeads.getData().size(); i++)
        {
            placeholder.addView(new HolderMainScreenLeadsHandyman(modelOngoingLeads.getData().get(i), getActivity(), placeholder, () -> {

            }));
        }

    }

    public void fetchCompletedOrders()
    {
        HashMap<String,String> postParams = new HashMap<>();

        // segment_id goes out as an empty string; only the type value differs from the
        // cancelled-leads request.
        postParams.put("segment_id", "");
        postParams.put("type", "COMPLETED");

        getApiManager().postRequest(EndPoints.Leads,new OnApiCallListeners() {
            @Override public void onError(String tag, k.d.c.a response) {

                swipeRefreshLayout.setRefreshing(false);
                // Ends the spinner and shows a snackbar built from the response's f field.
                showSnackbarIndefinate("Api Error Code: "+response.f);
            }

            @Override public void onApiParseException(String tag, String exception) {

                swipeRefreshLayout.setRefreshing(false);

                showSnackbarIndefinate("Parsing Exception"+exception);

            }

            @Override public void onProgress(String tag, String message) {

                // Clearing before the reply prevents duplicate rows, because setDataOnView only
                // appends; the list stays hidden unless setDataOnView runs.
                placeholder.removeAllViews();
                swipeRefreshLayout.setRefreshing(true);
                placeholder.setVisibility(View.GONE);
            }

            @Override public void onResultOne(String tag, String response) {

                swipeRefreshLayout.setRefreshing(false);
                try {
                    setDataOnView(response);

                }
                catch (Exception e)
                {
                    // Parse or row-building failures show a dialog titled setDataOnView.
                    showErrorDialoge("setDataOnView",e.getMessage()+"");
                }


            }

            @Override public void onResultZero(String tag, String response) {

                swipeRefreshLayout.setRefreshing(false);
                // With a zero result only the raw response text is shown; the list remains cleared
                // and hidden.
                showSnackbar(""+response);

            }
        },postParams);
    }


}
