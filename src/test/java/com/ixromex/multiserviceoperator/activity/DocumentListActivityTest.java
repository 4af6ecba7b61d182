/*
 * Drives the personal documents screen under Robolectric. Each test logs a driver in against the
 * in-process backend that the AppHost rule holds, then reaches the document list through settings.
 * It opens document viewers that are given a photo before a number and an expiry date are entered.
 * Results are checked on screen through the row texts "Not uploaded", "Verification pending",
 * "Approved" and "Temporary documents", and in the backend's setup record for the driver.
 * openPersonalDocuments starts from the MainActivity that login returned, so it can only run after
 * logging in.
 */
package com.ixromex.multiserviceoperator.activity;

import static com.ixromex.multiserviceoperator.WalletSteps.shows;
import static com.ixromex.multiserviceoperator.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.SetupSteps;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.util.Collections;

import backend.BackendState;
import backend.SetupApi;

/** Document upload: the driver's documents, uploaded with their photo, number and expiry date. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentListActivityTest {

    /**
     * Each test gets its own app and backend from this rule, and every tap and waitFor goes
     * through it.
     */
    @Rule
    public final AppHost host = new AppHost();
    /**
     * Handed to AccountSteps.logIn in each test, and its id is used to read the driver's setup
     * record from the backend.
     */
    private final BackendState.Driver driver = AccountSteps.driver("1");

    private DocumentListActivity openPersonalDocuments(MainActivity main) {
        SettingsActivity settings = SetupSteps.openSettings(host, main);
        tap(settings, settings.getString(R.string.setup_manage_documents));
        SetupSteps.pickItem(settings.getString(R.string.personal));
        // The wait ends only once the list shows "Identity card", so the rows are loaded before a
        // caller counts texts on it.
        return (DocumentListActivity) host.waitFor(a -> a instanceof DocumentListActivity && shows(a, "Identity card"));
    }

    /** Taps the text on the list and gives the viewer it opens a photo from the gallery. */
    private DocumentViewerActivity openDocument(DocumentListActivity list, String text) throws Exception {
        tap(list, text);
        DocumentViewerActivity viewer = (DocumentViewerActivity) host.waitFor(a -> a instanceof DocumentViewerActivity);
        // Tapping the image opens a source chooser, and the entry labelled with R.string.camera is
        // picked before pickPhoto supplies the picture.
        viewer.documentImage.performClick();
        SetupSteps.pickItem(viewer.getString(R.string.camera));
        SetupSteps.pickPhoto(host, viewer);
        // Waits until the viewer holds the picked image, so a caller never presses update on a
        // viewer that has no photo to send.
        host.waitFor(a -> a == viewer && !viewer.DOCUMENT_IMAGE.isEmpty());
        return viewer;
    }

    @Test
    public void twoPersonalDocumentsAreUploadedAndAMissingExpiryDateIsRefused() throws Exception {
        DocumentListActivity list = openPersonalDocuments((MainActivity) AccountSteps.logIn(host, driver));
        // Neither personal document has an upload yet, so exactly two rows read "Not uploaded".
        assertEquals(2, Collections.frequency(AppHost.visibleTexts(list), "Not uploaded"));

        DocumentViewerActivity licence = openDocument(list, "Driving licence");
        licence.documentNumberEdt.setText("DL-0420110149646");
        licence.updateButton.performClick();
        // no expiry date yet: the screen marks it and sends nothing
        assertFalse(licence.isFinishing());
        // The missing date is flagged only by turning the date text muted_red, not by a message.
        assertEquals(licence.getResources().getColor(R.color.muted_red), licence.dateText.getCurrentTextColor());
        licence.dateText.performClick();
        // A date two years ahead, which reappears in the list as its ISO text.
        SetupSteps.pickDate(LocalDate.now().plusYears(2));
        licence.updateButton.performClick();
        // returnTo brings the list to the front, and the licence row must then read "Verification
        // pending".
        host.returnTo(list);
        host.waitFor(a -> a == list && shows(a, "Verification pending"));

        DocumentViewerActivity identity = openDocument(list, "Identity card");
        // The identity card has no expiry field shown, so it is sent with a number only.
        assertFalse(identity.expiryDateLayout.isShown());
        identity.documentNumberEdt.setText("ID 7788 1122");
        identity.updateButton.performClick();
        host.returnTo(list);
        // Two pending rows means that both the licence and the identity card reached the backend.
        Activity shown = host.waitFor(a -> a == list && Collections.frequency(AppHost.visibleTexts(a), "Verification pending") == 2);

        assertTrue(AppHost.visibleTexts(shown).contains(LocalDate.now().plusYears(2).toString()));
        // The entry under key 2 of the driver's personal documents is the one the identity card
        // went to, as the number check confirms.
        SetupApi.Document uploaded = host.backend.area(SetupApi.class).setup(driver.id).personal.get(2);
        assertEquals("ID 7788 1122", uploaded.number);
        // The photo reaches the backend as data URI text with this prefix, not as a file path.
        assertTrue(uploaded.file.startsWith("data:image/png;base64,/9j/"));
    }

    @Test
    public void aNewUploadOfAnApprovedDocumentWaitsAsTemporary() throws Exception {
        MainActivity main = (MainActivity) AccountSteps.logIn(host, driver);
        // Both entries are replaced under the state's lock, so no request the app makes meanwhile
        // sees one changed and the other not.
        synchronized (host.backend.state) {
            // Both documents get the same SetupSteps.onFile(2) entry, and the list later shows
            // them as "Approved".
            host.backend.area(SetupApi.class).setup(driver.id).personal.put(1, SetupSteps.onFile(2));
            host.backend.area(SetupApi.class).setup(driver.id).personal.put(2, SetupSteps.onFile(2));
        }
        DocumentListActivity list = openPersonalDocuments(main);
        // With nothing waiting on top of an approved document, the temporary section is absent.
        assertFalse(shows(list, "Temporary documents"));

        // the licence's "Upload new" (the first row's)
        DocumentViewerActivity licence = openDocument(list, "Upload new");
        licence.documentNumberEdt.setText("DL-0420110149646");
        licence.dateText.performClick();
        SetupSteps.pickDate(LocalDate.now().plusYears(5));
        licence.updateButton.performClick();

        host.returnTo(list);
        // The new upload does not replace the approved licence: a "Temporary documents" section
        // appears with a pending row, and the next check still counts both originals as
        // "Approved".
        host.waitFor(a -> a == list && shows(a, "Temporary documents") && shows(a, "Verification pending"));
        assertEquals(2, Collections.frequency(AppHost.visibleTexts(list), "Approved"));
    }

    @Test
    public void proceedingBeforeThePersonalDocumentsAreUploadedIsRefused() {
        MainActivity main = (MainActivity) AccountSteps.logIn(host, driver);
        // The driver is given a vehicle first, so the refusal checked below comes from the
        // documents.
        SetupSteps.vehicle(host, driver.id, "CITY42");
        DocumentListActivity list = openPersonalDocuments(main);

        tap(list, list.getString(R.string.setup_proceed));

        // The message names the driving licence as missing, and the wait also requires "Identity
        // card" to be on screen.
        host.waitFor(a -> shows(a, "Please upload your Driving licence") && shows(a, "Identity card"));
        // Proceeding sent nothing, so the backend never recorded a submission.
        assertFalse(host.backend.area(SetupApi.class).setup(driver.id).documentsSubmitted);
    }
}
