// Stand-in for Fast Android Networking (not served): the listener of a download
// (DownloadListener). Both calls come on the main thread.
package k.d.e;

public interface a {
    void onDownloadComplete();

    void onError(k.d.c.a error);
}
