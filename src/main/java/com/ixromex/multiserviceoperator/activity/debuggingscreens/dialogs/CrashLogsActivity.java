/*
 * Reads all crash rows from the analytics database once, in onCreate, and adds one HolderCrashlog
 * per row to the placeholder list, or a single no-data holder when there are none. Each row's
 * click callback opens CrashBottomDialog with that row's log text and a callback that does
 * nothing, under the fragment tag "crash".
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.HolderCrashlog;
import com.ixromex.multiserviceoperator.db.CrashLogTable;
import com.ixromex.multiserviceoperator.dialogs.CrashBottomDialog;
import com.ixromex.multiserviceoperator.holders.handymanleads.HolderNoDataFound;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;

/**
 * Developer screen listing the crashes saved on the device, newest first. A tap shows the whole
 * report, which can be shared from there.
 */
public class CrashLogsActivity extends BaseActivity {

    public PlaceHolderView placeholder;
    public LinearLayout rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash_logs);
        placeholder = findViewById(R.id.placeholder);
        rootView = findViewById(R.id.root_view);
        attachRootView(rootView);

        // The table is read in timestamp order, so it is walked backwards.
        List<CrashLogTable> logs = getAnalyticsDbManager().getCrashogs();
        // With an empty list the loop below runs zero times, so the no-data holder is the only
        // item.
        if (logs.size() == 0) {
            placeholder.addView(new HolderNoDataFound("" + getString(R.string.no_data_found), "000000"));
        }
        // Example: rows read as A, B, C are added as C, B, A.
        for (int i = logs.size() - 1; i >= 0; i--) {
            // Each holder gets its own click callback, which receives the tapped row rather than
            // an index.
            placeholder.addView(new HolderCrashlog(logs.get(i),
                    crashLogTable -> CrashBottomDialog.newInstance("" + crashLogTable.getCrashLog(), () -> {
                    }).show(getSupportFragmentManager(), "crash")));
        }
    }
}
