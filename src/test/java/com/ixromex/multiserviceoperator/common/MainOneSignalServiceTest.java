package com.ixromex.multiserviceoperator.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeviceSteps;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;
import backend.DeviceApi;
import k.s.v0;

/** J34, the OneSignal path: a push handed to the app's OneSignal service, acted on for a logged-in driver. */
@RunWith(RobolectricTestRunner.class)
public class MainOneSignalServiceTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void offDutyPushTakesTheDriverOffDuty() throws Exception {
        BackendState.Driver driver = RideSteps.onDuty(host);
        DeviceSteps.runStartedServices(host);

        JSONObject data = new JSONObject().put("notification_type", "ONLINE_OFFLINE").put("segment_type", "TAXI").put("segment_data", "2");
        MainOneSignalService service = Robolectric.buildService(MainOneSignalService.class).create().get();
        assertTrue(service.onNotificationProcessing(new v0(new v0.Payload("n1", "Duty", "You are off duty now", data, null, null))));

        host.waitFor(screen -> host.backend.area(DeviceApi.class).lastPosition(driver.id) != null);
        assertFalse(host.backend.area(DeviceApi.class).lastPosition(driver.id).onDuty);
        host.waitFor(screen -> !new SessionManager(host.app).isOnline());
        assertEquals(LocationService.class.getName(), shadowOf(host.app).getNextStoppedService().getComponent().getClassName());
        Notification shown = DeviceSteps.lastNotification(host);
        System.out.println("NOTIF " + (shown == null ? null : shown.extras));
    }
}
