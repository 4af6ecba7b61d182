/*
 * Logs in from the boot screen against the in-process backend and checks what the app keeps. On
 * success the server's access token and driver id end up in SessionManager. A refusal shows either
 * the server's message or one of the screen's own, and no token is issued. A driver whose sign-up
 * is unfinished goes on to the second registration phase. Tests that build their own driver add it
 * to the backend state before opening the login screen.
 */
package com.ixromex.multiserviceoperator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;

/** Login: log in with phone and password from the boot screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void phoneAndPasswordOpenHomeWithTheServersSession() {
        BackendState.Driver driver = AccountSteps.driver("1");

        // AccountSteps.logIn covers the whole path from the boot screen to the returned home
        // screen.
        Activity home = AccountSteps.logIn(host, driver);

        SessionManager session = new SessionManager(home);
        // Both values must match the backend's record for this driver, not values the app made up.
        assertEquals(driver.accessToken, session.getAccessToken());
        assertEquals(driver.id, session.getDriverDetails().getData().getDriver().getId());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        BackendState.Driver driver = host.backend.state.addDriver(AccountSteps.driver("1"));
        LoginActivity login = AccountSteps.openLogin(host);
        AccountSteps.typeCredentials(login, driver.email, "wrong-pass");
        // The credentials are typed once with the email and once with the phone, and the phone
        // call comes last.
        AccountSteps.typeCredentials(login, driver.phone, "wrong-pass");

        login.loginButton.performClick();

        // The refusal must appear on the same login screen, with no screen change.
        host.waitFor(screen -> screen == login && AppHost.visibleTexts(screen).contains("Incorrect password"));
        // A null token on the backend's driver shows that no session was handed out.
        assertNull(driver.accessToken);
    }

    @Test
    public void emptyPasswordIsRefusedByTheScreenWithoutAsking() {
        BackendState.Driver driver = host.backend.state.addDriver(AccountSteps.driver("1"));
        LoginActivity login = AccountSteps.openLogin(host);
        AccountSteps.typeCredentials(login, driver.phone, "");

        login.loginButton.performClick();

        // This is the app's own string rather than a server text, so it is read from resources.
        String message = login.getString(R.string.please_enter_password);
        host.waitFor(screen -> screen == login && AppHost.visibleTexts(screen).contains(message));
        assertNull(driver.accessToken);
    }

    @Test
    public void unfinishedSignUpResumesAtPhaseTwoForThatDriver() {
        BackendState.Driver driver = AccountSteps.driver("1");
        // With signupStep "1" on the backend record, logging in is expected to continue at
        // RegisterActivityPhaseTwo.
        driver.signupStep = "1";
        host.backend.state.addDriver(driver);
        LoginActivity login = AccountSteps.openLogin(host);
        AccountSteps.typeCredentials(login, driver.email, driver.password);
        AccountSteps.typeCredentials(login, driver.phone, driver.password);

        login.loginButton.performClick();

        Activity next = host.waitFor(screen -> screen instanceof RegisterActivityPhaseTwo);
        // The second phase must carry the id of the driver who logged in.
        assertEquals(driver.id, ((RegisterActivityPhaseTwo) next).driverId);
        // The login screen is finished, not left beneath the registration screen.
        assertTrue(login.isFinishing());
    }
}
