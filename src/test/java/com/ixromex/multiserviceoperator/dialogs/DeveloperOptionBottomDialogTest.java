/*
 * Tests the developer area of Settings. The first test tries a wrong password and then the
 * backend's real one through DeveloperSteps.unlock, and checks the toast, the developer layout's
 * visibility and the flag kept in the session. The second test starts from the unlocked options,
 * shows the keys dialog and follows its OK button to a share chooser. The chooser's text must
 * equal exactly what the dialog showed. The backend's DeveloperApi area holds the password the
 * server accepts.
 */
package com.ixromex.multiserviceoperator.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeveloperSteps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.DeveloperApi;

/** Developer screens: a long press on the provider id in Settings asks the server to check the developer password. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperOptionBottomDialogTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneShowsTheDeveloperOptions() {
        SettingsActivity settings = DeveloperSteps.openSettings(host);
        // developer.developerPassword is read from the backend rather than written into the test,
        // so the test follows whatever the server checks.
        DeveloperApi developer = host.backend.area(DeveloperApi.class);

        DeveloperSteps.unlock(host, settings, "guess");
        // A refused password leaves this toast and keeps the developer layout hidden.
        assertEquals("Invalid developer password", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, settings.developerLayout.getVisibility());

        DeveloperSteps.unlock(host, settings, developer.developerPassword);
        assertEquals(View.VISIBLE, settings.developerLayout.getVisibility());
        // kept for the next visits to Settings
        assertTrue(new SessionManager(host.app).isDeveloperOption());
    }

    @Test
    public void keysAreSharedMaskedWithTheBaseUrl() throws Exception {
        SettingsActivity settings = DeveloperSteps.openDeveloperOptions(host);

        settings.findViewById(R.id.developer_show_keys).performClick();
        // The dialog appears asynchronously, so its fragment is waited for before its text is
        // read.
        host.waitFor(screen -> DeveloperSteps.dialog(screen, AlertBottonDialog.class) != null);
        String shown = DeveloperSteps.dialog(settings, AlertBottonDialog.class).description.getText().toString();
        // Both keys appear masked rather than in full. The base URL is the running test backend's,
        // so the expected text is built from host.backend.baseUrl().
        assertEquals("Public Key: loca**********************-key\nSecret key: loca**********************-key"
                + "\n\nBase Url: " + host.backend.baseUrl(), shown);
        DeveloperSteps.dialog(settings, AlertBottonDialog.class).okButton.performClick();
        Intent chooser = DeveloperSteps.waitForStarted(host, intent -> Intent.ACTION_CHOOSER.equals(intent.getAction()));
        // The chooser wraps the actual send intent in EXTRA_INTENT, and that intent's EXTRA_TEXT
        // must match the dialog text exactly.
        assertEquals(shown, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
