// Stand-in for Firebase Authentication's phone credential (firebase-auth not served; the Firebase
// sign-in service is not rebuilt here): the SMS code the user typed for a verification.
package com.google.firebase.auth;

public class PhoneAuthCredential {

    private final String smsCode;

    PhoneAuthCredential(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
