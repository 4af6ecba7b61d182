/*
 * Boots the app through AppHost, waits until the boot screen is shown, then prints the screen's
 * class name and visible texts and saves a screenshot. The host is set up before the launch and
 * stopped in a finally block, so a failing launch or screenshot still shuts it down.
 */
package com.ixromex.multiserviceoperator;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app as its host would, under Robolectric, against the
 * backend stand-in, and shows the screen a user would see after the boot: its texts on standard
 * output and a screenshot in target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.before();
        try {
            // The condition given to launch decides when the boot is over; the activity it returns
            // is the one printed and captured below.
            Activity screen = host.launch(AppHost::bootScreenShown);
            System.out.println("== " + screen.getClass().getSimpleName());
            for (String text : AppHost.visibleTexts(screen)) {
                System.out.println(text);
            }
            AppHost.screenshot(screen, "target/start.png");
            System.out.println("== screenshot: target/start.png");
        } finally {
            host.stop();
        }
    }
}
