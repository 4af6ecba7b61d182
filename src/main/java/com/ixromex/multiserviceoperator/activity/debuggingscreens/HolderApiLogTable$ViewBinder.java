/*
 * Wires a HolderApiLogTable to a plain row from the holder_api_log layout: bindViews stores the
 * five TextViews on the holder, resolveView has the holder write its record into them, and
 * bindClick forwards taps on the click view to onRootClick. HolderApiLogTable$LoadMoreViewBinder
 * reuses all of this behaviour.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderApiLogTable$ViewBinder extends m_2<HolderApiLogTable, android.view.View> {

    public HolderApiLogTable$ViewBinder(HolderApiLogTable resolver) {
        super(resolver, R.layout.holder_api_log, false);
    }

    /**
     * The fields assigned here are what setdataonBiew later writes into, so running resolveView
     * first would dereference null TextViews.
     */
    @Override
    public void bindViews(HolderApiLogTable resolver, android.view.View view) {
        resolver.apiname = (TextView) view.findViewById(R.id.apiname);
        resolver.date = (TextView) view.findViewById(R.id.date);
        resolver.postinf_params = (TextView) view.findViewById(R.id.postinf_params);
        resolver.response = (TextView) view.findViewById(R.id.response);
        resolver.url = (TextView) view.findViewById(R.id.url);
    }

    @Override
    public void resolveView(HolderApiLogTable resolver) {
        resolver.setdataonBiew();
    }

    @Override
    public void bindClick(HolderApiLogTable resolver, android.view.View view) {
        view.findViewById(R.id.click).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        resolver.onRootClick();
                    }
                });
    }

    @Override
    public void bindLongClick(HolderApiLogTable resolver, android.view.View view) {
    }

    @Override
    public void bindViewPosition(HolderApiLogTable resolver, int position) {
    }

    @Override
    public void recycleView() {
        final HolderApiLogTable resolver = getResolver();
    }

    /**
     * Guarded by both a non-null resolver and isNullable(); when both hold, the views, the log
     * record and the callback are dropped and the binder forgets the holder.
     */
    @Override
    public void unbind() {
        final HolderApiLogTable resolver = getResolver();
        final boolean nullable = isNullable();
        if (resolver != null && nullable) {
            resolver.apiname = null;
            resolver.date = null;
            resolver.postinf_params = null;
            resolver.response = null;
            resolver.url = null;
            resolver.mData = null;
            resolver.onApilog = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
