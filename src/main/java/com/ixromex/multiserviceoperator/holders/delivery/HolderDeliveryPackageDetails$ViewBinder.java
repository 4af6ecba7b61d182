/*
 * Plain, non-swiping binding of the holder through the base m_2. It is also the parent of the
 * load-more binder, so a change here reaches both. bindViews stores the two views, resolveView
 * fills the text, and unbind nulls the holder's fields and both resolvers when isNullable is true.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderDeliveryPackageDetails$ViewBinder extends m_2<HolderDeliveryPackageDetails, View> {

    public HolderDeliveryPackageDetails$ViewBinder(HolderDeliveryPackageDetails resolver) {
        super(resolver, R.layout.holder_delivery_package_details, false);
    }

    @Override
    public void unbind() {
        HolderDeliveryPackageDetails resolver = getResolver();
        boolean isForNonReusable = isNullable();
        // When the base reports a reusable binding, nothing is released, so the holder's views and
        // package data stay in place.
        if (resolver != null && isForNonReusable) {
            resolver.mContext = null;
            resolver.container = null;
            resolver.itemsText = null;
            resolver.context = null;
            resolver.package_details = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

    @Override
    public void bindViewPosition(HolderDeliveryPackageDetails resolver, int position) {

    }

    @Override
    public void bindViews(HolderDeliveryPackageDetails resolver, View view) {
        // If either id is missing from the layout, the field gets null. A missing items_text then
        // breaks setDataOnView.
        resolver.container = (LinearLayout) view.findViewById(R.id.container);
        resolver.itemsText = (TextView) view.findViewById(R.id.items_text);
    }

    @Override
    public void bindClick(HolderDeliveryPackageDetails resolver, View view) {

    }

    @Override
    public void bindLongClick(HolderDeliveryPackageDetails resolver, View view) {

    }

    @Override
    public void resolveView(HolderDeliveryPackageDetails resolver) {
        resolver.setDataOnView();
    }

    @Override
    public void recycleView() {
        HolderDeliveryPackageDetails resolver = this.getResolver();

    }

}
