/*
 * Reacts to a successful location settings check by logging it and continuing the manager's flow.
 */
package location.service;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import location.logging.Logs;

public class LocationSettingsSuccessListener implements OnSuccessListener<LocationSettingsResponse> {
    public final LocationManager manager;

    public LocationSettingsSuccessListener(LocationManager locationManager) {
        this.manager = locationManager;

    }

    @Override
    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
        Logs.log("AtsLocationManager","Location Settings are satisfied", "i");
        // The response itself is not read; reaching onSuccess is enough to resume the manager.
        this.manager.onSettingsSatisfied();
    }
}
