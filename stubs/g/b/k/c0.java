// Stand-in for ViewPump 4's ViewPumpAppCompatDelegate under the obfuscated name the code uses,
// g.b.k.c0; see androidx.appcompat.app.ViewPumpAppCompatDelegate.
package g.b.k;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.ViewPumpAppCompatDelegate;

import java.util.function.Function;

public class c0 extends ViewPumpAppCompatDelegate {

    public c0(AppCompatDelegate base, Context baseContext, Function<Context, Context> wrapContext) {
        super(base, baseContext, wrapContext);
    }
}
