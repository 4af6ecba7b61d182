// Stand-in for Stripe's TokenCallback under the name the code gives it, payment.ui.strings.u_2
// (= com.stripe.android.TokenCallback); see k.w.a.p_2.
package payment.ui.strings;

import k.w.a.w.p_2;

public interface u_2 {

    void onSuccess(p_2 token);

    void onError(Exception error);
}
