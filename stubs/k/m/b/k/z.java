// Stand-in for Firebase Authentication's PhoneAuthCredential under its obfuscated name k.m.b.k.z
// (firebase-auth not served; the Firebase sign-in service is not rebuilt here): the same
// credential, field {@code f} = the SMS code.
package k.m.b.k;

import com.google.firebase.auth.PhoneAuthCredential;

public class z extends PhoneAuthCredential {

    public z(PhoneAuthCredential credential) {
        super(credential);
    }
}
