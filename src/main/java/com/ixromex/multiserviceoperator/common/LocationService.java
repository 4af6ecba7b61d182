/*
 * The service is driven by its location listener. onStartCommand enters the foreground and
 * registers for fixes, each fix runs onNewLocation on the main thread, and onDestroy unregisters.
 * onNewLocation reads the ride from the session on every fix and compares it with lastRideId to
 * spot a new ride. It writes the log row before any request, so the row id can be flagged once the
 * server accepts it. The geofence check is a two-step exchange through geofenceListener, whose
 * geofence field carries the lookup result into the GeoFenceInOut answer.
 */
package com.ixromex.multiserviceoperator.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.db.RideJobsLogsTable;
import com.ixromex.multiserviceoperator.developer.NotificationPoster;
import com.ixromex.multiserviceoperator.events.EventGeofence;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelFloatingWidget;
import com.ixromex.multiserviceoperator.models.ModelGeofence;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Foreground service that listens to the platform's GPS and network providers. Each fix is posted
 * on EventBus for the tracking screens, kept in the location log (with the id of the ride in the
 * session's ride details, "" when there is none) and, while the driver is logged in and on duty or
 * on a ride, sent to EndPoints.LocationUpdater. A row is marked synced once the server answers
 * with result "1". The first fix of a ride not logged yet also adds a ride-job log row. On duty,
 * each fix also asks the server which geofence holds it (see geofenceListener).
 */
public class LocationService extends Service {

    public static final String TAG = LocationService.class.getSimpleName();
    public static final String CHANNEL_ID = "location_service";
    public static final int NOTIFICATION_ID = 7001;
    /**
     * Passed to each provider's request as the minimum time between fixes and the minimum distance
     * moved. Both providers use the same values, so fixes from the two can arrive close together.
     */
    public static final long MIN_TIME_MS = 5000;
    public static final float MIN_DISTANCE_M = 10;

    public SessionManager sessionManager;
    public AnalyticsDbManager analyticsDbManager;
    public ApiManager apiManager;
    public LocationManager locationManager;
    /**
     * Ride id of the previous fix, or "" when that fix had no ride. A change from this value is
     * what triggers the ride-job log check.
     */
    public String lastRideId = "";

    /**
     * Only onLocationChanged does work. Provider status, enable and disable events are ignored.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onNewLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // MainComponent has no inject for this service, so the managers are made here the way
        // ApiManager_Factory fills them.
        sessionManager = new SessionManager(this);
        analyticsDbManager = new AnalyticsDbManager();
        apiManager = new ApiManager();
        // apiManager gets the same SessionManager and AnalyticsDbManager instances, so its
        // requests see the session this service reads.
        apiManager.sessionManager = sessionManager;
        apiManager.analyticsDbManager = analyticsDbManager;
        apiManager.notificationPoster = new NotificationPoster(this, sessionManager);
        apiManager.configurationManager = new ConfigurationManager(this);
        apiManager.zNotificationManager = new ZNotificationManager(this);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After startForegroundService the service must call startForeground promptly. Without a
        // location permission a location foreground service is refused, and then it stops.
        try {
            startForeground(NOTIFICATION_ID, buildNotification());
        } catch (RuntimeException e) {
            Log.e(TAG, "startForeground: " + e.getMessage());
            // START_NOT_STICKY, so the system does not restart a service that could not enter the
            // foreground.
            stopSelf();
            return START_NOT_STICKY;
        }
        // START_STICKY lets the system recreate the service after killing it. onStartCommand then
        // runs again with a null intent, which this method never reads.
        requestLocationUpdates();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            // Removes the listener from every provider it was registered with.
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * Asking again for the same listener only replaces the earlier request, so repeated starts do
     * not add listeners. A provider the device lacks, or a missing permission, is skipped.
     */
    private void requestLocationUpdates() {
        // GPS is asked before network, but both stay registered and feed the same listener.
        // onNewLocation therefore sees fixes from either provider in arrival order.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, locationListener, Looper.getMainLooper());
                }
            } catch (SecurityException | IllegalArgumentException e) {
                Log.e(TAG, provider + ": " + e.getMessage());
            }
        }
    }

    private void onNewLocation(Location location) {
        // Posted first, so subscribers get every fix even when the driver is not logged in.
        EventBus.getDefault().post(location);

        ModelFloatingWidget ride = getRide();
        String rideId = ride == null ? "" : "" + ride.getORDER_ID();
        // Example: fixes for ride 12, 12, then none, then 12 again call saveRideJobLogOnce on the
        // first and fourth fixes. On the fourth it finds the existing row and adds nothing.
        if (ride != null && !rideId.equals(lastRideId)) {
            saveRideJobLogOnce(ride);
        }
        // Updated even when there is no ride, so lastRideId becomes "" and the next ride is
        // checked afresh.
        lastRideId = rideId;

        // The log's last column is the bearing (the parameter is named speed).
        final long logId = analyticsDbManager.saveLocationLogs(rideId,
                "" + location.getLatitude(),
                "" + location.getLongitude(),
                "" + location.getAccuracy(),
                "" + location.getBearing());

        // Two separate checks. The position is sent while on duty or during a ride, but the
        // geofence lookup below runs only on duty. When logged out, neither runs and the row stays
        // unsynced.
        if (sessionManager.isLogin() && (sessionManager.isOnline() || ride != null)) {
            sendLocation(location, logId);
        }
        if (sessionManager.isLogin() && sessionManager.isOnline()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("latitude", "" + location.getLatitude());
            params.put("longitude", "" + location.getLongitude());
            apiManager.postRequest(EndPoints.GeoFence, geofenceListener, params);
        }
    }

    /**
     * The geofence the last EndPoints.GeoFence answer found the driver in, null for none.
     */
    public ModelGeofence.DataBean geofence;

    /**
     * EndPoints.GeoFence answers the geofences that hold the position. When the first of them is
     * not the one in the session, the driver is reported in it (type "1"), or out of the session's
     * one (type "2") when none holds the position, through EndPoints.GeoFenceInOut; once the
     * server took that, the session holds the new geofence ("NA" for none) and EventGeofence is
     * posted for GeofenceView.
     */
    public OnApiCallListeners geofenceListener = new OnApiCallListeners() {
        @Override
        public void onProgress(String tag, String status) {
        }

        @Override
        public void onResultOne(String tag, String response) {
            // One listener serves both requests, told apart by tag. The GeoFenceInOut answer
            // relies on the geofence field set by the lookup answer that sent it.
            if (tag.equals(EndPoints.GeoFenceInOut.first)) {
                sessionManager.setGeofence(geofence == null ? "NA" : geofence.getId(),
                        geofence == null ? "" : geofence.getName(), geofence != null && geofence.isQueue());
                EventBus.getDefault().post(new EventGeofence());
                return;
            }
            // Each answer is compared with the session, not with the previous fix. Example: the
            // session holds "5" and the answer lists no area, so geofence is null. "NA" differs
            // from "5", so a type "2" request for "5" goes out. Once it succeeds the session
            // becomes "NA", and later empty answers send nothing.
            List<ModelGeofence.DataBean> areas = MainApplication.getgson().fromJson(response, ModelGeofence.class).getData();
            geofence = areas.isEmpty() ? null : areas.get(0);
            if (!(geofence == null ? "NA" : geofence.getId()).equals(sessionManager.getGeofenceId())) {
                HashMap<String, String> params = new HashMap<>();
                // When leaving, the id sent is the one being left, taken from the session.
                params.put("geofence_id", geofence == null ? sessionManager.getGeofenceId() : geofence.getId());
                params.put("type", geofence == null ? "2" : "1");
                // Passing this routes the answer back to onResultOne under the GeoFenceInOut tag.
                apiManager.postRequest(EndPoints.GeoFenceInOut, this, params);
            }
        }

        @Override
        public void onResultZero(String tag, String message) {
            // Failures are only logged. The session keeps its geofence, so the next on-duty fix
            // sends the same change again.
            Log.e(TAG, message);
        }

        @Override
        public void onApiParseException(String tag, String message) {
            Log.e(TAG, message);
        }

        @Override
        public void onError(String tag, k.d.c.a error) {
            Log.e(TAG, "Code: " + error.f);
        }
    };

    /**
     * The same fields MyFirebaseMessagingService sends when it takes the driver offline; status is
     * "1" on duty and "2" off duty.
     */
    private void sendLocation(Location location, final long logId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("latitude", "" + location.getLatitude());
        params.put("longitude", "" + location.getLongitude());
        params.put("bearing", "" + location.getBearing());
        // Read at send time, so a fix during a ride while off duty goes out with status "2".
        params.put("status", sessionManager.isOnline() ? "1" : "2");
        apiManager.postRequest(EndPoints.LocationUpdater, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String status) {
            }

            @Override
            public void onResultOne(String tag, String response) {
                // logId is the row written for this fix, so only that row is flagged. A zero
                // result or an error leaves it unsynced.
                analyticsDbManager.updateLocationSyncStatus(logId, true);
            }

            @Override
            public void onResultZero(String tag, String message) {
                Log.e(TAG, message);
            }

            @Override
            public void onApiParseException(String tag, String message) {
                Log.e(TAG, message);
            }

            @Override
            public void onError(String tag, k.d.c.a error) {
                Log.e(TAG, "Code: " + error.f);
            }
        }, params);
    }

    /**
     * The ride the tracking screens stored for the floating widget, or null for "NA" or text that
     * is not its JSON.
     */
    private ModelFloatingWidget getRide() {
        String rideDetails = sessionManager.getRideDetails();
        if (rideDetails == null || rideDetails.equals("NA")) {
            return null;
        }
        try {
            ModelFloatingWidget ride = MainApplication.getgson().fromJson(rideDetails, ModelFloatingWidget.class);
            // A parsed ride without an order id counts as none, so callers use getORDER_ID without
            // a null check.
            return ride == null || ride.getORDER_ID() == null ? null : ride;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The service is started and stopped often, so a ride already in the log is not added again.
     */
    private void saveRideJobLogOnce(ModelFloatingWidget ride) {
        // Each call reads the whole ride-job table to compare ids, but it runs only when the ride
        // id changes.
        for (RideJobsLogsTable log : analyticsDbManager.getRidejobLogs()) {
            if (ride.getORDER_ID().equals(log.getRidejobid())) {
                return;
            }
        }
        // The "" prefixes store the text "null" when the name or image is missing.
        analyticsDbManager.saveRideJobLog(ride.getORDER_ID(), "" + ride.getORDER_NAME(), "" + ride.getWIDGET_IMAGE());
    }

    private android.app.Notification buildNotification() {
        // Channels exist only from API 26. Creating one with an existing id is allowed, so every
        // start can call this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Location", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Shown while the app shares your location.");
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // Low priority and ongoing, so the notification stays in place without sound while the
        // service is in the foreground.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Sharing your location")
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .build();
    }
}
