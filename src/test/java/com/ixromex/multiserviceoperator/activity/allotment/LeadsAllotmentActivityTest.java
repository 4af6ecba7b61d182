/*
 * Walks a handyman lead through the lead screen: accepting it, starting it with the customer's
 * code, adding photos and an extra charge, taking payment, rating, and cancelling. Each test
 * creates a lead in the backend's LeadApi for a driver made by LeadSteps.handyman, logs in, and
 * then acts on LeadsAllotmentActivity. The private action helper is the synchronisation point. It
 * waits until the lead screen shows the named button and no dialog covers it, so each tap happens
 * after the previous round trip has finished. Dialogs are fetched by tag through RideSteps.dialog.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DutySteps;
import com.ixromex.multiserviceoperator.LeadSteps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomAdditionalChargesDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomCRNInputDialoge;
import com.ixromex.multiserviceoperator.dialogs.BottomLeadsPhotoDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomListDialog;
import com.ixromex.multiserviceoperator.dialogs.OrderRatingBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.BottomRetryDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.BackendState;
import backend.LeadApi;

/** Handyman lead work: a handyman lead accepted, started with the customer's code, ended with an extra, paid and completed. */
@RunWith(RobolectricTestRunner.class)
public class LeadsAllotmentActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void leadIsStartedOnlyWithTheRightCodeAndEndsPaidWithItsExtraCharge() {
        BackendState.Driver driver = LeadSteps.handyman(host, true);
        LeadApi leads = host.backend.area(LeadApi.class);
        // Price 300 is the base that the 150 extra added below raises to the 450 total.
        LeadApi.Lead lead = leads.newLead(driver.id, "PLUMBING", LocalDate.now(), "Tap repair", 300);
        DutySteps.logIn(host, driver);
        // The lead list row reads "Order ID: " plus the lead's number, and tapping that row opens
        // the lead screen.
        host.waitFor(a -> AppHost.visibleTexts(a).contains("Order ID: " + lead.number));
        AppHost.tap(host.top(), "Order ID: " + lead.number);

        LeadsAllotmentActivity screen = action("Accept");
        AppHost.tap(screen, "Accept");
        AppHost.tap(action("Start job"), "Start job");
        BottomCRNInputDialoge crn = RideSteps.dialog(host, "crn");
        // Types whichever of "1111" and "2222" is not the lead's crn, so the wrong-code path runs
        // whatever crn the backend generated.
        crn.editText.setText(lead.crn.equals("1111") ? "2222" : "1111");
        crn.okButton.performClick();
        RideSteps.<BottomRetryDialog>dialog(host, "retry").retryButton.performClick();
        // A wrong code leads to the retry dialog and leaves the lead ACCEPTED, which shows the
        // start was refused.
        assertEquals(LeadApi.ACCEPTED, lead.status);
        crn = RideSteps.dialog(host, "crn");
        crn.editText.setText(lead.crn);
        crn.okButton.performClick();
        // With the right code the job starts and an alert confirms it.
        RideSteps.<AlertBottonDialog>dialog(host, "alert").okButton.performClick();

        // The extra charge is added on the backend under its state lock, before End job, so the
        // additional charges dialog has something to list.
        synchronized (host.backend.state) {
            leads.addCharge(lead, "Washer replacement", 150);
        }
        AppHost.tap(action("End job"), "End job");
        RideSteps.<BottomAdditionalChargesDialog>dialog(host, "additional_charges").continueBtn.performClick();
        screen = action("Payment received");
        assertTrue(AppHost.visibleTexts(screen).contains("Additional: Washer replacement"));
        // The 300 base plus the 150 extra gives the ₹450.00 total.
        assertTrue(AppHost.visibleTexts(screen).contains("₹450.00"));
        AppHost.tap(screen, "Payment received");

        AppHost.tap(action("Complete job"), "Complete job");
        OrderRatingBottomDialog rating = RideSteps.dialog(host, "rating");
        rating.rating.setRating(5);
        rating.submitbutton.performClick();
        host.waitFor(a -> AppHost.visibleTexts(a).contains("Completed"));
        assertTrue(lead.completed && lead.paid);
        // A rating of 5 is stored on the lead as the string "5.0".
        assertEquals("5.0", lead.rating);
    }

    @Test
    public void aPhotoOfTheRunningJobIsUploadedAndListedAndBackClosesTheLead() {
        BackendState.Driver driver = LeadSteps.handyman(host, true);
        LeadApi.Lead lead = host.backend.area(LeadApi.class).newLead(driver.id, "PLUMBING", LocalDate.now(), "Tap repair", 300);
        // The lead begins as STARTED, and the screen is opened directly by intent with the lead id
        // passed as a string extra, bypassing the list.
        lead.status = LeadApi.STARTED;
        DutySteps.logIn(host, driver).startActivity(new Intent(host.app, LeadsAllotmentActivity.class).putExtra("id", "" + lead.id));
        LeadsAllotmentActivity screen = action("Photos of the work");
        AppHost.tap(screen, "Photos of the work");
        // The photos sheet is fetched under an empty tag.
        BottomLeadsPhotoDialog photos = RideSteps.dialog(host, "");
        String none = screen.getString(R.string.no_photos_uploaded);
        // Waiting for the no-photos text ensures the initial photo load has finished before the
        // upload starts.
        host.waitFor(a -> none.contentEquals(photos.loadingText.getText()));

        // Camera permission is granted first, so the upload click goes straight to the capture
        // intent rather than to a permission request.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        photos.uploadPics.performClick();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Returns a 4×3 bitmap in the "data" extra, which is the form ACTION_IMAGE_CAPTURE uses
        // for its result when no output file is given.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)));
        host.waitFor(a -> photos.imageContainerSecond.getChildCount() == 1 && photos.imageContainerSecond.isShown());
        assertEquals(1, lead.photos.size());
        // The captured bitmap reaches the backend as a PNG data URI.
        assertTrue(lead.photos.get(0).startsWith("data:image/png;base64,iVBOR"));

        photos.close.performClick();
        // Back is pressed only after the sheet is closed, so the click reaches the screen
        // underneath.
        screen.findViewById(R.id.backArrowImage).performClick();
        host.waitFor(a -> screen.isFinishing() || screen.isDestroyed());
    }

    @Test
    public void anAcceptedLeadIsCancelledWithAReason() {
        BackendState.Driver driver = LeadSteps.handyman(host, true);
        LeadApi.Lead lead = host.backend.area(LeadApi.class).newLead(driver.id, "PLUMBING", LocalDate.now(), "Tap repair", 300);
        lead.status = LeadApi.ACCEPTED;
        DutySteps.logIn(host, driver).startActivity(new Intent(host.app, LeadsAllotmentActivity.class).putExtra("id", "" + lead.id));
        LeadsAllotmentActivity screen = action("Cancel job");
        AppHost.tap(screen, "Cancel job");
        BottomListDialog reasons = RideSteps.dialog(host, "cancelreason");
        // Picks the second reason in the sheet's list.
        DutySteps.clickInDialog(screen, reasons.mData[1]);
        RideSteps.<AlertBottonDialog>dialog(host, "alert").okButton.performClick();
        // Waits both for "Cancelled" and for Start job to disappear, so the screen has reloaded
        // the lead rather than only changed a label.
        host.waitFor(a -> AppHost.visibleTexts(a).contains("Cancelled") && !AppHost.visibleTexts(a).contains("Start job"));
        assertEquals(LeadApi.CANCELLED_BY_PROVIDER, lead.status);
    }

    /** The lead screen once it offers this action. */
    private LeadsAllotmentActivity action(String name) {
        // Requiring an empty dialog list keeps a tap from landing while a sheet from the previous
        // step is still open. The cast holds because the predicate has already checked the type.
        return (LeadsAllotmentActivity) host.waitFor(a -> a instanceof LeadsAllotmentActivity
                && AppHost.visibleTexts(a).contains(name) && AppHost.dialogs(a).isEmpty());
    }
}
