// Stand-in for the PlaceHolderView library (not served): the directional swipe options type
// (SwipeDirectionalView.SwipeDirectionalOption); the $DirectionalViewBinder classes name it as a
// type argument only.
package k.p.a;

public class g_2 extends j_2 {
}
