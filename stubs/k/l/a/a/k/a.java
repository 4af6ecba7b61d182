// Stand-in for AndroidPdfViewer's DefaultScrollHandle (not served), under the name
// DocumentViewerActivity uses: a small label at the PDFView's right edge that shows the page
// shown and the page count.
package k.l.a.a.k;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class a extends TextView {

    public a(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (6 * density);
        setPadding(padding * 2, padding, padding * 2, padding);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(12 * density);
        setBackground(background);
        setVisibility(GONE);
    }

    /**
     * Shows page (from 0) of pageCount as "page / count", counted from 1.
     */
    public void setPage(int page, int pageCount) {
        setText((page + 1) + " / " + pageCount);
        setVisibility(pageCount > 0 ? VISIBLE : GONE);
    }
}
