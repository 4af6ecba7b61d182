/*
 * Produces location log entries by moving a simulated device twice, once while on duty and once
 * during an accepted ride, then opens the location log developer screen from settings. The ride
 * filter sheet lists that ride, and choosing it narrows the log to the ride's single position.
 * Clicking that row moves the map camera to the position. The test changes the default time zone
 * and tearDown restores it, so other tests keep theirs.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeveloperSteps;
import com.ixromex.multiserviceoperator.DeviceSteps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.SetupSteps;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import backend.BackendState;
import backend.DeveloperApi;
import backend.RideBooking;

/** Developer screens: the positions the location service logged, listed by time and by ride, and shown on the map. */
@RunWith(RobolectricTestRunner.class)
public class LocationLogActivityTest {

    @Rule
    public final AppHost host = new AppHost();
    /**
     * Captured when the test instance is built, before the test changes the default.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void rideFilterShowsOnlyThatRidesPositions() {
        // a device in India, whose time the screen's time range is set in
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Calcutta"));
        // the driver moves on duty, then again on a ride
        BackendState.Driver driver = RideSteps.onDuty(host);
        MainActivity main = (MainActivity) host.top();
        DeviceSteps device = new DeviceSteps(host);
        // One move before accepting and one after give one position outside the ride and one
        // inside it. The full list therefore has 2 rows, and the ride filter leaves 1.
        device.runServices();
        device.move(28.62, 77.21);
        RideBooking ride = RideSteps.offerRide(host, driver);
        RideSteps.accept(host);
        device.runServices();
        device.move(28.63, 77.21);

        SettingsActivity settings = SetupSteps.openSettings(host, main);
        // The developer options are unlocked with the password the backend defines.
        DeveloperSteps.unlock(host, settings, host.backend.area(DeveloperApi.class).developerPassword);
        settings.findViewById(R.id.developer_location_logs).performClick();
        LocationLogActivity logs = (LocationLogActivity) host.waitFor(screen -> screen instanceof LocationLogActivity);
        host.waitFor(screen -> DeveloperSteps.rows(logs.placeholder).size() == 2);

        logs.viewRide.performClick();
        host.waitFor(screen -> DeveloperSteps.dialog(screen, BottomRideLogsDialog.class) != null
                && DeveloperSteps.rows(DeveloperSteps.dialog(screen, BottomRideLogsDialog.class).placeholder).size() == 1);
        View row = DeveloperSteps.rows(DeveloperSteps.dialog(logs, BottomRideLogsDialog.class).placeholder).get(0);
        assertEquals("Ride ID: " + ride.id, ((TextView) row.findViewById(R.id.ride_id_text)).getText().toString());
        row.findViewById(R.id.root).performClick();

        host.waitFor(screen -> DeveloperSteps.rows(logs.placeholder).size() == 1);
        // The header names the Taxi segment and the chosen ride's id.
        assertEquals("Segment: Taxi | Ride ID:" + ride.id, logs.segmentNameRideId.getText().toString());
        DeveloperSteps.rows(logs.placeholder).get(0).findViewById(R.id.root).performClick();
        // Latitude 28.63 belongs to the move made during the ride, so the camera centres on the
        // ride's own position.
        host.waitFor(screen -> logs.googleMap.getCameraPosition().target.latitude == 28.63);
    }
}
