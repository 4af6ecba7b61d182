/*
 * Binds a HolderAddress to the address_holder layout on m_2, and also serves as the base of the
 * load-more binder. The container found in bindViews is stored in the holder, resolveView makes
 * the holder rebuild its rows there, and unbind releases the holder's fields when allowed.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderAddress$ViewBinder extends m_2<HolderAddress, View> {
    public HolderAddress$ViewBinder(HolderAddress address) {
        super(address, R.layout.address_holder, false);
    }

    @Override
    public void bindViews(HolderAddress address, View view) {
        // This must run before resolveView, which writes into this container.
        address.container = (LinearLayout) view.findViewById(R.id.container);
    }

    @Override
    public void bindClick(HolderAddress address, View view) {
    }

    @Override
    public void bindLongClick(HolderAddress address, View view) {
    }

    @Override
    public void bindViewPosition(HolderAddress address, int position) {
    }

    @Override
    public void resolveView(HolderAddress address) {
        address.setDataAccordingly();
    }

    @Override
    public void recycleView() {
        this.getResolver();
    }

    @Override
    public void unbind() {
        // Only when a holder is attached and isNullable returns true are its four fields nulled
        // and the resolver and animation resolver cleared.
        HolderAddress resolver = (HolderAddress) this.getResolver();
        boolean nullable = this.isNullable();
        if (resolver != null && nullable) {
            resolver.container = null;
            resolver.layoutInflater = null;
            resolver.context = null;
            resolver.address_details = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }

    }
}
