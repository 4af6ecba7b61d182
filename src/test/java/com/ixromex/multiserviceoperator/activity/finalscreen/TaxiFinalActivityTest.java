/*
 * Runs the taxi receipt screen after RideSteps takes an offered ride from acceptance to its end,
 * once paid in cash and once by card. On the cash path, confirming the money in a dialog reveals
 * the rate button, and rating returns to the home screen with the booking COMPLETED. On the card
 * path, the header moves from pending to paid only after the online payment is pushed to the
 * device.
 */
package com.ixromex.multiserviceoperator.activity.finalscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomReceivedCashDialog;
import com.ixromex.multiserviceoperator.dialogs.OrderRatingBottomDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;
import backend.RideApi;
import backend.RideBooking;

/** Taxi receipt: the receipt of an ended ride, the cash confirmed, the rider rated, the ride completed. */
@RunWith(RobolectricTestRunner.class)
public class TaxiFinalActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void receiptShowsTheFareAndCompletesAfterCashAndRating() {
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking ride = RideSteps.offerRide(host, driver);
        RideSteps.accept(host);
        // rideToReceipt carries the accepted ride through to its end and returns the receipt
        // screen, so every check below starts from an ENDED ride.
        TaxiFinalActivity receipt = RideSteps.rideToReceipt(host, ride);
        // 2.10 km from Janpath to Connaught Place: 50 base + 12 a km
        assertTrue(AppHost.visibleTexts(receipt).toString(), AppHost.visibleTexts(receipt).contains("\u20b9 75.20"));

        // Cash received only opens the confirmation dialog; the rate button appears after its OK
        // is pressed, hence the wait.
        AppHost.tap(receipt, "Cash received");
        RideSteps.<BottomReceivedCashDialog>dialog(host, "cashconfirm").okButton.performClick();
        host.waitFor(a -> AppHost.visibleTexts(a).contains("Rate rider"));
        AppHost.tap(receipt, "Rate rider");
        OrderRatingBottomDialog rating = RideSteps.dialog(host, "rating");
        rating.rating.setRating(4);
        rating.submitbutton.performClick();
        // An alert follows the rating and must be dismissed before the app returns to
        // MainActivity.
        RideSteps.<AlertBottonDialog>dialog(host, "alert").okButton.performClick();
        host.waitFor(a -> a instanceof MainActivity);

        assertEquals(RideBooking.State.COMPLETED, ride.state);
        assertEquals(4f, ride.rating, 0);
        // The stored total matches the screen: 50 base plus 2.10 km at 12 a km is 50 + 25.20 =
        // 75.20.
        assertEquals(75.20, ride.total, 0.001);
    }

    @Test
    public void aRidePaidByCardIsRatedOnceThePaymentArrives() {
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking ride = RideSteps.ride(driver);
        // Set before the offer so the ride reaches the device already marked as a card payment.
        ride.paymentMethod = "Card";
        RideSteps.offer(host, driver, ride);
        RideSteps.accept(host);
        TaxiFinalActivity receipt = RideSteps.rideToReceipt(host, ride);
        assertEquals("Payment pending", receipt.paymentHeaderText.getText().toString());
        // The ride stays ENDED while the payment is pending, and rating is not offered yet.
        assertEquals(RideBooking.State.ENDED, ride.state);

        // Marking the ride paid in the backend is not enough on its own; deliverPushes hands the
        // resulting push to the driver's device, which updates the header and shows the rate
        // button.
        host.backend.area(RideApi.class).paidOnline(ride);
        RideSteps.deliverPushes(host, driver);
        host.waitFor(a -> AppHost.visibleTexts(a).contains("Rate rider"));
        assertEquals("Paid", receipt.paymentHeaderText.getText().toString());
    }
}
