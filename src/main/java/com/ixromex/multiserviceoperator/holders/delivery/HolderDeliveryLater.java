/*
 * Holds the scheduled date, time and type of one delivery, and shows or hides the matching row.
 * Binders set the three public view fields and then call setDataAccordingly.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HolderDeliveryLater {

    public TextView ride_later_time;

    public TextView ride_later_date;

    public LinearLayout layout_ride_later;



    public Context context;
    public String date, time,type;

    public HolderDeliveryLater(Context context, String date, String time, String type) {
        this.context = context;
        this.date = date;
        this.time = time;
        this.type = type;
    }


    public void setDataAccordingly() {
        // Only the exact, case-sensitive value instant hides the block, and GONE also frees its
        // space. Any other type shows the block with the date and time, while the instant branch
        // leaves the date and time texts unchanged.
        if(type.equals("instant")){
            layout_ride_later.setVisibility(View.GONE);
        }
        else{
            // Setting VISIBLE explicitly keeps the block from staying hidden after an earlier call
            // made while type was instant.
            layout_ride_later.setVisibility(View.VISIBLE);
            ride_later_date.setText("" + date);
            ride_later_time.setText("" + time);
        }

    }



}
