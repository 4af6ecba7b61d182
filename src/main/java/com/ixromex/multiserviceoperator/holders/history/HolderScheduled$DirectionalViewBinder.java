/*
 * Fills a scheduled-order row laid out from holder_scheduled. bindViews copies the layout's child
 * views into the holder's public fields, resolveView has the holder write its order data into
 * them, and bindClick sends taps on root_view to goToActivity. The holder is the only shared
 * state, so bindViews must run before resolveView, and unbind strips the views, data and context
 * from it again.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderScheduled$DirectionalViewBinder extends h_2<HolderScheduled, i_2, g_2, e_2> {
    public HolderScheduled$DirectionalViewBinder(HolderScheduled holder) {
        super(holder, R.layout.holder_scheduled, false);
    }

    /**
     * A missing id leaves its field null, which setDataonView then dereferences; a view of another
     * type makes the cast throw.
     */
    public void bindViews(HolderScheduled holder, i_2 view) {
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
        // Fields are cleared only when a holder is attached and isNullable() is true; otherwise
        // everything is kept.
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
            // Detached only after the fields are cleared, since the holder was reached through the
            // resolver; a second unbind then finds no holder and does nothing.
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

    public void bindViewPosition(HolderScheduled holder, int position) {
    }

    public void bindClick(final HolderScheduled holder, i_2 view) {
        // root_view is looked up again from the given view instead of being read from
        // holder.rootView.
        view.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.goToActivity();
            }
        });
    }

    public void bindLongClick(HolderScheduled holder, i_2 view) {
    }

    /**
     * This and the swipe hooks below are empty, so swipe gestures and touch positions change
     * nothing here.
     */
    public void bindSwipeIn(HolderScheduled holder) {
    }

    public void bindSwipeInState() {
    }

    public void bindSwipeOut(HolderScheduled holder) {
    }

    public void bindSwipeOutState() {
    }

    public void bindSwipeCancelState() {
    }

    public void bindSwipeHead(HolderScheduled holder) {
    }

    public void bindSwipingDirection(f_2 direction) {
    }

    public void bindSwipeInDirectional(f_2 direction) {
    }

    public void bindSwipeOutDirectional(f_2 direction) {
    }

    public void bindSwipeView(i_2 view) {
    }

    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
    }

    public void recycleView() {
        HolderScheduled holder = (HolderScheduled)this.getResolver();
    }

    public void resolveView(HolderScheduled mHolder) {
        // Works only after bindViews and before unbind, as setDataonView needs the view fields and
        // the context set.
        mHolder.setDataonView();
    }
}
