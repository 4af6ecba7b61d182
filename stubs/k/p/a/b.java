// Stand-in for the PlaceHolderView library (not served): the base class of the generated
// <Holder>$ExpandableViewBinder classes. It keeps the expanded state that the binders' toggle
// listeners read and flip.
package k.p.a;

import android.view.View;

public abstract class b<T, V extends View> extends m_2<T, V> {

    private boolean expanded;

    public b(T resolver, int layoutId, boolean nullable, boolean parent, boolean singleTop) {
        super(resolver, layoutId, nullable);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        T holder = getResolver();
        if (holder != null) {
            bindExpand(holder);
        }
    }

    public void collapse() {
        expanded = false;
        T holder = getResolver();
        if (holder != null) {
            bindCollapse(holder);
        }
    }

    public abstract void bindChildPosition(int position);

    public abstract void bindParentPosition(int position);

    public abstract void bindExpand(T resolver);

    public abstract void bindCollapse(T resolver);

    public abstract void bindAnimation(int animation, int duration, V view);

    public abstract void bindToggle(T resolver, V view);
}
