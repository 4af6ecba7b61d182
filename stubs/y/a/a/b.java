// Stand-in for DrawableToolbox's DrawableBuilder (top.defaults:drawabletoolbox, not served), under
// the name StatusUtil uses: a_4 holds the properties (y.a.a.c), d the solid colour while pressed
// (null: same as unpressed). a(int) sets the shape (0 rectangle, 1 oval), c() rounds the ends
// fully, a(int, int, int, int) sets the corner radii in px (top left, top right, bottom right,
// bottom left), a() builds a GradientDrawable, or a StateListDrawable when d is set.
package y.a.a;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class b {
    public final c a_4 = new c();
    public Integer d;

    public b a(int shape) {
        a_4.a_4 = shape;
        return this;
    }

    public b c() {
        // GradientDrawable clamps a radius to half the shorter side, which gives round ends.
        a_4.cornerRadii = null;
        a_4.cornerRadius = 10000f;
        return this;
    }

    public b a(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        a_4.cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        return this;
    }

    public Drawable a() {
        GradientDrawable normal = gradient(a_4.D);
        if (d == null) return normal;
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, gradient(d));
        states.addState(new int[0], normal);
        return states;
    }

    private GradientDrawable gradient(int solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(a_4.a_4);
        drawable.setColor(solidColor);
        if (a_4.F > 0) drawable.setStroke(a_4.F, a_4.G);
        if (a_4.cornerRadii != null) {
            drawable.setCornerRadii(a_4.cornerRadii);
        } else if (a_4.cornerRadius > 0) {
            drawable.setCornerRadius(a_4.cornerRadius);
        }
        return drawable;
    }
}
