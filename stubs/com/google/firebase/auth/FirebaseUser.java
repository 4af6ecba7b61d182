// Stand-in for Firebase Authentication's user (firebase-auth not served; the Firebase sign-in
// service is not rebuilt here): the user a phone sign-in gave.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
