/*
 * Holds a Context and a list of address strings, and turns the list into one TextView row per
 * address inside the container LinearLayout that the binders assign before calling
 * setDataAccordingly.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;

import java.util.List;

public class HolderDeliveryAddress {

    public LinearLayout container;

    public Context context;
    public List<String> addresses;

    public HolderDeliveryAddress(Context context, List<String> addresses){
        this.context=context;
        this.addresses=addresses;
    }

    public void setDataAccordingly(){
        // Clearing old rows first keeps repeated calls from stacking duplicates: resolving twice
        // with three addresses still leaves three rows, not six.
        container.removeAllViews();

        for(int i=0;i<addresses.size();i++){
            TextView textView=new TextView(context);
            // Each row spans the container's width and is as tall as its text, with margins of 5,
            // 10, 20 and 20 pixels on the left, top, right and bottom; text size is 13 scaled
            // pixels, at most two lines show, and longer text ends in an ellipsis.
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5,10,20,20);
            textView.setLayoutParams(params);
            textView.setText(addresses.get(i));
            textView.setTextSize(13F);
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(context.getResources().getColor(R.color.pure_black));
            container.addView(textView);
        }
    }


}
