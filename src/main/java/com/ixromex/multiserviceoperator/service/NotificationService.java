/*
 * Watches notifications posted and removed on the device, which requires the user to grant
 * notification access to this listener. Removals are logged with their id, ticker text and
 * package. Postings from the Google Maps package have their big text searched for a bracketed
 * part, which is logged as the distance.
 */
package com.ixromex.multiserviceoperator.service;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class NotificationService extends NotificationListenerService {

    public String TAG = NotificationService.class.getSimpleName();
    public Gson gson;
    public Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        gson = new GsonBuilder().create();
        context = getApplicationContext();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Log.i(TAG, "********** onNotificationRemoved");
        Log.i(TAG, new StringBuilder("ID :").append(sbn.getId()).append(" \t ").append(sbn.getNotification().tickerText).append(" \t ").append(sbn.getPackageName()).toString());
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {

        String pack = sbn.getPackageName();
        String sms = "";


        if (pack.equals("com.google.android.apps.maps")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                CharSequence smsCHR = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT);
                CharSequence sms1 = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
                CharSequence sms2 = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT);
                String sms3 = sbn.getNotification().extras.getString(Notification.EXTRA_TITLE);
                // Only the big text is parsed. When it is absent, appending yields the text null,
                // which has no bracket and is skipped.
                sms = new StringBuilder("").append(sms1).toString();
                String steps = new StringBuilder("").append(sms).toString();

                // Only the first '(' and the first ')' count. For Turn left (300 m) the result is
                // 300 m, for Exit (2) (500 m) it is 2, and a ')' before the first '(' gives
                // nothing.
                int mStepIndex = steps.indexOf('(');
                int mInBrIndex = steps.indexOf(')');

                // the distance is the part in brackets; skip texts without one
                if (mStepIndex >= 0 && mInBrIndex > mStepIndex) {
                    String distance = steps.substring(mStepIndex + 1, mInBrIndex);
                    Log.e(TAG, new StringBuilder("---------->").append(distance).toString());
                }
            }

        }
    }

}
