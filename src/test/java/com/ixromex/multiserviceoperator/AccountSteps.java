/*
 * Builds drivers for the backend and drives the app's own screens to log one in, so tests start
 * from a real login rather than a faked session. driver makes a driver, logIn adds it to the
 * backend and walks the boot screen, the login form and its button through AppHost.waitFor, and
 * recordScreens and returnResult handle screens that finish at once or that answer for a result.
 */
package com.ixromex.multiserviceoperator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.LoginActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import backend.BackendState;

/** Test steps of the account jobs that other tests start from: a driver logged in as the app does it. */
public class AccountSteps {

    /**
     * Counts the drivers made in this JVM so that each one gets its own email and phone; it is
     * never reset between tests.
     */
    private static int made;

    /** A driver of the given segment group ("1" drive mode, "2" handyman), sign-up finished. */
    public static BackendState.Driver driver(String segmentGroupId) {
        BackendState.Driver driver = new BackendState.Driver();
        driver.firstName = "Ravi";
        driver.lastName = "Kumar";
        int number = ++made;
        driver.email = "ravi" + number + "@example.com";
        // The count is padded to eight digits, e.g. the third driver gets +919800000003, so phones
        // stay the same length and are unique up to 99999999 drivers.
        driver.phone = "+9198" + String.format("%08d", number);
        driver.password = "secret123";
        driver.segmentGroupId = segmentGroupId;
        return driver;
    }

    /** Adds a drive-mode driver to the backend and logs them in; returns MainActivity. */
    public static Activity logIn(AppHost host) {
        return logIn(host, driver("1"));
    }

    /**
     * Adds the driver to the backend state, boots the app, taps Log in, types the driver's phone
     * (the part after the picker's dialling code) and password, taps the login button and waits
     * for MainActivity, which it returns.
     */
    public static Activity logIn(AppHost host, BackendState.Driver driver) {
        host.backend.state.addDriver(driver);
        LoginActivity login = openLogin(host);
        // every field the screen shows is filled, as its check asks when both kinds of login are on
        typeCredentials(login, driver.email, driver.password);
        // Relies on the picker's dialling code being a prefix of driver.phone; otherwise the phone
        // goes into the email field, over the email typed above.
        typeCredentials(login, driver.phone, driver.password);
        login.loginButton.performClick();
        return host.waitFor(activity -> activity instanceof MainActivity);
    }

    /** Boots the app to its Login / Sign up screen and taps Log in. */
    public static LoginActivity openLogin(AppHost host) {
        ConfigLoaderActivity boot = (ConfigLoaderActivity) host.launch(AppHost::bootScreenShown);
        boot.loginButton.performClick();
        return (LoginActivity) host.waitFor(activity -> activity instanceof LoginActivity);
    }

    /** Types a phone number given with its dialling code (or an email) and a password. */
    public static void typeCredentials(LoginActivity login, String phoneOrEmail, String password) {
        String dial = login.countryCodepicker.getSelectedCountryCodeWithPlus();
        // Example: with the picker on +91, "+919800000003" puts "9800000003" in the phone field,
        // while anything without that prefix, an email included, goes to the email field.
        if (phoneOrEmail.startsWith(dial)) {
            login.phoneEdt.setText(phoneOrEmail.substring(dial.length()));
        } else {
            login.emialEdt.setText(phoneOrEmail);
        }
        login.passwordEdt.setText(password);
    }

    /** Every screen the app creates from now on, in order (to reach screens that finish at once). */
    public static List<Activity> recordScreens(AppHost host) {
        List<Activity> created = new ArrayList<>();
        // The returned list fills in later, as each screen is created, so callers read it after
        // the app has moved on.
        host.app.registerActivityLifecycleCallbacks(new AppHost.ScreenEvents() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                created.add(activity);
            }
        });
        return created;
    }

    /**
     * Hands the result a finished screen set to the screen that started it for a result, as the
     * system does, once the caller is on top again.
     */
    public static void returnResult(AppHost host, Activity caller, Activity callee) {
        host.waitFor(activity -> activity == caller);
        // Passes the callee's own intent, result code and result intent, so the caller receives
        // exactly what the callee set before it finished.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }
}
