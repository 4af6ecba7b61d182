// Stand-in for Firebase Authentication's sign-in result (firebase-auth not served; the Firebase
// sign-in service is not rebuilt here).
package com.google.firebase.auth;

/**
 * Empty here, unlike Firebase's AuthResult, which gives getUser().
 */
public interface AuthResult {
}
