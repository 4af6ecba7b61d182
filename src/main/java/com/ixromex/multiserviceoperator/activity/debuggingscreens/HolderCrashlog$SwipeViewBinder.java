/*
 * Wires a HolderCrashlog to a swipeable row from the holder_crash_log layout. bindViews keeps the
 * two TextViews on the holder, resolveView has the holder write its crash record into them, and
 * taps on the click view reach onRootClick. None of the swipe or position hooks here act, and
 * unbind may release the holder.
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
public class HolderCrashlog$SwipeViewBinder extends k_2<HolderCrashlog, i_2, j_2, e_2> {

    public HolderCrashlog$SwipeViewBinder(HolderCrashlog resolver) {
        super(resolver, R.layout.holder_crash_log, false);
    }

    /**
     * setDataAccordingly writes errorDetails unguarded, so this lookup has to happen before
     * resolveView.
     */
    @Override
    public void bindViews(HolderCrashlog resolver, i_2 swipeView) {
        resolver.date = (TextView) swipeView.findViewById(R.id.date);
        resolver.errorDetails = (TextView) swipeView.findViewById(R.id.error_details);
    }

    @Override
    public void resolveView(HolderCrashlog resolver) {
        resolver.setDataAccordingly();
    }

    /**
     * Taps go to onRootClick of the holder captured here, which forwards its mData to the
     * OnCrashlog listener.
     */
    @Override
    public void bindClick(HolderCrashlog resolver, i_2 swipeView) {
        swipeView.findViewById(R.id.click).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        resolver.onRootClick();
                    }
                });
    }

    @Override
    public void bindLongClick(HolderCrashlog resolver, i_2 swipeView) {
    }

    @Override
    public void bindViewPosition(HolderCrashlog resolver, int position) {
    }

    @Override
    public void bindSwipeIn(HolderCrashlog resolver) {
    }

    @Override
    public void bindSwipeOut(HolderCrashlog resolver) {
    }

    @Override
    public void bindSwipeHead(HolderCrashlog resolver) {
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
        final HolderCrashlog resolver = getResolver();
    }

    /**
     * Only a present holder with isNullable() true is cleared; its callback, record and views
     * become null, so it must be rebound before display or a click.
     */
    @Override
    public void unbind() {
        final HolderCrashlog resolver = getResolver();
        final boolean nullable = isNullable();
        if (resolver != null && nullable) {
            resolver.onCrashlog = null;
            resolver.mData = null;
            resolver.date = null;
            resolver.errorDetails = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
