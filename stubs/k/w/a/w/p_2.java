// Stand-in for Stripe's card token under its obfuscated name k.w.a.w.p_2
// (= com.stripe.android.model.Token); field a is the token id. See k.w.a.p_2.
package k.w.a.w;

public class p_2 {

    public String a;
}
