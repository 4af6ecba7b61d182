/*
 * Robolectric test that adds a gallery photo to a segment from the work photos screen and checks
 * that the backend holds exactly one upload, even after the list binds its rows again. It then
 * opens the photo and checks that the viewer was given the path of an existing local file. The
 * test runs with native graphics and a fresh AppHost and backend.
 */
package com.ixromex.multiserviceoperator.activity.workphoto;

import static com.ixromex.multiserviceoperator.SetupSteps.click;
import static com.ixromex.multiserviceoperator.WalletSteps.shows;
import static com.ixromex.multiserviceoperator.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.SetupSteps;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Collections;

import backend.BackendState;
import backend.SetupApi;

/** Work photos: photos of the handyman's work per segment, uploaded from the gallery and viewed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkPhotosActivityTest {

    @Rule
    public final AppHost host = new AppHost();
    private final BackendState.Driver driver = AccountSteps.driver("2");

    @Test
    public void aPickedPhotoIsUploadedToTheSegmentAndOpens() throws Exception {
        // The driver starts fully set up, so the screen lists its segments, Plumbing among them.
        SettingsActivity settings = SetupSteps.openSettings(host, SetupSteps.logInReadyToWork(host, driver));
        tap(settings, settings.getString(R.string.setup_work_photos));
        WorkPhotosActivity screen = (WorkPhotosActivity) host.waitFor(a -> a instanceof WorkPhotosActivity && shows(a, "Plumbing"));

        tap(screen, screen.getString(R.string.setup_add_photos));
        SetupSteps.pickPhoto(host, screen);
        SetupApi.Setup setup = host.backend.area(SetupApi.class).setup(driver.id);
        // getOrDefault is needed because the gallery has no entry under 3 until the first upload
        // lands.
        host.waitFor(a -> setup.gallery.getOrDefault(3, Collections.emptyList()).size() == 1);
        // the list binds its rows again, as when they scroll back into sight: no second upload
        screen.placeholder.I();
        // A second upload triggered by the rebind gets at least 5000 ms of uptime, and until every
        // pending answer is handled, to show up before the count is checked.
        long later = SystemClock.uptimeMillis() + 5000;
        host.waitFor(a -> SystemClock.uptimeMillis() > later && AppHost.answersHandled());
        assertEquals(1, setup.gallery.get(3).size());

        // The first row of the list is the photo just uploaded; tapping its image opens the
        // viewer.
        click(screen.placeholder.getChildAt(0).findViewById(R.id.image));
        WorkPhotoViewerActivity viewer = (WorkPhotoViewerActivity) host.waitFor(a -> a instanceof WorkPhotoViewerActivity);
        // the photo picked from the gallery
        assertTrue(new File(viewer.getIntent().getStringExtra("PHOTO_LINK")).isFile());
    }
}
