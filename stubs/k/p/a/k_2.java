// Stand-in for the PlaceHolderView library (not served): the base class of the generated
// <Holder>$SwipeViewBinder classes (the library's SwipeViewBinder), bound into an i_2 frame.
package k.p.a;

public abstract class k_2<T, V extends i_2, P extends j_2, Q extends e_2> extends m_2<T, V> {

    public k_2(T resolver, int layoutId, boolean nullable) {
        super(resolver, layoutId, nullable);
    }

    public abstract void bindSwipeView(V view);

    public abstract void bindSwipeInState();

    public abstract void bindSwipeCancelState();

    public abstract void bindSwipeOutState();

    public abstract void bindSwipeIn(T resolver);

    public abstract void bindSwipeOut(T resolver);

    public abstract void bindSwipeHead(T resolver);
}
