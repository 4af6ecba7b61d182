/*
 * Holds a header and value string and writes them into two TextViews that a binder assigns to its
 * public fields.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.widget.TextView;

public class HolderHeaderAndtext {

    public TextView highlightedText;
    public TextView descriptiveText;

    public String header,value;

    public HolderHeaderAndtext(String header,String value){
        this.header = header;
        this.value = value;
    }

    public void setdataOnView(){
        // Concatenating with the empty string turns a null header or value into the text "null".
        // Both TextViews must be set by a binder before this call, or it throws
        // NullPointerException.
        highlightedText.setText("" + header);
        descriptiveText.setText("" + value);
    }
}
