/*
 * Sets up wallet scenarios and checks screen texts. logInWithRides logs a driver in through the
 * app and then records two completed rides directly in the backend wallet. shows tests whether a
 * screen's visible texts include a given text.
 */
package com.ixromex.multiserviceoperator;

import android.app.Activity;


import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;

import java.time.LocalDateTime;

import backend.BackendState;
import backend.WalletApi;

/** Test steps of the wallet and settings jobs: a logged-in driver with rides, and taps on what a screen shows. */
public class WalletSteps {

    /** Logs a drive-mode driver in, gives them a ride paid online (200) and one paid in cash (100) today. */
    public static MainActivity logInWithRides(AppHost host, BackendState.Driver driver) {
        MainActivity main = (MainActivity) AccountSteps.logIn(host, driver);
        WalletApi wallet = host.backend.area(WalletApi.class);
        // Both rides are timed now, so they fall on today. They differ only in amount and in the
        // last flag, which the method comment reads as cash.
        wallet.recordCompletedRide(driver.id, 200, "1", LocalDateTime.now(), false);
        wallet.recordCompletedRide(driver.id, 100, "1", LocalDateTime.now(), true);
        return main;
    }

    /**
     * contains needs an exact element match, so a text that is only part of a longer visible text
     * is not found.
     */
    public static boolean shows(Activity activity, String text) {
        return AppHost.visibleTexts(activity).contains(text);
    }

}
