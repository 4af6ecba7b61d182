/*
 * Binds a HolderBillDetails to the holder_bill_details layout on m_2, and is also the base of the
 * load-more binder. bindViews stores the container in the holder, resolveView has the holder
 * rebuild its rows there, and unbind releases the holder's fields when allowed.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderBillDetails$ViewBinder extends m_2<HolderBillDetails, View> {
    public HolderBillDetails$ViewBinder(HolderBillDetails details) {
        super(details, R.layout.holder_bill_details, false);
    }

    @Override
    public void bindViews(HolderBillDetails details, View view) {
        // This must precede resolveView, which writes into this container.
        details.container = (LinearLayout) view.findViewById(R.id.container);
    }

    @Override
    public void bindClick(HolderBillDetails details, View view) {
    }

    @Override
    public void bindLongClick(HolderBillDetails details, View view) {
    }

    @Override
    public void bindViewPosition(HolderBillDetails details, int position) {
    }

    @Override
    public void resolveView(HolderBillDetails details) {
        details.setData();
    }

    @Override
    public void recycleView() {
        this.getResolver();
    }

    @Override
    public void unbind() {
        // Only when a holder is attached and isNullable returns true are its context, session
        // manager, container and list nulled and both resolvers cleared.
        HolderBillDetails resolver = (HolderBillDetails) this.getResolver();
        boolean nullable = this.isNullable();
        if (resolver != null && nullable) {
            resolver.context = null;
            resolver.sessionManager = null;
            resolver.container = null;
            resolver.mBill_details = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }

    }
}
