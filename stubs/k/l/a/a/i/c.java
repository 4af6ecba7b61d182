// Stand-in for AndroidPdfViewer's OnLoadCompleteListener (com.github.barteksc:android-pdf-viewer,
// not served), under the name DocumentViewerActivity implements: told the page count once the
// document is open.
package k.l.a.a.i;

public interface c {
    void loadComplete(int nbPages);
}
