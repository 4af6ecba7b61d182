/*
 * Checks runtime permissions and, on request, asks the user for those not yet granted. Each check
 * reads the grant state through the stored context. When asked to, a check launches the system
 * dialog through the Activity passed in and returns false at once. The user's answer arrives later
 * in that activity's onRequestPermissionsResult. Every request uses request code 1, so a result
 * handler must look at the permissions array to tell which request finished.
 */
package com.ixromex.multiserviceoperator.managers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixromex.multiserviceoperator.di.ActivityContext;

public class PermissionManager {

    public static final String TAG = "PermissionManager";
    public Context context;
    public ActivityCompat.OnRequestPermissionsResultCallback onRequestPermissionsResultCallback;

    public PermissionManager(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Either precise or approximate location is enough to return true; nothing is requested.
     */
    public boolean isLocationPermission() {
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int permission1 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        return permission == PackageManager.PERMISSION_GRANTED || permission1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The check accepts fine or coarse, but a request asks for fine plus background location.
     * Background location is handled as its own permission on newer Android versions.
     */
    public boolean isLocationPermission(boolean isAutoRequest, Activity activity) {
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int permission1 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permission == PackageManager.PERMISSION_GRANTED || permission1 == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            if (isAutoRequest) {
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.ACCESS_BACKGROUND_LOCATION
                }, 1);
            }
            return false;
        }
    }


    /**
     * WRITE_EXTERNAL_STORAGE is the only permission checked and requested here.
     */
    public boolean isStoragePermission(boolean isAutoRequest, Activity activity) {
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            if (isAutoRequest) {
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 1);
            }
            return false;
        }
    }


    /**
     * A false return while a request is in flight means the dialog was shown, not that the user
     * refused.
     */
    public boolean isPhoneCallPemissionManager(boolean isAutoRequest, Activity activity) {
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            if (isAutoRequest) {
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.CALL_PHONE
                }, 1);
            }
            return false;
        }
    }

    /**
     * The same pattern applies: return true if the camera is granted, otherwise optionally request
     * it and return false.
     */
    public boolean isCameraPermission(boolean isAutoRequest, Activity activity) {
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            if (isAutoRequest) {
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.CAMERA
                }, 1);
            }
            return false;
        }
    }


}
