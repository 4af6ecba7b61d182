/*
 * Hosts the handyman lead history as two swipeable tabs, completed then cancelled, each a fragment
 * given this screen's root layout. onCreate sets the layout, binds the views, builds the fragments
 * and their titles in the same order, and links the tab strip to the pager.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.handyman;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.orderhistory.HistoryFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

public class LeadsHistoryActivity extends BaseActivity  {

    @BindView(R.id.root_view) public LinearLayout rootView;
    @BindView(R.id.pager) public ViewPager pager;
    @BindView(R.id.tab_layout) public TabLayout tabLayout;



    public LeadsHistoryActivity()
    {

    }

    /**
     * Only closes the activity; the View parameter lets it serve as a click handler.
     */
    public void onBackClick(View view)
    {
        finish();

    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leads_history);
        ButterKnife.bind(this);
        attachRootView(rootView);

        // Order must match titles: index 0 is completed and index 1 is cancelled.
        Fragment[] fragments = new Fragment[] {
                CompletedLeadsFragment.newInstance(rootView),
                CancelledLeadsFrament.newInstance(rootView),
        };

        String[] titles = new String[] {getString(R.string.completed)+"", getString(R.string.cancelled)+""};


        HistoryFragmentAdapter adapter = new HistoryFragmentAdapter(getSupportFragmentManager(), fragments, titles);

        // set adapter
        pager.setAdapter(adapter);
        // Builds one tab per page from the adapter's titles and keeps the selected tab and page in
        // step.
        tabLayout.setupWithViewPager(pager);

    }
}
