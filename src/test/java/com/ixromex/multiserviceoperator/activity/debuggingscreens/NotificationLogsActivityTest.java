/*
 * Feeds two pushes straight into MainOneSignalService's processing hook, two seconds apart on the
 * main looper clock, then opens the notification log from developer settings. The log must list
 * the later push first, and opening the older row shows its data JSON.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeveloperSteps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.common.MainOneSignalService;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import k.s.v0;

/** Developer screens: the pushes the app received, newest first, each opening in full. */
@RunWith(RobolectricTestRunner.class)
public class NotificationLogsActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void receivedPushesAreListedNewestFirst() throws Exception {
        SettingsActivity settings = DeveloperSteps.openDeveloperOptions(host);
        MainOneSignalService push = Robolectric.buildService(MainOneSignalService.class).create().get();
        for (String title : new String[]{"Vehicle shared", "Vehicle shared again"}) {
            // Advancing 2 s before each push gives the two pushes distinct times, so the
            // newest-first order can be told apart.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The id is built from the title's length, so the two pushes get different ids.
            push.onNotificationProcessing(new v0(new v0.Payload("n-" + title.length(), title, "OTP 4821",
                    new JSONObject().put("notification_type", "SHARE_VEHICLE_OTP"), host.backend.baseUrl() + "none.png", null)));
        }

        settings.findViewById(R.id.developer_notification_logs).performClick();
        NotificationLogsActivity logs = (NotificationLogsActivity) host.waitFor(screen -> screen instanceof NotificationLogsActivity);
        List<View> rows = DeveloperSteps.rows(logs.placeholder);
        assertEquals(2, rows.size());
        // Row 0 holds the later of the two titles.
        assertEquals("Vehicle shared again", ((TextView) rows.get(0).findViewById(R.id.title)).getText().toString());

        // Row 1 is the older push, and opening it shows its data as JSON text.
        rows.get(1).findViewById(R.id.click).performClick();
        String pushData = "{\"notification_type\":\"SHARE_VEHICLE_OTP\"}";
        host.waitFor(screen -> AppHost.visibleTexts(screen).contains(pushData));
        assertTrue(AppHost.visibleTexts(logs).contains("Vehicle shared"));
    }
}
