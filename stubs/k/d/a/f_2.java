// Stand-in for Fast Android Networking (not served): the request priority (Priority) that the
// download builders are given. Requests go out through OkHttp, which has no priorities; the value
// is carried on the builder only.
package k.d.a;

public enum f_2 {
    MEDIUM
}
