/*
 * Reads the last saved location back from private SharedPreferences and rebuilds it as an
 * android.location.Location.
 */
package location.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import location.logging.Logs;

public class LocationPrefsStore {


    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public LocationPrefsStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("m_prefrences", 0);
        editor = prefs.edit();
    }

    public Location getLocation() {
        try {
            // stored as latitude_longitude_accuracy_bearing
            String stringLatiLong = prefs.getString("location", "NA");
            // Example: "12.5_77.6_8.0_90.0" yields latitude 12.5, longitude 77.6, accuracy 8 and
            // bearing 90.
            String[] separated = stringLatiLong.split("_");

            Location location = new Location("GPS");

            location.setLatitude(Double.parseDouble(separated[0]+""));
            location.setLongitude(Double.parseDouble(separated[1]+""));
            location.setAccuracy(Float.parseFloat(separated[2]+""));
            location.setBearing(Float.parseFloat(separated[3]+""));


            return location;
        } catch (Exception e) {
            Logs.log("SharedPrefrencesManager", "" + e.getMessage(), "e");
            return null;
        }
    }
}
