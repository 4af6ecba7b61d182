/*
 * Holds one earnings row, a name, a value and a bold flag, and writes them into two text views
 * that its binders assign.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.graphics.Typeface;
import android.widget.TextView;

public class HolderEarningDetails {

    // Set by the view binders of this class.
    public TextView nameText;

    public TextView valueText;

    public String itemName,value;
    public boolean bold;

    public HolderEarningDetails(String itemName, String value, boolean bold) {
        this.itemName = itemName;
        this.value = value;
        this.bold = bold;
    }

    public void setData() {
        // Concatenation turns a null itemName or value into the text "null". Both views must
        // already be assigned.
        nameText.setText(""+itemName);
        valueText.setText(""+value);

        // When bold is false the typeface is left as it already was.
        if(bold){
            nameText.setTypeface(Typeface.DEFAULT_BOLD);
            valueText.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

}
