/*
 * Holds one scheduled order and the views of its row. setDataonView writes the order's image,
 * name, number, status, addresses and time into views a binder has assigned, and goToActivity
 * opens FoodGrocerySpecificHistoryActivity for that order. The fields are public so the binders
 * can fill and clear them, and both methods need context and mData non-null.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.models.ModelSchedule;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.ixromex.multiserviceoperator.utils.TimeUtils;

import com.bumptech.glide.Glide;

public class HolderScheduled {

    public ModelSchedule.DataBean mData;
    public Context context;

    public ImageView segmentImage;

    public TextView ordrNameText;

    public TextView orderIdText;

    public TextView serviceTypeText;

    public TextView statusText;

    public TextView pickAddressText;

    public TextView dropAddresssTest;

    public TextView timeText;

    public FrameLayout rootView;

    public ImageView dropimage;

    public android.view.View viewdroppick;

    public HolderScheduled(Context context, ModelSchedule.DataBean mData) {
        this.mData = mData;
        this.context = context;
    }

    public void goToActivity(){
        // Both extras are sent as strings by appending "", so a null slug or id arrives as the
        // text "null".
        this.context.startActivity(new Intent(context , FoodGrocerySpecificHistoryActivity.class).putExtra("SEGMENT_SLUG" , mData.getDetails().getSegment_slug()+"").putExtra("ORDER_ID" , mData.getDetails().getId()+""));
    }

    public void setDataonView() {

        Glide.with(context).load(this.mData.getDetails().getSegment_image()+"").into(this.segmentImage);
        this.ordrNameText.setText(mData.getDetails().getName()+"");
        // The order_id string resource is followed directly by the number, with no separator added
        // here.
        this.orderIdText.setText(context.getString(R.string.order_id)+mData.getDetails().getNumber());
        this.serviceTypeText.setText(mData.getDetails().getStatus_description()+"");
        this.statusText.setText(mData.getDetails().getStatus_text()+"");
        this.statusText.setBackground(StatusUtil.getDriveModeStatusbackground(mData.getDetails().getStatus()));
        this.pickAddressText.setText(mData.getPick_details().getPick_address()+"");


        // An empty drop address hides the address, dropimage and viewdroppick, and any other value
        // shows all three, so a row does not keep visibility left from earlier data.
        // getDrop_address() must not be null, since equals is called on it.
        if (mData.getDrop_details().getDrop_address().equals("")){
                dropAddresssTest.setVisibility(View.GONE);
                dropimage.setVisibility(View.GONE);
                viewdroppick.setVisibility(View.GONE);
        }else {
            dropAddresssTest.setVisibility(View.VISIBLE);
            dropimage.setVisibility(View.VISIBLE);
            viewdroppick.setVisibility(View.VISIBLE);

            this.dropAddresssTest.setText(mData.getDrop_details().getDrop_address()+"");

        }


        try {
            // If TimeUtils.getString throws, the exception is ignored and timeText keeps whatever
            // text it had.
            this.timeText.setText(""+ TimeUtils.getString(""+this.mData.getDetails().getUpdated_timestamp() ,"dd MMM  hh:mm: a" ));
        }catch (Exception e){

        }



    }

}
