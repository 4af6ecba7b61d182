/*
 * Binds the live-order layout to a HolderDriverModeLiveOrder in three steps. bindViews fills the
 * holder's public view fields by id. resolveView then calls setDataAccordingly to write the order
 * data into those views, and bindClick opens the detail screen. unbind reverses the binding: it
 * nulls the view fields, context and data, then detaches the holder. The load-more binder extends
 * this class and inherits all of these steps.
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
public class HolderDriverModeLiveOrder$ViewBinder  extends m_2<HolderDriverModeLiveOrder, android.view.View> {

    public HolderDriverModeLiveOrder$ViewBinder(HolderDriverModeLiveOrder resolver) {
        // Every id that bindViews looks up has to exist in this layout; otherwise that field is
        // set to null.
        super(resolver, R.layout.holder_driver_mode_live_order, false);
    }

    /**
     * Bind a click events on the root view
     * @param resolver  resolver class object where all the data resides
     * @param view      the inflated item view
     */
    @Override
    public void bindClick(final HolderDriverModeLiveOrder resolver, View view) {
        view.findViewById(R.id.root_view).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's context and mData are read at tap time, so they must not have been
                // cleared by unbind before the tap.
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

        // Runs after bindViews; calling it before the fields are set would throw on the first null
        // view.
        resolver.setDataAccordingly();

    }

    @Override
    public void bindViews(HolderDriverModeLiveOrder resolver, android.view.View view) {
        // Each cast must match the layout's widget type for that id, or a ClassCastException is
        // raised here.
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
    public void unbind() {
        HolderDriverModeLiveOrder resolver = getResolver();
        boolean isNullable = isNullable();
        // Returns without clearing anything when there is no resolver or when isNullable() reports
        // false.
        if (resolver == null || !isNullable) return;
        // Clearing context and mData means goToActivity and setDataAccordingly must not run on
        // this holder afterwards.
        resolver.context = null;
        resolver.mData = null;
        resolver.segmentImage = null;
        resolver.ordrNameText = null;
        resolver.orderIdText = null;
        resolver.serviceTypeText = null;
        resolver.statusText = null;
        resolver.pickAddressText = null;
        resolver.dropAddresssTest = null;
        resolver.timeText = null;
        resolver.vehicleDetails = null;
        resolver.vehicleImage = null;
        resolver.rootView = null;
        resolver.dropimage = null;
        resolver.viewdroppick = null;


        // Both resolvers are detached only after the holder's fields have been cleared.
        setResolver(null);
        setAnimationResolver(null);
    }

    @Override
    public void recycleView(){
        HolderDriverModeLiveOrder resolver = getResolver();
    }
}
