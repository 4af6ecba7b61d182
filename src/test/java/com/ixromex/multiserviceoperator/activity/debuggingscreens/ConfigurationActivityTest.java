/*
 * Sets a configuration version and one general config value on the backend, opens the
 * configuration developer screen, and checks that both the version line and the stored value
 * appear among its texts.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeveloperSteps;
import com.ixromex.multiserviceoperator.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Developer screens: the configuration the app stored at boot, with its version, in the JSON viewer. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void showsTheStoredConfigurationAndItsVersion() {
        // Set before the screen opens, so the configuration the app stores at boot carries these
        // values.
        host.backend.state.configurationVersion = "7";
        host.backend.state.generalConfig.put("customer_support_mail", "help@fleet.example");

        Activity screen = DeveloperSteps.openDeveloperScreen(host, R.id.developer_configuration, ConfigurationActivity.class);

        List<String> texts = AppHost.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("App Configuration version: 7"));
        // The value sits inside a larger JSON text, so the check uses containment rather than
        // equality.
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("help@fleet.example")));
    }
}
