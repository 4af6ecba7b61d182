// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer, not served): a
// view that shows a PDF file's pages one under the other, drawn with the platform's PdfRenderer.
// fromFile(file) gives its Configurator, written PDFView.b as DocumentViewerActivity has it, with
// the fields that caller sets: i default page, g page-change listener, k annotation rendering
// (kept; PdfRenderer's display mode draws a page's annotations),
// e load-complete listener, m scroll handle, o spacing between pages (dp), h page-error listener;
// a() opens the file and shows it. A file that can't be opened or drawn is reported to the
// page-error listener (page 0 for the whole document).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

public class PDFView extends FrameLayout {

    private static final String TAG = "PDFView";

    private final RecyclerView pages;
    private final LinearLayoutManager layoutManager;
    private final PageAdapter adapter = new PageAdapter();

    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private b current;
    private int currentPage = -1;

    /**
     * Pages sit in a plain RecyclerView, so this stub has no pinch or double-tap zoom like the
     * library's PDFView; a page is only ever shown at the view's width.
     */
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        layoutManager = new LinearLayoutManager(context);
        pages = new RecyclerView(context);
        pages.setLayoutManager(layoutManager);
        pages.setAdapter(adapter);
        pages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                reportPage();
            }
        });
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public b fromFile(File file) {
        return new b(file);
    }

    public int getPageCount() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    private void load(b configurator) {
        recycle();
        current = configurator;
        if (configurator.m != null && configurator.m.getParent() != this) {
            if (configurator.m.getParent() != null) ((ViewGroup) configurator.m.getParent()).removeView(configurator.m);
            int margin = (int) (8 * getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            params.setMargins(margin, margin, margin, margin);
            addView(configurator.m, params);
        }
        try {
            descriptor = ParcelFileDescriptor.open(configurator.file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException | LinkageError e) {
            recycle();
            adapter.notifyDataSetChanged();
            reportError(0, e);
            return;
        }
        adapter.notifyDataSetChanged();
        int pageCount = renderer.getPageCount();
        int defaultPage = Math.max(0, Math.min(configurator.i, pageCount - 1));
        layoutManager.scrollToPosition(defaultPage);
        if (configurator.e != null) configurator.e.loadComplete(pageCount);
        setPage(defaultPage);
    }

    private void reportPage() {
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first != RecyclerView.NO_POSITION) setPage(first);
    }

    private void setPage(int page) {
        if (page == currentPage || renderer == null) return;
        currentPage = page;
        int pageCount = renderer.getPageCount();
        if (current != null && current.m != null) current.m.setPage(page, pageCount);
        if (current != null && current.g != null) current.g.onPageChanged(page, pageCount);
    }

    private void reportError(int page, Throwable t) {
        Log.e(TAG, "Cannot show page " + page, t);
        if (current != null && current.h != null) current.h.onPageError(page, t);
    }

    /**
     * Draws one page as wide as the view (or the screen before the first layout).
     */
    private Bitmap render(int index) {
        int width = pages.getWidth() > 0 ? pages.getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        }
    }

    private void recycle() {
        currentPage = -1;
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        adapter.notifyDataSetChanged();
        super.onDetachedFromWindow();
    }

    private static class PageHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        PageHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<PageHolder> {

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new PageHolder(image);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            int spacing = current != null ? (int) (current.o * getResources().getDisplayMetrics().density) : 0;
            ((RecyclerView.LayoutParams) holder.image.getLayoutParams()).bottomMargin = spacing;
            try {
                // Every bind draws the page again, on the main thread and with no bitmap cache,
                // whereas the library draws its pages on a background thread and caches them.
                holder.image.setImageBitmap(render(position));
            } catch (RuntimeException | LinkageError e) {
                holder.image.setImageBitmap(null);
                reportError(position, e);
            }
        }

        @Override
        public int getItemCount() {
            return getPageCount();
        }
    }

    /**
     * The Configurator.
     */
    public class b {
        final File file;
        public int i;
        public k.l.a.a.i.d g;
        public boolean k = true;
        public k.l.a.a.i.c e;
        public k.l.a.a.k.a m;
        public int o;
        public k.l.a.a.i.e_2 h;

        b(File file) {
            this.file = file;
        }

        public void a() {
            load(this);
        }
    }
}
