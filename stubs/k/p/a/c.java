// Stand-in for the PlaceHolderView library (not served): the load-more callback that the
// generated <Holder>$LoadMoreViewBinder classes implement.
package k.p.a;

public interface c<T> {
    void bindLoadMore(T resolver);
}
