/*
 * Binds a HolderDeliveryLater to the holder_delivery_later layout for swipe lists. bindViews looks
 * up the time, date and container views in the swipe view and stores them on the resolver.
 * resolveView then calls setDataAccordingly to show or hide the schedule. unbind nulls the
 * resolver's views, context and strings and detaches it, and the click and swipe hooks are empty,
 * so swipe gestures leave the holder untouched.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderDeliveryLater$SwipeViewBinder extends k_2<HolderDeliveryLater, i_2, j_2, e_2> {
    public HolderDeliveryLater$SwipeViewBinder(HolderDeliveryLater resolver) {
        // Every id read in bindViews must exist in this layout. layout_ride_later is needed even
        // for instant items, because setDataAccordingly hides it then.
        super(resolver, R.layout.holder_delivery_later, false);
    }

    @Override
    public void bindClick(HolderDeliveryLater resolver, i_2 touchView) {
    }

    @Override
    public void bindLongClick(HolderDeliveryLater resolver, i_2 touchView) {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeHead(HolderDeliveryLater resolver) {
    }

    @Override
    public void bindSwipeIn(HolderDeliveryLater resolver) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOut(HolderDeliveryLater resolver) {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeView(i_2 swipeView) {
    }

    @Override
    public void bindViewPosition(HolderDeliveryLater resolver, int position) {
    }

    @Override
    public void bindViews(HolderDeliveryLater resolver, i_2 swipeView) {
        resolver.ride_later_time = (TextView) swipeView.findViewById(R.id.ride_later_time);
        resolver.ride_later_date = (TextView) swipeView.findViewById(R.id.ride_later_date);
        resolver.layout_ride_later = (LinearLayout) swipeView.findViewById(R.id.layout_ride_later);
    }

    @Override
    public void recycleView() {
        HolderDeliveryLater resolver = (HolderDeliveryLater) getResolver();
    }

    @Override
    public void resolveView(HolderDeliveryLater resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    public void unbind() {
        HolderDeliveryLater resolver = (HolderDeliveryLater) getResolver();
        // Clearing runs only for an existing resolver when the base class reports the binder as
        // nullable. Afterwards type is null, and setDataAccordingly can no longer run on this
        // holder.
        if (resolver != null && isNullable()) {
            resolver.ride_later_time = null;
            resolver.ride_later_date = null;
            resolver.layout_ride_later = null;
            resolver.context = null;
            resolver.date = null;
            resolver.time = null;
            resolver.type = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
