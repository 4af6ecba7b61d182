/*
 * Holds one past order together with the views of its row, and fills those views from the order
 * data on request. A binder first assigns the public view fields, then calls setDataAccordingly.
 * That method loads images with Glide, writes the texts, picks a status background and hides the
 * drop row when there is no drop address. goToActivity opens the specific history screen and
 * passes the order's segment slug and id as extras. The same public fields are nulled by a
 * binder's unbind, and after that neither method can run.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.models.ModelPastOrders;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.ixromex.multiserviceoperator.utils.TimeUtils;

import com.bumptech.glide.Glide;

public class HolderDrivermodePastOrder {

    /**
     * Used for Glide loads, string resources and starting the detail activity, so it must be set
     * whenever either method runs.
     */
    public Context context;
    /**
     * The order data behind every text and image in the row.
     */
    public ModelPastOrders.DataBean.ResponseDataBean mData;

    public ImageView segmentImage;

    public TextView ordrNameText;

    public TextView orderIdText;

    public TextView serviceTypeText;

    public TextView statusText;

    public TextView pickAddressText;

    public TextView dropAddresssTest;

    public TextView timeText;

    public TextView vehicleDetails;

    public ImageView vehicleImage;

    public FrameLayout rootView;

    public ImageView dropimage;


    public android.view.View viewdroppick;


    public HolderDrivermodePastOrder(Context context, ModelPastOrders.DataBean.ResponseDataBean mData) {
        this.context = context;
        this.mData = mData;
    }

    public void setDataAccordingly() {


        // Prefixing "" turns each value into a String; a null value becomes the text "null".
        Glide.with(context).load(""+mData.getDetails().getSegment_image()).into(segmentImage);
        ordrNameText.setText(""+mData.getDetails().getName());
        // The localized order id label is prepended to the order number.
        orderIdText.setText(context.getString(R.string.order_id) +mData.getDetails().getNumber());

        // Only the first vehicle entry is shown. With an empty list the vehicle image and text
        // are cleared.
        if (mData.getVehicle_details().size()>0) {

            Glide.with(context).load("" + mData.getVehicle_details().get(0).getVehicleTypeImage()).into(vehicleImage);
            vehicleDetails.setText(mData.getVehicle_details().get(0).getVehicle_model()+" "+mData.getVehicle_details().get(0).getVehicle_number());
        } else {
            vehicleImage.setImageDrawable(null);
            vehicleDetails.setText("");
        }
        serviceTypeText.setText(""+mData.getDetails().getStatus_description());
        statusText.setText(""+mData.getDetails().getStatus_text());
        // The background Drawable comes from StatusUtil and depends on the order's status code.
        statusText.setBackground(StatusUtil.getDriveModeStatusbackground(mData.getDetails().getStatus()));
        pickAddressText.setText(""+mData.getPick_details().getPick_address());


        // A null drop address throws a NullPointerException here, since equals is called on it.
        if(mData.getDrop_details().getDrop_address().equals("")){

            // The drop address, drop_image and viewdroppick are hidden together, so the row shows
            // only the pickup address.
            dropAddresssTest.setVisibility(android.view.View.GONE);
            dropimage.setVisibility(android.view.View.GONE);
            viewdroppick.setVisibility(android.view.View.GONE);

        }else {

            // Visibility is set again in this branch so that a row previously shown without a drop
            // address shows it again.
            dropAddresssTest.setVisibility(android.view.View.VISIBLE);
            dropimage.setVisibility(android.view.View.VISIBLE);
            viewdroppick.setVisibility(android.view.View.VISIBLE);
            dropAddresssTest.setText(""+mData.getDrop_details().getDrop_address());
        }


        try {

            // The timestamp is turned into a String before TimeUtils formats it with the given
            // pattern.
            timeText.setText("" + TimeUtils.getString("" + mData.getDetails().getUpdated_timestamp(), "dd MMM  hh:mm: a"));
        }catch (Exception e){
            // leave the time text as it is if the timestamp can't be formatted
        }
    }


    public void goToActivity() {

         // Both extras are sent as Strings built with "", so a null slug or id arrives as "null".
         context.startActivity(new Intent(context, FoodGrocerySpecificHistoryActivity.class)

                .putExtra("SEGMENT_SLUG",""+mData.getDetails().getSegment_slug())
                .putExtra("ORDER_ID",""+mData.getDetails().getId()));

    }




}
