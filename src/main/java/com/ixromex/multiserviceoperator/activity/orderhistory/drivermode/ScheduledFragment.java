/*
 * Shows a list of scheduled rides fetched from the server, filtered by a request type that a
 * horizontal selector changes. onCreateView binds the views, starts a first fetch, makes
 * pull-to-refresh refetch, and sets up the selector for the segment read from the host activity's
 * intent. fetchScheuled posts the current RequestType. Its listener clears the list while loading,
 * then either fills it through setDataOnView or shows a single no-data row. RequestType is the
 * shared state that links a selector choice to every later request, including retries and
 * refreshes.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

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
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.holders.handymanleads.HolderNoDataFound;
import com.ixromex.multiserviceoperator.holders.history.HolderScheduled;
import com.ixromex.multiserviceoperator.models.ModelSchedule;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScheduledFragment extends BaseFragment {

    @BindView(R.id.placeholder)
    public PlaceHolderView placeholder;
    @BindView(R.id.swipeRefreshLayout) public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.horizontal_selector_view)
    public HorizontalSelectorView horizontalSelectorView;


    /**
     * View handed in through newInstance and passed to attachRootView when the view is created; it
     * is not put in the fragment's arguments, so an instance built through the no-argument
     * constructor has it null.
     */
    public View rootview;
    public ModelSchedule modelSchedule;
    /**
     * Segment read from the activity intent extra; it keeps the default "NA" when reading the
     * extra throws, and it decides which selector setup runs.
     */
    public String SEGMENT_SLUG = "NA";

    /**
     * Sent as request_type on every fetch; starts as "ALL" and is overwritten with the id of the
     * item picked in the selector.
     */
    public String RequestType = "ALL";

    /**
     * Refresh action that only shows a toast; onCreateView replaces it with a refetching listener
     * right after the first load starts.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener =
            () -> Toast.makeText(getActivity(), "On Refresh", Toast.LENGTH_SHORT).show();

    public static ScheduledFragment newInstance(View rootview) {

        ScheduledFragment scheduledFragment = new ScheduledFragment(rootview);
        return scheduledFragment;
    }

    public ScheduledFragment(View rootview) {
         this.rootview = rootview;
    }

    public ScheduledFragment() {
    }



    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scheduled_rides, container, false);
        ButterKnife.bind(this, view);
        attachRootView(rootview);
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        try {
            // Clears any existing rows first, because results are appended to the list rather than
            // replacing it.
            placeholder.removeAllViews();
            // Runs with the initial RequestType "ALL", before the segment and the selector are set
            // up further down.
            fetchScheuled();
        }
        catch (Exception e)
        {
            showErrorDialoge(e.getMessage()+"");
        }
        // Replaces the toast listener, so pulling down reloads with whatever RequestType is
        // current at that moment.
        swipeRefreshLayout.setOnRefreshListener(()-> {
            try {
                fetchScheuled();
            }
            catch (Exception e)
            {
                showErrorDialoge(e.getMessage()+"");
            }
        });

        try {
            // A missing activity, intent or extras bundle throws here and the exception is
            // swallowed, which leaves "NA" in place.
            SEGMENT_SLUG = getActivity().getIntent().getExtras().getString("SEGMENT_SLUG");
        } catch (Exception e) {
        }

       // The three selector choices; the id of the picked item becomes RequestType.
       List<HorizontalSelectorView.ModelSelcterItem>  items = new ArrayList<>();
        items.add(new HorizontalSelectorView.ModelSelcterItem("ALL", getString(R.string.all)+"","1",false));
        items.add(new HorizontalSelectorView.ModelSelcterItem("SCHEDULE", getString(R.string.scheduled)+"","2",false));
        items.add(new HorizontalSelectorView.ModelSelcterItem("UPCOMING", getString(R.string.upcoming)+"","3",false));


        // Only "NA" and "DELIVERY" give the selector data; for any other segment it is left empty.
        if (SEGMENT_SLUG.equals("NA"))
        {

            // For the default segment the selector starts at index 0; picking an item clears the
            // list and refetches with that item's id.
            horizontalSelectorView.setData(items, (HorizontalSelectorView.ModelSelcterItem item)-> {

                RequestType = item.id+ "";
                try {
                    placeholder.removeAllViews();
                    fetchScheuled();
                }
                catch (Exception e)
                {}

            },0, false);


        }
        else if (SEGMENT_SLUG.equals("DELIVERY"))
        {
            //FOR Delivery
            horizontalSelectorView.setData(items, (HorizontalSelectorView.ModelSelcterItem item)-> {

                // Same clear-and-refetch as the default branch; the DELIVERY branch differs only
                // in passing 2 instead of 0 as the starting index.
                RequestType = item.id+ "";
                try {
                    placeholder.removeAllViews();
                    fetchScheuled();
                }
                catch (Exception e)
                {}

            },2, false);

        }



        return view;
    }



    /**
     * Posts request_type to the scheduled-orders endpoint; the listener callbacks own the refresh
     * spinner and the contents of the list.
     */
    public void fetchScheuled()
    {



        HashMap<String,String> postParams = new HashMap<>();
        postParams.put("request_type",RequestType+"");

        getApiManager().postRequest(EndPoints.ScheduledOrders,new OnApiCallListeners() {
            @Override public void onError(String tag, k.d.c.a response) {

                swipeRefreshLayout.setRefreshing(false);



                 // The retry callback given to handleApiErroCode repeats this same fetch with the
                 // RequestType current at retry time.
                 handleApiErroCode(response, ()-> {
                     try {
                         fetchScheuled();
                     } catch (Exception e) {
                     }
                 });

            }

            @Override public void onApiParseException(String tag, String exception) {


                // Only stops the spinner, so after a parse failure the list stays as onProgress
                // cleared it and no message is shown.
                try {swipeRefreshLayout.setRefreshing(false);}catch (Exception e){}

            }

            @Override public void onProgress(String tag, String message) {
                // Clearing here, before any result arrives, is what makes every fetch replace the
                // rows instead of adding to them.
                placeholder.removeAllViews();
                swipeRefreshLayout.setRefreshing(true);
            }

            @Override public void onResultOne(String tag, String response) {

                swipeRefreshLayout.setRefreshing(false);
                try {
                    setDataOnView(response);
                }
                catch (Exception e)
                {
                    // A failure while parsing or building rows is shown as a dialog titled with
                    // the request tag.
                    showErrorDialoge(tag+"", e.getMessage()+"");

                }
            }

            @Override public void onResultZero(String tag, String response) {
                swipeRefreshLayout.setRefreshing(false);
                // A zero result adds one no-data row in place of ride rows.
                placeholder.addView(new HolderNoDataFound(getString(R.string.no_scheduled_rides),"000000"));
            }
        },postParams);

    }



    /**
     * Parses the body into ModelSchedule, kept in the field, and appends one HolderScheduled row
     * per entry in list order; an empty list gets the no-data row instead. Example: three entries
     * add three rows. Because rows are only appended, it relies on onProgress having cleared the
     * list first.
     */
    public void setDataOnView(String response)
    {

        modelSchedule = MainApplication.getgson().fromJson(""+response,ModelSchedule.class);

        if (modelSchedule.getData().size() > 0) {
            for (int i = 0; i < modelSchedule.getData().size(); i++) {
                placeholder.addView(new HolderScheduled(getActivity(),modelSchedule.getData().get(i)));
            }
        }
        else
        {
            placeholder.addView(new HolderNoDataFound(getString(R.string.no_scheduled_rides),"000000"));
        }
    }



    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
