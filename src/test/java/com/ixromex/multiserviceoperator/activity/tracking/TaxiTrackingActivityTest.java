/*
 * Drives the taxi tracking screen through complete rides and deliveries against the backend,
 * checking each booking's state, distance, fare and codes after the app acts. Every test puts a
 * driver on duty, offers and accepts a booking, and then advances by clicking the sliding button
 * once the screen shows the expected step label, answering whatever dialog that step opens. Fare
 * checks rebuild the expected total as 50 plus 12 times the recorded km plus any toll. readMeter
 * and scan wrap the meter photo dialog and the QR scanner round trip, and each must run while its
 * matching step is current.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.view.MotionEvent;

import com.blikoon.qrcodescanner.QrCodeActivity;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DutySteps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomTollCalculatorDialog;
import com.ixromex.multiserviceoperator.dialogs.DeliveryPackageInfoDialog;
import com.ixromex.multiserviceoperator.dialogs.ErrorBottomDialoge;
import com.ixromex.multiserviceoperator.dialogs.MeterImageBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.SignatureInputDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Locale;

import backend.BackendState;
import backend.RideBooking;

/** Ride tracking: an accepted ride driven through arrived, the rider's OTP, started and ended; cancel, drops, toll, meter, delivery codes. */
@RunWith(RobolectricTestRunner.class)
public class TaxiTrackingActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void rideGoesFromPickupToTheReceiptAfterTheRightOtp() {
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking ride = RideSteps.offerRide(host, driver);
        TaxiTrackingActivity tracking = RideSteps.accept(host);

        // The first slide records arrival, after which the screen offers Start ride.
        tracking.apporioTaxiSlidingButton.performClick();
        tracking = RideSteps.tracking(host, "Start ride");

        tracking.apporioTaxiSlidingButton.performClick();
        // Picks a code that cannot match the ride's OTP: 0000, or 1111 when the OTP is 0000.
        RideSteps.giveOtp(host, ride.otp.equals("0000") ? "1111" : "0000");
        String refused = host.app.getString(R.string.please_enter_correct_otp);
        host.waitFor(a -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the ride ARRIVED.
        assertEquals(RideBooking.State.ARRIVED, ride.state);

        // the refused code's dialog stays open for the right one
        RideSteps.giveOtp(host, ride.otp);
        TaxiTrackingActivity riding = RideSteps.tracking(host, "End ride");
        assertEquals(RideBooking.State.STARTED, ride.state);

        // The device is moved to the drop before ending, so the measured distance reaches it; the
        // recorded 2.10 km is checked within 5 m.
        RideSteps.moveTo(host, 28.6315, 77.2167);
        riding.apporioTaxiSlidingButton.performClick();
        AlertBottonDialog ended = RideSteps.dialog(host, "alert");
        ended.okButton.performClick();
        host.waitFor(a -> a instanceof TaxiFinalActivity);
        assertEquals(RideBooking.State.ENDED, ride.state);
        assertEquals(2.10, ride.distanceKm, 0.005);
    }

    @Test
    public void cancelledRideEndsWithTheChosenReason() {
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking ride = RideSteps.offerRide(host, driver);
        TaxiTrackingActivity tracking = RideSteps.accept(host);

        RideSteps.tapCancel(tracking.apporioTaxiSlidingButton);
        // Waits for the reason list to open before clicking inside it.
        RideSteps.dialog(host, "cancelreason");
        DutySteps.clickInDialog(tracking, "Rider did not come");
        RideSteps.<AlertBottonDialog>dialog(host, "cancel").okButton.performClick();
        host.waitFor(a -> a instanceof MainActivity);

        assertEquals(RideBooking.State.CANCELLED, ride.state);
        // "Rider did not come" is stored as reason id "1".
        assertEquals("1", ride.cancelReasonId);
    }

    @Test
    public void secondDropAndTollAddToTheFare() {
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking ride = RideSteps.ride(driver);
        // Inserting at index 0 puts this stop before the original drop, so it becomes drop 1 and
        // the original drop is reached last.
        ride.drops.add(0, new RideBooking.Stop("India Gate, New Delhi", 28.6129, 77.2295));
        // Toll is switched on as the string "1" with an amount of 35, which the toll dialog
        // prefills when the ride ends.
        ride.tollEnable = "1";
        ride.toll = 35;
        RideSteps.offer(host, driver, ride);
        RideSteps.accept(host).apporioTaxiSlidingButton.performClick();
        RideSteps.tracking(host, "Start ride").apporioTaxiSlidingButton.performClick();
        RideSteps.giveOtp(host, ride.otp);

        TaxiTrackingActivity riding = RideSteps.tracking(host, "Reached drop 1");
        // Each move comes before its slide, so each leg's distance ends at that stop.
        RideSteps.moveTo(host, 28.6129, 77.2295);
        riding.apporioTaxiSlidingButton.performClick();
        riding = RideSteps.tracking(host, "End ride");
        RideSteps.moveTo(host, 28.6315, 77.2167);
        riding.apporioTaxiSlidingButton.performClick();
        BottomTollCalculatorDialog toll = RideSteps.dialog(host, "toll");
        // Polls until the toll field shows 35.00 with two decimals, because it may be filled after
        // the dialog appears.
        host.waitFor(a -> "35.00".equals(toll.amountEdt.getText().toString()));
        toll.okButton.performClick();
        RideSteps.<AlertBottonDialog>dialog(host, "alert").okButton.performClick();
        // Waiting for any visible text means the receipt has rendered before its texts are
        // checked.
        TaxiFinalActivity receipt = (TaxiFinalActivity) host.waitFor(a -> a instanceof TaxiFinalActivity && !AppHost.visibleTexts(a).isEmpty());

        // distanceBetween writes its result in metres into element 0 of the array it is given.
        float[] first = new float[1];
        float[] second = new float[1];
        Location.distanceBetween(28.6139, 77.2090, 28.6129, 77.2295, first);
        Location.distanceBetween(28.6129, 77.2295, 28.6315, 77.2167, second);
        // The expected distance is the two legs summed and turned into km, with a 20 m tolerance.
        assertEquals((first[0] + second[0]) / 1000, ride.distanceKm, 0.02);
        // With d km recorded, the total is 50 + 12d + 35; for d = 4 that is 133.
        assertEquals(50 + 12 * ride.distanceKm + 35, ride.total, 0.01);
        // The total is formatted in the US locale, so it has a dot decimal point, two places and a
        // rupee sign followed by a space.
        assertTrue(AppHost.visibleTexts(receipt).containsAll(Arrays.asList("Toll", "35.00",
                String.format(Locale.US, "\u20b9 %.2f", ride.total))));
    }

    @Test
    public void meteredRideIsChargedByTheMeterReadings() {
        // The meter dialog takes a photo, so camera permission is granted before the flow starts.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking ride = RideSteps.ride(driver);
        // With serviceType 2 and no start OTP, sliding at Start ride opens the meter dialog
        // instead of the code entry.
        ride.serviceType = 2;
        ride.rideStartOtp = false;
        RideSteps.offer(host, driver, ride);
        RideSteps.accept(host).apporioTaxiSlidingButton.performClick();

        TaxiTrackingActivity tracking = RideSteps.tracking(host, "Start ride");
        tracking.apporioTaxiSlidingButton.performClick();
        readMeter(tracking, "1000");
        tracking = RideSteps.tracking(host, "End ride");
        tracking.apporioTaxiSlidingButton.performClick();
        readMeter(tracking, "1007.5");
        RideSteps.<AlertBottonDialog>dialog(host, "alert").okButton.performClick();
        host.waitFor(a -> a instanceof TaxiFinalActivity);

        // The distance comes only from the readings: 1007.5 − 1000 = 7.5 km exactly, so the total
        // is 50 + 12 × 7.5 = 140.
        assertEquals(7.5, ride.distanceKm, 0);
        assertEquals(50 + 12 * 7.5, ride.total, 0.001);
    }

    private void readMeter(TaxiTrackingActivity tracking, String reading) {
        MeterImageBottomDialog meter = RideSteps.dialog(host, "meterimage");
        // The photo is taken before the reading is typed and confirmed.
        RideSteps.photograph(host, tracking, meter.image);
        meter.meterValueEditText.setText(reading);
        meter.okButton.performClick();
    }

    @Test
    public void deliveryIsPhotographedLoadedAndSignedForWithTheReceiversCode() {
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking delivery = RideSteps.delivery(driver);
        // With the drop OTP required, End ride opens the signature dialog, where the receiver's
        // code is entered.
        delivery.deliveryDropOtp = true;
        RideSteps.offer(host, driver, delivery);
        TaxiTrackingActivity tracking = RideSteps.acceptDelivery(host, delivery);

        // the actions are navigate, phone, SOS and the package
        tracking.actionLayout.getChildAt(3).findViewById(R.id.icon_image).performClick();
        DeliveryPackageInfoDialog info = RideSteps.dialog(host, "info");
        assertEquals("1x kg Documents", info.packageInfoText.getText().toString());
        RideSteps.photograph(host, tracking, info.uploadPics);
        // Polls until the backend holds one loaded image and the dialog shows one thumbnail, so
        // the upload has finished before OK.
        host.waitFor(a -> delivery.loadedImages.size() == 1 && info.imageContainerSecond.getChildCount() == 1);
        info.okButton.performClick();

        tracking.apporioTaxiSlidingButton.performClick();
        RideSteps.tracking(host, "Start ride").apporioTaxiSlidingButton.performClick();
        RideSteps.giveOtp(host, delivery.otp);
        RideSteps.tracking(host, "End ride").apporioTaxiSlidingButton.performClick();
        SignatureInputDialog signature = RideSteps.dialog(host, "signature");
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // The action codes also shape the points: DOWN 0 gives (20,20), MOVE 2 gives (80,40)
            // and UP 1 gives (50,30), forming one stroke on the pad.
            signature.signaturePad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20 + 30 * action, 20 + 10 * action, 0));
        }
        // crnEdt takes the receiver's drop code.
        signature.crnEdt.setText(delivery.dropOtp);
        signature.receiverPhoneEdt.setText("9811100000");
        signature.saveButton.performClick();
        RideSteps.<AlertBottonDialog>dialog(host, "alert").okButton.performClick();
        host.waitFor(a -> a instanceof TaxiFinalActivity);

        assertEquals(RideBooking.State.ENDED, delivery.state);
        // The signature is stored as a PNG data URI.
        assertTrue(delivery.receiverSignature.startsWith("data:image/png;base64,"));
    }

    @Test
    public void deliveryDropTakesOnlyTheReceiversQrCode() {
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking delivery = RideSteps.delivery(driver);
        // The extra stop goes first again, so the QR check happens at drop 1.
        delivery.drops.add(0, new RideBooking.Stop("India Gate, New Delhi", 28.6129, 77.2295));
        delivery.deliveryDropQr = true;
        delivery.rideStartOtp = false;
        RideSteps.offer(host, driver, delivery);
        RideSteps.acceptDelivery(host, delivery).apporioTaxiSlidingButton.performClick();
        RideSteps.tracking(host, "Start ride").apporioTaxiSlidingButton.performClick();

        TaxiTrackingActivity tracking = RideSteps.tracking(host, "Reached drop 1");
        // As with the start OTP, this picks a drop code that cannot match.
        String wrong = delivery.dropOtp.equals("0000") ? "1111" : "0000";
        // The QR text is the booking number, id and drop code joined by underscores, and only the
        // code part is wrong here.
        scan(tracking, delivery.number + "_" + delivery.id + "_" + wrong);
        host.waitFor(a -> AppHost.visibleTexts(a).contains("Wrong code from the receiver"));
        // The refused scan leaves dropsReached at 0.
        assertEquals(0, delivery.dropsReached);
        // Closing the error dialog returns the screen to Reached drop 1 for a second scan.
        RideSteps.<ErrorBottomDialoge>dialog(host, "error-dialoge").closeButton.performClick();

        scan(RideSteps.tracking(host, "Reached drop 1"), delivery.number + "_" + delivery.id + "_" + delivery.dropOtp);
        RideSteps.tracking(host, "End ride");
        assertEquals(1, delivery.dropsReached);
    }

    /** Slides at the drop and shows the scanner the code's text (the stand-in has no camera). */
    private void scan(TaxiTrackingActivity tracking, String code) {
        // Sliding at a QR drop opens the scanner activity instead of advancing.
        tracking.apporioTaxiSlidingButton.performClick();
        Activity scanner = host.waitFor(a -> a instanceof QrCodeActivity);
        RideSteps.editText(scanner).setText(code);
        AppHost.tap(scanner, scanner.getString(android.R.string.ok));
        // The scanner's result is handed back to the tracking screen, which checks the code.
        AccountSteps.returnResult(host, tracking, scanner);
    }
}
