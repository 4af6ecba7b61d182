/*
 * Holds one lead together with the context, list and refresh listener of the page that created it.
 * Its binder stores the views, setDataOnView fills them from the order, timing and address parts
 * of mData, and onRootClick opens the lead by id.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.models.ModelLeadsDetails;
import com.mindorks.placeholderview.PlaceHolderView;

/**
 * One handyman lead in a leads list: service, lead number, status, booked date and address. A tap
 * opens the lead. The list and its reload callback are kept for the page that made the row; the
 * row itself does not reload it.
 */
public class HolderMainScreenLeadsHandyman {

    public TextView segmentName;
    public TextView orderIdText;
    public TextView statusText;
    public TextView dateText;
    public TextView addressText;

    public ModelLeadsDetails.DataBean mData;
    /**
     * Used both to resolve R.string.order_id and to start LeadsAllotmentActivity, with no intent
     * flags added.
     */
    public Context context;
    public PlaceHolderView placeHolderView;
    public OnLeadsRefreshListener onLeadsRefreshListener;

    public HolderMainScreenLeadsHandyman(ModelLeadsDetails.DataBean mData, Context context, PlaceHolderView placeHolderView, OnLeadsRefreshListener onLeadsRefreshListener) {
        this.mData = mData;
        this.context = context;
        this.placeHolderView = placeHolderView;
        this.onLeadsRefreshListener = onLeadsRefreshListener;
    }

    public void setDataOnView() {
        segmentName.setText("" + mData.getOrder_detail().getSegment_name());
        // The number follows the order_id text directly, with no separator added.
        orderIdText.setText(context.getString(R.string.order_id) + mData.getOrder_detail().getNumber());
        statusText.setText("" + mData.getOrder_detail().getStatus_text());
        // Date and time are joined by one space, and a null part appears as the text null.
        dateText.setText(mData.getTiming().getDate() + " " + mData.getTiming().getTime());
        addressText.setText("" + mData.getAddress_detail().getDrop_location());
    }

    /**
     * LeadsAllotmentActivity reads the lead id from the "id" extra.
     */
    public void onRootClick() {
        context.startActivity(new Intent(context, LeadsAllotmentActivity.class).putExtra("id", "" + mData.getOrder_detail().getId()));
    }

    /**
     * Kept for the page that owns the list; nothing in this class calls onRefresh.
     */
    public interface OnLeadsRefreshListener {
        void onRefresh();
    }
}
