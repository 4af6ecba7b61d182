// Stand-in for the Places SDK for Android (com.google.android.libraries.places, not served; the
// Places service is a host that is not rebuilt here). initialize records that the app has set
// Places up; the stand-in's autocomplete looks places up through the platform Geocoder, so the key
// is kept but not sent anywhere.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static Context applicationContext;
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("Places needs an API key");
        }
        Places.applicationContext = context.getApplicationContext();
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null && apiKey != null;
    }
}
