/*
 * Tests the home address screen and the main screen's radius and going-home controls against the
 * backend's duty area. setUp enables the home address option on driver "1" before each test logs
 * in with it. One test saves a new address through the place search, sets a 15 km radius and turns
 * going home on. Another saves an existing address again and checks that its radius is kept, and
 * the last shows going home refused while no address is saved. Results are read from the driver
 * record and from duty(driver.id).
 */
package com.ixromex.multiserviceoperator.activity.workarea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DutySteps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.dialogs.BottomRadiusSetter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;
import backend.DutyApi;

/** Home address, work area and radius: the home address, the ride radius and going home, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkAreaSetterActivityTest {

    @Rule
    public final AppHost host = new AppHost();
    private DutyApi duty;
    private BackendState.Driver driver;

    @Before
    public void setUp() throws Exception {
        duty = host.backend.area(DutyApi.class);
        driver = AccountSteps.driver("1");
        // Set before any login, so the logged-in account already has the home address option.
        driver.homeAddressEnable = true;
    }

    @Test
    public void homeAddressAndRadiusSavedThenGoingHomeTurnsOn() {
        MainActivity main = DutySteps.logInWithSetupDone(host, driver);

        // Settings' "set your work area" opens the screen with this intent
        main.startActivity(new Intent(main, WorkAreaSetterActivity.class));
        WorkAreaSetterActivity screen = (WorkAreaSetterActivity) host.waitFor(activity -> activity instanceof WorkAreaSetterActivity);
        assertEquals(screen.getString(R.string.set_your_home_address), screen.tittleText.getText().toString());
        // The search field is inside the autocomplete fragment's view, so it is found by walking
        // the view tree.
        EditText search = firstEditText(screen.autocompleteFragment.getView());
        search.setText("28.5355,77.391");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search takes a latitude,longitude pair, and polling repeats clickText until the
        // matching suggestion appears and is clicked.
        host.waitFor(activity -> DutySteps.clickText(screen.autocompleteFragment.getView(), "28.5355,77.391"));
        screen.addressEdt.setText("12 Park Street, Saket");
        screen.saveTextButton.performClick();
        String saved = screen.getString(R.string.address_saved);
        host.waitFor(activity -> AppHost.visibleTexts(activity).contains(saved));
        // Dismissing the saved message closes the screen and returns to the main activity.
        DutySteps.clickInDialog(screen, screen.getString(R.string.ok));
        host.waitFor(activity -> activity == main);

        assertEquals("12 Park Street, Saket", driver.homeAddressName);
        // The latitude is stored as a string taken from the typed pair.
        assertEquals("28.5355", driver.homeLatitude);
        // a saved address does not turn going home on by itself
        assertEquals(main.getString(R.string.going_home_off), main.goToHomeButton.textView.getText().toString());

        main.radius_setter.textView.performClick();
        host.waitFor(activity -> main.getSupportFragmentManager().findFragmentByTag("radius") != null);
        BottomRadiusSetter radius = (BottomRadiusSetter) main.getSupportFragmentManager().findFragmentByTag("radius");
        // Progress 14 shows as 15 Km and is stored as 15, so the seek bar is one below the radius.
        radius.seekBar.setProgress(14);
        radius.saveButton.performClick();
        String label = main.getString(R.string.ride_area) + " 15 Km";
        host.waitFor(activity -> main.radius_setter.textView.getText().toString().equals(label));
        // The radius is stored in the backend's duty record, not only shown in the label.
        assertEquals(15, duty.duty(driver.id).radius);

        main.goToHomeButton.textView.performClick();
        String goingHome = main.getString(R.string.going_home_on);
        host.waitFor(activity -> main.goToHomeButton.textView.getText().toString().equals(goingHome));
        // Turning going home on is stored in the duty record as well.
        assertTrue(duty.duty(driver.id).goingHome);
    }

    @Test
    public void aSavedAddressSavedAgainKeepsItsRadius() {
        driver.homeAddressName = "12 Park Street, Saket";
        driver.homeLatitude = "28.5355";
        driver.homeLongitude = "77.391";
        // A radius of 5 is set in advance, so saving again can be checked to keep it.
        driver.homeRadius = "5";
        MainActivity main = DutySteps.logInWithSetupDone(host, driver);

        main.startActivity(new Intent(main, WorkAreaSetterActivity.class));
        // Waiting for the prefilled address shows the saved one was loaded before the save.
        WorkAreaSetterActivity screen = (WorkAreaSetterActivity) host.waitFor(activity -> activity instanceof WorkAreaSetterActivity
                && ((WorkAreaSetterActivity) activity).addressEdt.getText().toString().equals("12 Park Street, Saket"));
        screen.saveTextButton.performClick();
        String saved = screen.getString(R.string.address_saved);
        host.waitFor(activity -> AppHost.visibleTexts(activity).contains(saved));

        assertEquals("5", driver.homeRadius);
    }

    @Test
    public void goingHomeIsRefusedUntilAHomeAddressIsSaved() {
        MainActivity main = DutySteps.logInWithSetupDone(host, driver);

        main.goToHomeButton.textView.performClick();

        // The request is refused with a message, and both the label and the backend flag stay off.
        host.waitFor(activity -> AppHost.visibleTexts(activity).contains("Save your home address first"));
        assertEquals(main.getString(R.string.going_home_off), main.goToHomeButton.textView.getText().toString());
        assertFalse(duty.duty(driver.id).goingHome);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The search is depth-first; the loop condition makes non-group views without a match
        // return null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
