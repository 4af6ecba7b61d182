/*
 * Handles a failed location settings check by showing the user a message through the manager's
 * LocationClient and logging the event.
 */
package location.service;

import com.google.android.gms.tasks.OnFailureListener;

import location.logging.Logs;

public class LocationSettingsFailureListener implements OnFailureListener {

    public final LocationManager manager;

    public LocationSettingsFailureListener(LocationManager atsLocationManager) {
        this.manager = atsLocationManager;
    }

    @Override
    public void onFailure(Exception e) {
        // Relies on manager.client being set, which LocationComponentFactory does before handing
        // out the manager.
        manager.client.showMessage("Locations fetching criteria are not satisfied, please check your location settings", true);
        Logs.log("AtsLocationManager","Location Settings are not satisfied , Please show some dialog over this event to take location properly", "e");
    }
}
