// Stand-in for Firebase Authentication's phone credential (firebase-auth not served; the Firebase
// sign-in service is not rebuilt here): a verification id and the SMS code the user typed, under
// the field name the code reads ({@code f} = the SMS code).
package com.google.firebase.auth;

public class PhoneAuthCredential {

    final String verificationId;
    /** The SMS code. */
    public final String f;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.f = smsCode;
    }

    protected PhoneAuthCredential(PhoneAuthCredential credential) {
        this(credential.verificationId, credential.f);
    }
}
