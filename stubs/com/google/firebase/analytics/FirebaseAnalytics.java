// Stand-in for Firebase Analytics (firebase-analytics not served; the analytics service is not
// rebuilt here). BaseActivity only takes the instance; no event is logged through it.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
