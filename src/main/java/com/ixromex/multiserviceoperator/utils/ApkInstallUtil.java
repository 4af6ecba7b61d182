/*
 * Installs an APK from a file path by running the package manager's replace-install command
 * through su, so it only works on a device with root. A missing file is only logged, and nothing
 * is installed.
 */
package com.ixromex.multiserviceoperator.utils;

import android.util.Log;

import java.io.File;

public class ApkInstallUtil {
    public static final String TAG = "ApkInstallUtil";
   public static void InstallAPK(String path) {
        File file = new File(path);
        if (file.exists()) {
            try {
                String command;
                // Quote the path so the shell treats it as a single argument
                command = "pm install -r '" + path.replace("'", "'\\''") + "'";
                Process proc = Runtime.getRuntime().exec(new String[]{"su", "-c", command});
                // Blocks the calling thread until the shell exits; any exception is logged here,
                // not thrown to the caller.
                proc.waitFor();
            } catch (Exception e) {

                Log.e(TAG, "InstallAPK: " + e.getMessage()  );
            }
        }else {
            Log.e(TAG, "InstallAPK: file does not exist." );
        }
    }
}
