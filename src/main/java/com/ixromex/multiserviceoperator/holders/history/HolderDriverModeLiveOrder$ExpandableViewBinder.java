/*
 * Binds the same live-order layout to a HolderDriverModeLiveOrder using the same three steps as
 * the other binders: look up views, fill them, route clicks. It also adds a toggle that expands or
 * collapses the item. The only expand-state change in this file comes from the toggle listener in
 * bindToggle; the expand, collapse, animation and position hooks do nothing.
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
public class HolderDriverModeLiveOrder$ExpandableViewBinder extends b<HolderDriverModeLiveOrder, android.view.View> {

    public HolderDriverModeLiveOrder$ExpandableViewBinder(HolderDriverModeLiveOrder resolver) {
        // Uses the same layout as the other binders, so bindViews can look up the same ids.
        super(resolver, R.layout.holder_driver_mode_live_order, false, false ,false);
    }

    @Override
    public void bindClick(final HolderDriverModeLiveOrder resolver, View view) {
        // The tap handler reads context and mData from the holder at click time, so those fields
        // must still be set when the user taps.
        view.findViewById(R.id.root_view).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.goToActivity();
            }
        });
    }

    @Override
    public void bindViewPosition(HolderDriverModeLiveOrder resolver, int pos) {

    }


    @Override
    public void bindLongClick(HolderDriverModeLiveOrder resolver, View view) {

    }

    @Override
    public void resolveView(HolderDriverModeLiveOrder resolver) {
        // Must follow bindViews, because setDataAccordingly writes into the view fields that
        // bindViews assigns.
        resolver.setDataAccordingly();
    }

    @Override
    public void bindViews(HolderDriverModeLiveOrder resolver, android.view.View view) {
        // A field is left null if its id is missing from the layout, and the cast throws if the
        // widget type differs.
        resolver.segmentImage = (ImageView) view.findViewById(R.id.segment_image);
        resolver.ordrNameText = (TextView) view.findViewById(R.id.ordr_name_text);
        resolver.orderIdText = (TextView) view.findViewById(R.id.order_id_text);
        resolver.serviceTypeText = (TextView) view.findViewById(R.id.service_type_text);
        resolver.statusText = (TextView) view.findViewById(R.id.status_text);
        resolver.pickAddressText = (TextView) view.findViewById(R.id.pick_address_text);
        resolver.dropAddresssTest = (TextView) view.findViewById(R.id.drop_addresss_test);
        resolver.timeText = (TextView) view.findViewById(R.id.time_text);
        resolver.vehicleDetails = (TextView) view.findViewById(R.id.vehicle_details);
        resolver.vehicleImage = (ImageView) view.findViewById(R.id.vehicle_image);
        resolver.rootView = (FrameLayout) view.findViewById(R.id.root_view);
        resolver.dropimage = (ImageView) view.findViewById(R.id.drop_image);
        resolver.viewdroppick = (View) view.findViewById(R.id.view_drop_pick);
    }


    @Override
    @Deprecated
    public void unbind() {

    }

    @Override
    public void recycleView(){
        HolderDriverModeLiveOrder resolver = getResolver();
    }

    @Override
    @Deprecated
    public void bindAnimation(int previousState, int newState, View indicatorView) {

    }

    @Override
    public void bindExpand(final HolderDriverModeLiveOrder resolver) {

    }

    @Override
    public void bindCollapse(final HolderDriverModeLiveOrder resolver) {

    }

    @Override
    public void bindToggle(final HolderDriverModeLiveOrder resolver, View indicatorView) {
        // The listener goes on the indicatorView passed in. If that view is root_view itself, this
        // listener replaces the one set in bindClick, because an Android view holds only one
        // OnClickListener.
        indicatorView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isExpanded is checked at each tap, so every tap flips the current state: a
                // collapsed item calls expand(), an expanded one calls collapse().
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindChildPosition(final int position) {

    }

    @Override
    public void bindParentPosition(final int position) {

    }
}
