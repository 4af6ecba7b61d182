// Stand-in for Firebase Authentication's user (firebase-auth not served; the Firebase sign-in
// service is not rebuilt here): the user a phone sign-in gives.
package com.google.firebase.auth;

/**
 * Only getPhoneNumber here, unlike Firebase's user, which also gives getUid and more.
 */
public abstract class FirebaseUser {

    public abstract String getPhoneNumber();
}
