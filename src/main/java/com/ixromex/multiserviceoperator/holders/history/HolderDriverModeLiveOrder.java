/*
 * Holds one live order's data together with the item's views. Binder classes assign the public
 * view fields; setDataAccordingly fills them from mData, and goToActivity opens the order detail
 * screen with the order's segment slug and id as extras. The constructor sets only context and
 * mData, so every view field stays null until a binder's bindViews runs, and setDataAccordingly
 * must not be called before that.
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
import com.ixromex.multiserviceoperator.models.ModelLiveOrders;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.ixromex.multiserviceoperator.utils.TimeUtils;

import com.bumptech.glide.Glide;

public class HolderDriverModeLiveOrder {


    public ImageView segmentImage;
    public TextView ordrNameText;
    public TextView orderIdText;
    public TextView serviceTypeText;
    public TextView statusText;
    public TextView pickAddressText;
    public TextView dropAddresssTest;
    public TextView timeText;
    public TextView vehicleDetails;

    public ModelLiveOrders.DataBean mData;


    public Context context;
    public ImageView vehicleImage;

    public HolderDriverModeLiveOrder(Context context,
                                     ModelLiveOrders.DataBean mData) {
        this.context=context;
        this.mData=mData;
    }

    public void goToActivity()
    {
        // Both extras are built by string concatenation, so they are always strings, and a null
        // slug or id arrives as the text "null" rather than as a missing extra.
        context.startActivity(new Intent(context,
                FoodGrocerySpecificHistoryActivity.class)
                .putExtra("SEGMENT_SLUG",""+mData.getDetails().getSegment_slug())
        .putExtra("ORDER_ID",""+mData.getDetails().getId()));
    }


    public FrameLayout rootView;
    public ImageView dropimage;
    public View viewdroppick;


    public void setDataAccordingly() {

        // Concatenation turns a null segment image into the text "null", which is then handed to
        // Glide to load.
        Glide.with(context).load(""+mData.getDetails().getSegment_image()).into(segmentImage);

        ordrNameText.setText(""+mData.getDetails().getName());
        // The order number is appended directly to the localized order_id label; no separator is
        // added here.
        orderIdText.setText(context.getString(R.string.order_id)+mData.getDetails().getNumber());


        // Only the first vehicle entry is shown. An empty list clears the vehicle image and text.
        if (mData.getVehicle_details().size()>0) {
            Glide.with(context).load("" + mData.getVehicle_details().get(0).getVehicleTypeImage()).into(vehicleImage);
            vehicleDetails.setText("" + mData.getVehicle_details().get(0).getVehicle_model()+" ("+mData.getVehicle_details().get(0).getVehicle_number()+")");
        } else {
            Glide.with(context).load((String) null).into(vehicleImage);
            vehicleDetails.setText("");
        }

        serviceTypeText.setText(""+mData.getDetails().getStatus_description());
        statusText.setText(""+mData.getDetails().getStatus_text());
        pickAddressText.setText(""+mData.getPick_details().getPick_address());

        // An empty drop address hides the address text, drop icon and connector view together; any
        // other address shows all three and sets the text.
        if (mData.getDrop_details().getDrop_address().equals("")){
            dropAddresssTest.setVisibility(View.GONE);
            dropimage.setVisibility(View.GONE);
            viewdroppick.setVisibility(View.GONE);

        }else {
            // Setting VISIBLE explicitly undoes an earlier GONE that an empty address left on
            // these same views.
            dropAddresssTest.setVisibility(View.VISIBLE);
            dropimage.setVisibility(View.VISIBLE);
            viewdroppick.setVisibility(View.VISIBLE);
            dropAddresssTest.setText("" + mData.getDrop_details().getDrop_address());

        }

        try {
            // Any exception from formatting the updated timestamp is caught and ignored, so
            // timeText keeps whatever text it already held.
            timeText.setText(""+ TimeUtils.getString(""+mData.getDetails().getUpdated_timestamp(),"dd MMM  hh:mm: a"));
        }catch (Exception e){

        }

        // The background is chosen from the raw status value, while the text comes from the
        // separate status_text field, so the two are set independently.
        statusText.setBackground(StatusUtil.getDriveModeStatusbackground(mData.getDetails().getStatus()));


    }
}
