/*
 * Binds a HolderDeliveryCustomerDetails to the holder_deliver_customer_detail layout as a plain
 * list item, and is the base of the load-more binder. bindViews stores the three child views on
 * the resolver, and resolveView fills them through setDataOnView. unbind nulls the resolver's
 * fields and detaches it when the base class allows, and the click, long-click and position hooks
 * are empty.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderDeliveryCustomerDetails$ViewBinder extends m_2<HolderDeliveryCustomerDetails, View> {
    public HolderDeliveryCustomerDetails$ViewBinder(HolderDeliveryCustomerDetails resolver) {
        super(resolver, R.layout.holder_deliver_customer_detail, false);
    }

    @Override
    public void bindClick(HolderDeliveryCustomerDetails resolver, View touchView) {
    }

    @Override
    public void bindLongClick(HolderDeliveryCustomerDetails resolver, View touchView) {
    }

    @Override
    public void bindViewPosition(HolderDeliveryCustomerDetails resolver, int position) {
    }

    @Override
    public void bindViews(HolderDeliveryCustomerDetails resolver, View view) {
        // The user_phone view goes into the field spelled userPhoneNulmber; renaming that field
        // means updating every binder that sets or clears it.
        resolver.roundedImageView = (RoundedImageView) view.findViewById(R.id.user_image);
        resolver.userName = (TextView) view.findViewById(R.id.user_name);
        resolver.userPhoneNulmber = (TextView) view.findViewById(R.id.user_phone);
    }

    @Override
    public void recycleView() {
        HolderDeliveryCustomerDetails resolver = (HolderDeliveryCustomerDetails) getResolver();
    }

    @Override
    public void resolveView(HolderDeliveryCustomerDetails resolver) {
        resolver.setDataOnView();
    }

    @Override
    public void unbind() {
        HolderDeliveryCustomerDetails resolver = (HolderDeliveryCustomerDetails) getResolver();
        // When the base class does not report the binder as nullable, the resolver keeps every
        // field.
        if (resolver != null && isNullable()) {
            resolver.roundedImageView = null;
            resolver.userName = null;
            resolver.userPhoneNulmber = null;
            resolver.sessionManager = null;
            resolver.context = null;
            resolver.mData = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
