// Stand-in for Stripe's card parameters under their obfuscated name k.w.a.w.c
// (= com.stripe.android.model.Card); see k.w.a.p_2.
package k.w.a.w;

public class c {

    public final String number;
    public final int expMonth;
    public final int expYear;
    public final String cvc;

    public c(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }
}
