/*
 * Starts the app with both location permissions denied, then checks the consent dialog's
 * permission request and what happens once it is granted. setUp denies the permissions before any
 * screen launches, so the first screen meets a device without them. The test presses allow and
 * reads the request Robolectric recorded. It then grants the permissions and replays the result to
 * the screen, which should go on to finish booting.
 */
package com.ixromex.multiserviceoperator.dialogs;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.RideSteps;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Background plumbing: on a device without location permission each screen asks for it at its start, until it is granted. */
@RunWith(RobolectricTestRunner.class)
public class LocationConsentDialogTest {

    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        shadowOf(host.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void consentAsksForLocation() {
        // The launch counts as done once the screen in front has any dialog open.
        host.launch(screen -> !AppHost.dialogs(screen).isEmpty());
        Activity screen = host.top();
        // The consent dialog is looked up under an empty tag.
        RideSteps.<LocationConsentDialog>dialog(host, "").allowLocationAccessBtn.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Fine and background location are asked for together. Coarse location is not in the
        // request even though it was denied.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}, asked.requestedPermissions);
        // the driver allows it: the boot screen settles without asking again
        shadowOf(host.app).grantPermissions(asked.requestedPermissions);
        // Robolectric does not answer the request by itself. The grant is applied to the shadow
        // app, and the result is delivered by hand with the request's own code.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        host.waitFor(AppHost::bootScreenShown);
    }
}
