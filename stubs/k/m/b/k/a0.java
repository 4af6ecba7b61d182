// Stand-in for Firebase Authentication's PhoneAuthProvider under its obfuscated name k.m.b.k.a0
// (firebase-auth not served; the Firebase sign-in service is not rebuilt here). Only its nested
// callbacks class {@code b} is used (MainActivity); it is the stand-in's
// PhoneAuthProvider.OnVerificationStateChangedCallbacks taking the credential as k.m.b.k.z.
package k.m.b.k;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public final class a0 {

    private a0() {
    }

    /** OnVerificationStateChangedCallbacks. */
    public abstract static class b extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(z credential);

        @Override
        public final void onVerificationCompleted(PhoneAuthCredential credential) {
            onVerificationCompleted(credential instanceof z ? (z) credential : new z(credential));
        }
    }
}
