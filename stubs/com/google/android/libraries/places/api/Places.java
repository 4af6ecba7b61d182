// Stand-in for the Places SDK for Android (com.google.android.libraries.places, served, but the
// Places service it asks is an outside server, which is not here). initialize records that the app
// has set Places up; the stand-in's autocomplete looks places up through the platform Geocoder, so
// the key is kept but not sent anywhere.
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
