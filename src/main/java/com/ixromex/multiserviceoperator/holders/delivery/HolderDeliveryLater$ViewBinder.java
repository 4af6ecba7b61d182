/*
 * Binds a HolderDeliveryLater to the holder_delivery_later layout as a plain list item, and is the
 * parent of the load-more binder. bindViews stores the time, date and container views on the
 * resolver, and resolveView fills or hides them through setDataAccordingly. unbind nulls the
 * resolver's fields and detaches it, and the click, long-click and position hooks are empty.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderDeliveryLater$ViewBinder extends m_2<HolderDeliveryLater, View> {
    public HolderDeliveryLater$ViewBinder(HolderDeliveryLater resolver) {
        super(resolver, R.layout.holder_delivery_later, false);
    }

    @Override
    public void bindClick(HolderDeliveryLater resolver, View touchView) {
    }

    @Override
    public void bindLongClick(HolderDeliveryLater resolver, View touchView) {
    }

    @Override
    public void bindViewPosition(HolderDeliveryLater resolver, int position) {
    }

    @Override
    public void bindViews(HolderDeliveryLater resolver, View view) {
        // These three fields are the only views setDataAccordingly touches, so all three must be
        // found before resolveView runs.
        resolver.ride_later_time = (TextView) view.findViewById(R.id.ride_later_time);
        resolver.ride_later_date = (TextView) view.findViewById(R.id.ride_later_date);
        resolver.layout_ride_later = (LinearLayout) view.findViewById(R.id.layout_ride_later);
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
        // If either check is false, the resolver keeps all its fields.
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
