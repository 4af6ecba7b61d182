// Stand-in for the Stripe client under its obfuscated name k.w.a.p_2 (= com.stripe.android.Stripe).
// Stripe is a billing service and is not rebuilt here: creating a card token always answers the
// callback's onError, so no card can be charged or saved through it.
package k.w.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import k.w.a.w.c;
import payment.ui.strings.u_2;

public class p_2 {

    public p_2(Context context, String publishableKey) {
    }

    /** createToken(card, callback): answered on the main thread, always with an error. */
    public void a(c card, final u_2 callback) {
        // Ignores card and key; always posts onError, unlike Stripe's token request.
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(new Exception("Card payments are not available")));
    }
}
