// Stand-in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit, not served): the layouts use
// it as a plain loading indicator that the code shows, hides and colours, so it is the platform's
// indeterminate spinner.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    /**
     * SpinKit's style and colour XML attributes are ignored here, though the real SpinKitView
     * reads them.
     */
    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }

    /**
     * The spinner's colour (ARGB).
     */
    public void setColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
