package com.ixromex.multiserviceoperator.activity.allotment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Looper;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeviceSteps;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import backend.BackendState;
import backend.RideBooking;

/** Offers: ride offers pushed to a driver on duty, rejected or accepted on the allotment screen. */
@RunWith(RobolectricTestRunner.class)
public class AllotmentActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * Two offers to the same driver in one test show that rejecting the first leaves the driver
     * free to take the next.
     */
    @Test
    public void rejectedOfferEndsAndAcceptedOfferOpensTheRide() {
        BackendState.Driver driver = RideSteps.onDuty(host);

        RideBooking first = RideSteps.offerRide(host, driver);
        AllotmentActivity offer = RideSteps.offerShown(host);
        List<String> texts = AppHost.visibleTexts(offer);
        // Both the pickup and the drop address must show on the offer, and the failure message
        // lists every visible text.
        assertTrue(texts.toString(), texts.contains("Janpath, New Delhi") && texts.contains("Connaught Place, New Delhi"));
        RideSteps.tapCancel(offer.acceptButton);
        // Rejecting returns to the home screen before the second booking is pushed, so the second
        // offer starts from there.
        host.waitFor(a -> a instanceof MainActivity);
        assertEquals(RideBooking.State.REJECTED, first.state);

        RideBooking second = RideSteps.offerRide(host, driver);
        TaxiTrackingActivity tracking = RideSteps.accept(host);
        assertTrue(AppHost.visibleTexts(tracking).contains("Asha Verma"));
        assertEquals(RideBooking.State.ACCEPTED, second.state);
    }

    @Test
    public void offerOpenedFromItsNotificationIsAccepted() throws Exception {
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking ride = RideSteps.offerRide(host, driver);
        // from Android 10 an app in the background opens no screen: the driver taps the notification
        assertEquals(AllotmentActivity.class.getName(), shadowOf(host.app).getNextStartedActivity().getComponent().getClassName());
        new DeviceSteps(host).notification("A new ride is waiting").contentIntent.send();

        RideSteps.accept(host);
        assertEquals(RideBooking.State.ACCEPTED, ride.state);
    }

    @Test
    public void acceptedRideForLaterReturnsHome() {
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking later = RideSteps.ride(driver);
        later.later = true;
        later.laterDate = "2030-05-01";
        later.laterTime = "09:30";
        // The booking is built and marked for later before it is offered, so the push already
        // carries its date and time.
        RideSteps.offer(host, driver, later);

        AllotmentActivity offer = RideSteps.offerShown(host);
        assertTrue(AppHost.visibleTexts(offer).toString(), AppHost.visibleTexts(offer).containsAll(Arrays.asList("2030-05-01", "09:30")));
        offer.acceptButton.performClick();
        // A ride for later opens no tracking screen, and the app goes back to home.
        host.waitFor(a -> a instanceof MainActivity);
        assertEquals(RideBooking.State.ACCEPTED, later.state);
        // the offer screen closed with its timer
        assertTrue(offer.isFinishing());
    }

    @Test
    public void offerTheServerHasExpiredCannotBeAccepted() {
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking ride = RideSteps.offerRide(host, driver);
        AllotmentActivity offer = RideSteps.offerShown(host);
        // the rider's booking waited longer on the server than the driver had to answer
        synchronized (host.backend.state) {
            // Moving the offer time 31 s back puts the booking past the 30 s answer window. For
            // example, an offer at t with the accept at t+1 s now counts as t+32 s old on the
            // server.
            ride.offeredAt -= 31_000;
        }

        offer.acceptButton.performClick();
        // The server turns down the late accept, the app shows its booking-expired dialog, and the
        // booking ends EXPIRED.
        RideSteps.dialog(host, "booking_expire");
        assertEquals(RideBooking.State.EXPIRED, ride.state);
    }

    @Test
    public void offerThatTimesOutOnScreenEnds() {
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideSteps.offerRide(host, driver);
        RideSteps.offerShown(host);
        // the push that brought the offer dropped the lock screen
        KeyguardManager.KeyguardLock lock = ((KeyguardManager) host.app.getSystemService(Context.KEYGUARD_SERVICE)).newKeyguardLock("test");
        assertFalse(shadowOf(lock).isEnabled());

        // nobody answers: the offer's 30 s run out, and the lock screen comes back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(shadowOf(lock).isEnabled());
        RideSteps.dialog(host, "booking_expire");
        // the expired sheet closes by itself and the offer with it
        host.waitFor(a -> a instanceof MainActivity);
    }
}
