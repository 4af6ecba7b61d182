// Stand-in for Firebase Authentication (firebase-auth not served; the Firebase sign-in service is
// not rebuilt here), with the members OTPVerifierActivity and MainActivity call. No verification
// code is known here, so signing in with a phone credential fails and no user is signed in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static final Map<String, FirebaseAuth> instances = new HashMap<>();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instanceFor(FirebaseApp.DEFAULT_APP_NAME);
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return instanceFor(app.getName());
    }

    private static synchronized FirebaseAuth instanceFor(String appName) {
        FirebaseAuth auth = instances.get(appName);
        if (auth == null) {
            auth = new FirebaseAuth();
            instances.put(appName, auth);
        }
        return auth;
    }

    /** The signed-in user: none. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        // Every credential fails here with a plain FirebaseException, whereas Firebase signs in on
        // a matching code and reports a wrong one as a FirebaseAuthInvalidCredentialsException.
        return Tasks.forException(new FirebaseException("The verification code is not valid for this verification"));
    }
}
