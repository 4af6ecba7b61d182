// Stand-in for the proprietary ATS SDK's trip recorder (no public artifact; the ATS service is not
// rebuilt here), under the name TaxiTrackingActivity uses. startTrip begins recording the positions
// of a trip (the last known location, then each fix the platform's GPS and network providers
// report); endTrip adds the last known location, ends the trip and answers with its path as an
// encoded polyline. The points of open trips are kept in SharedPreferences: after a restart of the
// app an open trip keeps them and can still be ended, but fixes are recorded again only once a
// trip is started in the new process.
package com.ridetracker.location.polyline;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.Map;

import app.callback.ResponseCallback;

public class LocationUpdater {

    private static final String PREFS = "ats_stand_in_trips";
    private static final String TRIP = "trip_";
    private static final long MIN_TIME_MS = 5000;
    private static final float MIN_DISTANCE_M = 10;

    private static LocationManager listeningTo;

    private static final LocationListener LISTENER = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            recordInOpenTrips(location);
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

    private LocationUpdater() {
    }

    public static void startTrip(String tripId, ResponseCallback callback) {
        Context context = k.e.b.a.getContext();
        if (context == null) {
            callback.onFailed("The ATS SDK is not initialised");
            return;
        }
        String points;
        synchronized (LocationUpdater.class) {
            SharedPreferences prefs = prefs(context);
            // Starting a trip that is already open keeps what it has recorded.
            points = append(prefs.getString(TRIP + tripId, ""), k.e.b.a.b());
            prefs.edit().putString(TRIP + tripId, points).apply();
            listen(context);
        }
        callback.onSuccess(encode(points));
    }

    public static void endTrip(String tripId, ResponseCallback callback) {
        Context context = k.e.b.a.getContext();
        if (context == null) {
            callback.onFailed("The ATS SDK is not initialised");
            return;
        }
        String points;
        synchronized (LocationUpdater.class) {
            SharedPreferences prefs = prefs(context);
            points = prefs.getString(TRIP + tripId, null);
            if (points != null) {
                points = append(points, k.e.b.a.b());
                prefs.edit().remove(TRIP + tripId).apply();
                if (openTrips(prefs) == 0) {
                    stopListening();
                }
            }
        }
        if (points == null) {
            callback.onFailed("No trip " + tripId + " was started");
        } else {
            callback.onSuccess(encode(points));
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static synchronized void recordInOpenTrips(Location location) {
        Context context = k.e.b.a.getContext();
        if (context == null) {
            return;
        }
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getKey().startsWith(TRIP)) {
                editor.putString(entry.getKey(), append("" + entry.getValue(), location));
            }
        }
        editor.apply();
    }

    private static int openTrips(SharedPreferences prefs) {
        int count = 0;
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(TRIP)) {
                count++;
            }
        }
        return count;
    }

    private static void listen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == listeningTo) {
            return;
        }
        stopListening();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, LISTENER, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                // without location permission the trip keeps only its start and end points
            }
        }
        listeningTo = locationManager;
    }

    private static void stopListening() {
        if (listeningTo != null) {
            listeningTo.removeUpdates(LISTENER);
            listeningTo = null;
        }
    }

    /** Points are kept as "lat,lng;lat,lng"; a point equal to the last one is not added again. */
    private static String append(String points, Location location) {
        if (location == null) {
            return points;
        }
        String point = location.getLatitude() + "," + location.getLongitude();
        if (points.equals(point) || points.endsWith(";" + point)) {
            return points;
        }
        return points.isEmpty() ? point : points + ";" + point;
    }

    /** Encoded polyline (5 decimal places, each value as a zig-zag delta in 5-bit chunks). */
    private static String encode(String points) {
        StringBuilder encoded = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        if (points.isEmpty()) {
            return "";
        }
        for (String point : points.split(";")) {
            String[] latLng = point.split(",");
            long lat = Math.round(Double.parseDouble(latLng[0]) * 1e5);
            long lng = Math.round(Double.parseDouble(latLng[1]) * 1e5);
            encodeValue(lat - lastLat, encoded);
            encodeValue(lng - lastLng, encoded);
            lastLat = lat;
            lastLng = lng;
        }
        return encoded.toString();
    }

    private static void encodeValue(long value, StringBuilder encoded) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            encoded.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        encoded.append((char) (value + 63));
    }
}
