/*
 * Plain binder for a scheduled-order row from holder_scheduled, and the base of
 * HolderScheduled$LoadMoreViewBinder. bindViews fills the holder's view fields, resolveView has
 * the holder write its order data into them, and a tap on root_view calls goToActivity. bindViews
 * must precede resolveView, and unbind clears the holder and detaches it.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderScheduled$ViewBinder extends m_2<HolderScheduled, android.view.View> {
    public HolderScheduled$ViewBinder(HolderScheduled holder) {
        // Passes the holder and layout id up, and getResolver in unbind later yields a
        // HolderScheduled.
        super(holder, R.layout.holder_scheduled, false);
    }

    /**
     * The casts assume the layout's view types, so an ImageView or FrameLayout id bound to another
     * type throws ClassCastException here.
     */
    public void bindViews(HolderScheduled holder, android.view.View view) {
        holder.segmentImage = (ImageView)view.findViewById(R.id.segment_image);
        holder.ordrNameText = (TextView)view.findViewById(R.id.ordr_name_text);
        holder.orderIdText = (TextView)view.findViewById(R.id.order_id_text);
        holder.serviceTypeText = (TextView)view.findViewById(R.id.service_type_text);
        holder.statusText = (TextView)view.findViewById(R.id.status_text);
        holder.pickAddressText = (TextView)view.findViewById(R.id.pick_address_text);
        holder.dropAddresssTest = (TextView)view.findViewById(R.id.drop_addresss_test);
        holder.timeText = (TextView)view.findViewById(R.id.time_text);
        holder.rootView = (FrameLayout)view.findViewById(R.id.root_view);
        holder.dropimage = (ImageView)view.findViewById(R.id.drop_image);
        holder.viewdroppick = view.findViewById(R.id.view_drop_pick);
    }

    public void unbind() {
        HolderScheduled holder = (HolderScheduled)this.getResolver();
        boolean hasRecyclerView = this.isNullable();
        // When no holder is attached or isNullable() is false, nothing is cleared.
        if(holder != null && hasRecyclerView) {
            holder.mData = null;
            holder.context = null;
            holder.segmentImage = null;
            holder.ordrNameText = null;
            holder.orderIdText = null;
            holder.serviceTypeText = null;
            holder.statusText = null;
            holder.pickAddressText = null;
            holder.dropAddresssTest = null;
            holder.timeText = null;
            holder.rootView = null;
            holder.dropimage = null;
            holder.viewdroppick = null;
            // Resolver references go last, after the holder reached through them has been emptied.
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

    public void bindViewPosition(HolderScheduled holder, int position) {
    }

    public void bindClick(final HolderScheduled holder, android.view.View view) {
        // The anonymous listener holds the holder passed in, so it keeps calling that holder's
        // goToActivity for as long as the view keeps the listener.
        view.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.goToActivity();
            }
        });
    }

    public void bindLongClick(HolderScheduled holder, android.view.View view) {
    }

    public void recycleView() {
        HolderScheduled holder = (HolderScheduled)this.getResolver();
    }

    public void resolveView(HolderScheduled mHolder) {
        mHolder.setDataonView();
    }
}
