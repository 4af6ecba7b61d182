// Stand-in for the PlaceHolderView library (not served): the swipe options type
// (SwipePlaceHolderView.SwipeOption); the $SwipeViewBinder classes name it as a type argument only.
package k.p.a;

public class j_2 {
}
