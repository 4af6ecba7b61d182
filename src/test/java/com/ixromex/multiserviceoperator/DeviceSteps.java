/*
 * Plays the device's side in background jobs: builds push payloads and hands them to the app's
 * messaging service, replays the service starts and stops Robolectric records into live
 * ServiceControllers, posts work after a screen is destroyed, simulates location fixes and finds
 * shown notifications. The running map, keyed by service class name in start order, is the state
 * shared by runServices and service(). runServices also publishes that map to the ActivityManager
 * shadow, so the app's running-service queries see the same set. One DeviceSteps belongs to one
 * AppHost.
 */
package com.ixromex.multiserviceoperator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.firebase.messaging.RemoteMessage;
import com.ixromex.multiserviceoperator.firebase.MyFirebaseMessagingService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's part in the background jobs: pushes delivered, the app's services run as the system
 * runs them (one instance per service, started and stopped by the app), the device moved.
 */
public class DeviceSteps {

    private final AppHost host;
    /**
     * One controller per service class name, so a second start of the same class reaches the
     * existing instance instead of creating another.
     */
    private final Map<String, ServiceController<? extends Service>> running = new LinkedHashMap<>();

    public DeviceSteps(AppHost host) {
        this.host = host;
    }

    /** A push as the server sends it: "title" and the JSON "body" the app parses. */
    public static Map<String, String> push(String type, String title, String message, String segmentData) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("title", title);
        // type and message are inserted into the JSON without escaping, so they must hold no quote
        // or backslash; segmentData is inserted raw and must already be a JSON value.
        data.put("body", "{\"notification_type\":\"" + type + "\",\"message\":\"" + message
                + "\",\"segment_type\":\"TAXI\",\"segment_sub_group\":3,\"segment_data\":" + segmentData + "}");
        return data;
    }

    /** Delivers the push to the app's messaging service, as the push service does. */
    public static void deliver(Map<String, String> push) {
        // Each delivery builds and creates a fresh service instance that is never destroyed; the
        // running map is not involved.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("driver@fcm.googleapis.com").setData(push).build());
    }

    /**
     * Carries out the service starts and stops the app asked for since the last call: a stopped
     * service is destroyed, a service not running is created and every start is handed to it, one
     * that stopped itself is destroyed. The device then reports the running ones. The device does
     * not know the order of starts and stops between two calls (stops are taken first), so a test
     * calls this after each step that starts or stops a service.
     */
    public void runServices() {
        Intent intent;
        // Stops are drained before starts; a stop for a class not in the map is ignored.
        while ((intent = shadowOf(host.app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = running.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        while ((intent = shadowOf(host.app).getNextStartedService()) != null) {
            ServiceController<? extends Service> service = running.get(intent.getComponent().getClassName());
            if (service == null) {
                // Created with the first intent seen for the class; serviceClass fails the test if
                // the class cannot be loaded.
                service = Robolectric.buildService(serviceClass(intent), intent).create();
                running.put(intent.getComponent().getClassName(), service);
            }
            // Every start, including the first, is delivered through onStartCommand with flags 0
            // and start id 1.
            service.withIntent(intent).startCommand(0, 1);
        }
        // Iterates over a copy of the keys because entries are removed inside the loop.
        for (String name : new ArrayList<>(running.keySet())) {
            // A service that called stopSelf during its start command is destroyed in this same
            // call rather than lingering until the next one.
            if (shadowOf(running.get(name).get()).isStoppedBySelf()) {
                running.remove(name).destroy();
            }
        }
        List<ActivityManager.RunningServiceInfo> infos = new ArrayList<>();
        for (ServiceController<? extends Service> service : running.values()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(host.app, service.get().getClass());
            infos.add(info);
        }
        // Replaces the shadow's list on each call, so it always matches the map, for example empty
        // once every service has stopped.
        shadowOf((ActivityManager) host.app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(infos);
    }

    /** The running service of this class, or null. */
    public <T extends Service> T service(Class<T> type) {
        // Runs pending starts and stops first, so a service the app has just started is found.
        runServices();
        ServiceController<? extends Service> service = running.get(type.getName());
        return service == null ? null : type.cast(service.get());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent intent) {
        try {
            // Loads the service class named by the intent's explicit component.
            return (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the step on the main thread right after the screen's onDestroy (for a step that must
     * come while no screen of the app is open).
     */
    public void afterDestroyed(Activity screen, Runnable step) {
        host.app.registerActivityLifecycleCallbacks(new AppHost.ScreenEvents() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == screen) {
                    // Unregisters on the first match, so the step runs once and the callback does
                    // not outlive the screen.
                    host.app.unregisterActivityLifecycleCallbacks(this);
                    // Posting instead of calling the step inline makes it run after onDestroy and
                    // the rest of the destroy dispatch have returned.
                    new Handler(Looper.getMainLooper()).post(step);
                }
            }
        });
    }

    /** The device's location providers report a new fix, some seconds after the last one. */
    public void move(double latitude, double longitude) {
        // Advances the main looper's clock by 6 s first, so the fix lies that far after the
        // previous one and anything timed in between gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setBearing(90);
        location.setTime(System.currentTimeMillis());
        // Time, elapsed-realtime stamp and accuracy are all set, which the platform's
        // Location.isComplete requires.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** The notification the app shows with this text, or null. */
    public Notification notification(String text) {
        for (Notification shown : shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // String concatenation turns a missing text into "null", so a notification without
            // text never matches ordinary text; the first match in the shadow's list is returned.
            if (text.equals("" + shown.extras.getCharSequence(Notification.EXTRA_TEXT))) {
                return shown;
            }
        }
        return null;
    }
}
