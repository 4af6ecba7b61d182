// Stand-in for the proprietary ATS location/tag SDK's entry point under its obfuscated name k.e.b.a
// (no public artifact; the ATS service is a host that is not rebuilt here). b() is the platform's
// last known location (GPS, network or fused provider, whichever is newest; null when none is
// known), a() the device's ATS id (generated once and kept in SharedPreferences), a(tag, cb) keeps
// the device's tag and answers the callback. init(Context, listener) is for the Application class;
// the notification listener is kept, but this stand-in receives and delivers nothing by itself.
package k.e.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;

import java.util.UUID;

import app.callback.c;

public class a {

    private static final String PREFS = "ats_stand_in";
    private static final String KEY_ATS_ID = "ats_id";
    private static final String KEY_TAG = "tag";
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, "fused"};

    private static Context context;
    private static c notificationListener;

    private a() {
    }

    public static synchronized void init(Context context, c notificationListener) {
        a.context = context.getApplicationContext();
        a.notificationListener = notificationListener;
    }

    /** The context init was given, or null before init. */
    public static synchronized Context getContext() {
        return context;
    }

    /** The last known location, or null before init or while no provider knows one. */
    public static Location b() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : PROVIDERS) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission, or no such provider on this device
            }
        }
        return newest;
    }

    /** The ATS id, or null before init. */
    public static synchronized String a() {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String atsId = prefs.getString(KEY_ATS_ID, null);
        if (atsId == null) {
            atsId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ATS_ID, atsId).apply();
        }
        return atsId;
    }

    /** Updates the device's tag; the callback gets the tag, or why it was not kept. */
    public static void a(String tag, d callback) {
        Context context = getContext();
        if (context == null) {
            callback.onFailed("The ATS SDK is not initialised");
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TAG, tag).apply();
        callback.onSuccess(tag);
    }
}
