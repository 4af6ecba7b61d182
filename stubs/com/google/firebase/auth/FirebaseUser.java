// Stand-in for Firebase Authentication's user (firebase-auth not served; the Firebase sign-in
// service is not rebuilt here): the user a phone sign-in gave, under the member name the code
// calls ({@code d()} = the phone number).
package com.google.firebase.auth;

public class FirebaseUser {

    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /** The phone number. */
    public String d() {
        return phoneNumber;
    }
}
