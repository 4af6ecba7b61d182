// Stand-in for AndroidPdfViewer's OnPageErrorListener (not served), under the name
// DocumentViewerActivity implements: told a page (or the document, page 0) that could not be drawn.
package k.l.a.a.i;

public interface e_2 {
    void onPageError(int page, Throwable t);
}
