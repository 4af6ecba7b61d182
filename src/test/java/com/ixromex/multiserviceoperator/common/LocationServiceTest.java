/*
 * Checks that after a driver accepts a ride and the device services are running, one simulated
 * move has three effects. It reaches the backend, it becomes the start of the tracking screen's
 * route, and it is logged against the ride. onDuty, offerRide and accept set up the ride the
 * tracking screen shows, and runServices comes before move so the position has a service to carry
 * it. The server, the map and the log are updated separately, so each check waits on its own
 * result.
 */
package com.ixromex.multiserviceoperator.common;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeviceSteps;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;
import backend.DeviceApi;
import backend.RideBooking;

/** Background plumbing: the location service the app runs on duty sends each position to the server and the tracking screen. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void positionOnARideReachesTheServerAndTheTrackingScreen() {
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking ride = RideSteps.offerRide(host, driver);
        TaxiTrackingActivity tracking = RideSteps.accept(host);
        DeviceSteps device = new DeviceSteps(host);
        device.runServices();

        device.move(28.6200, 77.2120);
        DeviceApi positions = host.backend.area(DeviceApi.class);
        // Polls the backend until a position for this driver arrives with the new latitude.
        // Checking for null first keeps the predicate from failing before the first report.
        host.waitFor(screen -> positions.lastPosition(driver.id) != null && positions.lastPosition(driver.id).latitude == 28.62);
        // Longitude is compared within 1e-9 because it is a double. The bearing below must be
        // exactly 90, with a delta of 0.
        assertEquals(77.212, positions.lastPosition(driver.id).longitude, 1e-9);
        assertEquals(90, positions.lastPosition(driver.id).bearing, 0);
        // the route on the tracking screen now starts where the driver is
        host.waitFor(screen -> new LatLng(28.62, 77.212).equals(tracking.multiMapView.mPolyline.getPoints().get(0)));
        // kept in the ride's location log, marked sent once the server took it
        AnalyticsDbManager logs = new AnalyticsDbManager();
        // The ride id is turned into a string with "" + because the log is looked up by string id.
        // Exactly one entry shows the single move was logged once.
        host.waitFor(screen -> logs.getLocationLog("" + ride.id).size() == 1 && logs.getLocationLog("" + ride.id).get(0).getSyncAtBe());
        // The first ride job log entry must belong to this ride.
        assertEquals("" + ride.id, logs.getRidejobLogs().get(0).getRidejobid());
    }
}
