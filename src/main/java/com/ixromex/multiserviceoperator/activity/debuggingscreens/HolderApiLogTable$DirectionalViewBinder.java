/*
 * Wires a HolderApiLogTable to a row inflated from the holder_api_log layout for a directional
 * swipe list. bindViews finds the five TextViews and stores them on the holder, resolveView then
 * has the holder fill them from its log record, and taps on the click view go to the holder's
 * onRootClick. Every swipe, position and long-click hook is empty, and unbind can detach the
 * holder afterwards.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderApiLogTable$DirectionalViewBinder extends h_2<HolderApiLogTable, i_2, g_2, e_2> {

    public HolderApiLogTable$DirectionalViewBinder(HolderApiLogTable resolver) {
        super(resolver, R.layout.holder_api_log, false);
    }

    /**
     * Assigns each looked-up TextView to the holder field of the same name; setdataonBiew writes
     * to all five without null checks, so these assignments must come before resolveView.
     */
    @Override
    public void bindViews(HolderApiLogTable resolver, i_2 directionalView) {
        resolver.apiname = (TextView) directionalView.findViewById(R.id.apiname);
        resolver.date = (TextView) directionalView.findViewById(R.id.date);
        resolver.postinf_params = (TextView) directionalView.findViewById(R.id.postinf_params);
        resolver.response = (TextView) directionalView.findViewById(R.id.response);
        resolver.url = (TextView) directionalView.findViewById(R.id.url);
    }

    /**
     * All text formatting lives in HolderApiLogTable.setdataonBiew, so what a row shows is changed
     * there, not here.
     */
    @Override
    public void resolveView(HolderApiLogTable resolver) {
        resolver.setdataonBiew();
    }

    /**
     * The anonymous listener keeps the holder passed in, so each tap hands that holder's current
     * mData to its OnApilog callback.
     */
    @Override
    public void bindClick(HolderApiLogTable resolver, i_2 directionalView) {
        directionalView.findViewById(R.id.click).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        resolver.onRootClick();
                    }
                });
    }

    @Override
    public void bindLongClick(HolderApiLogTable resolver, i_2 directionalView) {
    }

    @Override
    public void bindViewPosition(HolderApiLogTable resolver, int position) {
    }

    @Override
    public void bindSwipeIn(HolderApiLogTable resolver) {
    }

    @Override
    public void bindSwipeOut(HolderApiLogTable resolver) {
    }

    @Override
    public void bindSwipeHead(HolderApiLogTable resolver) {
    }

    @Override
    public void bindSwipingDirection(f_2 swipeDirection) {
    }

    @Override
    public void bindSwipeInDirectional(f_2 swipeDirection) {
    }

    @Override
    public void bindSwipeOutDirectional(f_2 swipeDirection) {
    }

    @Override
    public void bindSwipeView(i_2 directionalView) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
    }

    @Override
    public void recycleView() {
        final HolderApiLogTable resolver = getResolver();
    }

    /**
     * Runs only when a holder is attached and isNullable() is true; it then drops the holder's
     * views, record and listener and detaches it, so the holder must be filled again before any
     * further display or click.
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
