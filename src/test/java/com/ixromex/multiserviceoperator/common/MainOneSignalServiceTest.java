/*
 * Hands a wallet push without a picture straight to the OneSignal service, then follows it from
 * the posted notification to the wallet screen. A driver is logged in first, because the push is
 * expected to show only for a logged-in driver. The notification is found by its body text, and
 * its content intent is fired as a tap would fire it.
 */
package com.ixromex.multiserviceoperator.common;

import static org.junit.Assert.assertTrue;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeviceSteps;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import k.s.v0;

/** Push handling, the OneSignal path: a push handed to the app's OneSignal service is shown for a logged-in driver. */
@RunWith(RobolectricTestRunner.class)
public class MainOneSignalServiceTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void walletPushWithoutPictureIsShownAndOpensTheWallet() throws Exception {
        AccountSteps.logIn(host);
        DeviceSteps device = new DeviceSteps(host);

        // The service is built and created through Robolectric, so its onCreate runs without any
        // real OneSignal delivery.
        MainOneSignalService service = Robolectric.buildService(MainOneSignalService.class).create().get();
        // notification_type decides what the push leads to: WALLET_UPDATE ends on the wallet
        // screen, as the last wait confirms.
        JSONObject data = new JSONObject().put("notification_type", "WALLET_UPDATE").put("segment_type", "TAXI");
        assertTrue(service.onNotificationProcessing(new v0(new v0.Payload("n1", "Wallet", "150 added to your wallet", data, null, null))));
        // The notification appears asynchronously, so the test waits for it instead of looking it
        // up at once.
        host.waitFor(screen -> device.notification("150 added to your wallet") != null);
        device.notification("150 added to your wallet").contentIntent.send();
        host.waitFor(screen -> screen instanceof WalletActivity);
    }
}
