/*
 * Lists past orders for one service segment that the driver chooses. On view creation,
 * fetchSegments loads the segment list. setSegmentsData then picks the first segment, shows a
 * selector only when there are several, and calls fetchPastOrders, which posts the segment's id
 * and slug and adds one row per returned order. The two SELECTED_SEGMENT fields are the shared
 * state. Until segments arrive they hold NA and fetchPastOrders refuses to send, while selector
 * taps and swipe refreshes reuse whatever they currently hold.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.BaseFragment;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.holders.handymanleads.HolderNoDataFound;
import com.ixromex.multiserviceoperator.holders.history.HolderDrivermodePastOrder;
import com.ixromex.multiserviceoperator.models.ModelPastOrders;
import com.ixromex.multiserviceoperator.models.ModelSegmentList;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PastFragment extends BaseFragment {


    public View rootView;
    public PlaceHolderView placeholder;
    public SwipeRefreshLayout swipeRefreshLayout;


    public HorizontalSelectorView horizontalSelectorView;


    /**
     * The last parsed segment list, assigned by setSegmentsData.
     */
    public ModelSegmentList modelSegments;


    /**
     * NA marks that no segment is chosen yet; fetchPastOrders checks both fields against it before
     * building a request.
     */
    public String SELECTED_SEGMENT_ID = "NA";
    public String SELECTED_SEGMENT_SLUG = "NA";


    public PastFragment() {
    }

    public PastFragment(View rootView) {
        this.rootView = rootView;
    }

    public static PastFragment newInstance(View rootView) {
        PastFragment pastFragment = new PastFragment(rootView);
        return pastFragment;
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
        View view = inflater.inflate(R.layout.fragment_past, container, false);
        ButterKnife.bind(this, view);
        // rootView is passed on unchanged, so it is null after recreation through the no-argument
        // constructor.
        attachRootView(rootView);


        // Past orders are not requested here; they load only after the segment list has arrived
        // and a segment is set.
        fetchSegments();


        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The second value of the PastOrders pair is passed as the type, so swipes request the
            // same endpoint pair as the initial load.
            fetchPastOrders(EndPoints.PastOrders.second);
        });


        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    private void setPastorderonView(String response) {


        ModelPastOrders modelPastOrders;
        // As in the live list, a null response becomes the text null and parses to a null model.
        // The getData call then throws, and the catch in onResultOne reports it.
        modelPastOrders = MainApplication.getgson().fromJson("" + response, ModelPastOrders.class);


        // The orders sit one level deeper, under data then response_data. For example, 2 entries
        // give 2 rows and 0 entries give 1 no-data row.
        if (modelPastOrders.getData().getResponse_data().size() > 0) {


            for (int i = 0; i < modelPastOrders.getData().getResponse_data().size(); i++) {
                placeholder.addView(new HolderDrivermodePastOrder(getActivity(), modelPastOrders.getData().getResponse_data().get(i)));

            }


        } else {
            placeholder.addView(new HolderNoDataFound(getString(R.string.no_past_rides), "000000"));
        }


    }

    public void fetchPastOrders(String type) {


        // Either field still holding NA means setSegmentsData has not chosen a segment, so nothing
        // is sent.
        if (SELECTED_SEGMENT_ID.equals("NA") || SELECTED_SEGMENT_SLUG.equals("NA")) {

            showSnackbar("Found No Segment ID");
            return;
        }

        HashMap<String, String> urlParams = new HashMap<String, String>();
        urlParams.put("segment_slug", "" + SELECTED_SEGMENT_SLUG);
        urlParams.put("segment_id", "" + SELECTED_SEGMENT_ID);

        // Rebuilds the endpoint pair from PastOrders' first value and the given type.
        getApiManager().postRequest(new Pair<>(EndPoints.PastOrders.first, type), new OnApiCallListeners() {
                    @Override
                    public void onApiParseException(String tag, String error) {
                        try {


                            swipeRefreshLayout.setRefreshing(false);


                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onError(String tag, k.d.c.a error) {

                        // Receives a callback that reruns this fetch with the default type and
                        // whichever segment is selected at that moment.
                        handleApiErroCode(error, () -> {
                            fetchPastOrders(EndPoints.PastOrders.second);
                        });

                    }

                    @Override
                    public void onProgress(String tag, String msg) {
                        // Clears the previous rows, so each fetch replaces the list instead of
                        // appending.
                        placeholder.removeAllViews();
                        swipeRefreshLayout.setRefreshing(true);
                        placeholder.setVisibility(View.GONE);

                    }

                    @Override
                    public void onResultOne(String tag, String response) {

                        swipeRefreshLayout.setRefreshing(false);
                        // Made visible before rows are added, because onProgress hid it.
                        placeholder.setVisibility(View.VISIBLE);


                        try {
                            setPastorderonView(response);
                        } catch (Exception ex) {
                            showErrorDialoge("setPastorderonView", new StringBuilder().append(ex.getMessage()).toString());
                        }

                    }

                    @Override
                    public void onResultZero(String tag, String response) {
                        swipeRefreshLayout.setRefreshing(false);
                        placeholder.setVisibility(View.VISIBLE);

                        placeholder.addView(new HolderNoDataFound(getString(R.string.no_past_rides), "000000"));

                    }
                }
                , urlParams);

    }


    public void fetchSegments() {

        // The segment request sends no parameters, hence the null map.
        getApiManager().postRequest(EndPoints.SegmentList, new OnApiCallListeners() {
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
                        swipeRefreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onResultOne(String tag, String response) {
                        // Any exception while parsing or applying segments is swallowed. The ids
                        // then stay NA and no past orders are fetched.
                        try {
                            swipeRefreshLayout.setRefreshing(false);
                            setSegmentsData(new StringBuilder().append("").append(response).toString());

                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onResultZero(String tag, String response) {
                        swipeRefreshLayout.setRefreshing(false);
                        // Shows the raw response text; past orders are not fetched in this case.
                        showSnackbar(new StringBuilder().append("").append(response).toString());
                    }
                }
                , null);

    }

    public void setSegmentsData(String response) {


        modelSegments = MainApplication.getgson().fromJson("" + response, ModelSegmentList.class);

        // With no segments, the selector is hidden, a registration message is shown, and the
        // method returns before any past-order fetch.
        if (modelSegments.getData().size() == 0) {

            horizontalSelectorView.setVisibility(View.GONE);

            showSnackbarIndefinate(getString(R.string.complete_Registration));

            return;
        }
        // A single segment is selected directly, and the selector stays hidden since there is
        // nothing to choose.
        if (modelSegments.getData().size() == 1) {

            horizontalSelectorView.setVisibility(View.GONE);

            SELECTED_SEGMENT_ID = new StringBuilder().append(modelSegments.getData().get(0).getId()).toString();

            SELECTED_SEGMENT_SLUG = new StringBuilder().append(new StringBuilder().append("").append(modelSegments.getData().get(0).getSegment_slug())).toString();

        } else {

            horizontalSelectorView.setVisibility(View.VISIBLE);

            // The first segment is preselected, so a fetch runs even before the user taps the
            // selector.
            SELECTED_SEGMENT_ID = new StringBuilder().append(modelSegments.getData().get(0).getId()).toString();

            SELECTED_SEGMENT_SLUG = new StringBuilder().append(new StringBuilder().append("").append(modelSegments.getData().get(0).getSegment_slug())).toString();

            List<HorizontalSelectorView.ModelSelcterItem> dataList = new ArrayList<HorizontalSelectorView.ModelSelcterItem>();

            // Builds one selector item per segment from its id, name and slug, each turned into a
            // string.
            for (int i = 0; i < modelSegments.getData().size(); i++) {

                dataList.add(new HorizontalSelectorView.ModelSelcterItem(
                        new StringBuilder().append(new StringBuilder().append("").append(modelSegments.getData().get(i).getId())).toString(),
                        new StringBuilder().append(new StringBuilder().append("").append(modelSegments.getData().get(i).getSegment_name())).toString(),
                        new StringBuilder().append(new StringBuilder().append("").append(modelSegments.getData().get(i).getSegment_slug())).toString(),
                        false));


            }

            // Each selection overwrites both shared fields from the item's id and xVal and then
            // reloads the list for that segment.
            horizontalSelectorView.setData(dataList, selctedItem -> {

                        SELECTED_SEGMENT_ID = new StringBuilder().append(new StringBuilder().append("").append(selctedItem.id)).toString();
                        SELECTED_SEGMENT_SLUG = new StringBuilder().append(new StringBuilder().append("").append(selctedItem.xVal)).toString();

                        fetchPastOrders(EndPoints.PastOrders.second);

                    }
                    , 0, false);


        }

        // Reached with one or more segments. For example, with 3 segments the selector is shown
        // and segment 0 loads now; tapping the third item reloads with that segment's id and slug.
        fetchPastOrders(EndPoints.PastOrders.second);


    }
}
