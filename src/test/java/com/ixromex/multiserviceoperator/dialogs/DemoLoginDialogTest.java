/*
 * Covers the demo login from the boot screen. When demo_mode is set in the backend's general
 * config, the boot screen offers a demo button whose dialog creates a demo driver and opens home
 * signed in. openDemoLogin launches the boot screen, taps the button and waits for the dialog
 * fragment, which dialog looks up by its tag. The second test leaves the config alone and expects
 * the button to be hidden.
 */
package com.ixromex.multiserviceoperator.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;

/** Demo login: in demo mode the boot screen offers a demo account that opens home at once. */
@RunWith(RobolectricTestRunner.class)
public class DemoLoginDialogTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * The wait checks whichever screen is in front, and the dialog is then fetched from boot
     * itself.
     */
    private DemoLoginDialog openDemoLogin() {
        ConfigLoaderActivity boot = (ConfigLoaderActivity) host.launch(AppHost::bootScreenShown);
        boot.demoLogin.performClick();
        host.waitFor(screen -> DemoLoginDialogTest.dialog(screen) != null);
        return dialog(boot);
    }

    static DemoLoginDialog dialog(Activity screen) {
        // Looks the fragment up under the tag "demologin". It returns null until the fragment has
        // been added, which the wait relies on, and the cast fails if the screen is not a
        // ConfigLoaderActivity.
        return (DemoLoginDialog) ((ConfigLoaderActivity) screen).getSupportFragmentManager().findFragmentByTag("demologin");
    }

    @Test
    public void demoAccountOfTheChosenWorkModeOpensHome() {
        // Set before openDemoLogin launches the app, so the boot screen sees demo mode.
        host.backend.state.generalConfig.put("demo_mode", true);
        DemoLoginDialog demo = openDemoLogin();
        demo.nameEdt.setText("Test Driver");
        demo.emailEdt.setText("demo@example.com");
        demo.phoneEdt.setText("9000000001");
        // Choosing Handyman is what later gives the new driver segmentGroupId "2".
        AppHost.tap(demo.getActivity(), "Handyman");

        demo.submitButton.performClick();

        Activity home = host.waitFor(screen -> screen instanceof MainActivity);
        // The backend is searched by the typed email, so the driver checked is the one this dialog
        // created.
        BackendState.Driver driver = host.backend.state.driverByEmail("demo@example.com");
        assertTrue(driver.demo);
        assertEquals("2", driver.segmentGroupId);
        // The session holding this driver's token shows that home was reached logged in as the new
        // demo driver.
        assertEquals(driver.accessToken, new SessionManager(home).getAccessToken());
    }

    @Test
    public void withoutDemoModeTheBootScreenHasNoDemoButton() {
        ConfigLoaderActivity boot = (ConfigLoaderActivity) host.launch(AppHost::bootScreenShown);

        // Without demo_mode the button is GONE, which is stricter than invisible.
        assertEquals(android.view.View.GONE, boot.demoLogin.getVisibility());
    }
}
