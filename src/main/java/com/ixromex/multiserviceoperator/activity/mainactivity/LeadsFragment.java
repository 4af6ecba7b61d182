/*
 * Shows one tab's list of leads. It posts a request whose type is the tab's key, keeps a loading
 * row at the bottom of the PlaceHolderView while waiting, and then appends one holder per lead or
 * a single no-data row. Lists are cleared and fetched again on view creation, on an error with
 * code 0 and on a NEW_ORDER notification from EventBus. The subscription is held between onResume
 * and onPause.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.BaseFragment;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenLeadsHandyman;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.holders.handymanleads.HolderLoading;
import com.ixromex.multiserviceoperator.holders.handymanleads.HolderNoDataFound;
import com.ixromex.multiserviceoperator.models.ModelLeads;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeadsFragment extends BaseFragment {

    public View rootView;
    public String mApiUrl = "";


    public PlaceHolderView placeholder;


    /**
     * Tab key read back from arguments in onCreate, so it survives recreation, unlike rootView and
     * mFrgName, which the two-argument constructor fills.
     */
    public String name;

    public String mFrgName;

    public LeadsFragment() {
        // Required empty public constructor
    }



    public LeadsFragment(View rootView,String FrgName) {
        this.rootView=rootView;
        this.mFrgName=FrgName;
    }

    /**
     * Stores the key in arguments under "key" and also in mFrgName; for example "THIS WEEK" is
     * stored as is and becomes THIS_WEEK only when the request is built.
     */
    public static LeadsFragment newInstance(View rootView,String FrgName) {

        LeadsFragment firstFragment = new LeadsFragment(rootView,FrgName);
        Bundle args = new Bundle();
        String text = FrgName;
        args.putString("key", text);
        firstFragment.setArguments(args);
        return firstFragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        name= getArguments().getString("key");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_leads, container, false);
        ButterKnife.bind(this,view);
        attachRootView(rootView);
        // The URL is the second half of the EndPoints.Leads pair; fetchLeads uses the first half
        // in the request label.
        mApiUrl = EndPoints.Leads.second+"";


        try {
            placeholder.removeAllViews();
            fetchLeads(mApiUrl);
        }catch (Exception e){

        }

        return view;
    }



    /**
     * Sends the lead request. The type is the tab key with THIS WEEK rewritten to THIS_WEEK, while
     * TODAY stays TODAY. The request pair carries the key plus EndPoints.Leads.first as its label,
     * next to the URL.
     */
    private void fetchLeads(String apiUrl) {

        HashMap<String, String> params = new HashMap<>();
        params.put("segment_id","");
        params.put("type",name.equals("THIS WEEK")?"THIS_WEEK":name+"");
        Pair<String ,String> request=new Pair<>(name+" "+EndPoints.Leads.first+"",apiUrl+"");

        // The loading row added on ON_START is taken away again in onError, onResultOne and
        // onResultZero.
        getApiManager().postRequest(request, new OnApiCallListeners() {
            @Override
            public void onProgress(String requestType, String message) {

                if (message.equals(ApiListenerKeys.ON_START)) {
                    showHideLoading(true);
                }

            }
            @Override
            public void onError(String requestType, k.d.c.a errorCode) {
                showHideLoading(false);
                // error code 0: clear the list and retry directly
                if (errorCode.f == 0){

                    placeholder.removeAllViews();
                    fetchLeads(apiUrl);

                }else {
                    // Other codes go to handleApiErroCode with a retry that fetches again without
                    // clearing the list first.
                    handleApiErroCode(errorCode, () -> fetchLeads(apiUrl));
                }


            }

            @Override
            public void onResultOne(String requestType, String message) {


                ModelLeads leads = MainApplication.getgson().fromJson("" + message, ModelLeads.class);

                showHideLoading(false);


                if (leads.getData().size()==0){

                    // With the loading row removed, a child count of 0 means the list was
                    // cleared before this fetch.
                    if (placeholder.getChildCount()==0){
                            placeholder.addView(new HolderNoDataFound(getString(R.string.no_data_found)+"", "FFFFFF"));
                    }
                }else {

                    for (int i =0;i<leads.getData().size();i++){

                        // Each lead row gets a callback that re-runs fetchLeads on mApiUrl; new
                        // rows are appended after whatever the list already holds.
                        placeholder.addView(new HolderMainScreenLeadsHandyman(leads.getData().get(i), getActivity(), placeholder, () -> fetchLeads(mApiUrl)));
                    }
                }


            }

            @Override
            public void onResultZero(String requestType, String message) {

                showHideLoading(false);


            }

            @Override
            public void onApiParseException(String requestType, String message) {
            }

        },params,mFrgName);

    }

    /**
     * Showing appends HolderLoading at the end, and hiding removes the last child, so hiding
     * relies on the loading row being the most recent view added.
     */
    private void showHideLoading(boolean shouldShow) {

        if (shouldShow){

            placeholder.addView(new HolderLoading());

        }else {

            placeholder.removeView(placeholder.getChildCount() - 1);
        }
    }


    @Override
    public void onPause() {

        super.onPause();

        // Stops EventBus delivery while paused; onResume registers again.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDetach() {

        super.onDetach();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificatonEvents(NotificationEvent message) {


        // Only NEW_ORDER triggers a clear and refetch; any other notification type is ignored.
        if (message.NotificatioType.equals("NEW_ORDER")){
            placeholder.removeAllViews();
            fetchLeads(mApiUrl);
            return;
        }

    }

    @Override
    public void onResume() {

        super.onResume();

        // Subscribes to NotificationEvent while resumed, paired with the unregister in onPause.
        EventBus.getDefault().register(this);

        try {

            // registering a second time throws, which skips the reload below
            EventBus.getDefault().register(this);

            placeholder.removeAllViews();
            fetchLeads(mApiUrl);

        }catch (Exception e){

        }
    }
}
