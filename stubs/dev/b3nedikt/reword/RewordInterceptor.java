// Stand-in for Reword's RewordInterceptor (dev.b3nedikt.reword, the library Restring brings for
// layouts; neither is served): a ViewPump 4 interceptor. A view inflated from a layout got its text
// and hint from the packaged resources, which Restring cannot reach; this sets them again from the
// view's Resources (Restring's in a screen whose context Restring wraps), so the strings Restring
// holds for the locale reach it too. MainApplication hands it to ViewPump at start.
package dev.b3nedikt.reword;

import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import dev.b3nedikt.viewpump.InflateResult;
import dev.b3nedikt.viewpump.Interceptor;

public final class RewordInterceptor implements Interceptor {

    public static final RewordInterceptor INSTANCE = new RewordInterceptor();

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private RewordInterceptor() {
    }

    @Override
    public InflateResult intercept(Interceptor.Chain chain) {
        InflateResult result = chain.proceed(chain.request());
        View view = result.getView();
        AttributeSet attrs = result.getAttrs();
        if (view instanceof TextView && attrs != null) {
            TextView textView = (TextView) view;
            Resources resources = view.getResources();
            int text = stringId(resources, attrs, "text");
            if (text != 0) textView.setText(resources.getText(text));
            int hint = stringId(resources, attrs, "hint");
            if (hint != 0) textView.setHint(resources.getText(hint));
        }
        return result;
    }

    /**
     * The string resource the android: attribute names, or 0 for a typed text or none.
     */
    private static int stringId(Resources resources, AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(ANDROID, name, 0);
        try {
            return id != 0 && "string".equals(resources.getResourceTypeName(id)) ? id : 0;
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }
}
