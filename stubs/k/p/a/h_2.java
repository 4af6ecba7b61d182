// Stand-in for the PlaceHolderView library (not served): the base class of the generated
// <Holder>$DirectionalViewBinder classes (the library's SwipeDirectionalViewBinder): a k_2 with
// the direction callbacks.
package k.p.a;

public abstract class h_2<T, V extends i_2, P extends g_2, Q extends e_2> extends k_2<T, V, P, Q> {

    public h_2(T resolver, int layoutId, boolean nullable) {
        super(resolver, layoutId, nullable);
    }

    public abstract void bindSwipingDirection(f_2 direction);

    public abstract void bindSwipeTouch(float x1, float y1, float x2, float y2);

    public abstract void bindSwipeInDirectional(f_2 direction);

    public abstract void bindSwipeOutDirectional(f_2 direction);
}
