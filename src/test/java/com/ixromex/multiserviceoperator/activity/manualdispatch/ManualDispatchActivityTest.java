/*
 * Books a ride as the driver on a customer's behalf. The manual booking item in MainActivity's
 * floating menu opens the booking screen, whose pickup must be filled before the drop is chosen on
 * the places autocomplete screen. An estimate dialog then confirms the booking. pickPlace types a
 * query into the autocomplete search and taps the listed row with exactly that text. Afterwards
 * the backend booking is checked for the customer's name, phone and ACCEPTED state.
 */
package com.ixromex.multiserviceoperator.activity.manualdispatch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.dialogs.CheckoutBottomDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.RideApi;
import backend.RideBooking;

/** Manual booking: a ride booked by the driver for a customer, from the home screen's menu to tracking. */
@RunWith(RobolectricTestRunner.class)
public class ManualDispatchActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void bookingForACustomerOpensItsRide() {
        // The config flag is set before going on duty so the menu is built offering the manual
        // booking item.
        host.backend.state.generalConfig.put("manual_dispatch", true);
        RideSteps.onDuty(host);
        MainActivity main = (MainActivity) host.top();
        // Clicks every menu button labelled with the manual booking text; if none matches, nothing
        // is clicked and the wait below never sees the booking screen.
        for (int i = 0; i < main.floating_menu.getChildCount(); i++) {
            if (main.floating_menu.getChildAt(i) instanceof FloatingActionButton
                    && main.getString(R.string.maual_booking).equals(((FloatingActionButton) main.floating_menu.getChildAt(i)).getLabelText())) {
                main.floating_menu.getChildAt(i).performClick();
            }
        }
        // The wait also requires the pickup text, so the screen has settled its starting point
        // before the drop is chosen.
        ManualDispatchActivity dispatch = (ManualDispatchActivity) host.waitFor(a -> a instanceof ManualDispatchActivity
                && "Janpath, New Delhi".equals(((ManualDispatchActivity) a).pickLocationText.getText().toString()));

        dispatch.dropLocationText.performClick();
        Activity places = host.waitFor(a -> a instanceof AutocompleteActivity);
        pickPlace(places, "28.6315, 77.2167");
        // Passes the autocomplete screen's result back to the dispatch screen as the chosen drop.
        AccountSteps.returnResult(host, dispatch, places);
        dispatch.customerNameEdt.setText("Meera");
        dispatch.phoneEdt.setText("9811122233");
        AppHost.tap(dispatch, dispatch.getString(R.string.get_estimate));
        // The estimate appears in a checkout dialog, whose OK confirms the booking.
        CheckoutBottomDialog checkout = RideSteps.dialog(host, "checkout");
        // 2.1 km at 12 a km and 1.5 a minute at 30 km/h, 50 base
        assertEquals("\u20b9 81.16", checkout.tripEstimateText.getText().toString());
        checkout.okButton.performClick();
        RideSteps.tracking(host, "Arrived at pickup");

        // The booking is looked up by id 1, the only one this test creates.
        RideBooking ride = host.backend.area(RideApi.class).booking(1);
        assertEquals("Meera", ride.riderFirstName);
        // The ten digits entered are stored with the +91 prefix added in front.
        assertEquals("+919811122233", ride.riderPhone);
        // Confirming the estimate leaves the ride accepted for this driver, which is why tracking
        // opens at the pickup step.
        assertEquals(RideBooking.State.ACCEPTED, ride.state);
    }

    /** Searches the places screen for the text and taps the place it lists. */
    private static void pickPlace(Activity places, String text) {
        EditText search = RideSteps.editText(places);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result list is taken as the first child of the second child of the search field's
        // parent; a different layout would throw a cast or null error here.
        ViewGroup list = (ViewGroup) ((ViewGroup) ((ViewGroup) search.getParent()).getChildAt(1)).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched on exact text, so the query must equal the place's listed text;
            // with no match the AssertionError names the query.
            if (text.contentEquals(((TextView) list.getChildAt(i)).getText())) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no place listed for " + text);
    }
}
