/*
 * Shows that a pending sign-up step finished from the home screen drops out of the list there. The
 * driver logs in, and the list is scrolled so the availability step's Set hours action is visible.
 * That step is completed on the availability screen, and then the same home screen is resumed. The
 * final wait checks that the step's title is still listed while its Set hours action has gone.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView;

import static com.ixromex.multiserviceoperator.SetupSteps.click;
import static com.ixromex.multiserviceoperator.WalletSteps.shows;
import static com.ixromex.multiserviceoperator.AppHost.tap;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.SetupSteps;
import com.ixromex.multiserviceoperator.activity.AvailabilityActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;

/** Pending sign-up steps: the sign-up steps a driver who can't go online yet sees on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenActionbarTest {

    @Rule
    public final AppHost host = new AppHost();
    private final BackendState.Driver driver = AccountSteps.driver("2");

    @Test
    public void aStepDoneFromTheHomeScreenLeavesThePendingList() {
        MainActivity main = (MainActivity) AccountSteps.logIn(host, driver);
        // Waits until the first steps' texts have rendered, so the list exists before it is
        // scrolled.
        host.waitFor(a -> shows(a, "Upload") && shows(a, "Set up"));
        // the last step is below the fold
        main.mainSceenMenuView.placeHolderView.scrollToPosition(3);
        // Both the step title and its action must be on screen before Set hours can be tapped by
        // its text.
        host.waitFor(a -> shows(a, "Availability") && shows(a, "Set hours"));

        tap(main, "Set hours");
        AvailabilityActivity availability = (AvailabilityActivity) host.waitFor(a -> a instanceof AvailabilityActivity && shows(a, "Monday"));
        // Checking the first slot gives the screen a choice to save.
        click(availability.slotCheckBoxes.get(0));
        click(availability.saveButton);

        // The a == main check below makes sure the old home screen is resumed. The list therefore
        // has to update itself rather than be rebuilt by a fresh activity.
        host.returnTo(main);
        host.waitFor(a -> a == main && shows(a, "Upload") && shows(a, "Set up"));
        // The last row is out of view again after returning, so the list is scrolled once more.
        main.mainSceenMenuView.placeHolderView.scrollToPosition(3);
        // The title is still shown but Set hours is gone, which means the step now counts as done.
        host.waitFor(a -> shows(a, "Availability") && !shows(a, "Set hours"));
    }
}
