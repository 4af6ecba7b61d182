/*
 * Runs two fake backends at once: the rule's own, and a second one started before each test and
 * stopped after it. The first backend lists both servers, so the boot screen shows its
 * change-domain button. Picking the second server in the selector dialog makes the app boot again
 * against it. The test then checks that the session took the second server's URL, public key and
 * theme, and that its config and string versions were loaded. Finally, a driver known only to the
 * second server logs in.
 */
package com.ixromex.multiserviceoperator.dialogs.secretSelector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeveloperSteps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.LoginActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;
import backend.BackendState;

/** Developer screens: the boot screen's "change domain" offers the fetched server list and boots from the server chosen. */
@RunWith(RobolectricTestRunner.class)
public class SecretSelectorDialogTest {

    @Rule
    public final AppHost host = new AppHost();
    private BackendServer second;

    @Before
    public void setUp() throws Exception {
        second = BackendServer.start();
    }

    @After
    public void tearDown() {
        second.stop();
    }

    @Test
    public void choosingTheSecondServerRebootsAgainstIt() {
        // A distinct config version and string version let the test tell a boot against the second
        // server from one against the first.
        second.state.generalConfig.put("app_android_version", "2.0");
        second.state.stringVersions.put("en", "2");
        // The first entry is the server the app already uses, with the session's default keys, so
        // it is expected to be the one marked in the list.
        host.backend.state.addServer(host.backend.baseUrl(), SessionManager.DEFAULT_PUBLIC_KEY,
                SessionManager.DEFAULT_SECRET_KEY, "First", "1E88E5");
        host.backend.state.addServer(second.baseUrl(), "second-public", "second-secret", "Second", "AF3330");
        // Waits for the change-domain button as well as the boot screen, since the test needs that
        // button to be shown.
        Activity boot = host.launch(screen -> AppHost.bootScreenShown(screen)
                && screen.findViewById(R.id.change_domain_button).getVisibility() == View.VISIBLE);

        boot.findViewById(R.id.change_domain_button).performClick();
        host.waitFor(screen -> DeveloperSteps.dialog(screen, SecretSelectorDialog.class) != null);
        List<View> rows = DeveloperSteps.rows(DeveloperSteps.dialog(boot, SecretSelectorDialog.class).placeholder);
        // One row for each of the two servers added above, in the same order.
        assertEquals(2, rows.size());
        // the server in use is the one marked
        assertTrue(((RadioButton) rows.get(0).findViewById(R.id.radio_button)).isChecked());
        assertFalse(((RadioButton) rows.get(1).findViewById(R.id.radio_button)).isChecked());
        // Clicking the row's root picks the server, and no confirm button is pressed.
        rows.get(1).findViewById(R.id.root).performClick();

        // the boot asks the second server for its configuration and its texts (version "2")
        String version = boot.getString(R.string.configuraton_version) + "2.0";
        SessionManager session = new SessionManager(host.app);
        // Polls until the rebooted boot screen shows the second server's configuration version and
        // the session holds string version "2". Both values come only from the second backend.
        ConfigLoaderActivity rebooted = (ConfigLoaderActivity) host.waitFor(screen -> AppHost.bootScreenShown(screen)
                && AppHost.visibleTexts(screen).contains(version) && session.getUpdateStringVersion().equals("2"));
        // The session now holds the chosen server's URL and public key, and the server's name
        // serves as its theme.
        assertEquals(second.baseUrl(), session.getBaseUrl());
        assertEquals("second-public", session.getPublicKey());
        assertEquals("Second", session.getTheme());

        // a driver only the second server knows logs in
        BackendState.Driver driver = second.state.addDriver(AccountSteps.driver("1"));
        rebooted.loginButton.performClick();
        LoginActivity login = (LoginActivity) host.waitFor(screen -> screen instanceof LoginActivity);
        AccountSteps.typeCredentials(login, driver.email, driver.password);
        AccountSteps.typeCredentials(login, driver.phone, driver.password);
        login.loginButton.performClick();
        // Reaching home shows the login went to the second backend, since only that backend knows
        // this driver.
        host.waitFor(screen -> screen instanceof MainActivity);
    }
}
