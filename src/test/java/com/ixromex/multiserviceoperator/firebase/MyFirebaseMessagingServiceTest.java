package com.ixromex.multiserviceoperator.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Notification;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeviceSteps;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J34: pushes delivered to the app's messaging service, each acted on. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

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
    public void walletPushOpensTheWalletAndLogoutPushEndsTheSession() throws Exception {
        AccountSteps.logIn(host);

        DeviceSteps.deliver(DeviceSteps.push("WALLET_UPDATE", "Wallet", "200 added to your wallet", "{}"));
        Notification shown = DeviceSteps.lastNotification(host);
        assertEquals("200 added to your wallet", "" + shown.extras.getCharSequence(Notification.EXTRA_TEXT));
        shown.contentIntent.send();
        host.waitFor(screen -> screen instanceof WalletActivity);

        DeviceSteps.deliver(DeviceSteps.push("LOGOUT", "Session", "You logged in on another device", "{}"));
        assertFalse(new SessionManager(host.app).isLogin());
        RideSteps.<AlertBottonDialog>dialog(host, "alert").okButton.performClick();
        host.waitFor(AppHost::bootScreenShown);
    }
}
