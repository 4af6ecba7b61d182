// Stand-in for Firebase Authentication's phone provider (firebase-auth not served; the Firebase
// sign-in service is not rebuilt here), with the members OTPVerifierActivity and MainActivity
// call. verifyPhoneNumber answers onCodeSent with a new verification id and nothing else: no SMS
// is sent, no code is known and no one is signed in by it.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class PhoneAuthProvider {

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
        }
    }

    /** Handed to onCodeSent; it carries nothing. */
    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    private static final Pattern E164 = Pattern.compile("\\+[1-9][0-9]{6,14}");

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance(FirebaseAuth auth) {
        // The auth instance is ignored and a new provider comes back on every call.
        return new PhoneAuthProvider();
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        // The verification id is dropped here, whereas Firebase keeps it in the credential so the
        // code is checked against that verification.
        return new PhoneAuthCredential(smsCode);
    }

    /** Answers on the activity's main thread; see verifyPhoneNumber with an executor. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, final Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, new Executor() {
            @Override
            public void execute(Runnable command) {
                activity.runOnUiThread(command);
            }
        }, callbacks);
    }

    /**
     * Starts a phone verification and posts the answer to the executor (the main thread when it
     * is null): onCodeSent with a new verification id, or onVerificationFailed when the number is
     * not in E.164 form. The timeout does not change the answer.
     */
    public void verifyPhoneNumber(final String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  final OnVerificationStateChangedCallbacks callbacks) {
        Runnable answer;
        if (phoneNumber == null || !E164.matcher(phoneNumber).matches()) {
            answer = new Runnable() {
                @Override
                public void run() {
                    callbacks.onVerificationFailed(new FirebaseException("The phone number is not in E.164 form: " + phoneNumber));
                }
            };
        } else {
            // A valid number only ever gets onCodeSent here, whereas Firebase may call
            // onVerificationCompleted when it verifies the number without a typed code.
            final String verificationId = UUID.randomUUID().toString();
            answer = new Runnable() {
                @Override
                public void run() {
                    callbacks.onCodeSent(verificationId, new ForceResendingToken());
                }
            };
        }

        if (executor != null) {
            executor.execute(answer);
        } else {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }
}
