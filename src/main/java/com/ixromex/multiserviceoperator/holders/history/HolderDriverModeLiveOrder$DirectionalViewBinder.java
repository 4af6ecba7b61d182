/*
 * Connects the live-order item layout to a HolderDriverModeLiveOrder. bindViews looks up each
 * child view by id and stores it in the holder's public fields. resolveView then calls
 * setDataAccordingly, which fills those views from the order data, and bindClick sends taps on the
 * root view to goToActivity. The order matters: setDataAccordingly writes through the fields that
 * bindViews sets, so it would throw on null views if run first. unbind clears those fields along
 * with the context and data. The swipe and position hooks do nothing here.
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
public class HolderDriverModeLiveOrder$DirectionalViewBinder extends h_2<HolderDriverModeLiveOrder, i_2,
        g_2, e_2> {
    public HolderDriverModeLiveOrder$DirectionalViewBinder(HolderDriverModeLiveOrder resolver) {
        // Every id that bindViews looks up must exist in this layout, or the matching holder field
        // stays null.
        super(resolver, R.layout.holder_driver_mode_live_order, false);
    }

    @Override
    public void bindClick(final HolderDriverModeLiveOrder resolver, i_2 view) {
        // A tap anywhere on root_view opens the order detail screen. goToActivity reads the
        // holder's context and mData when the tap happens, not when the listener is bound.
        view.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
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
    public void bindLongClick(HolderDriverModeLiveOrder resolver, i_2 view) {

    }

    @Override
    public void resolveView(HolderDriverModeLiveOrder resolver) {
        // setDataAccordingly reads the fields assigned in bindViews, so it relies on bindViews
        // having run for this view first.
        resolver.setDataAccordingly();
    }

    @Override
    public void bindViews(HolderDriverModeLiveOrder resolver, i_2 view) {
        // Each cast must match the widget type of that id in the layout, or a ClassCastException
        // is thrown here.
        resolver.segmentImage = (ImageView) view.findViewById(R.id.segment_image);
        resolver.ordrNameText = (TextView) view.findViewById(R.id.ordr_name_text);
        resolver.orderIdText = (TextView) view.findViewById(R.id.order_id_text);
        resolver.serviceTypeText = (TextView) view.findViewById(R.id.service_type_text);
        resolver.statusText = (TextView) view.findViewById(R.id.status_text);
        resolver.pickAddressText = (TextView) view.findViewById(R.id.pick_address_text);
        // dropAddresssTest, dropimage and viewdroppick are shown or hidden together in
        // setDataAccordingly, depending on whether the drop address is empty.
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
        // Nothing is cleared when there is no resolver or when isNullable() returns false; in that
        // case the holder keeps all its references.
        if (resolver == null || !isNullable) return;
        // Once context and mData are nulled, neither goToActivity nor setDataAccordingly may run
        // on this holder, because both dereference them.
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


        // The resolver and animation resolver are detached last, after every field above has been
        // cleared through the local reference.
        setResolver(null);
        setAnimationResolver(null);
    }

    @Override
    public void recycleView() {
        HolderDriverModeLiveOrder resolver = getResolver();
    }

    @Override
    public void bindSwipeView(i_2 view) {

    }

    @Override
    public void bindSwipeIn(HolderDriverModeLiveOrder resolver) {

    }

    @Override
    public void bindSwipeOut(HolderDriverModeLiveOrder resolver) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {

    }

    @Override
    public void bindSwipingDirection(f_2 swipeDirection) {

    }

    @Override
    public void bindSwipeInDirectional(f_2 swipeDirection) {

    }

    @Override
    public void bindSwipeOutDirectional(f_2 swipeDirection) {

    }

    @Override
    public void bindSwipeHead(HolderDriverModeLiveOrder resolver) {

    }
}
