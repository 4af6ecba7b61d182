// Stand-in for the PlaceHolderView library (not served): the swipe decoration type (SwipeDecor);
// the swipe binders name it as a type argument only.
package k.p.a;

public class e_2 {
}
