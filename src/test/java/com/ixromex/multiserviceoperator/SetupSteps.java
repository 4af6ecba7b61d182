/*
 * Prepares setup state for a handyman and answers the system screens that the setup screens start.
 * logInReadyToWork logs in through the app and writes documents, a priced segment and a slot
 * straight into the backend under its state lock. It then brings the home screen back and waits
 * until the session allows going online. pickPhoto and answer run the image picker, the gallery
 * reply and the optional crop screen as real activities, passing each result back to the calling
 * screen. click, pickItem and pickDate act on views or on the last dialog shown, then run the main
 * looper so the app handles the event before the next step.
 */
package com.ixromex.multiserviceoperator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;

import backend.BackendState;
import backend.SetupApi;
import k.r.a.k.c.ImagePickerActivity;

/**
 * Test steps of the setup jobs: a handyman ready to work, documents and a vehicle on file, Settings
 * opened from home, photos picked from the gallery, list and date dialogs answered, a screen returned to.
 */
public class SetupSteps {

    /**
     * Logs the handyman in and gives them what the sign-up steps ask, as if done earlier: personal
     * documents uploaded, plumbing services priced, Monday morning chosen as working hours; returns
     * the home screen once it lets them go online.
     */
    public static MainActivity logInReadyToWork(AppHost host, BackendState.Driver driver) {
        // The setup below is written after login. returnTo then brings this home screen back to
        // the front before the wait.
        MainActivity main = (MainActivity) AccountSteps.logIn(host, driver);
        synchronized (host.backend.state) {
            SetupApi.Setup setup = host.backend.area(SetupApi.class).setup(driver.id);
            // Personal documents 1 and 2 are both stored in status 1, the waiting state according
            // to onFile.
            setup.personal.put(1, onFile(1));
            setup.personal.put(2, onFile(1));
            SetupApi.SegmentSetup plumbing = new SetupApi.SegmentSetup();
            // Segment 3 gets service 4 priced at 250 and a minimum booking of "300". segmentId
            // must match the map key used below.
            plumbing.segmentId = 3;
            plumbing.minimumBookingAmount = "300";
            plumbing.prices.put(4, 250.0);
            setup.segments.put(3, plumbing);
            // Slot "1" corresponds to the first slot checkbox: AvailabilityActivityTest finds box
            // 0 checked, and saving boxes 4 and 20 stores "5" and "21", so box i is slot i+1.
            setup.slots.add("1");
        }
        host.returnTo(main);
        // Both conditions must hold: the home screen must be the one returned to, and the session
        // must report that the driver can go online.
        return (MainActivity) host.waitFor(a -> a == main && main.getSessionmanager().isDriverOnlineAble());
    }

    /** A document uploaded earlier, valid for a year, in the state given (1 waiting, 2 approved). */
    public static SetupApi.Document onFile(int status) {
        SetupApi.Document document = new SetupApi.Document();
        document.file = "data:image/png;base64,iVBORw0KGgo=";
        // Expiry is one year from today, as LocalDate.toString's yyyy-MM-dd text.
        document.expireDate = LocalDate.now().plusYears(1).toString();
        document.status = status;
        return document;
    }

    /** A Honda City car of the owner, added earlier, with its share code. */
    public static SetupApi.Vehicle vehicle(AppHost host, String ownerId, String shareCode) {
        SetupApi.Vehicle vehicle = new SetupApi.Vehicle();
        // The id is always "1", so only one vehicle per test can be added this way.
        // AddVehicleActivityTest asks for the OTP of vehicle "1".
        vehicle.id = "1";
        vehicle.ownerId = ownerId;
        // The owner is also listed as one of the vehicle's drivers.
        vehicle.drivers.add(ownerId);
        vehicle.typeId = "1";
        vehicle.make = "Honda";
        vehicle.model = "City";
        vehicle.number = "KA 05 MN 4321";
        vehicle.color = "Red";
        vehicle.shareCode = shareCode;
        synchronized (host.backend.state) {
            host.backend.area(SetupApi.class).vehicles.add(vehicle);
        }
        return vehicle;
    }

    /** Opens Settings from the home screen's bottom menu. */
    public static SettingsActivity openSettings(AppHost host, MainActivity main) {
        // Item four of the bottom menu is the one that opens Settings.
        main.mainSceenMenuView.four.performClick();
        return (SettingsActivity) host.waitFor(a -> a instanceof SettingsActivity);
    }

    /**
     * Answers the image picker the caller just opened as the device's gallery would, with a new
     * photo, and hands the picker's answer to the caller; when the caller then crops the photo, the
     * crop screen's answer too.
     */
    public static void pickPhoto(AppHost host, Activity caller) throws IOException {
        // System.nanoTime in the name gives each pick a new file, so the selected path changes
        // even for a second photo. AddVehicleActivityTest's addPhoto waits for exactly that
        // change.
        File photo = new File(host.app.getCacheDir(), "photo" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This is the intent the caller just started for the picker. The caller must have clicked
        // its button before pickPhoto, or a different intent is taken.
        Intent pick = shadowOf(host.app).getNextStartedActivity();
        // setup() takes the picker through create, start and resume, and the picker starts the
        // gallery intent that is read next.
        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        Intent gallery = shadowOf(host.app).getNextStartedActivity();
        // Answers the picker with the file's URI, as a gallery would.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        answer(caller, pick, picker);
        // peek rather than get, so an intent that is not the crop screen stays queued for the
        // test.
        Intent crop = shadowOf(host.app).peekNextStartedActivity();
        if (crop != null && crop.getComponent() != null && crop.getComponent().getClassName().equals(CropImageActivity.class.getName())) {
            shadowOf(host.app).getNextStartedActivity();
            answer(caller, crop, Robolectric.buildActivity(CropImageActivity.class, crop).setup().get());
        }
    }

    /** Lets the screen finish (it may work off the main thread first) and gives its result to the caller. */
    private static void answer(Activity caller, Intent request, Activity screen) {
        // Runs at most 400 rounds of idling the main looper and sleeping 5 ms, about 2 seconds in
        // all. If the screen has not finished by then, its result is passed on anyway.
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still goes on until it ends.
                Thread.currentThread().interrupt();
            }
        }
        // Hands the screen's result code and intent to the caller, as when returning from
        // startActivityForResult.
        shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Clicks the view and lets the app handle it (ButterKnife ignores a second click before that). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item with this text in the list dialog shown last. */
    public static void pickItem(String text) {
        // Assumes the latest dialog is an androidx AlertDialog; any other dialog type throws a
        // ClassCastException here.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Compares each item's string form exactly; the "" + also copes with a null item.
            if (text.equals("" + list.getAdapter().getItem(i))) {
                // No view is passed; the position and the id are both i.
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** Sets the date picker shown last to the date and confirms it. */
    public static void pickDate(LocalDate date) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePickerDialog) dialog).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        ((DatePickerDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
