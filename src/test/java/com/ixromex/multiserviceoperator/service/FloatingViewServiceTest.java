/*
 * Follows the ride overlay shown while the driver navigates in another app. The test accepts an
 * offered ride, taps navigate, and declines notification access so the navigation app opens at
 * once. It then inspects FloatingViewService, whose view must be attached and must show the ride's
 * name and status. Tapping the overlay's image must bring up a new tracking screen for the same
 * order, after which the overlay service is no longer running. setUp grants overlay permission so
 * the overlay can be drawn.
 */
package com.ixromex.multiserviceoperator.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeviceSteps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.dialogs.NotificationAccessBotomDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import backend.BackendState;

/** Background plumbing: the ride's overlay while the driver navigates in another app, tapped back to the tracking screen. */
@RunWith(RobolectricTestRunner.class)
public class FloatingViewServiceTest {

    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void navigatingShowsTheRideOverlayWhichOpensTracking() {
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideSteps.offerRide(host, driver);
        TaxiTrackingActivity tracking = RideSteps.accept(host);
        DeviceSteps device = new DeviceSteps(host);

        // Navigate: the app first asks for notification access; without it the navigation app opens
        tracking.actionLayout.getChildAt(0).findViewById(R.id.icon_image).performClick();
        RideSteps.<NotificationAccessBotomDialog>dialog(host, "notification-access").cancelBtn.performClick();
        // Declining access still navigates: the next started activity is the ACTION_VIEW
        // navigation intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(host.app).getNextStartedActivity().getAction());
        FloatingViewService overlay = device.service(FloatingViewService.class);
        // The overlay appears together with navigation, so its view is already attached here.
        assertTrue(overlay.mFloatingView.isAttachedToWindow());
        // These texts belong to the ride offered by RideSteps.offerRide and accepted above.
        assertEquals("Taxi #1001", overlay.order_name_text.getText().toString());
        assertEquals("Arrived at pickup", overlay.order_status_text.getText().toString());

        overlay.image.performClick();
        // A second tracking screen must open, not the original one brought forward.
        TaxiTrackingActivity back = (TaxiTrackingActivity) host.waitFor(screen -> screen instanceof TaxiTrackingActivity && screen != tracking);
        // The order id travels as a string extra, so it is compared with "1" as text.
        assertEquals("1", back.getIntent().getStringExtra("ORDER_ID"));
        // the app in front again takes the overlay away
        assertNull(device.service(FloatingViewService.class));
    }
}
