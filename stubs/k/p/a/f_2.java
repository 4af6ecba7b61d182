// Stand-in for the PlaceHolderView library (not served): the swipe direction (SwipeDirection)
// that the $DirectionalViewBinder callbacks take. No code names a direction, so none is listed.
package k.p.a;

public enum f_2 {
}
