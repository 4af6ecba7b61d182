/*
 * Robolectric tests that walk a driver through the segment setup screen as a user would: log in,
 * open settings, tap into the screen, tick or edit a service row and price it through the amount
 * dialog, then save. The setAmount helper fills and saves whichever amount dialog the screen has
 * just opened, and find locates a row by its label text. Each test ends by reading the stored
 * setup back from the host's in-memory backend, so a pass means the save reached the server side
 * and did not just change the screen.
 */
package com.ixromex.multiserviceoperator.activity.segmentsetup;

import static com.ixromex.multiserviceoperator.SetupSteps.click;
import static com.ixromex.multiserviceoperator.WalletSteps.shows;
import static com.ixromex.multiserviceoperator.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.SetupSteps;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.dialogs.SetAmountDialouge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendState;
import backend.SetupApi;

/** Segment and services setup: a handyman's services in a segment, with the prices they set. */
@RunWith(RobolectricTestRunner.class)
public class SegmentSetupActivityTest {

    /**
     * JUnit builds a new AppHost for every test, so each test starts with its own backend, which
     * it reads at the end.
     */
    @Rule
    public final AppHost host = new AppHost();
    private final BackendState.Driver driver = AccountSteps.driver("2");

    /** Types the amount into the price dialog now shown and saves it. */
    private SetAmountDialouge setAmount(SegmentSetupActivity screen, String amount) {
        // Showing a dialog fragment commits a transaction that runs later, so this waits until the
        // host sees a dialog; otherwise the lookup below could return null.
        host.waitFor(a -> !AppHost.dialogs(a).isEmpty());
        // The tag must match the one the screen shows the dialog under, or dialog is null and the
        // next line throws.
        SetAmountDialouge dialog = (SetAmountDialouge) screen.getSupportFragmentManager().findFragmentByTag("SET-AMOUNT");
        dialog.amount_edt.setText(amount);
        click(dialog.getView().findViewById(R.id.save_button));
        // The dialog is returned so a caller can check that it stayed open after a refused amount.
        return dialog;
    }

    @Test
    public void servicesAreSavedOnceTheyAndTheMinimumBillArePriced() {
        // Plain logIn starts from a driver with nothing set up, so the screen's own checks for a
        // missing price and minimum bill come into play.
        SettingsActivity settings = SetupSteps.openSettings(host, (MainActivity) AccountSteps.logIn(host, driver));
        tap(settings, "Services and segment setup");
        SegmentSetupActivity screen = (SegmentSetupActivity) host.waitFor(a -> a instanceof SegmentSetupActivity && shows(a, "Tap repair"));
        // find returns the TextView holding the service name; climbing two parents reaches the row
        // that holds its check box and edit button.
        View tapRepair = (View) find(screen.servicesPlaceholder, "Tap repair").getParent().getParent();
        click(tapRepair.findViewById(R.id.check_box));

        // no minimum bill yet: the screen refuses
        click(screen.saveButton);
        assertTrue(shows(screen, screen.getString(R.string.minimum_booking_is_missing)));
        click(screen.minimumBillAmount);
        // an empty amount is refused by the dialog, which stays open
        assertTrue(setAmount(screen, "").isVisible());
        // The dialog refuses an empty amount with this toast and stays open.
        assertEquals("empty String", ShadowToast.getTextOfLatestToast());
        setAmount(screen, "300");
        // The minimum bill is shown with the rupee sign and the amount exactly as typed, with no
        // decimals.
        assertEquals("₹ 300", screen.minimumBillAmount.getText().toString());

        // the service has no price yet: the server refuses
        click(screen.saveButton);
        // This message comes back from the server, so the test waits for the answer instead of
        // checking at once.
        host.waitFor(a -> shows(a, "Please set the price of Tap repair"));
        click(tapRepair.findViewById(R.id.edit_button));
        setAmount(screen, "250");
        click(screen.saveButton);
        host.waitFor(a -> shows(a, "Continue setup"));

        // The setup is looked up by the driver's id, then by 3 and 4; the price is stored as a
        // double, compared within 0.001, while the minimum bill stays the string "300".
        SetupApi.SegmentSetup saved = host.backend.area(SetupApi.class).setup(driver.id).segments.get(3);
        assertEquals(250.0, saved.prices.get(4), 0.001);
        assertEquals("300", saved.minimumBookingAmount);
    }

    @Test
    public void aNewPriceForAServiceSetUpEarlierStaysWhenTheListBindsItAgain() {
        // logInReadyToWork starts from a driver whose services are already set up, so Tap repair
        // already has a price for the new one to replace.
        SettingsActivity settings = SetupSteps.openSettings(host, SetupSteps.logInReadyToWork(host, driver));
        tap(settings, "Services and segment setup");
        SegmentSetupActivity screen = (SegmentSetupActivity) host.waitFor(a -> a instanceof SegmentSetupActivity && shows(a, "Tap repair"));
        View tapRepair = (View) find(screen.servicesPlaceholder, "Tap repair").getParent().getParent();
        click(tapRepair.findViewById(R.id.edit_button));
        setAmount(screen, "400");

        // the rows are bound again, as when they scroll out of sight and back
        screen.servicesPlaceholder.I();
        // After the rebind the row must show the newly entered price, formatted as a double as ₹
        // 400.0, not the price set up earlier.
        host.waitFor(a -> shows(a, "₹ 400.0"));
        click(screen.saveButton);
        host.waitFor(a -> shows(a, "Continue setup"));
        assertEquals(400.0, host.backend.area(SetupApi.class).setup(driver.id).segments.get(3).prices.get(4), 0.001);
    }

    /**
     * Depth-first, in child order: returns the first TextView whose text equals the given text
     * exactly, or null. A view that is not a ViewGroup fails the loop condition at once, so only
     * its own text is checked.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
