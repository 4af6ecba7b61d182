/*
 * Holds one trip record from the earnings data together with a Context, and gives the binders two
 * actions. setdata writes the order name, booking time, order number, amount and segment image
 * into the view fields that the binders assign. goToTripActvity opens a detail screen chosen by
 * the trip's sub-group.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.models.ModelEarnings;
import com.ixromex.multiserviceoperator.utils.TimeUtils;

import com.bumptech.glide.Glide;

public class HolderEarningTrips
{

    public TextView segmentTypeText;

    public TextView crnText;

    public TextView valueText;

    public ImageView image;

    public ModelEarnings.DataBean.TripsDetailsBean.TripsDataBean.TripsBean mData;
    public Context context;

    public HolderEarningTrips(ModelEarnings.DataBean.TripsDetailsBean.TripsDataBean.TripsBean mData, Context context) {
        this.mData = mData;
        this.context = context;
    }


    public void goToTripActvity()
    {
        // Sub-groups 1 to 4 open FoodGrocerySpecificHistoryActivity with the segment slug and
        // order id. Sub-group 5 opens LeadsAllotmentActivity with the order id under the key id.
        // Any other value, such as 0, only shows a short toast.
        int i = mData.getSub_group_for_app();
        if(i==1||i==2||i==3||i==4)
        {
            context.startActivity(new Intent(context, FoodGrocerySpecificHistoryActivity.class).putExtra("SEGMENT_SLUG",mData.getSegment_slug()+"").putExtra("ORDER_ID",mData.getOrder_id()+""));

        }
        else if(i==5 )
        {
            context.startActivity(new Intent(context, LeadsAllotmentActivity.class).putExtra("id",mData.getOrder_id()+""));

        }
        else
        {
            Toast.makeText(context, "- - - - - - - - ", Toast.LENGTH_SHORT).show();

        }

    }

    public void setdata() {

        segmentTypeText.setText(mData.getOrder_name()+"");
        try
        {
            // With the pattern h:mm a, a booking at 15:05 reads as the order name, two spaces, at,
            // two spaces, then 3:05 PM.
            segmentTypeText.setText(segmentTypeText.getText() + "  at  " + TimeUtils.getString( mData.getTime_of_booking(),"h:mm a"));

        }
        catch (Exception e)
        {
            // the booking time could not be formatted; keep the order name alone
        }

        crnText.setText(context.getString(R.string.order_number) + mData.getOrder_no()+"");
        valueText.setText(mData.getAmount()+"");
        Glide.with(image.getContext()).load(mData.getSegment_image()+"").into(image);

    }

}
