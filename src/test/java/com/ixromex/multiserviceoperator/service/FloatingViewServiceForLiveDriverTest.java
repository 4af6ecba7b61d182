package com.ixromex.multiserviceoperator.service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeviceSteps;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/** J35: the app closed while the driver is on duty leaves a bubble that brings the app back. */
@RunWith(RobolectricTestRunner.class)
public class FloatingViewServiceForLiveDriverTest {

    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void closingTheAppOnDutyLeavesABubbleThatReopensIt() {
        RideSteps.onDuty(host);
        DeviceSteps device = new DeviceSteps(host);
        MainActivity main = (MainActivity) host.top();
        device.afterDestroyed(main, () -> {
            FloatingViewServiceForLiveDriver bubble = device.service(FloatingViewServiceForLiveDriver.class);
            assertTrue(bubble.mFloatingView.isAttachedToWindow());
            long now = SystemClock.uptimeMillis();
            bubble.image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            bubble.image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        });
        // the driver backs out of the home screen, the last screen open
        main.finish();
        host.waitFor(screen -> screen instanceof MainActivity && screen != main);
        // the app in front again takes the bubble away
        assertNull(device.service(FloatingViewServiceForLiveDriver.class));
    }
}
