/*
 * showNotification logs a v0 and saves a record of it through analyticsDbManager. Only when
 * sessionManager.isLogin() is true does it pass the v0 to handleNotification. handleNotification
 * reads segment values via osNotification.a.f.opt and forwards them, with other values from
 * osNotification.a, to notificationStatusManager.createNotification. The constructor sets only
 * context. The three manager fields stay null until OneSignalManager_Factory or
 * OneSignalManager_MembersInjector assigns them, and the public methods use them, so injection
 * must come first.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.di.ActivityContext;

import k.s.v0;

public class OneSignalManager {


    public static final String TAG = "OneSignalManager";
    public Context context;

    public AnalyticsDbManager analyticsDbManager;

    public NotificationStatusManager notificationStatusManager;

    public SessionManager sessionManager;

    public OneSignalManager(@ActivityContext Context context) {
        this.context = context;
    }

    public void handleNotification(v0 osNotification) {

        // Concatenating with "" turns each opt result into text, so a null result becomes the
        // string "null" rather than a null reference. SEGMENT and SEGMENT_TYPE read the same key.
        String NOTIFICATION_TYPE = "" + osNotification.a.f.opt("notification_type");
        String SEGMENT = "" + osNotification.a.f.opt("segment_type");
        String SEGMENT_DATA = "" + osNotification.a.f.opt("segment_data");
        String SEGMENT_GROUP = "" + osNotification.a.f.opt("segment_group_id");
        String SEGMENT_SUB_GROUP = "" + osNotification.a.f.opt("segment_sub_group");
        String SEGMENT_TYPE = "" + osNotification.a.f.opt("segment_type");

        Log.d(TAG, "\n********* ONE SIGNAL DATA ********* \n" +
                " Notification Type:" + NOTIFICATION_TYPE +
                "\n SEGMENT:" + SEGMENT +
                "\n NotificationId: " + osNotification.a.a +
                "\n CollapseId:" + osNotification.a.j +
                "\n SegmentData: " + SEGMENT_DATA +
                "\n SEGMENT_GROUP:" + SEGMENT_GROUP +
                "\n SEGMENT_SUB_GROUP:" + SEGMENT_SUB_GROUP +
                "\n ***************************");


        // A failure in createNotification is only logged, so showNotification still returns true.
        try {
            notificationStatusManager.createNotification("" + osNotification.a.d,
                    "" + osNotification.a.e,
                    "" + osNotification.a.g,
                    "" + NOTIFICATION_TYPE,
                    "" + SEGMENT,
                    "" + SEGMENT_DATA,
                    "" + SEGMENT_TYPE,
                    "" + SEGMENT_GROUP,
                    "" + SEGMENT_SUB_GROUP);
        } catch (Exception e) {
            android.util.Log.e(TAG, "" + e.getMessage());
        }
    }

    public boolean showNotification(v0 osNotification) {

        Log.d("*******************", "" + osNotification.a.e);

        // This save is outside any try, so an exception here skips the login check and
        // handleNotification entirely.
        analyticsDbManager.saveNotificationLog(osNotification.a.d,
                "" + osNotification.a.f);

        if (sessionManager.isLogin())
            handleNotification(osNotification);

        return true;
    }
}
