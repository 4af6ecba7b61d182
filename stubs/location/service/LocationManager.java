// Stand-in for the proprietary ATS location SDK's location manager (no public artifact; the SDK is
// not rebuilt here), with the members the first-commit location/service files use: its
// collaborators are filled in by LocationComponentFactory; once the location settings are
// satisfied (LocationSettingsSuccessListener) it asks the platform's GPS and network providers for
// fixes and keeps each in the prefs store in its "latitude_longitude_accuracy_bearing" form.
package location.service;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import location.config.LocationConfig;
import location.logging.Logs;

public class LocationManager {

    public final Context context;
    public LocationPrefsStore prefsStore;
    public LocationClient client;
    public LocationSettings settings;
    public ContextHelper helper;
    public LocationConfig config;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            prefsStore.editor.putString("location", location.getLatitude() + "_" + location.getLongitude()
                    + "_" + location.getAccuracy() + "_" + location.getBearing()).apply();
            Logs.log("AtsLocationManager", "Location: " + location.getLatitude() + "," + location.getLongitude(), "d");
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

    public LocationManager(Context context) {
        this.context = context;
    }

    public void onSettingsSatisfied() {
        if (!helper.hasLocationPermission()) {
            client.showMessage("Location permission is not granted", true);
            return;
        }
        android.location.LocationManager platform =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
            try {
                if (platform.getAllProviders().contains(provider)) {
                    platform.requestLocationUpdates(provider, config.intervalMillis, config.smallestDisplacementMeters, listener, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                Logs.log("AtsLocationManager", "" + e.getMessage(), "e");
            }
        }
    }
}
