// Stand-in for Firebase Authentication's phone credential (firebase-auth not served; the Firebase
// sign-in service is not rebuilt here): a verification id and the SMS code the user typed.
package com.google.firebase.auth;

public class PhoneAuthCredential {

    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
