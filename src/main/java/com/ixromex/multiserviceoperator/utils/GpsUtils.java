/*
 * Checks whether the GPS provider is enabled and, if it is not, asks Play services to check the
 * location settings against a request built once in the constructor. turnGPSOn reports true to the
 * listener either at once or when the settings check succeeds; a resolvable failure opens the
 * system dialog instead, and its outcome comes back to the Activity's onActivityResult under
 * GPS_REQUEST. isGPSOn only reports the current provider state. The settings-check path casts the
 * context to Activity for listener scoping, the dialog and the toast, so that context must be an
 * Activity.
 */
package com.ixromex.multiserviceoperator.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class GpsUtils {

    public LocationRequest locationRequest;
    /**
     * Request code passed to startResolutionForResult, which callers compare in onActivityResult.
     * It is static and not final, so reassigning it changes the code for every instance.
     */
    public static int GPS_REQUEST = 1212;
    public SettingsClient mSettingsClient;
    public LocationSettingsRequest mLocationSettingsRequest;
    public Context context;
    public LocationManager locationManager;

    public GpsUtils(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mSettingsClient = LocationServices.getSettingsClient(context);

        // Asks for updates every 10000 ms, and no faster than every 2000 ms; here the request
        // serves to build mLocationSettingsRequest for the settings check.
        locationRequest = new LocationRequest();

        locationRequest.setPriority(100);

        locationRequest.setInterval(10000L);

        locationRequest.setFastestInterval(2000L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        if (locationRequest != null) {
            builder.addLocationRequest(locationRequest);
        }

        mLocationSettingsRequest = builder.build();

        builder.setAlwaysShow(true);
    }


    public void turnGPSOn(final onGpsListener gpsListener) {

        // True when the GPS provider is enabled; no permission is checked, whatever the variable
        // name says.
        boolean isPermissionGranted = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isPermissionGranted) {
            if (gpsListener != null) {
                gpsListener.gpsStatus(true);
            }
        } else {

            // The check runs asynchronously, so turnGPSOn returns before the listener hears
            // anything.
            final Task<LocationSettingsResponse> mRequestLocationUpdatesPendingIntent = mSettingsClient
                    .checkLocationSettings(mLocationSettingsRequest);

            // The registration is scoped to the Activity: the listener is dropped when the
            // Activity stops, so a result that arrives later is not delivered.
            mRequestLocationUpdatesPendingIntent.addOnSuccessListener((Activity) context, new OnSuccessListener<LocationSettingsResponse>() {
                @SuppressLint("MissingPermission")
                @Override
                public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                    if (gpsListener != null) {
                        gpsListener.gpsStatus(true);
                    }
                }
            });

            Activity activity = (Activity) context;
            OnFailureListener failureListener = new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // Assumes every failure is an ApiException. Status codes other than 6 and 8502
                    // are ignored.
                    int statusCode = ((ApiException) e).getStatusCode();
                    // Only these two codes are handled; for any other code the listener is never
                    // called, so callers must not rely on hearing back.
                    switch (statusCode) {

                        case 6:

                            // Location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            try {

                                ResolvableApiException rae = (ResolvableApiException) e;
                                Activity resolvingActivity = (Activity) context;

                                // Show the dialog and check the result in onActivityResult().
                                rae.startResolutionForResult(resolvingActivity, GpsUtils.GPS_REQUEST);


                            } catch (IntentSender.SendIntentException sendEx) {
                                // If the dialog cannot be launched, only this log line is written
                                // and the listener is not called.
                                Log.i("ContentValues", "PendingIntent unable to execute request.");
                            }
                            break;
                        case 8502:

                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            String errorMessage = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings.";

                            Log.e("ContentValues", errorMessage);

                            // Shown on the Activity so the user knows to change the settings by
                            // hand; the listener is not called in this case either.
                            Toast.makeText((Activity) context, errorMessage, Toast.LENGTH_LONG).show();
                    }
                }
            };

            // Register the failure listener for this activity
            mRequestLocationUpdatesPendingIntent.addOnFailureListener(activity, failureListener);
        }
    }

    /**
     * Reports synchronously: true when the GPS provider is enabled, false when it is not. Unlike
     * turnGPSOn it never starts the settings check or shows a dialog.
     */
    public void isGPSOn(onGpsListener gpsListener) {
        boolean isPermissionGranted = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isPermissionGranted && gpsListener != null) {
            gpsListener.gpsStatus(true);
        } else {
            gpsListener.gpsStatus(false);
        }
    }

    /**
     * Callback for both methods; turnGPSOn only ever passes true, so false comes only from
     * isGPSOn.
     */
    public interface onGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }
}
