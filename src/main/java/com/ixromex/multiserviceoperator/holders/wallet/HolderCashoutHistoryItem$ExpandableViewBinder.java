/*
 * Binds a HolderCashoutHistoryItem to the holder_cashout_item layout for the expandable variant.
 * It uses the same four TextView lookups and the same setDataOnView call as the other binders of
 * this holder. Unlike those binders, it adds a toggle: bindToggle attaches a click listener that
 * collapses the item when it is expanded and expands it otherwise. The unbind and bindAnimation
 * overrides are marked deprecated and have empty bodies, as do the expand, collapse, click and
 * position hooks.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderCashoutHistoryItem$ExpandableViewBinder extends b<HolderCashoutHistoryItem, View> {
    public HolderCashoutHistoryItem$ExpandableViewBinder(HolderCashoutHistoryItem holderCashoutHistoryItem) {
        super(holderCashoutHistoryItem, R.layout.holder_cashout_item, false, false, false);
    }

    @Override
    public void bindExpand(HolderCashoutHistoryItem target) {
    }

    @Override
    public void bindViews(HolderCashoutHistoryItem target, View view) {
        // Fills the holder's public view fields, which resolveView needs to be non-null.
        target.request_id = (TextView) view.findViewById(R.id.request_id);
        target.request_status = (TextView) view.findViewById(R.id.request_status);
        target.time = (TextView) view.findViewById(R.id.time);
        target.value = (TextView) view.findViewById(R.id.value);
    }

    @Override
    @Deprecated
    public void unbind() {
    }

    @Override
    public void bindViewPosition(HolderCashoutHistoryItem target, int position) {
    }

    @Override
    public void bindLongClick(HolderCashoutHistoryItem target, View view) {
    }

    @Override
    public void bindChildPosition(int position) {
    }

    @Override
    public void bindCollapse(HolderCashoutHistoryItem target) {
    }

    @Override
    public void bindToggle(HolderCashoutHistoryItem target, View toggleView) {
        // This replaces any click listener already set on toggleView, because an Android View
        // holds only one OnClickListener at a time.
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read on every click, not captured when the listener is set, so each
                // tap flips the item from whatever state it is in at that moment.
                if (HolderCashoutHistoryItem$ExpandableViewBinder.this.isExpanded()) {
                    HolderCashoutHistoryItem$ExpandableViewBinder.this.collapse();
                } else {
                    HolderCashoutHistoryItem$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    @Deprecated
    public void bindAnimation(int expandDuration, int collapseDuration, View view) {
    }

    @Override
    public void bindParentPosition(int position) {
    }

    @Override
    public void resolveView(HolderCashoutHistoryItem target) {
        // Writes the item's data into the views that bindViews found.
        target.setDataOnView();
    }

    @Override
    public void recycleView() {
        HolderCashoutHistoryItem target = getResolver();
    }

    @Override
    public void bindClick(HolderCashoutHistoryItem target, View view) {
    }
}
