/*
 * Delivers pushes to the app's Firebase messaging service through DeviceSteps and checks what each
 * type does. WALLET_UPDATE posts a notification that opens the wallet. LOGOUT ends the session at
 * once and shows an alert whose OK leads back to the boot screen. ONLINE_OFFLINE, sent while the
 * device services run, does four things: it reports an off-duty position to the backend, stops the
 * location service, clears the online flag, and posts a notification that opens home with a
 * NOTIFICATION_ONLINE_OFFLINE extra.
 */
package com.ixromex.multiserviceoperator.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeviceSteps;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.common.LocationService;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;
import backend.DeviceApi;

/** Push handling: pushes delivered to the app's messaging service, each acted on. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void walletPushOpensTheWalletAndLogoutPushEndsTheSession() throws Exception {
        AccountSteps.logIn(host);

        DeviceSteps.deliver(DeviceSteps.push("WALLET_UPDATE", "Wallet", "200 added to your wallet", "{}"));
        // The notification is looked up by the body text given to push, without waiting. It must
        // therefore already be posted when deliver returns.
        new DeviceSteps(host).notification("200 added to your wallet").contentIntent.send();
        host.waitFor(screen -> screen instanceof WalletActivity);

        DeviceSteps.deliver(DeviceSteps.push("LOGOUT", "Session", "You logged in on another device", "{}"));
        // The session is likewise checked without waiting, so the LOGOUT push must end it before
        // deliver returns.
        assertFalse(new SessionManager(host.app).isLogin());
        // The alert is found under the tag "alert", and its OK is what leads back to boot.
        RideSteps.<AlertBottonDialog>dialog(host, "alert").okButton.performClick();
        host.waitFor(AppHost::bootScreenShown);
    }

    @Test
    public void offDutyPushSendsThePositionOffDutyAndStopsSharingIt() throws Exception {
        BackendState.Driver driver = RideSteps.onDuty(host);
        DeviceSteps device = new DeviceSteps(host);
        // The services are started so that the location service exists and can be seen to stop.
        device.runServices();

        DeviceSteps.deliver(DeviceSteps.push("ONLINE_OFFLINE", "Duty", "You were taken off duty", "{}"));
        DeviceApi positions = host.backend.area(DeviceApi.class);
        // Waits for a position whose onDuty is false. The null check covers the time before any
        // report arrives.
        host.waitFor(screen -> positions.lastPosition(driver.id) != null && !positions.lastPosition(driver.id).onDuty);
        // No move is made in this test, so the reported latitude is the position the device
        // already had.
        assertEquals(28.6139, positions.lastPosition(driver.id).latitude, 1e-9);
        // service returns null once the location service has stopped.
        host.waitFor(screen -> device.service(LocationService.class) == null);
        assertFalse(new SessionManager(host.app).isOnline());
        device.notification("You were taken off duty").contentIntent.send();
        // The extra marks home as opened from this notification.
        host.waitFor(screen -> screen instanceof MainActivity && screen.getIntent().hasExtra("NOTIFICATION_ONLINE_OFFLINE"));
    }
}
