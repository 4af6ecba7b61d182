// Stand-in for the arc menu library's FloatingActionButton (com.bvapp.arcmenulibrary, not served):
// a round button with a plus icon. VehicleListActivity only shows and hides it; a click goes to
// whatever click listener is set on it.
package com.bvapp.arcmenulibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;

public class FloatingActionButton extends AppCompatImageButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background or icon given in the layout is kept.
        if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor("#212121"));
            setBackground(circle);
        }
        if (getDrawable() == null) {
            setImageResource(android.R.drawable.ic_input_add);
            setColorFilter(Color.WHITE);
        }
        setScaleType(ImageView.ScaleType.CENTER);
        setElevation(6 * context.getResources().getDisplayMetrics().density);
    }
}
