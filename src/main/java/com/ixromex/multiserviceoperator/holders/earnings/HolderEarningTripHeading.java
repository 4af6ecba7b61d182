/*
 * Holds a trip timestamp and shows it, formatted by TimeUtils.getString, in the value_txt view its
 * binders assign.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.utils.TimeUtils;

public class HolderEarningTripHeading {

    // Set by the view binders of this class.
    public TextView value_txt;

    public String timeStamp;

    public HolderEarningTripHeading(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void  setdataOnView(){


        try {

            // A null timeStamp is passed on as the text "null". Any exception, including one from
            // a null value_txt, is swallowed, and the view's text stays unchanged.
            value_txt.setText(""+TimeUtils.getString(timeStamp+"","d MMMM, E"));
        } catch (Exception e) {

        }

    }

}
