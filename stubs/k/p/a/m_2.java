// Stand-in for the PlaceHolderView library (not served): the base class of every generated
// <Holder>$ViewBinder (the library's ViewBinder). It keeps the holder ("resolver") and the
// layout id the binder was built with; PlaceHolderView inflates that layout and calls bindView.
package k.p.a;

import android.view.View;

public abstract class m_2<T, V extends View> {

    private T resolver;
    private final int layoutId;
    private final boolean nullable;
    private Object animationResolver;

    public m_2(T resolver, int layoutId, boolean nullable) {
        this.resolver = resolver;
        this.layoutId = layoutId;
        this.nullable = nullable;
    }

    public T getResolver() {
        return resolver;
    }

    public void setResolver(T resolver) {
        this.resolver = resolver;
    }

    public boolean isNullable() {
        return nullable;
    }

    public void setAnimationResolver(Object animationResolver) {
        this.animationResolver = animationResolver;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Binds the holder to an inflated row: views first, then the position, the click listeners and
     * last resolveView, which fills the views. A binder whose resolver was released does nothing.
     */
    public void bindView(V view, int position) {
        T holder = resolver;
        if (holder == null) {
            return;
        }
        bindViews(holder, view);
        bindViewPosition(holder, position);
        bindClick(holder, view);
        bindLongClick(holder, view);
        resolveView(holder);
    }

    public abstract void bindViews(T resolver, V view);

    public abstract void bindClick(T resolver, V view);

    public abstract void bindLongClick(T resolver, V view);

    public abstract void bindViewPosition(T resolver, int position);

    public abstract void resolveView(T resolver);

    public abstract void recycleView();

    public abstract void unbind();
}
