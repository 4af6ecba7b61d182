/*
 * Hosts the handyman main screen: it inflates and binds its layout, wires two setup prompts to
 * OnHandyManFragListener, and once the activity exists reads the session to show those prompts or
 * a five-tab pager of LeadsFragment lists. onCreateView must run before checkSesionAndShowView,
 * since the checks touch the bound views. Each tab's visible title is a localized string, while
 * its request key comes from getFragNameinEnglish, and the two are matched by index.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.BaseFragment;
import com.ixromex.multiserviceoperator.R;
import com.google.android.material.tabs.TabLayout;

public class HandymanFragment extends BaseFragment {

    public final String SOME_VALUE_KEY = "someValueToSave";
    public int someStateValue;

    public OnHandyManFragListener onHandyManFragListener;
    /**
     * Handed to attachRootView and to every LeadsFragment page; it is filled by the two-argument
     * constructor and is not saved in arguments.
     */
    public View rootView;
    public LinearLayout noAreaSetupView;
    public LinearLayout noServiceSetupLayout;
    public ViewPager pager;
    public TabLayout tabLayout;


    public HandymanFragment() {
        // Required empty public constructor
    }

    public HandymanFragment(View rootView, OnHandyManFragListener onHandyManFragListener) {
        this.onHandyManFragListener = onHandyManFragListener;
        this.rootView = rootView;
    }

    public static HandymanFragment newInstance(View rootView, OnHandyManFragListener onHandyManFragListener) {


        HandymanFragment handymanFragment = new HandymanFragment(rootView, onHandyManFragListener);
        return handymanFragment;

    }

    /**
     * Maps a tab index to the fixed English key that LeadsFragment sends as the request type,
     * independent of the localized title; 0 gives ALL, 4 gives THIS WEEK, and any index outside 0
     * to 4 gives NA.
     */
    private String  getFragNameinEnglish (int index){

        if (index==0){
            return "ALL";
        }if (index==1){
            return "PENDING";
        }if (index==2){
            return "TODAY";
        }if (index==3){
            return "TOMORROW";
        }if (index==4){
            return "THIS WEEK";
        }
        return "NA";
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
    }





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_handyman_main_screen, container, false);
        ButterKnife.bind(this, view);
        attachRootView(rootView);
        onRestoreInstanceState(savedInstanceState);

        // Both prompts call the listener only when it has been set through newInstance or
        // the two-argument constructor.
        noAreaSetupView.setOnClickListener(v -> { if (onHandyManFragListener != null) onHandyManFragListener.onWorkAreaClick(); });

        noServiceSetupLayout.setOnClickListener(v -> { if (onHandyManFragListener != null) onHandyManFragListener.onLiveServicClick(); });
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Views are bound by this point; an exception from the session checks is swallowed,
        // leaving the views as inflated.
        try {
            checkSesionAndShowView();
        }catch (Exception e){}


    }


    @Override
    public void onResume() {
        super.onResume();

    }


    public interface OnHandyManFragListener {


        void onWorkAreaClick();

        void onLiveServicClick();
    }


    /**
     * Shows the work-area prompt only while the session has no work area.
     */
    private void setWorkAreaVisibility() {

        if (getSessionManager().getWorkArea() == null) {
            noAreaSetupView.setVisibility(View.VISIBLE);
        } else {
            noAreaSetupView .setVisibility(View.GONE);
        }
    }

    private void seviceSetUpLoayout() {
        // Example: online-able true with config false shows the prompt; config true or online-able
        // false hides it.
        if (getSessionManager().isDriverOnlineAble() && !getSessionManager().isWorkConfigEnable()) {
            noServiceSetupLayout.setVisibility(View.VISIBLE);
        } else {
            noServiceSetupLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Runs the three checks in order; an exception in one skips the later ones, and nothing is
     * rethrown.
     */
    public void checkSesionAndShowView(){

        try {
            setWorkAreaVisibility();
            seviceSetUpLoayout();
            leadsFragmentVisibility();
        }catch (Exception e){

        }

    }

    private void leadsFragmentVisibility() {

        // Builds the pages only when going online is allowed, work configuration is on and a work
        // area exists, which also means both setup prompts are hidden; otherwise the pager is left
        // unchanged.
        if (getSessionManager().isDriverOnlineAble() && getSessionManager().isWorkConfigEnable()  && getSessionManager().getWorkArea()!=null ){

            String[] frgTitles = new String[]{
                    getString(R.string.all)+"",
                    getString(R.string.pending)+"",
                    getString(R.string.today)+"",
                    getString(R.string.tomorrow)+"",
                    getString(R.string.this_week)+""
            };

            Fragment[] fragments = new Fragment[frgTitles.length];

            // Index c picks both the title position and, through getFragNameinEnglish, the page's
            // request type, so the title arrays and that method must keep the same order.
            for (int c=0;c<frgTitles.length;c++){

              fragments[c]=LeadsFragment.newInstance(rootView, getFragNameinEnglish(c)+"");
            }


            String[] tabslis = new String[]{
                    getString(R.string.all)+"",
                    getString(R.string.pending)+"",
                    getString(R.string.today)+"",
                    getString(R.string.tomorrow)+"",
                    getString(R.string.this_week)+"",
            };



            // Pages go to this fragment's child manager.
            LeadsAdapter adapter = new LeadsAdapter(getChildFragmentManager(),fragments,tabslis);
            pager.setAdapter(adapter);
            // Links tabs and pager so that selecting either one moves the other.
            tabLayout.setupWithViewPager(pager);

        }
    }


}
