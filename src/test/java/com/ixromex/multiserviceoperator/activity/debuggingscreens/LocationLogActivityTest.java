package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeveloperSteps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.common.LocationService;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.TimeZone;

/** J33: the positions the location service logged, listed by time and by ride, and shown on the map. */
@RunWith(RobolectricTestRunner.class)
public class LocationLogActivityTest {

    @Rule
    public final AppHost host = new AppHost();
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void rideFilterShowsOnlyThatRidesPositions() {
        // first on ride 501 (as the tracking screen keeps it in the session), then without a ride
        LocationLogActivity logs = moveAndOpenLogs("{\"ORDER_ID\":\"501\",\"ORDER_NAME\":\"Taxi\",\"WIDGET_IMAGE\":\"\"}", "NA");
        host.waitFor(screen -> DeveloperSteps.rows(logs.placeholder).size() == 2);

        logs.viewRide.performClick();
        host.waitFor(screen -> DeveloperSteps.dialog(screen, BottomRideLogsDialog.class) != null
                && DeveloperSteps.rows(DeveloperSteps.dialog(screen, BottomRideLogsDialog.class).placeholder).size() == 1);
        View ride = DeveloperSteps.rows(DeveloperSteps.dialog(logs, BottomRideLogsDialog.class).placeholder).get(0);
        assertEquals("Ride ID: 501", ((TextView) ride.findViewById(R.id.ride_id_text)).getText().toString());
        ride.findViewById(R.id.root).performClick();

        host.waitFor(screen -> DeveloperSteps.rows(logs.placeholder).size() == 1);
        assertEquals("Segment: Taxi | Ride ID:501", logs.segmentNameRideId.getText().toString());
        DeveloperSteps.rows(logs.placeholder).get(0).findViewById(R.id.root).performClick();
        host.waitFor(screen -> logs.googleMap.getCameraPosition().target.latitude == 28.62);
    }

    @Test
    public void lastHoursPositionsAreListedOnADeviceEastOfIndia() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        LocationLogActivity logs = moveAndOpenLogs("NA");
        host.waitFor(screen -> DeveloperSteps.rows(logs.placeholder).size() == 1);
    }

    /** The driver moves once per ride state, with the location service running; then the log opens. */
    private LocationLogActivity moveAndOpenLogs(String... rides) {
        SettingsActivity settings = DeveloperSteps.openDeveloperOptions(host);
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        double latitude = 28.62;
        for (String ride : rides) {
            new SessionManager(host.app).setRideDetails(ride);
            move(latitude, 77.21);
            latitude += 0.01;
        }
        settings.findViewById(R.id.developer_location_logs).performClick();
        return (LocationLogActivity) host.waitFor(screen -> screen instanceof LocationLogActivity);
    }

    private void move(double latitude, double longitude) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
