// Stand-in for Firebase Authentication (firebase-auth not served; the Firebase sign-in service is
// not rebuilt here), with the members OTPVerifierActivity and MainActivity call, under the names
// they use. Starting a phone verification answers onCodeSent with a new verification id and
// nothing else: no SMS is sent and no one is signed in by it. Signing in with a credential
// succeeds only when its code is the one a test set with PhoneAuthProvider.setSmsCodeForTesting
// for that verification's phone number. The signed-in user is kept in memory.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class FirebaseAuth {

    private static final Pattern E164 = Pattern.compile("\\+[1-9][0-9]{6,14}");
    private static final Map<String, FirebaseAuth> instances = new HashMap<>();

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

    /** The signed-in user, or null (getCurrentUser). */
    public synchronized FirebaseUser a() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String phoneNumber = PhoneAuthProvider.verifiedPhoneNumber(credential);
        if (phoneNumber == null) {
            return Tasks.forException(new FirebaseException("The verification code is not valid for this verification"));
        }
        final FirebaseUser user = new FirebaseUser(phoneNumber);
        synchronized (this) {
            currentUser = user;
        }
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    /**
     * Starts a phone verification (verifyPhoneNumber). The answer is posted to the executor, or
     * else to the activity's or the main thread: onCodeSent with a new verification id, or
     * onVerificationFailed when the number is not in E.164 form. The timeout, the resend flag and
     * the token do not change the answer: every call starts a new verification.
     */
    public void a(final String phoneNumber, long timeout, TimeUnit unit,
                  final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks,
                  Activity activity, Executor executor, boolean forceResend,
                  PhoneAuthProvider.ForceResendingToken token) {
        Runnable answer;
        if (phoneNumber == null || !E164.matcher(phoneNumber).matches()) {
            answer = new Runnable() {
                @Override
                public void run() {
                    callbacks.onVerificationFailed(new FirebaseException("The phone number is not in E.164 form: " + phoneNumber));
                }
            };
        } else {
            final String verificationId = UUID.randomUUID().toString();
            PhoneAuthProvider.addVerification(verificationId, phoneNumber);
            answer = new Runnable() {
                @Override
                public void run() {
                    callbacks.onCodeSent(verificationId, new PhoneAuthProvider.ForceResendingToken());
                }
            };
        }

        if (executor != null) {
            executor.execute(answer);
        } else if (activity != null) {
            activity.runOnUiThread(answer);
        } else {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }
}
