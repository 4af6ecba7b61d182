/*
 * Holds the message and hex colour for the empty-list row and writes both into its bound TextView.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.graphics.Color;
import android.widget.TextView;

public class HolderNoDataFound {
    public TextView text;

    public String data= "";
    public String color= "ffffff";

    public HolderNoDataFound(String data, String color){
        this.data = data;
        this.color = color;
    }

    public void setdataAccordingly(){
        text.setText(""+data);
        // color needs hex digits without a leading '#', as in "ffffff"; otherwise parseColor
        // throws an IllegalArgumentException.
        text.setTextColor(Color.parseColor("#"+color));
    }
}
