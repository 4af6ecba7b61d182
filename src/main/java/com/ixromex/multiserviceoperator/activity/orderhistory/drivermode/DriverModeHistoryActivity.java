/*
 * Builds the driver-mode order history screen. It binds the views, then reads an optional segment
 * slug from the launching intent. It creates three fragments that all receive the same root layout
 * and hands them, with localized titles, to a pager whose tabs are linked to a TabLayout. When the
 * slug equals DELIVERY, the tab at index 1 is selected after setup; otherwise the pager starts on
 * its first page.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.orderhistory.HistoryFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

public class DriverModeHistoryActivity extends BaseActivity {

    public LinearLayout rootView;
    public ViewPager pager;
    public TabLayout tabLayout;


    /**
     * Starts as an empty string and is overwritten only when the intent extras can be read.
     */
    public String SEGMENT = "";

    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_mode_order_history);

        // Binding must come first, because rootView is null until the bound layout is assigned to
        // it.
        ButterKnife.bind(this);
        attachRootView(rootView);


        try {
            // getExtras() is null when the intent carries no extras, and the catch then leaves
            // SEGMENT empty. A missing key instead makes getString return null, so the equals
            // check below throws, and its own catch swallows that.
            SEGMENT = getIntent().getExtras().getString("SEGMENT_SLUG");
        } catch (Exception ex) {

        }

        // Array order fixes page order and must line up with the titles array: index 0 live, 1
        // scheduled, 2 past.
        Fragment[] fragments = {
                LiveFragment.newInstance(rootView),
                ScheduledFragment.newInstance(rootView),
                PastFragment.newInstance(rootView),
        };

        String[] titles = {new StringBuilder().append(getString(R.string.live)).toString(),
                new StringBuilder().append(getString(R.string.scheduled)).toString(),
                new StringBuilder().append(getString(R.string.past)).toString()};

        HistoryFragmentAdapter adapter = new HistoryFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        pager.setAdapter(adapter);
        // Tabs are created from the adapter's titles here, so getTabAt(1) only finds a tab after
        // this call.
        tabLayout.setupWithViewPager(pager);


        // delivery segment opens on the second tab
        try {
            if (SEGMENT.equals("DELIVERY")) {
                tabLayout.getTabAt(1).select();
            }
        } catch (Exception ex) {

        }

    }
}
