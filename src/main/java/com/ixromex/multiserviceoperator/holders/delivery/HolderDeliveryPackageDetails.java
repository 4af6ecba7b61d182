/*
 * Holds one package's item list and the views it is shown in. A binder fills container and
 * itemsText, then setDataOnView turns the items into text with one line per item.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.activity.allotment.DeliveryAllotmentScreen;
import com.ixromex.multiserviceoperator.models.ModelDeliveryAllotment;

public class HolderDeliveryPackageDetails {

    public TextView itemsText;

    public LinearLayout container;

    public Context mContext;

    public android.content.Context context;
    public ModelDeliveryAllotment.PackageDetailsBean package_details;

    /**
     * The screen is kept as context. The views stay null until a binder's bindViews runs.
     */
    public HolderDeliveryPackageDetails(DeliveryAllotmentScreen context, ModelDeliveryAllotment.PackageDetailsBean package_details) {
        this.context = context;
        this.package_details = package_details;

    }

    public void setDataOnView() {
        String name = "";
        // package_details and its item list must not be null. Each item becomes its quantity, "x
        // ", its weight unit, a space and its product name. For example, (2, kg, Rice) and (1, l,
        // Milk) give "2x kg Rice\n1x l Milk".
        for (int i = 0; i < package_details.getItems().size(); i++) {
            int size = package_details.getItems().size() - 1;

            // Only the last item gets no trailing newline, so the text ends with no blank line.
            if (i == size) {
                name = name + package_details.getItems().get(i).getQuantity() + "x " + package_details.getItems().get(i).getWeight_unit() + " " + package_details.getItems().get(i).getProduct_name();
            } else {
                name = name + package_details.getItems().get(i).getQuantity()+ "x "+ package_details.getItems().get(i).getWeight_unit() +" " + package_details.getItems().get(i).getProduct_name() + "\n";
            }
            // The text is set on each pass, so the last call holds the whole list. With no items
            // the loop never runs, and itemsText keeps whatever text it had.
            itemsText.setText("" + name);
        }
    }
}
