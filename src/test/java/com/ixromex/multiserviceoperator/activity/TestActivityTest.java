/*
 * Boots the app once, then starts from the boot screen each activity that no other screen in the
 * app launches, and checks that each one reaches the top without finishing itself. The AppHost
 * rule owns the running app, and its waitFor is how the test waits for the activity it just
 * started.
 */
package com.ixromex.multiserviceoperator.activity;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.activity.allotment.TaxiRideAllotmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens nothing in the app starts are declared and open from their intents. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void screensNothingStartsOpenFromTheirIntents() {
        Activity boot = host.launch(AppHost::bootScreenShown);
        // Only the taxi allotment intent carries an "id" extra; the other screens start with no
        // extras.
        for (Intent intent : new Intent[]{new Intent(boot, TaxiRideAllotmentActivity.class).putExtra("id", "7"),
                new Intent(boot, QRCodeScannerActivity.class), new Intent(boot, SewageActivity.class),
                new Intent(boot, TestActivity.class), new Intent(boot, MapsActivity.class)}) {
            boot.startActivity(intent);
            // Matches on the class name of the intent's component, so the loop waits for the exact
            // screen it just started, not for whatever activity happens to be on top.
            Activity screen = host.waitFor(top -> top.getClass().getName().equals(intent.getComponent().getClassName()));
            assertFalse(screen.isFinishing());
        }
    }
}
