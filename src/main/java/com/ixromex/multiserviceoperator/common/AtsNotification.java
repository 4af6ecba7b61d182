/*
 * Logs each received type and payload, then fills a builder obtained through the application
 * context with a fixed channel id, title text, the payload text and resource ids, and finishes
 * with builder.b().a().
 */
package com.ixromex.multiserviceoperator.common;

import android.util.Log;

import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.R;

import app.callback.c;

import q.a.a.e.f_2;

public class AtsNotification implements c {

    public static final String TAG = "AtsNotification";

    @Override
    public void onReceived(String type, String payload) {

        Log.d(TAG, "onReceived: "+ "TYPE:"+type+" PAYLOAD: "+payload);


        q.a.a.e.c builder = f_2
                .a(MainApplication.getContext())
                .a();
        builder.a.setChannelId("NOTIFICATION_CHANNEL_ID");
        builder.b(434);
        builder.d(1);
        builder.b("ATS notification");
        // String concatenation turns a null payload into the text "null" instead of passing null.
        builder.a(""+payload);
        builder.e(R.drawable.ic_notification);
        builder.a(R.color.app_colour);
        builder.c(R.drawable.logo);
        builder.a.setDefaults(2);
        builder.a(true);
        builder.b().a();
    }
}
