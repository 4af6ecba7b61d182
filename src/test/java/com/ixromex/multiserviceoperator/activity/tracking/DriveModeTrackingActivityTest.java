/*
 * Covers the drive-mode tracking screen for food orders against the backend. One test takes an
 * offered order from acceptance to the store. There, the pickup attempt is refused until the store
 * checks the driver's code; the order is then picked, delivered and billed. The other test starts
 * the screen directly for an accepted order and cancels it with a reason. tracking polls for the
 * screen showing a given step label with no dialog open, so each slide happens only after the
 * previous step has settled.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DutySteps;
import com.ixromex.multiserviceoperator.OrderSteps;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.activity.finalscreen.FoodGroceryFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomListDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;
import backend.OrderApi;
import backend.RideBooking;

/** Food and grocery delivery: a food order taken from the offer to the store, picked up and delivered. */
@RunWith(RobolectricTestRunner.class)
public class DriveModeTrackingActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void offeredOrderIsPickedOnlyOnceTheStoreCheckedTheCodeThenDelivered() {
        BackendState.Driver driver = OrderSteps.onDuty(host);
        // offer returns the order it registers, so later assertions read its booking state
        // directly.
        OrderApi.Order order = host.backend.area(OrderApi.class).offer(OrderSteps.order(host, driver));
        RideSteps.deliverPushes(host, driver);
        RideSteps.offerShown(host).acceptButton.performClick();
        DriveModeTrackingActivity tracking = tracking("Arrived at store");

        tracking.apporioTaxiSlidingButton.performClick();
        tracking("Pick order");
        // the store has not checked the code yet: the driver is told to give it, nothing is picked
        tracking.apporioTaxiSlidingButton.performClick();
        AlertBottonDialog code = RideSteps.dialog(host, "alert");
        assertTrue(AppHost.visibleTexts(tracking).toString(), String.join(" ", AppHost.visibleTexts(tracking)).contains(order.booking.otp));
        code.okButton.performClick();
        // The booking is still ARRIVED, so the refused pickup changed nothing.
        assertEquals(RideBooking.State.ARRIVED, order.booking.state);

        // The store checks the correct OTP in the backend, and the app then shows another alert
        // that must be dismissed.
        OrderSteps.deliver(host.backend.area(OrderApi.class).storeChecksOtp(order, order.booking.otp));
        RideSteps.<AlertBottonDialog>dialog(host, "alert").okButton.performClick();
        // The same slider now advances through Pick order and then Deliver order, each time after
        // tracking sees the label.
        tracking("Pick order").apporioTaxiSlidingButton.performClick();
        tracking("Deliver order").apporioTaxiSlidingButton.performClick();

        // A shown collect-now button marks the bill as loaded before the amount is read.
        FoodGroceryFinalActivity bill = (FoodGroceryFinalActivity) host.waitFor(a -> a instanceof FoodGroceryFinalActivity
                && ((FoodGroceryFinalActivity) a).collectNowButton.isShown());
        assertEquals("₹430.00", bill.paymentValue.getText().toString());
        assertEquals(RideBooking.State.ENDED, order.booking.state);
    }

    @Test
    public void orderIsCancelledBeforePickupWithAReasonAndTheScreenCloses() {
        BackendState.Driver driver = OrderSteps.onDuty(host);
        OrderApi.Order order = OrderSteps.orderIn(host, driver, RideBooking.State.ACCEPTED);
        // Starts the screen with the extras it reads: the segment slug and the order id as a
        // string.
        host.top().startActivity(new Intent(host.app, DriveModeTrackingActivity.class)
                .putExtra("SEGMENT_SLUG", "FOOD").putExtra("ORDER_ID", "" + order.booking.id));
        DriveModeTrackingActivity tracking = tracking("Arrived at store");

        RideSteps.tapCancel(tracking.apporioTaxiSlidingButton);
        BottomListDialog reasons = RideSteps.dialog(host, "bottomlist");
        // mData[1] is the second reason listed, which the backend records as id "2".
        DutySteps.clickInDialog(tracking, reasons.mData[1]);
        RideSteps.<AlertBottonDialog>dialog(host, "alert").okButton.performClick();

        // After the cancel is confirmed, the tracking screen closes and the main activity is on
        // top.
        host.waitFor(a -> a instanceof MainActivity);
        assertEquals(RideBooking.State.CANCELLED, order.booking.state);
        assertEquals("2", order.booking.cancelReasonId);
    }

    private DriveModeTrackingActivity tracking(String step) {
        // Requiring no open dialogs keeps a click from landing while an alert still covers the
        // screen.
        return (DriveModeTrackingActivity) host.waitFor(a -> a instanceof DriveModeTrackingActivity
                && AppHost.visibleTexts(a).contains(step) && AppHost.dialogs(a).isEmpty());
    }
}
