/*
 * Checks the crash path. A fake uncaught exception on the main thread goes to the
 * CustomActivityOnCrash handler, which stores the trace through AnalyticsDbManager, finishes the
 * current screen and opens ErrorActivity. That screen shows the stored trace in a dialog tagged
 * "crash" and restarts the app to the boot screen. Both the handler and the restart end the
 * process with System.exit, so untilProcessEnds swaps in a SecurityManager that turns the exit
 * into an exception the test swallows.
 */
package com.ixromex.multiserviceoperator.activity;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.dialogs.CrashBottomDialog;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/** Background plumbing: a crash in a screen opens the crash screen, which keeps the crash and restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        // The device runs each start of the app in a new process; here the tests share one, whose
        // crash handler may still be the one an earlier test's application installed.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // Installed after the old default handler is cleared, so the handler the test calls
        // belongs to this test's app.
        CustomActivityOnCrash.install(host.app);
    }

    @Test
    public void crashInAScreenShowsTheCrashScreenThatRestartsTheApp() {
        ConfigLoaderActivity boot = (ConfigLoaderActivity) host.launch(AppHost::bootScreenShown);

        // The main thread's uncaught exception goes to the app's crash handler, which ends the process after its work
        untilProcessEnds(() -> Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(),
                new IllegalStateException("the boot screen lost its configuration")));
        ErrorActivity crash = (ErrorActivity) host.waitFor(screen -> screen instanceof ErrorActivity);
        // The crashing boot screen is finished rather than left under the crash screen.
        assertTrue(boot.isFinishing());
        String trace = "IllegalStateException: the boot screen lost its configuration";
        // The first stored crash log must hold the exception's class and message.
        assertTrue(new AnalyticsDbManager().getCrashogs().get(0).getCrashLog().contains(trace));

        crash.showLogs.performClick();
        // The dialog opened by the logs button shows the same trace that was stored.
        assertTrue(RideSteps.<CrashBottomDialog>dialog(host, "crash").errorText.getText().toString().contains(trace));

        // Restarting also exits, and afterwards the boot screen must come up again.
        untilProcessEnds(() -> crash.restartApp.performClick());
        host.waitFor(AppHost::bootScreenShown);
    }

    /** Runs the step; the process ending (System.exit) only ends the step here. */
    private static void untilProcessEnds(Runnable step) {
        // A local subclass, so the catch below swallows only the exit and lets any other
        // SecurityException propagate.
        class ProcessEnded extends SecurityException {
        }
        // checkPermission allows everything, so the only thing the manager stops is exits.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ProcessEnded();
            }
        });
        try {
            step.run();
        } catch (ProcessEnded ended) {
            // the handler's last step
        } finally {
            // Cleared in finally, so later code in the same JVM can exit normally even when the
            // step throws something else.
            System.setSecurityManager(null);
        }
    }
}
