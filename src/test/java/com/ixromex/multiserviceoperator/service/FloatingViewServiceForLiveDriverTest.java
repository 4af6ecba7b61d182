/*
 * Checks what happens when an on-duty driver's home screen is finished. With overlay permission,
 * the app starts FloatingViewServiceForLiveDriver, whose bubble, when tapped, creates a new home
 * screen; the driver stays online, and the bubble service is gone once the app is in front.
 * Without the permission, the app shows a toast and no bubble, and the test reopens the app from
 * the launcher itself. The block passed to device.afterDestroyed holds the checks made once main
 * is gone, and the main.finish() call that follows sets them off.
 */
package com.ixromex.multiserviceoperator.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeviceSteps;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Background plumbing: the app closed while the driver is on duty leaves a bubble that brings the app back. */
@RunWith(RobolectricTestRunner.class)
public class FloatingViewServiceForLiveDriverTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void closingTheAppOnDutyLeavesABubbleThatReopensIt() {
        ShadowSettings.setCanDrawOverlays(true);
        RideSteps.onDuty(host);
        DeviceSteps device = new DeviceSteps(host);
        MainActivity main = (MainActivity) host.top();
        // Collects each home screen created after the bubble appears, so the test can count them.
        List<Activity> homeScreens = new ArrayList<>();
        device.afterDestroyed(main, () -> {
            FloatingViewServiceForLiveDriver bubble = device.service(FloatingViewServiceForLiveDriver.class);
            assertTrue(bubble.mFloatingView.isAttachedToWindow());
            // Registered only once main is destroyed, so only home screens created by the bubble
            // tap are recorded.
            host.app.registerActivityLifecycleCallbacks(new AppHost.ScreenEvents() {
                @Override
                public void onActivityCreated(Activity activity, Bundle state) {
                    if (activity instanceof MainActivity) {
                        homeScreens.add(activity);
                    }
                }
            });
            // A down and an up at the same point, 50 ms apart and with no movement between them,
            // make a tap rather than a drag on the bubble's image.
            long now = SystemClock.uptimeMillis();
            bubble.image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            bubble.image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        });
        // the driver backs out of the home screen, the last screen open
        main.finish();
        // Waits for a home screen other than main and for AppHost.answersHandled(), so the checks
        // below see a settled app.
        host.waitFor(screen -> screen instanceof MainActivity && screen != main && AppHost.answersHandled());
        // Exactly one new home screen means the tap reopened home only once.
        assertEquals(1, homeScreens.size());
        assertTrue(new SessionManager(host.app).isOnline());
        // the app in front again takes the bubble away
        assertNull(device.service(FloatingViewServiceForLiveDriver.class));
    }

    @Test
    public void withoutTheOverlayPermissionTheAppSaysSoInstead() {
        ShadowSettings.setCanDrawOverlays(false);
        RideSteps.onDuty(host);
        DeviceSteps device = new DeviceSteps(host);
        MainActivity main = (MainActivity) host.top();
        device.afterDestroyed(main, () -> {
            // Checked inside the block, right after main is destroyed, while the toast is still
            // the latest one.
            assertEquals("You need System Alert Window Permission to do this", ShadowToast.getTextOfLatestToast());
            assertNull(device.service(FloatingViewServiceForLiveDriver.class));
            // the driver opens the app again from the launcher
            host.app.startActivity(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()));
        });
        main.finish();
        // The launcher intent must bring up a fresh home screen, not main.
        host.waitFor(screen -> screen instanceof MainActivity && screen != main);
    }
}
