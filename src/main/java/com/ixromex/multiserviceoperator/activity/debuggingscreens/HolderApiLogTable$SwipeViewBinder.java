/*
 * Wires a HolderApiLogTable to a swipeable row from the holder_api_log layout. Views found in
 * bindViews are kept on the holder, which resolveView then asks to fill them, and a tap on the
 * click view reaches onRootClick. No swipe state, swipe view or position hook here does anything,
 * and unbind may release the holder later.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderApiLogTable$SwipeViewBinder extends k_2<HolderApiLogTable, i_2, j_2, e_2> {

    public HolderApiLogTable$SwipeViewBinder(HolderApiLogTable resolver) {
        super(resolver, R.layout.holder_api_log, false);
    }

    /**
     * setdataonBiew relies on all five fields set here, so bindViews has to run before resolveView
     * for a given holder.
     */
    @Override
    public void bindViews(HolderApiLogTable resolver, i_2 swipeView) {
        resolver.apiname = (TextView) swipeView.findViewById(R.id.apiname);
        resolver.date = (TextView) swipeView.findViewById(R.id.date);
        resolver.postinf_params = (TextView) swipeView.findViewById(R.id.postinf_params);
        resolver.response = (TextView) swipeView.findViewById(R.id.response);
        resolver.url = (TextView) swipeView.findViewById(R.id.url);
    }

    @Override
    public void resolveView(HolderApiLogTable resolver) {
        resolver.setdataonBiew();
    }

    /**
     * Taps call onRootClick on the holder captured here, which passes its mData to the OnApilog
     * listener supplied at construction.
     */
    @Override
    public void bindClick(HolderApiLogTable resolver, i_2 swipeView) {
        swipeView.findViewById(R.id.click).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        resolver.onRootClick();
                    }
                });
    }

    @Override
    public void bindLongClick(HolderApiLogTable resolver, i_2 swipeView) {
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
    public void bindSwipeView(i_2 swipeView) {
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
    public void recycleView() {
        final HolderApiLogTable resolver = getResolver();
    }

    /**
     * Nothing is cleared unless a holder is attached and isNullable() returns true; in that case
     * the fields the holder reads in setdataonBiew and onRootClick become null, so it needs new
     * views and data before it is shown or clicked again.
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
