// Stand-in for Firebase Authentication's phone provider (firebase-auth not served; the Firebase
// sign-in service is not rebuilt here). It keeps the verifications FirebaseAuth has started. No SMS
// is sent and no code is known by itself: a verification can only be completed with a code that a
// test has set for the phone number with setSmsCodeForTesting.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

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

    private static final Map<String, String> phoneNumberByVerificationId = new HashMap<>();
    private static final Map<String, String> smsCodeByPhoneNumber = new HashMap<>();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Test hook: the code that completes the verifications of this phone number. */
    public static synchronized void setSmsCodeForTesting(String phoneNumber, String smsCode) {
        smsCodeByPhoneNumber.put(phoneNumber, smsCode);
    }

    static synchronized void addVerification(String verificationId, String phoneNumber) {
        phoneNumberByVerificationId.put(verificationId, phoneNumber);
    }

    /** The phone number of a verification whose code matches, or null. */
    static synchronized String verifiedPhoneNumber(PhoneAuthCredential credential) {
        String phoneNumber = phoneNumberByVerificationId.get(credential.verificationId);
        if (phoneNumber == null) {
            return null;
        }
        String smsCode = smsCodeByPhoneNumber.get(phoneNumber);
        return smsCode != null && smsCode.equals(credential.f) ? phoneNumber : null;
    }
}
