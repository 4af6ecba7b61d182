/*
 * Binds a scheduled-order row from the holder_scheduled layout in an expandable list. bindViews
 * puts the layout's views into the holder, resolveView asks the holder to show its data, bindClick
 * opens the details screen from root_view, and bindToggle flips the item between expanded and
 * collapsed. Its unbind leaves the holder as it is.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderScheduled$ExpandableViewBinder extends b<HolderScheduled, android.view.View> {
    public HolderScheduled$ExpandableViewBinder(HolderScheduled holder) {
        // The three false flags go to the superclass unchanged, and their effect is decided there.
        super(holder, R.layout.holder_scheduled, false, false, false);
    }

    /**
     * Must run before resolveView, whose setDataonView writes into every field set here.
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

    @Deprecated
    public void unbind() {
    }

    public void bindViewPosition(HolderScheduled holder, int position) {
    }

    public void bindClick(final HolderScheduled holder, android.view.View view) {
        view.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.goToActivity();
            }
        });
    }

    public void bindLongClick(HolderScheduled holder, android.view.View view) {
    }

    public void bindParentPosition(int parentPosition) {
    }

    public void bindChildPosition(int childPosition) {
    }

    /**
     * The listener goes on the given view itself, so each tap reverses the state read from
     * isExpanded(): an expanded item collapses and a collapsed one expands.
     */
    public void bindToggle(HolderScheduled holder, android.view.View view) {
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(HolderScheduled$ExpandableViewBinder.this.isExpanded()) {
                    HolderScheduled$ExpandableViewBinder.this.collapse();
                } else {
                    HolderScheduled$ExpandableViewBinder.this.expand();
                }

            }
        });
    }

    @Deprecated
    public void bindAnimation(int index, int totalAnimations, android.view.View animatedView) {
    }

    /**
     * Expanding and collapsing run no holder code, so the row shows the same content in both
     * states.
     */
    public void bindExpand(HolderScheduled holder) {
    }

    public void bindCollapse(HolderScheduled holder) {
    }

    public void recycleView() {
        HolderScheduled holder = (HolderScheduled)this.getResolver();
    }

    public void resolveView(HolderScheduled mHolder) {
        // Requires bindViews to have run, since the holder's view fields are dereferenced.
        mHolder.setDataonView();
    }
}
