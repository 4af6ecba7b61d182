/*
 * Drives the food and grocery bill screen end to end through AppHost. Before each test, OrderSteps
 * puts a driver on duty, and each test then moves an order to the ENDED state. The helper open
 * launches the bill with the order's id and waits until its content shows, so every button touched
 * afterwards belongs to a loaded bill. One test collects cash, dismisses a tip alert, rates and
 * completes the order. The other checks that a card order cannot be collected in cash and shows
 * the complete button only once the online payment is delivered.
 */
package com.ixromex.multiserviceoperator.activity.finalscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.OrderSteps;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.OrderCompletedBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.OrderRatingBottomDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;
import backend.OrderApi;
import backend.RideBooking;

/** Food and grocery payment: a delivered order's bill, the cash collected, a tip, the rating and the order completed. */
@RunWith(RobolectricTestRunner.class)
public class FoodGroceryFinalActivityTest {

    @Rule
    public final AppHost host = new AppHost();
    /**
     * Set in setUp so each test starts with a driver already on duty; every order below is created
     * for this driver.
     */
    private BackendState.Driver driver;

    @Before
    public void setUp() throws Exception {
        driver = OrderSteps.onDuty(host);
    }

    @Test
    public void cashIsCollectedATipShowsAndTheRatedOrderCompletes() {
        OrderApi.Order order = OrderSteps.orderIn(host, driver, RideBooking.State.ENDED);
        FoodGroceryFinalActivity bill = open(order);
        // Before any payment the complete button stays hidden; it appears only after collection,
        // as the wait below shows.
        assertFalse(bill.completeOrderButton.isShown());

        // the customer's tip is announced
        OrderSteps.deliver(host.backend.area(OrderApi.class).addTip(order, 25));
        // The tip announcement opens an alert that must be dismissed first, otherwise the
        // empty-dialog check in the wait after collecting could never pass.
        RideSteps.<AlertBottonDialog>dialog(host, "alert").okButton.performClick();

        bill.collectNowButton.performClick();
        // Waiting for both the complete button and an empty dialog list makes sure the collection
        // round trip finished and no prompt blocks the next tap.
        host.waitFor(a -> bill.completeOrderButton.isShown() && AppHost.dialogs(a).isEmpty());
        assertEquals(RideBooking.State.PAID, order.booking.state);
        bill.completeOrderButton.performClick();
        OrderRatingBottomDialog rating = RideSteps.dialog(host, "rating");
        // The submit button stays disabled until a star rating is chosen, so a rating of zero
        // cannot be sent.
        assertFalse(rating.submitbutton.isEnabled());
        rating.rating.setRating(4);
        assertTrue(rating.submitbutton.isEnabled());
        rating.submitbutton.performClick();
        RideSteps.<OrderCompletedBottomDialog>dialog(host, "order-complete").okButton.performClick();

        host.waitFor(a -> a instanceof MainActivity);
        // Completion and the 4 stars are read back from the backend booking, proving the rating
        // dialog's value reached the server and not just the screen.
        assertEquals(RideBooking.State.COMPLETED, order.booking.state);
        assertEquals(4f, order.booking.rating, 0);
    }

    @Test
    public void anOrderPaidOnlineCanNotBeMarkedCashAndCompletesOnceThePaymentArrives() {
        OrderApi.Order order = OrderSteps.order(host, driver);
        // Set before orderIn so the order is taken through its states already marked as paid by
        // card.
        order.booking.paymentMethod = "Card";
        order = OrderSteps.orderIn(host, driver, order, RideBooking.State.ENDED);
        FoodGroceryFinalActivity bill = open(order);

        // Tapping collect on a card order only shows a message; the state check below confirms
        // nothing was marked paid.
        bill.collectNowButton.performClick();
        host.waitFor(a -> AppHost.visibleTexts(a).contains("The customer pays this order online (Card); wait for the payment"));
        assertEquals(RideBooking.State.ENDED, order.booking.state);

        // Delivering the online payment is what reveals the complete button, and the header then
        // switches to the already-paid text.
        OrderSteps.deliver(host.backend.area(OrderApi.class).paidOnline(order));
        host.waitFor(a -> bill.completeOrderButton.isShown());
        assertEquals(bill.getString(com.ixromex.multiserviceoperator.R.string.payment_already_done), bill.paymentHeader.getText().toString());
    }

    /** Opens the bill as the tracking screen does once the order is delivered. */
    private FoodGroceryFinalActivity open(OrderApi.Order order) {
        // ORDER_ID is passed as a string, built by joining the numeric id to an empty string, and
        // SEGMENT_SLUG selects the food segment.
        host.top().startActivity(new Intent(host.app, FoodGroceryFinalActivity.class)
                .putExtra("ORDER_ID", "" + order.booking.id).putExtra("SEGMENT_SLUG", "FOOD"));
        // Waiting for the content layout to show means the order has loaded; returning the
        // activity earlier would let taps reach views that are still hidden.
        return (FoodGroceryFinalActivity) host.waitFor(a -> a instanceof FoodGroceryFinalActivity
                && ((FoodGroceryFinalActivity) a).contentLayout.isShown());
    }
}
