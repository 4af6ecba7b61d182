/*
 * Follows the developer APK download. The screen is opened by sending the PendingIntent a push
 * notification would carry, and it asks for storage permission. Once that is granted, it downloads
 * the APK served by DeveloperApi and starts an ACTION_VIEW install intent. The test then compares
 * the saved file with the served bytes and checks the intent's type, content URI and read grant.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeveloperSteps;
import com.ixromex.multiserviceoperator.managers.PendingIntentmanager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import backend.DeveloperApi;

/** Developer screens: the APK a DOWNLOAD_APK push names is downloaded from the server and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloaderActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void apkIsDownloadedToTheDownloadFolderAndOfferedToTheInstaller() throws Exception {
        DeveloperApi developer = host.backend.area(DeveloperApi.class);
        // the screen the push's notification opens, built while storage was not yet allowed
        new PendingIntentmanager(host.app).getApkDownloaderScreen(developer.apkLink()).send();
        Activity screen = host.waitFor(activity -> activity instanceof ApkDownloaderActivity);
        // Storage is not yet granted, so the screen's request names WRITE_EXTERNAL_STORAGE first.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        // the user allows storage
        shadowOf(host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not call back by itself, so the granted result is delivered by hand
        // with request code 1 after the grant.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Waits until an ACTION_VIEW intent has been started, which follows the file being
        // written.
        Intent installer = DeveloperSteps.waitForStarted(host, intent -> Intent.ACTION_VIEW.equals(intent.getAction()));

        File apk = new File(Environment.getExternalStorageDirectory(), "Download/app-debug.apk");
        assertArrayEquals(developer.apk(), Files.readAllBytes(apk.toPath()));
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The installer receives a content URI from the app's provider rather than a file path,
        // with read access granted through the flag checked next.
        assertEquals("content://com.ixromex.multiserviceoperator.provider/download/app-debug.apk", installer.getData().toString());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
