/*
 * Connects a HolderDeliveryLater to the holder_delivery_later layout for directional swipe lists.
 * bindViews finds the scheduled time and date text views and their container and stores them on
 * the resolver. resolveView then calls setDataAccordingly, which uses the container in every case,
 * so the lookup must happen first. unbind nulls the resolver's views, context and strings and
 * detaches it, and every click, swipe and position hook is empty.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderDeliveryLater$DirectionalViewBinder extends h_2<HolderDeliveryLater, i_2, g_2, e_2> {
    public HolderDeliveryLater$DirectionalViewBinder(HolderDeliveryLater resolver) {
        // bindViews expects ride_later_time, ride_later_date and layout_ride_later in this layout;
        // a missing id leaves null in the field, and setDataAccordingly then fails.
        super(resolver, R.layout.holder_delivery_later, false);
    }

    @Override
    public void bindClick(HolderDeliveryLater resolver, i_2 view) {
    }

    @Override
    public void bindLongClick(HolderDeliveryLater resolver, i_2 view) {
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
    public void bindSwipeInDirectional(f_2 direction) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOut(HolderDeliveryLater resolver) {
    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeTouch(float currentX, float currentY, float deltaX, float deltaY) {
    }

    @Override
    public void bindSwipeView(i_2 swipeView) {
    }

    @Override
    public void bindSwipingDirection(f_2 direction) {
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
        // Nothing happens unless the resolver exists and the base class reports the binder as
        // nullable. Clearing type means setDataAccordingly fails on this holder afterwards, since
        // only the constructor sets it.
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
