/*
 * Holds a list of address entries and draws each one as an inflated row with a coloured dot and
 * the address text. A binder assigns the container. setDataAccordingly reads container,
 * layoutInflater and address_details, so all three must be set before it runs.
 */
package com.ixromex.multiserviceoperator.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.models.ModelFinalTaxiReceipt;
import com.ixromex.multiserviceoperator.utils.StatusUtil;

import java.util.List;

public class HolderAddress {
    public LinearLayout container;
    public LayoutInflater layoutInflater;
    public List<ModelFinalTaxiReceipt.DataBean.AddressDetailsBean> address_details;
    public Context context;

    public HolderAddress(Context context, List<ModelFinalTaxiReceipt.DataBean.AddressDetailsBean> address_details) {
        this.context = context;
        this.address_details = address_details;
        // The context must be non-null here. The inflater is fetched once and reused for every
        // row.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setDataAccordingly() {
        // Clearing first lets repeated calls redraw instead of append, and an empty list leaves
        // the container empty.
        container.removeAllViews();

        for (int i = 0; i < address_details.size(); i++) {
            View view = layoutInflater.inflate(R.layout.item_image, null);
            TextView dotView = (TextView) view.findViewById(R.id.dot);
            TextView textView = (TextView) view.findViewById(R.id.text);

            // Appending an empty string turns the colour into text, so a null colour reaches
            // getCircleBackground as the text null; the address on the next line is handled the
            // same way.
            dotView.setBackground(StatusUtil.getCircleBackground(address_details.get(i).getColor() + ""));
            textView.setText(address_details.get(i).getAddress() + "");
            container.addView(view);

        }

    }


}
