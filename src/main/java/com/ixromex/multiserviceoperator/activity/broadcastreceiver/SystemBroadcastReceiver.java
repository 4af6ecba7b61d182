/*
 * Broadcast receiver whose onReceive body is empty, so each delivered intent passes without any
 * action taken.
 */
package com.ixromex.multiserviceoperator.activity.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SystemBroadcastReceiver extends BroadcastReceiver {
    public static final String TAG = "*********";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
