/*
 * Drives the ride flows of the app under Robolectric. It sets up an on-duty driver, builds
 * bookings, has the backend offer them and forwards queued pushes into the app's messaging
 * service. It then moves through the offer, tracking and receipt screens by clicking their
 * sliders, waiting with host.waitFor for each next screen state. The waits key on the texts shown,
 * so the slider steps in rideToReceipt follow the labels the tracking screen moves through. Other
 * helpers find dialogs by fragment tag, find the first EditText by a breadth-first walk of the
 * view tree, and fake the camera result and GPS position through Robolectric shadows.
 */
package com.ixromex.multiserviceoperator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity;
import com.ixromex.multiserviceoperator.activity.allotment.DeliveryAllotmentScreen;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomOtpVerifierDialog;
import com.ixromex.multiserviceoperator.firebase.MyFirebaseMessagingService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayDeque;

import backend.BackendState;
import backend.RideApi;
import backend.RideBooking;

/** Test steps of the ride jobs: a driver on duty, a rider's booking, its pushes, the ride's screens. */
public class RideSteps {

    /**
     * A taxi driver logged in through the app, with the Mini service chosen and on duty through
     * the home screen's switch; returns the driver.
     */
    public static BackendState.Driver onDuty(AppHost host) {
        // the device plays the offer's sound (Robolectric's player needs to be told what it plays)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        BackendState.Driver driver = AccountSteps.driver("1");
        // The driver logs in and chooses "Mini" before the duty switch is used. goOnDuty acts on
        // the screen that logInAndChoose returns.
        DutySteps.goOnDuty(host, DutySteps.logInAndChoose(host, driver, "Mini"));
        return driver;
    }

    /** A taxi ride from where the device is to Connaught Place, for the driver (not offered yet). */
    public static RideBooking ride(BackendState.Driver driver) {
        RideBooking booking = new RideBooking();
        booking.driverId = driver.id;
        // Only the pickup and the first drop are set. rideToReceipt later moves the device to
        // drops.get(0) before ending the ride.
        booking.pickup = new RideBooking.Stop("Janpath, New Delhi", 28.6139, 77.2090);
        booking.drops.add(new RideBooking.Stop("Connaught Place, New Delhi", 28.6315, 77.2167));
        return booking;
    }

    /** The rider books the ride; the driver's device gets the offer. */
    public static RideBooking offer(AppHost host, BackendState.Driver driver, RideBooking booking) {
        // This only queues the offer push in the backend. Without deliverPushes the app would not
        // hear of it.
        host.backend.area(RideApi.class).offer(booking);
        deliverPushes(host, driver);
        return booking;
    }

    /** A rider books a taxi from where the device is to Connaught Place; the driver's device gets the offer. */
    public static RideBooking offerRide(AppHost host, BackendState.Driver driver) {
        return offer(host, driver, ride(driver));
    }

    /** Delivers the pushes waiting for the driver as the push service would, to the app's service. */
    public static void deliverPushes(AppHost host, BackendState.Driver driver) {
        RideApi.Push push;
        // Loops until takePush returns null, so every push waiting for the driver is delivered,
        // including ones queued by earlier calls, in the order takePush returns them.
        while ((push = host.backend.area(RideApi.class).takePush(driver.id)) != null) {
            // A new service is built for each push, and Robolectric runs its onCreate before the
            // message is handed over.
            MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
            service.onMessageReceived(new RemoteMessage.Builder("driver@fcm.googleapis.com").setData(push.data).build());
        }
    }

    /** The offer screen, once it shows its slider. */
    public static AllotmentActivity offerShown(AppHost host) {
        // The activity only counts once acceptButton is shown, so the click in accept lands on a
        // visible slider.
        return (AllotmentActivity) host.waitFor(a -> a instanceof AllotmentActivity && ((AllotmentActivity) a).acceptButton.isShown());
    }

    /** Slides to accept the offer on screen and waits for the ride's tracking screen. */
    public static TaxiTrackingActivity accept(AppHost host) {
        offerShown(host).acceptButton.performClick();
        // "Arrived at pickup" is the first label the tracking slider shows after acceptance.
        return tracking(host, "Arrived at pickup");
    }

    /** The tracking screen once its slider says the given step. */
    public static TaxiTrackingActivity tracking(AppHost host, String step) {
        // The wait also requires that no dialog is open, so a caller never clicks the slider while
        // a dialog still covers the screen.
        return (TaxiTrackingActivity) host.waitFor(a -> a instanceof TaxiTrackingActivity
                && AppHost.visibleTexts(a).contains(step) && AppHost.dialogs(a).isEmpty());
    }

    /** Gives the OTP in the dialog the start of the ride asks it in. */
    public static void giveOtp(AppHost host, String otp) {
        // "verifyotp" is the fragment tag of the OTP dialog. dialog() waits until that dialog is
        // actually showing.
        BottomOtpVerifierDialog dialog = dialog(host, "verifyotp");
        dialog.editText.setText(otp);
        dialog.okButton.performClick();
    }

    /**
     * Drives the accepted ride on screen: arrived, started with the rider's OTP, driven to its drop
     * and ended; confirms the end and returns the receipt screen.
     */
    public static TaxiFinalActivity rideToReceipt(AppHost host, RideBooking ride) {
        // Each tracking() call waits for the slider's next label before the click. Clicking
        // without that wait would act on the step the screen has just left.
        tracking(host, "Arrived at pickup").apporioTaxiSlidingButton.performClick();
        tracking(host, "Start ride").apporioTaxiSlidingButton.performClick();
        // The OTP comes from the booking, so this only works for a booking the backend has given
        // an otp.
        giveOtp(host, ride.otp);
        TaxiTrackingActivity riding = tracking(host, "End ride");
        // This sets the last known GPS location to the first drop before the end slider is
        // clicked, so the app can read that position when the ride ends.
        moveTo(host, ride.drops.get(0).latitude, ride.drops.get(0).longitude);
        riding.apporioTaxiSlidingButton.performClick();
        // The type argument is written out because the result is used directly. The "alert"
        // dialog's OK confirms the end of the ride.
        RideSteps.<AlertBottonDialog>dialog(host, "alert").okButton.performClick();
        // Waits until the receipt screen shows some text, not just until it exists.
        return (TaxiFinalActivity) host.waitFor(a -> a instanceof TaxiFinalActivity && !AppHost.visibleTexts(a).isEmpty());
    }

    /** A delivery of a parcel of documents from where the device is to Connaught Place (not offered yet). */
    public static RideBooking delivery(BackendState.Driver driver) {
        // Reuses ride's driver and stops, then overrides the segment fields and adds one package
        // item so the booking is offered as a delivery.
        RideBooking delivery = ride(driver);
        delivery.segmentSlug = "DELIVERY";
        delivery.segmentName = "Delivery";
        delivery.segmentSubGroup = 4;
        delivery.packageItems.add(new RideBooking.PackageItem("Documents", "1", "kg"));
        return delivery;
    }

    /** Slides to accept the delivery offer on screen and waits for its tracking screen. */
    public static TaxiTrackingActivity acceptDelivery(AppHost host, RideBooking delivery) {
        DeliveryAllotmentScreen offer = (DeliveryAllotmentScreen) host.waitFor(a -> a instanceof DeliveryAllotmentScreen
                && AppHost.visibleTexts(a).contains(a.getString(R.string.booking_number) + delivery.number));
        offer.acceptButon.performClick();
        return tracking(host, "Arrived at pickup");
    }

    /** Taps the view that opens the camera and answers as the camera would, with a small photo. */
    public static void photograph(AppHost host, Activity screen, View trigger) {
        trigger.performClick();
        // getNextStartedActivity removes the intent that the click started from the queue. It must
        // be the camera intent, since it is passed back as the request below.
        Intent camera = shadowOf(host.app).getNextStartedActivity();
        // Answers with a 40x30 bitmap under the "data" extra, where a thumbnail camera result puts
        // its image.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
    }

    /** The first text field on the screen. */
    public static EditText editText(Activity screen) {
        // Walks the view tree breadth-first from the decor view, so the field closest to the root
        // wins over fields nested deeper.
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(screen.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof EditText) {
                return (EditText) view;
            }
            // Views that are not a ViewGroup fail the instanceof test, so no children are added
            // for them.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        // Failing with an AssertionError makes the test fail with the screen named in the message.
        throw new AssertionError("no text field on " + screen);
    }

    /** Taps the cross of a sliding button. */
    public static void tapCancel(ApporioTaxiSlidingButton button) {
        // The cross is the child whose content description equals the platform's "Cancel" string.
        String cancel = button.getContext().getString(android.R.string.cancel);
        for (int i = 0; i < button.getChildCount(); i++) {
            View child = button.getChildAt(i);
            // The "" + turns a missing description into the text "null", so children without a
            // description do not match.
            if (cancel.contentEquals("" + child.getContentDescription())) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("the button shows no cross");
    }

    /** Waits for the dialog the screen shows with this tag. */
    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T dialog(AppHost host, String tag) {
        // waitFor returns the activity on which the tagged dialog is showing, and shown is called
        // again on it to get the fragment. Because the cast is unchecked, a wrong T fails only
        // where the caller uses the result.
        return (T) shown(host.waitFor(a -> shown(a, tag) != null), tag);
    }

    private static DialogFragment shown(Activity screen, String tag) {
        // A screen that is not a FragmentActivity has no support fragment manager, so it counts as
        // showing no dialog.
        Fragment fragment = screen instanceof FragmentActivity ? ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag) : null;
        // A fragment whose dialog was never created or is no longer showing gives null, so callers
        // keep waiting.
        return fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                && ((DialogFragment) fragment).getDialog().isShowing() ? (DialogFragment) fragment : null;
    }

    /** Moves the device to a new position. */
    public static void moveTo(AppHost host, double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // An accuracy of 5 metres and the current time make the fix look precise and fresh. Only
        // the last known GPS location is set, and the app reads it from there.
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) host.app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }
}
