/*
 * Binds a HolderEarningDetails item to the holder_earning_details layout with no gesture handling,
 * and HolderEarningDetails$LoadMoreViewBinder builds on it. bindViews stores the two text views on
 * the item, resolveView has the item write its text through setData, and unbind releases the
 * item's strings and views when allowed.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderEarningDetails$ViewBinder extends m_2<HolderEarningDetails, View> {
    public HolderEarningDetails$ViewBinder(HolderEarningDetails details) {
        super(details, R.layout.holder_earning_details, false);
    }

    @Override
    public void bindClick(HolderEarningDetails details, View view) {}

    @Override
    public void bindLongClick(HolderEarningDetails details, View view) {}

    @Override
    public void bindViewPosition(HolderEarningDetails details, int position) {}

    @Override
    public void bindViews(HolderEarningDetails details, View view) {
        // The casts assume name_text and value_text are TextViews in that layout; a view of
        // another type would throw ClassCastException.
        details.nameText = (TextView) view.findViewById(R.id.name_text);
        details.valueText = (TextView) view.findViewById(R.id.value_text);
    }

    @Override
    public void recycleView() {
        HolderEarningDetails resolver = getResolver();
    }

    @Override
    public void resolveView(HolderEarningDetails details) {
        details.setData();
    }

    @Override
    public void unbind() {
        HolderEarningDetails resolver = getResolver();
        boolean nullable = isNullable();
        // When isNullable() is false, unbind leaves the item intact even if a resolver is
        // attached.
        if (resolver != null && nullable) {
            resolver.itemName = null;
            resolver.value = null;
            resolver.nameText = null;
            resolver.valueText = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
