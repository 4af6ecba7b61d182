// Stand-in for Fast Android Networking (not served): the listener of a request answered as a
// string (StringRequestListener). Both calls come on the main thread.
package k.d.e;

public interface e_2 {
    void onResponse(String response);

    void onError(k.d.c.a error);
}
