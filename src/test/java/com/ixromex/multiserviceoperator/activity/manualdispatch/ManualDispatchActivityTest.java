package com.ixromex.multiserviceoperator.activity.manualdispatch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.RideApi;
import backend.RideBooking;

/** J22: a ride booked by the driver for a customer, from the home screen's menu to tracking. */
@RunWith(RobolectricTestRunner.class)
public class ManualDispatchActivityTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void bookingForACustomerOpensItsRide() {
        host.backend.state.generalConfig.put("manual_dispatch", true);
        RideSteps.onDuty(host);
        MainActivity main = (MainActivity) host.top();
        for (int i = 0; i < main.floating_menu.getChildCount(); i++) {
            if (main.floating_menu.getChildAt(i) instanceof FloatingActionButton
                    && main.getString(R.string.maual_booking).equals(((FloatingActionButton) main.floating_menu.getChildAt(i)).getLabelText())) {
                main.floating_menu.getChildAt(i).performClick();
            }
        }
        ManualDispatchActivity dispatch = (ManualDispatchActivity) host.waitFor(a -> a instanceof ManualDispatchActivity
                && "Janpath, New Delhi".equals(((ManualDispatchActivity) a).pickLocationText.getText().toString()));

        dispatch.dropLocationText.performClick();
        Activity places = host.waitFor(a -> a instanceof AutocompleteActivity);
        pickPlace(places, "28.6315, 77.2167");
        AccountSteps.returnResult(host, dispatch, places);
        dispatch.customerNameEdt.setText("Meera");
        dispatch.phoneEdt.setText("9811122233");
        AccountSteps.tap(dispatch, dispatch.getString(R.string.get_estimate));
        CheckoutBottomDialog checkout = RideSteps.dialog(host, "checkout");
        System.out.println(AppHost.visibleTexts(dispatch));
        checkout.okButton.performClick();
        RideSteps.tracking(host, "Arrived at pickup");

        RideBooking ride = host.backend.area(RideApi.class).booking(1);
        assertEquals("Meera", ride.riderFirstName);
        assertEquals(RideBooking.State.ACCEPTED, ride.state);
    }

    /** Searches the places screen for the text and taps the place it lists. */
    private static void pickPlace(Activity places, String text) {
        List<TextView> views = new ArrayList<>();
        collect(places.getWindow().getDecorView(), views);
        EditText search = (EditText) views.get(0);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        views.clear();
        collect(places.getWindow().getDecorView(), views);
        for (TextView view : views) {
            if (!(view instanceof EditText) && text.contentEquals(view.getText())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no place listed for " + text);
    }

    private static void collect(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
