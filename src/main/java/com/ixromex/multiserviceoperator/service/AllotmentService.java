/*
 * Runs a timed offer. Each start shows a progress notification built from the SCRIPT and
 * SEGMENT_SLUG extras. It also starts a one-second Timer whose ticks, posted to the main thread
 * through mHandler, advance that notification until 60 ticks have passed and the service stops
 * itself. The EventBus ACCEPT event ends it early by only stopping the service, while REJECT also
 * removes the notification and cancels the timer. onCreate must inject progressNotification before
 * any start or event uses it.
 */
package com.ixromex.multiserviceoperator.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.di.DaggerMainComponent;
import com.ixromex.multiserviceoperator.di.ProjectMainModule;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ProgressNotification;
import com.ixromex.multiserviceoperator.utils.BraodcastUtils;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;


import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllotmentService extends Service {

    public static final String TAG = AllotmentService.class.getSimpleName();

    @Inject
    public ApiManager apiManager;
    @Inject
    public ProgressNotification progressNotification;
    public AllotmentService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Injection comes before EventBus registration so that progressNotification is already set
        // when onMessageEvent can first be delivered.
        DaggerMainComponent.builder()
                .projectMainModule(new ProjectMainModule(this)).build()
                .inject(AllotmentService.this);
        EventBus.getDefault().register(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (new StringBuilder("").append(BraodcastUtils.ACCEPT).toString().equals(event)) {
            stopSelf();
        }

        if (new StringBuilder("").append(BraodcastUtils.REJECT).toString().equals(event)) {
            progressNotification.removeNotification();
            if (mTimer != null) {
                mTimer.cancel();
            }
            stopSelf();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Toast.makeText(this, "Service started", Toast.LENGTH_SHORT).show();
        try {
            // All arguments are evaluated before the call, so a missing intent or missing extras
            // throw before any notification is shown, and the catch skips startTimer too. The 60
            // here is the same limit TimeTask counts up to.
            progressNotification.startNotificationView(AllotmentService.this,
                    "New Taxi Ride",
                    "\nPick Address: 12, Sample Street, Example Town 000000\n" +
                            "\nDrop Address: 34, Placeholder Road, Example Town 000000",
                    new StringBuilder("").append(intent.getExtras().getString("SCRIPT")).toString(),
                    new StringBuilder("").append(intent.getExtras().getString("SEGMENT_SLUG")).toString(),
                    60);
            startTimer();
        } catch (Exception e) {
            Toast.makeText(this, new StringBuilder("").append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
        }

        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    public Timer mTimer = null;
    /**
     * Created while the service is constructed on the main thread, so runnables posted from the
     * Timer's own thread run on the main thread.
     */
    public Handler mHandler = new Handler();

    private void startTimer() {
        // Cancelling first keeps repeated starts from running two timers at once; each start
        // begins a fresh TimeTask counting from zero.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        // Fixed rate with zero delay means the first tick runs at once. i reaches 60 on the tick
        // at about 59 seconds, the tick at about 60 seconds stops the service, and onDestroy then
        // cancels the timer.
        mTimer.scheduleAtFixedRate(new TimeTask(), 0, 1000);
    }

    public class TimeTask extends TimerTask {

        public int i = 0;

        @Override
        public void run() {

            mHandler.post(() -> {

                if (i == 60) {
                    AllotmentService.this.stopSelf();
                } else {
                    i++;
                    try {
                        progressNotification.updatedNotificationView(60, i);
                    } catch (Exception e) {

                    }
                }

            });

        }
    }
}
