/*
 * Sets up process-wide state once, when Android calls onCreate before any activity, service or
 * receiver of the app runs. The static fields are filled first, so every later step and every
 * caller of getgson, getDaoSession or getContext sees them; before onCreate they return null.
 * Library setup then goes from inflation (fonts, server strings) to crash handling and push, and
 * the broadcast receiver is registered last.
 */
package com.ixromex.multiserviceoperator.common;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.ErrorActivity;
import com.ixromex.multiserviceoperator.broadcastreceiver.CustomBraodcastReceiver;
import com.ixromex.multiserviceoperator.db.DaoMaster;
import com.ixromex.multiserviceoperator.db.DaoSession;
import com.ixromex.multiserviceoperator.utils.BraodcastUtils;
import com.google.gson.Gson;
import com.onesignal.OneSignal;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import dev.b3nedikt.restring.Restring;
import dev.b3nedikt.reword.RewordInterceptor;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.HashMap;
import java.util.Map;

/**
 * The Application. At start it builds what the rest of the app reaches through the static
 * accessors (Gson, the greenDAO session, the activity-state map) and sets up the libraries
 * nothing else sets up: ViewPump with the Calligraphy font, Restring and ViewPump 4 with Reword
 * (the server's texts for layouts), the crash screen, the OneSignal and ATS stand-ins and the
 * receiver of the app's own broadcasts. It is also the image loader PugNotification's builder is
 * given (q.a.a.d.a loads with Glide).
 */
public class MainApplication extends Application implements q.a.a.d.a {

    public static final String TAG = "MainApplication";
    /**
     * File name given to the open helper in onCreate; a different name makes the app open a
     * separate, empty database file.
     */
    public static final String DATABASE_NAME = "driver-db";
    /**
     * Path under the app's assets, used for every inflated text view that names no font in its
     * fontPath attribute.
     */
    public static final String DEFAULT_FONT = "fonts/GoogleSans-Bold.ttf";

    /**
     * Written once in onCreate and never cleared, so getContext returns null only to code that
     * runs before that.
     */
    private static MainApplication instance;
    /**
     * One instance shared by every caller; Gson keeps no per-call state, so it can be used from
     * several threads.
     */
    private static Gson gson;
    private static DaoSession daoSession;
    /**
     * Activity simple name to its last lifecycle state ("OnStart", "OnPause", ...), kept by
     * ActivityStatesManager.
     */
    private static final Map<String, String> activityStateStore = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the library setup below, so any of it that calls getContext already gets the
        // Application.
        instance = this;
        gson = new Gson();
        // Opens the database file synchronously on the main thread, and creates it on first run,
        // before the first screen starts. Every later getDaoSession call shares this one session.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, DATABASE_NAME).getWritableDb()).newSession();

        // Because of setFontAttrId, a view's fontPath attribute overrides DEFAULT_FONT, and views
        // without that attribute get DEFAULT_FONT.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath(DEFAULT_FONT)
                        .setFontAttrId(R.attr.fontPath)
                        .build()))
                .build());
        Restring.init(this);
        // ViewPump 4 (BaseActivity's delegate) hands each view inflated from a layout to Reword,
        // which gives it the strings Restring holds.
        dev.b3nedikt.viewpump.ViewPump.init(RewordInterceptor.INSTANCE);

        // An uncaught exception opens ErrorActivity, whose restart goes through
        // ConfigLoaderActivity.
        CaocConfig.Builder.create()
                .errorActivity(ErrorActivity.class)
                .restartActivity(ConfigLoaderActivity.class)
                .apply();
        CustomActivityOnCrash.install(this);

        // The player id ConfigLoaderActivity waits for, and the ATS notification listener.
        OneSignal.init(this);
        k.e.b.a.init(this, new AtsNotification());

        // This is the last step, so instance, gson and daoSession are already set when the first
        // broadcast can arrive.
        registerAppBroadcastReceiver();
    }

    /**
     * Offer notifications (ACCEPT, REJECT), the floating widgets (OPEN_TRACKING_SCREEN,
     * OPEN_LAST_SCREEN) and the update download's notification (RETRY, IGNORE) send these actions
     * as implicit broadcasts, which only a receiver registered at run time gets. Not exported:
     * only this app sends them.
     */
    private void registerAppBroadcastReceiver() {
        // Each action must equal, character for character, the action its sender puts on the
        // intent. An action added only at the sender reaches no receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BraodcastUtils.ACCEPT);
        filter.addAction(BraodcastUtils.REJECT);
        filter.addAction(BraodcastUtils.OPEN_TRACKING_SCREEN);
        filter.addAction("OPEN_LAST_SCREEN");
        filter.addAction("RETRY");
        filter.addAction("IGNORE");
        // Context.RECEIVER_NOT_EXPORTED exists only from API 33, so older releases take the
        // permission-based overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // No unregisterReceiver call follows, so the receiver stays registered for as long as
            // the process lives.
            registerReceiver(new CustomBraodcastReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below Android 13 a receiver is kept to this app by a signature permission that only
            // this app holds.
            registerReceiver(new CustomBraodcastReceiver(), filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static Gson getgson() {
        return gson;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The Application itself, so it stays valid for the whole process.
     */
    public static Context getContext() {
        return instance;
    }

    /**
     * Returns the live map, not a copy, so every caller reads and writes the same entries.
     */
    public static Map<String, String> getActivityStateStore() {
        return activityStateStore;
    }

    /**
     * A new, empty map on each call: ApiManager fills it with the headers of one request, so a
     * header of an earlier request (an Authorization after logout) is never sent again.
     */
    public static HashMap<String, String> getHashBoject() {
        return new HashMap<>();
    }
}
