/*
 * Reads every stored log row once in onCreate and adds one holder per row to the PlaceHolderView.
 * Nothing refreshes afterward, so new notifications appear only when the screen is opened again.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.db.NotificationLogTable;
import com.ixromex.multiserviceoperator.holders.handymanleads.HolderNoDataFound;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;

/**
 * Developer screen listing the push notifications stored on the device, newest first. A tap shows
 * the whole notification.
 */
public class NotificationLogsActivity extends BaseActivity {

    public PlaceHolderView placeholder;
    public LinearLayout rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_logs);
        ButterKnife.bind(this);
        attachRootView(rootView);

        // The table is read in timestamp order, so it is walked backwards.
        List<NotificationLogTable> logs = getAnalyticsDbManager().getNotificationLogs();
        // An empty list gets one no-data row, and the loop below then adds nothing.
        if (logs.size() == 0) {
            placeholder.addView(new HolderNoDataFound("" + getString(R.string.no_data_found), "000000"));
        }
        // With three rows, indices 2, 1 and 0 are added in that order, so the latest row is first.
        for (int i = logs.size() - 1; i >= 0; i--) {
            // The tap shows the stored title and body. The empty callback means closing the alert
            // does nothing more.
            placeholder.addView(new HolderNotificationLogTable(logs.get(i),
                    logTable -> showAlert("" + logTable.getTitle(), "" + logTable.getBody(), true, () -> {
                    })));
        }
    }
}
