// Stand-in for DrawableToolbox's DrawableProperties (top.defaults:drawabletoolbox, not served):
// what the builder y.a.a.b draws, in the fields StatusUtil sets: a_4 shape (GradientDrawable's
// RECTANGLE 0 or OVAL 1), D solid colour, F stroke width in px, G stroke colour.
package y.a.a;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class c {
    public int a_4 = GradientDrawable.RECTANGLE;
    public int D = Color.TRANSPARENT;
    public int F;
    public int G = Color.TRANSPARENT;
    public float cornerRadius;
    public float[] cornerRadii;
}
