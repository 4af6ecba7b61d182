// Stand-in for AndroidPdfViewer's OnPageChangeListener (not served), under the name
// DocumentViewerActivity implements: told the page shown (from 0) and the page count.
package k.l.a.a.i;

public interface d {
    void onPageChanged(int page, int pageCount);
}
