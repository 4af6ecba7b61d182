// Stand-in for Restring (dev.b3nedikt.restring, not served) under the name BaseActivity uses:
// b(Context) is Restring.wrapContext(Context).
package m.a.a;

import android.content.Context;

import dev.b3nedikt.restring.Restring;

public final class e_2 {

    private e_2() {
    }

    public static Context b(Context base) {
        return Restring.wrapContext(base);
    }
}
