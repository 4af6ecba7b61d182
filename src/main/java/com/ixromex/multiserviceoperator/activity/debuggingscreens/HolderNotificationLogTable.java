/*
 * Holds one NotificationLogTable record, the listener for taps on it, and the row views that the
 * binders assign. It writes the record's title, formatted time and body into those views.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.db.NotificationLogTable;
import com.ixromex.multiserviceoperator.utils.TimeUtils;

public class HolderNotificationLogTable {
    public TextView title;

    public TextView date;

    public TextView notificationBosy;


    public LinearLayout click;
    public NotificationLogTable mData;
    public OnNotificationlog onNotificationlog;

    public HolderNotificationLogTable(NotificationLogTable notificationLogTable, OnNotificationlog onNotificationlog) {
        mData = notificationLogTable;
        this.onNotificationlog = onNotificationlog;
    }

    /**
     * Throws NullPointerException if onNotificationlog is null, as it is after a cleanup in
     * unbind.
     */
    public void onRootClick() {
        onNotificationlog.OnLogClick(mData);
    }

    public void setdataOnView() {
        // The empty-string prefix turns a null title into the text "null" instead of throwing.
        title.setText("" + mData.getTitle());
        // Any exception from TimeUtils.getString is swallowed, so the date view keeps its previous
        // text.
        try {

            date.setText("" + TimeUtils.getString(mData.getTmestamp(), "E hh:mm: a"));

        } catch (Exception e) {

        }
        notificationBosy.setText("" + mData.getBody());

    }

    public interface OnNotificationlog {
        void OnLogClick(NotificationLogTable logTable);
    }
}
