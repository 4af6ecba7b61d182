package com.ixromex.multiserviceoperator.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import g.y.z;

import java.util.concurrent.Executor;

import k.m.a.b.d.m.b;
import k.m.a.b.h.d;
import k.m.a.b.h.e_2;
import k.m.a.b.h.f_2;
import k.m.a.b.h.i_2;
import k.m.a.b.m.c0;
import k.m.a.b.m.g_2;
import k.m.a.b.m.h_2;
import k.m.a.b.m.l0;
import k.m.a.b.m.l_2;
import k.m.a.b.m.m0;
import k.m.a.b.m.n_2;

/**
 * Checks the GPS provider and, when it is off, asks the location settings client to resolve it,
 * which may show a system dialog.
 */
public class GpsUtils {

    public LocationRequest locationRequest;
    /**
     * Request code for the resolution dialog; the activity's onActivityResult must match on it to
     * see the outcome.
     */
    public static int GPS_REQUEST = 1212;
    public i_2 mSettingsClient;
    public e_2 mLocationSettingsRequest;
    public Context context;
    public LocationManager locationManager;

    /**
     * context must be an Activity: turnGPSOn casts it for both listeners and for the dialog.
     */
    public GpsUtils(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mSettingsClient = d.b(context);

        locationRequest = new LocationRequest();

        locationRequest.a(100);

        locationRequest.b(10000L);

        locationRequest.a(2000L);

        e_2.a builder = new e_2.a();
        if (locationRequest != null) {
            builder.a.add(locationRequest);
        }

        mLocationSettingsRequest = builder.a();

        builder.b = true;
    }


    public void turnGPSOn(final onGpsListener gpsListener) {

        // Holds whether the GPS provider is enabled; no permission is checked here.
        boolean isPermissionGranted = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isPermissionGranted) {
            if (gpsListener != null) {
                gpsListener.gpsStatus(true);
            }
        } else {

            // The listener only ever hears true from this method; a failure ends in a dialog, a
            // toast or a log line.
            final l_2<f_2> mRequestLocationUpdatesPendingIntent = mSettingsClient
                    .a(mLocationSettingsRequest);

            mRequestLocationUpdatesPendingIntent.a((Activity) context, new h_2<f_2>() {
                @SuppressLint("MissingPermission")
                @Override
                public void onSuccess(f_2 locationSettingsResponse) {

                    if (gpsListener != null) {
                        gpsListener.gpsStatus(true);
                    }
                }
            });

            Activity activity = (Activity) context;
            g_2 failureListener = new g_2() {
                @Override
                public void onFailure(Exception e) {
                    // Assumes every failure is of type b. Status codes other than 6 and 8502 are
                    // ignored.
                    int statusCode = ((b) e).a_4.f;
                    switch (statusCode) {

                        case 6:

                            // Location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            try {

                                b rae = (k.m.a.b.d.m.i_2) e;
                                Activity resolvingActivity = (Activity) context;
                                Status status = rae.a_4;

                                // Show the dialog and check the result in onActivityResult().
                                if (status.d()) {
                                    PendingIntent resolution = status.h;
                                    z.b(resolution);
                                    resolvingActivity.startIntentSenderForResult(resolution.getIntentSender(),
                                            GpsUtils.GPS_REQUEST, null, 0, 0, 0);
                                }


                            } catch (IntentSender.SendIntentException sendEx) {
                                Log.i("ContentValues", "PendingIntent unable to execute request.");
                            }
                            break;
                        // This is the last case, so no break is needed.
                        case 8502:

                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            String errorMessage = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings.";

                            Log.e("ContentValues", errorMessage);

                            Toast.makeText((Activity) context, errorMessage, Toast.LENGTH_LONG).show();
                    }
                }
            };

            // Register the failure listener for this activity
            l0 task = (l0) mRequestLocationUpdatesPendingIntent;
            // Failure handling is wired by hand: the callback is queued on the task and registered
            // against the activity before task.f() runs.
            Executor executor = n_2.a;
            m0.a(executor);
            c0 failureCallback = new c0<>(executor, failureListener);
            task.b.a(failureCallback);
            l0.a.b(activity).a(failureCallback);
            task.f();
        }
    }

    /**
     * Answers at once and never prompts; gpsListener must be non-null, since the else branch calls
     * it either way.
     */
    public void isGPSOn(onGpsListener gpsListener) {
        boolean isPermissionGranted = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isPermissionGranted && gpsListener != null) {
            gpsListener.gpsStatus(true);
        } else {
            gpsListener.gpsStatus(false);
        }
    }

    public interface onGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }
}
