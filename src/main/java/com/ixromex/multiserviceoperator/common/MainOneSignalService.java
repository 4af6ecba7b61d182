/*
 * Runs a Service whose only work is forwarding each notification to the injected OneSignalManager
 * and passing its boolean back to the caller.
 */
package com.ixromex.multiserviceoperator.common;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ixromex.multiserviceoperator.di.DaggerMainComponent;
import com.ixromex.multiserviceoperator.di.ProjectMainModule;
import com.ixromex.multiserviceoperator.managers.OneSignalManager;

import k.s.v0;

/**
 * Receives OneSignal notifications and hands each to OneSignalManager, which logs it and shows it
 * for a logged-in session. Injection runs in onCreate, before any notification is handled.
 */
public class MainOneSignalService extends Service {

    /**
     * Set by the injector in onCreate and read by every onNotificationProcessing call.
     */
    public OneSignalManager oneSignalManager;

    @Override
    public void onCreate() {
        // Builds a fresh component each time the service is created, with this service passed to
        // the module.
        DaggerMainComponent.builder()
                .projectMainModule(new ProjectMainModule(this)).build()
                .inject(MainOneSignalService.this);
        super.onCreate();
    }

    /**
     * Called for each notification the push service receives. Returns true when the notification
     * was handled here, so the push service shows nothing of its own.
     */
    public boolean onNotificationProcessing(v0 notification) {
        return oneSignalManager.showNotification(notification);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused: returning null tells the system no client may bind.
        return null;
    }
}
