package com.ixromex.multiserviceoperator.activity.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DutySteps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.activity.allotment.DeliveryAllotmentScreen;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomTollCalculatorDialog;
import com.ixromex.multiserviceoperator.dialogs.DeliveryPackageInfoDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Locale;

import backend.BackendState;
import backend.RideBooking;

/** J16: an accepted ride driven through arrived, the rider's OTP, started and ended. */
@RunWith(RobolectricTestRunner.class)
public class TaxiTrackingActivityTest {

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
    public void rideGoesFromPickupToTheReceiptAfterTheRightOtp() {
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking ride = RideSteps.offerRide(host, driver);
        TaxiTrackingActivity tracking = RideSteps.accept(host);

        tracking.apporioTaxiSlidingButton.performClick();
        tracking = RideSteps.tracking(host, "Start ride");

        tracking.apporioTaxiSlidingButton.performClick();
        RideSteps.giveOtp(host, ride.otp.equals("0000") ? "1111" : "0000");
        String refused = host.app.getString(R.string.please_enter_correct_otp);
        host.waitFor(a -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(RideBooking.State.ARRIVED, ride.state);

        tracking.apporioTaxiSlidingButton.performClick();
        RideSteps.giveOtp(host, ride.otp);
        TaxiTrackingActivity riding = RideSteps.tracking(host, "End ride");
        assertEquals(RideBooking.State.STARTED, ride.state);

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
        RideSteps.dialog(host, "cancelreason");
        DutySteps.clickInDialog(tracking, "Rider did not come");
        RideSteps.<AlertBottonDialog>dialog(host, "cancel").okButton.performClick();
        host.waitFor(a -> a instanceof MainActivity);

        assertEquals(RideBooking.State.CANCELLED, ride.state);
        assertEquals("1", ride.cancelReasonId);
    }

    @Test
    public void secondDropAndTollAddToTheFare() {
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking ride = RideSteps.ride(driver);
        ride.drops.add(0, new RideBooking.Stop("India Gate, New Delhi", 28.6129, 77.2295));
        ride.tollEnable = "1";
        ride.toll = 35;
        RideSteps.offer(host, driver, ride);
        RideSteps.accept(host).apporioTaxiSlidingButton.performClick();
        RideSteps.tracking(host, "Start ride").apporioTaxiSlidingButton.performClick();
        RideSteps.giveOtp(host, ride.otp);

        TaxiTrackingActivity riding = RideSteps.tracking(host, "Reached drop 1");
        RideSteps.moveTo(host, 28.6129, 77.2295);
        riding.apporioTaxiSlidingButton.performClick();
        riding = RideSteps.tracking(host, "End ride");
        RideSteps.moveTo(host, 28.6315, 77.2167);
        riding.apporioTaxiSlidingButton.performClick();
        BottomTollCalculatorDialog toll = RideSteps.dialog(host, "toll");
        host.waitFor(a -> "35.00".equals(toll.amountEdt.getText().toString()));
        toll.okButton.performClick();
        RideSteps.<AlertBottonDialog>dialog(host, "alert").okButton.performClick();
        TaxiFinalActivity receipt = (TaxiFinalActivity) host.waitFor(a -> a instanceof TaxiFinalActivity && !AppHost.visibleTexts(a).isEmpty());

        float[] first = new float[1];
        float[] second = new float[1];
        Location.distanceBetween(28.6139, 77.2090, 28.6129, 77.2295, first);
        Location.distanceBetween(28.6129, 77.2295, 28.6315, 77.2167, second);
        assertEquals((first[0] + second[0]) / 1000, ride.distanceKm, 0.02);
        assertEquals(50 + 12 * ride.distanceKm + 35, ride.total, 0.01);
        assertTrue(AppHost.visibleTexts(receipt).containsAll(Arrays.asList("Toll", "35.00",
                String.format(Locale.US, "\u20b9 %.2f", ride.total))));
    }

    @Test
    public void deliveryOfferIsAcceptedAndItsLoadedPackagePhotographed() {
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking delivery = RideSteps.ride(driver);
        delivery.segmentSlug = "DELIVERY";
        delivery.segmentName = "Delivery";
        delivery.segmentSubGroup = 4;
        delivery.packageItems.add(new RideBooking.PackageItem("Documents", "1", "kg"));
        RideSteps.offer(host, driver, delivery);
        DeliveryAllotmentScreen offer = (DeliveryAllotmentScreen) host.waitFor(a -> a instanceof DeliveryAllotmentScreen
                && AppHost.visibleTexts(a).contains(a.getString(R.string.booking_number) + delivery.number));
        offer.acceptButon.performClick();
        TaxiTrackingActivity tracking = RideSteps.tracking(host, "Arrived at pickup");

        // the actions are navigate, phone, SOS and the package
        tracking.actionLayout.getChildAt(3).findViewById(R.id.icon_image).performClick();
        DeliveryPackageInfoDialog info = RideSteps.dialog(host, "info");
        assertEquals("1x kg Documents", info.packageInfoText.getText().toString());
        info.uploadPics.performClick();
        Intent camera = shadowOf(host.app).getNextStartedActivity();
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shadowOf(tracking).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        host.waitFor(a -> delivery.loadedImages.size() == 1);
        assertTrue(delivery.loadedImages.get(0).startsWith("data:image/png;base64,"));
    }
}
