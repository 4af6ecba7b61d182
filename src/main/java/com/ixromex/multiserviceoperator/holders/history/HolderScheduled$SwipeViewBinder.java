/*
 * Binds a scheduled-order row built from holder_scheduled inside a swipeable list. bindViews
 * stores the layout's child views in the holder, resolveView lets the holder fill them from its
 * order data, and bindClick opens the details screen when root_view is tapped. State lives only in
 * the holder, so bindViews has to come first, and unbind takes its views, data and context away
 * again.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderScheduled$SwipeViewBinder extends k_2<HolderScheduled, i_2, j_2, e_2> {
    public HolderScheduled$SwipeViewBinder(HolderScheduled holder) {
        super(holder, R.layout.holder_scheduled, false);
    }

    /**
     * Ids are resolved inside the given view, and an id it lacks yields a null field that
     * setDataonView will dereference.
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
        // Both conditions must hold, an attached holder and a true isNullable(); in any other case
        // the holder is left untouched.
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
            // Kept last because the holder was found through the resolver; after it, repeated
            // unbind calls see a null holder and skip.
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

    public void bindViewPosition(HolderScheduled holder, int position) {
    }

    public void bindClick(final HolderScheduled holder, i_2 view) {
        // The lookup by id repeats the one in bindViews instead of using holder.rootView.
        view.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.goToActivity();
            }
        });
    }

    public void bindLongClick(HolderScheduled holder, i_2 view) {
    }

    /**
     * This and the following swipe hooks are empty, so swiping updates neither the holder nor the
     * row.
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

    public void bindSwipeView(i_2 view) {
    }

    public void recycleView() {
        HolderScheduled holder = (HolderScheduled)this.getResolver();
    }

    public void resolveView(HolderScheduled mHolder) {
        mHolder.setDataonView();
    }
}
