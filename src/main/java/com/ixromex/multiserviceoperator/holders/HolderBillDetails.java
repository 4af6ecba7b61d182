/*
 * Holds a list of bill entries and draws each one as a horizontal row built in code: a name first,
 * then a value that fills the rest of the row. A binder must assign container before setData runs,
 * while the constructor supplies the context and the list. setData reads the locale from a new
 * SessionManager to choose the value's alignment. For entries marked bold, it enlarges both texts
 * and sets them in a bold face.
 */
package com.ixromex.multiserviceoperator.holders;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelFinalTaxiReceipt;

import java.util.List;

public class HolderBillDetails {
    public LinearLayout container;
    public SessionManager sessionManager;
    public List<ModelFinalTaxiReceipt.DataBean.BillDetailsBean> mBill_details;
    public Context context;

    public HolderBillDetails(Context context, List<ModelFinalTaxiReceipt.DataBean.BillDetailsBean> mBill_details) {
        this.context = context;
        this.mBill_details = mBill_details;
    }

    public void setData() {

        // A new SessionManager is made from the stored context on every call, and its locale
        // decides the value alignment below.
        sessionManager = new SessionManager(context);
        // Clearing first means repeated calls redraw instead of append, and an empty list leaves
        // no rows.
        container.removeAllViews();

        for (int i = 0; i < mBill_details.size(); i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixel values, so each row sits 10 pixels below the one above it.
            llp.setMargins(0, 10, 0, 0);
            linearLayout.setLayoutParams(llp);

            //name
            TextView name = new TextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            name.setLayoutParams(layoutParams);
            // Appending an empty string makes a null name show as the text null.
            name.setText(mBill_details.get(i).getName() + "");
            // setTextSize(float) uses scaled pixels: 13 for normal entries, raised to 15 with a
            // bold face when isBold is true.
            name.setTextSize(13);
            name.setMaxLines(1);
            // With ANY_RTL, a paragraph reads right-to-left if it contains any strong
            // right-to-left character, and left-to-right otherwise.
            name.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
            name.setEllipsize(TextUtils.TruncateAt.END);
            name.setTextColor(context.getResources().getColor(R.color.pure_black));
            if (mBill_details.get(i).isBold()) {
                name.setTextSize(15);
                name.setTypeface(Typeface.DEFAULT_BOLD);
            }

            //value
            TextView value = new TextView(context);
            // Calling equals on the returned locale throws if it is null. The two branches differ
            // only in the value's gravity. LEFT | START gives the same bits as START, and RIGHT |
            // END gives the same as END, because START and END already include LEFT or RIGHT
            // together with the relative-direction flag.
            if (sessionManager.getLocale().equals("ar")) {
                // With full width and weight 1.0 in the horizontal row, the value ends up with the
                // width left over after the wrap-content name.
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                value.setLayoutParams(layoutParams2);
                value.setText(mBill_details.get(i).getValue() + "");
                value.setTextSize(13);
                value.setMaxLines(1);
                value.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
                value.setGravity(Gravity.LEFT | Gravity.START);
                value.setEllipsize(TextUtils.TruncateAt.END);
                value.setTextColor(context.getResources().getColor(R.color.pure_black));
                if (mBill_details.get(i).isBold()) {
                    value.setTextSize(15);
                    value.setTypeface(Typeface.DEFAULT_BOLD);
                }
            } else {
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                value.setLayoutParams(layoutParams2);
                value.setText(mBill_details.get(i).getValue() + "");
                value.setTextSize(13);
                value.setMaxLines(1);
                value.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
                value.setGravity(Gravity.RIGHT | Gravity.END);
                value.setEllipsize(TextUtils.TruncateAt.END);
                value.setTextColor(context.getResources().getColor(R.color.pure_black));
                if (mBill_details.get(i).isBold()) {
                    value.setTextSize(15);
                    value.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }


            // Adding the name before the value puts the name first in the row, and the weighted
            // value takes the remaining space.
            linearLayout.addView(name);
            linearLayout.addView(value);
            container.addView(linearLayout);

        }

    }


}
