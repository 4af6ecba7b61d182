package com.ixromex.multiserviceoperator;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.firebase.messaging.RemoteMessage;
import com.ixromex.multiserviceoperator.firebase.MyFirebaseMessagingService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Test steps of the device's part in the background jobs: pushes delivered, services run, the device moved. */
public class DeviceSteps {

    /** A push as the server sends it: "title" and the JSON "body" the app parses. */
    public static Map<String, String> push(String type, String title, String message, String segmentData) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("title", title);
        data.put("body", "{\"notification_type\":\"" + type + "\",\"message\":\"" + message
                + "\",\"segment_type\":\"TAXI\",\"segment_sub_group\":3,\"segment_data\":" + segmentData + "}");
        return data;
    }

    /** Delivers the push to the app's messaging service, as the push service does. */
    public static void deliver(Map<String, String> push) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("driver@fcm.googleapis.com").setData(push).build());
    }

    /**
     * Runs the services the app started since the last call, as the system does (created, then
     * started with their intent), and reports them running; returns them in order.
     */
    public static List<Service> runStartedServices(AppHost host) {
        ActivityManager device = (ActivityManager) host.app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>(device.getRunningServices(Integer.MAX_VALUE));
        List<Service> started = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(host.app).getNextStartedService()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) classOf(intent.getComponent());
            ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create().startCommand(0, 1);
            started.add(service.get());
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = intent.getComponent();
            running.add(info);
        }
        shadowOf(device).setServices(running);
        return started;
    }

    private static Class<?> classOf(ComponentName name) {
        try {
            return Class.forName(name.getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The device's location providers report a new fix, some seconds after the last one. */
    public static void move(AppHost host, double latitude, double longitude) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setBearing(90);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** The notification the app shows last. */
    public static Notification lastNotification(AppHost host) {
        List<Notification> shown = shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }
}
