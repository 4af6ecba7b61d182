/*
 * Holds one live order and writes it into the views its binder sets. setDataOnView fills image,
 * name, number and status from mData.getDetails(), and onRootClick opens the detail screen with
 * the order's segment slug and id.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.models.ModelLiveOrders;

import com.bumptech.glide.Glide;

/**
 * One ongoing order on the home screen: name, order number and status. A tap opens the order's
 * details, from where the ride or delivery is continued. The binders fill the view fields before
 * setDataOnView runs.
 */
public class HolderLiveOngoingOrders {

    public ImageView segmentImage;
    public TextView segmentName;
    public TextView orderIdText;
    public TextView statusText;

    public ModelLiveOrders.DataBean mData;

    public HolderLiveOngoingOrders(ModelLiveOrders.DataBean mData) {
        this.mData = mData;
    }

    public void setDataOnView() {
        // The context comes from a bound view, so the holder keeps none of its own.
        Context context = segmentName.getContext();
        Glide.with(context).load("" + mData.getDetails().getSegment_image()).into(segmentImage);
        segmentName.setText("" + mData.getDetails().getName());
        // The number follows the order_id text directly, with nothing inserted between them.
        orderIdText.setText(context.getString(R.string.order_id) + mData.getDetails().getNumber());
        statusText.setText("" + mData.getDetails().getStatus_text());
    }

    public void onRootClick() {
        Context context = segmentName.getContext();
        // Every order opens the same activity, with both the slug and the id sent as text.
        context.startActivity(new Intent(context, FoodGrocerySpecificHistoryActivity.class)
                .putExtra("SEGMENT_SLUG", "" + mData.getDetails().getSegment_slug())
                .putExtra("ORDER_ID", "" + mData.getDetails().getId()));
    }
}
