/*
 * Tests app launch. A fresh launch waits for the boot screen and checks that texts supplied by the
 * server and the configuration version are shown. With maintenance mode set in the general config,
 * the launch stops on the loader screen while the maintenance text is visible.
 */
package com.ixromex.multiserviceoperator.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Launch: the boot from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void freshSessionBootsToLoginAndSignUpWithTheServersTexts() {
        Activity screen = host.launch(AppHost::bootScreenShown);

        List<String> texts = AppHost.visibleTexts(screen);
        // "Log in" is the server's text for R.string.login, so the strings were fetched and applied
        assertTrue(texts.toString(), texts.contains("Log in"));
        assertTrue(texts.toString(), texts.contains("Sign up"));
        // the configuration's version line
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.configuraton_version) + "1.3"));
    }

    @Test
    public void maintenanceModeShowsTheMaintenanceDialog() {
        // Set before launch, so the boot reads it from the configuration.
        host.backend.state.generalConfig.put("maintenance_mode", true);

        String maintenance = host.app.getString(R.string.app_under_maintainance);
        Activity screen = host.launch(activity -> AppHost.visibleTexts(activity).contains(maintenance));

        // The maintenance text appears while the loader screen is still the current activity.
        assertTrue(screen instanceof ConfigLoaderActivity);
    }
}
