/*
 * Tests the availability screen. A handyman ready to work, whose setup holds only slot "1", opens
 * it from Settings. The screen shows 21 slot boxes with the first one checked, refuses to save
 * with none checked, and saves a new choice as the backend's slot set before returning to
 * Settings.
 */
package com.ixromex.multiserviceoperator.activity;

import static com.ixromex.multiserviceoperator.SetupSteps.click;
import static com.ixromex.multiserviceoperator.WalletSteps.shows;
import static com.ixromex.multiserviceoperator.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.SetupSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedHashSet;

import backend.BackendState;
import backend.SetupApi;

/** Availability slots: the hours a handyman works, read from and saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityActivityTest {

    @Rule
    public final AppHost host = new AppHost();
    private final BackendState.Driver driver = AccountSteps.driver("2");

    @Test
    public void theChosenSlotsAreShownAndReplacedButNeverAllCleared() {
        SettingsActivity settings = SetupSteps.openSettings(host, SetupSteps.logInReadyToWork(host, driver));
        tap(settings, settings.getString(R.string.setup_availability));
        AvailabilityActivity screen = (AvailabilityActivity) host.waitFor(a -> a instanceof AvailabilityActivity && shows(a, "Sunday"));
        assertEquals(21, screen.slotCheckBoxes.size());
        // Box 0 is slot "1", the slot logInReadyToWork stored.
        assertTrue(screen.slotCheckBoxes.get(0).isChecked());

        // Unchecking the only checked box leaves none, which the save below refuses.
        click(screen.slotCheckBoxes.get(0));
        click(screen.saveButton);
        host.waitFor(a -> shows(a, "Please select at least one time slot"));

        // Boxes 4 and 20 map to slots "5" and "21" (index plus one), while box 0 stays unchecked.
        click(screen.slotCheckBoxes.get(4));
        click(screen.slotCheckBoxes.get(20));
        click(screen.saveButton);
        host.waitFor(a -> a == settings);
        // Set equality ignores order, so this checks only which slots are saved.
        assertEquals(new LinkedHashSet<>(Arrays.asList("5", "21")), host.backend.area(SetupApi.class).setup(driver.id).slots);
    }
}
