/*
 * Binds a HolderEarningTripHeading item to the holder_trip_heading layout with no gesture
 * handling, and HolderEarningTripHeading$LoadMoreViewBinder builds on it. bindViews stores
 * value_txt on the item, resolveView fills it through setdataOnView, and unbind releases the view
 * and the timestamp when allowed.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderEarningTripHeading$ViewBinder extends m_2<HolderEarningTripHeading, View> {
    public HolderEarningTripHeading$ViewBinder(HolderEarningTripHeading heading) {
        super(heading, R.layout.holder_trip_heading, false);
    }

    @Override
    public void bindClick(HolderEarningTripHeading heading, View view) {}

    @Override
    public void bindLongClick(HolderEarningTripHeading heading, View view) {}

    @Override
    public void bindViewPosition(HolderEarningTripHeading heading, int position) {}

    @Override
    public void bindViews(HolderEarningTripHeading heading, View view) {
        // The cast assumes value_txt is a TextView; a view of another type would throw
        // ClassCastException here.
        heading.value_txt = (TextView) view.findViewById(R.id.value_txt);
    }

    @Override
    public void recycleView() {
        HolderEarningTripHeading resolver = getResolver();
    }

    @Override
    public void resolveView(HolderEarningTripHeading heading) {
        heading.setdataOnView();
    }

    @Override
    public void unbind() {
        HolderEarningTripHeading resolver = getResolver();
        boolean nullable = isNullable();
        // With isNullable() false, the item keeps its timestamp and view even after unbind.
        if (resolver != null && nullable) {
            resolver.value_txt = null;
            resolver.timeStamp = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
