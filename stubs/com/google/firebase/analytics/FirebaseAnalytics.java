// Stand-in for Firebase Analytics (firebase-analytics is served, but it is an analytics service
// that needs Google Play services and Firebase's servers, which are not here). BaseActivity only
// takes the instance; no event is logged through it.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored here, unlike Firebase, which reads the app's setup through it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
