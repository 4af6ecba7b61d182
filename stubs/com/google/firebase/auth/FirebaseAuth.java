// Stand-in for Firebase Authentication (firebase-auth not served; the Firebase sign-in service is
// not rebuilt here), with the members OTPVerifierActivity and MainActivity call. It keeps, in
// memory, the phone verifications its PhoneAuthProvider started and the signed-in user. Signing in
// with a credential succeeds only when the credential's code is the one a test set with
// PhoneAuthProvider.setSmsCodeForTesting for that verification's phone number.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static final Map<String, FirebaseAuth> instances = new HashMap<>();

    private final Map<String, String> phoneNumberByVerificationId = new HashMap<>();
    private FirebaseUser currentUser;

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

    /** The signed-in user, or null. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        final FirebaseUser user;
        synchronized (this) {
            String phoneNumber = phoneNumberByVerificationId.get(credential.verificationId);
            String smsCode = phoneNumber == null ? null : PhoneAuthProvider.smsCodeFor(phoneNumber);
            if (smsCode == null || !smsCode.equals(credential.getSmsCode())) {
                return Tasks.forException(new FirebaseException("The verification code is not valid for this verification"));
            }
            user = new FirebaseUser(phoneNumber);
            currentUser = user;
        }
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    synchronized void addVerification(String verificationId, String phoneNumber) {
        phoneNumberByVerificationId.put(verificationId, phoneNumber);
    }
}
