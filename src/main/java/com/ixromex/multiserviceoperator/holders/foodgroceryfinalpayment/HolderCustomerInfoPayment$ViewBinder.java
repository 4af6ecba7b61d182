/*
 * Binds HolderCustomerInfoPayment to holder_user_info_layout on top of m_2, and the load-more
 * binder extends it. It finds the image, name and phone views and hands them to the holder. It
 * then asks the holder to fill them. On unbind, when the base allows it, it clears the holder's
 * views and context and detaches the holder.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderCustomerInfoPayment$ViewBinder extends m_2<HolderCustomerInfoPayment, View> {

    public HolderCustomerInfoPayment$ViewBinder(HolderCustomerInfoPayment parent) {
        super(parent, R.layout.holder_user_info_layout, false);
    }

    @Override
    public void bindViews(HolderCustomerInfoPayment resolver, View parentView) {
        // The casts are unchecked, so the ids in holder_user_info_layout must have these view
        // types. A missing id stores null, and setDataOnView later fails on it.
        resolver.userImage = (RoundedImageView) parentView.findViewById(R.id.user_image);
        resolver.userName = (TextView) parentView.findViewById(R.id.user_name);
        resolver.user_phone = (TextView) parentView.findViewById(R.id.user_phone);
    }

    /**
     * This relies on bindViews having run for the same holder; otherwise setDataOnView
     * dereferences null views.
     */
    @Override
    public void resolveView(HolderCustomerInfoPayment resolver) {
        resolver.setDataOnView();
    }

    @Override
    public void recycleView() {
        HolderCustomerInfoPayment resolver = this.getResolver();
    }

    @Override
    public void bindViewPosition(HolderCustomerInfoPayment resolver, int position) {
    }

    @Override
    public void bindClick(HolderCustomerInfoPayment resolver, View parentView) {
    }

    @Override
    public void bindLongClick(HolderCustomerInfoPayment resolver, View parentView) {
    }

    @Override
    public void unbind() {
        HolderCustomerInfoPayment resolver = this.getResolver();
        boolean autoRecycle = this.isNullable();
        // The holder is cleared only when isNullable is true and a holder is attached. The name,
        // phone and image strings are kept.
        if(resolver != null && autoRecycle) {
            resolver.userImage = null;
            resolver.userName = null;
            resolver.user_phone = null;
            resolver.sessionManager = null;
            resolver.context = null;
            this.setResolver(null);
            // The holder is detached after its fields are cleared, so later calls to getResolver
            // return null.
            this.setAnimationResolver(null);
        }

    }
}
