// Stand-in for the PlaceHolderView library (not served): the frame a swipe binder's layout is
// inflated into (the library's SwipePlaceHolderView.FrameView); the binders only look views up in it.
package k.p.a;

import android.content.Context;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public i_2(Context context) {
        super(context);
    }
}
