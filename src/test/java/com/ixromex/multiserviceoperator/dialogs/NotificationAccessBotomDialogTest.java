/*
 * Follows the navigate action on a tracking screen when notification access is allowed. Allowing
 * sends the driver to the notification listener settings and starts nothing else. Once the app's
 * NotificationService is listed as an enabled listener and tracking resumes, navigation opens
 * once, and a second resume opens nothing. The shadow app's queue of started activities is drained
 * one intent at a time, so each check sees only what the previous step started.
 */
package com.ixromex.multiserviceoperator.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.service.NotificationService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;

/** Tracking a ride: navigating asks for notification access; allowed, it navigates once the driver is back. */
@RunWith(RobolectricTestRunner.class)
public class NotificationAccessBotomDialogTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void allowingAccessNavigatesOnTheNextResumeOnly() {
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideSteps.offerRide(host, driver);
        TaxiTrackingActivity tracking = RideSteps.accept(host);

        // The icon in the first action row is the navigate action.
        tracking.actionLayout.getChildAt(0).findViewById(R.id.icon_image).performClick();
        RideSteps.<NotificationAccessBotomDialog>dialog(host, "notification-access").allowBtn.performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(host.app).getNextStartedActivity().getAction());
        // Null here shows that allowing started only the settings screen, with no navigation
        // alongside it.
        assertNull(shadowOf(host.app).getNextStartedActivity());

        // the driver gives the app access in the settings and comes back: navigation starts once
        Settings.Secure.putString(host.app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(host.app, NotificationService.class).flattenToString());
        // Resuming tracking is what makes the app look at notification access again.
        host.returnTo(tracking);
        // ACTION_VIEW is the navigation intent, started on the first resume after access was
        // given.
        assertEquals(Intent.ACTION_VIEW, shadowOf(host.app).getNextStartedActivity().getAction());
        host.returnTo(tracking);
        // A second resume starts nothing, so the pending navigation is used up once.
        assertNull(shadowOf(host.app).getNextStartedActivity());
    }
}
