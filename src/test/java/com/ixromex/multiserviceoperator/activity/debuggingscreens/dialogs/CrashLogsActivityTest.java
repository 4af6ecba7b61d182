/*
 * Reproduces what the crash library's handler does after an uncaught exception, starting
 * ErrorActivity with the stack trace and config extras, while the test process keeps running.
 * After the crash screen is closed, the crash log developer screen must list exactly that trace.
 * Its row then opens CrashBottomDialog showing the same text.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeveloperSteps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ErrorActivity;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.dialogs.CrashBottomDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/** Developer screens: a crash the crash screen saved is listed in the crash log and opens in full. */
@RunWith(RobolectricTestRunner.class)
public class CrashLogsActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void crashSavedByTheCrashScreenIsListed() {
        SettingsActivity settings = DeveloperSteps.openDeveloperOptions(host);

        // The crash handler's own step (it ends the process after it): the crash screen with the trace
        StringWriter trace = new StringWriter();
        // Captures the trace as printStackTrace writes it, so the exception's class and message
        // appear in the text.
        new IllegalStateException("ride screen lost its order").printStackTrace(new PrintWriter(trace));
        // The extras use the keys the crash library reads, and the config is taken from
        // CustomActivityOnCrash itself.
        settings.startActivity(new Intent(settings, ErrorActivity.class)
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", trace.toString())
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", CustomActivityOnCrash.getConfig()));
        Activity crash = host.waitFor(screen -> screen instanceof ErrorActivity);
        // The crash screen saves the trace, so finishing it returns to settings with the entry
        // left behind.
        crash.finish();

        host.waitFor(screen -> screen == settings);
        settings.findViewById(R.id.developer_crash_logs).performClick();
        CrashLogsActivity logs = (CrashLogsActivity) host.waitFor(screen -> screen instanceof CrashLogsActivity);
        List<View> rows = DeveloperSteps.rows(logs.placeholder);
        // Exactly one row is expected, since a fresh app has no other crash logged.
        assertEquals(1, rows.size());
        String details = ((TextView) rows.get(0).findViewById(R.id.error_details)).getText().toString();
        assertTrue(details, details.contains("IllegalStateException: ride screen lost its order"));

        rows.get(0).findViewById(R.id.click).performClick();
        host.waitFor(screen -> DeveloperSteps.dialog(screen, CrashBottomDialog.class) != null);
        // The dialog must show the same details text as the row.
        assertEquals(details, DeveloperSteps.dialog(logs, CrashBottomDialog.class).errorText.getText().toString());
    }
}
