/*
 * Wires a HolderCrashlog to a row from the holder_crash_log layout for a directional swipe list.
 * bindViews stores the date and error-detail TextViews on the holder, resolveView has the holder
 * fill them from its crash record, and a tap on the click view reaches the holder's onRootClick.
 * The swipe, position and long-click hooks are empty.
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
public class HolderCrashlog$DirectionalViewBinder extends h_2<HolderCrashlog, i_2, g_2, e_2> {

    public HolderCrashlog$DirectionalViewBinder(HolderCrashlog resolver) {
        super(resolver, R.layout.holder_crash_log, false);
    }

    /**
     * Both fields must be set here before resolveView, since setDataAccordingly writes the error
     * details without a null check.
     */
    @Override
    public void bindViews(HolderCrashlog resolver, i_2 directionalView) {
        resolver.date = (TextView) directionalView.findViewById(R.id.date);
        resolver.errorDetails = (TextView) directionalView.findViewById(R.id.error_details);
    }

    @Override
    public void resolveView(HolderCrashlog resolver) {
        resolver.setDataAccordingly();
    }

    /**
     * The listener captures this holder, and each tap passes its current mData to the OnCrashlog
     * callback.
     */
    @Override
    public void bindClick(HolderCrashlog resolver, i_2 directionalView) {
        directionalView.findViewById(R.id.click).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        resolver.onRootClick();
                    }
                });
    }

    @Override
    public void bindLongClick(HolderCrashlog resolver, i_2 directionalView) {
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
        final HolderCrashlog resolver = getResolver();
    }

    /**
     * Clears the callback, record and both views and detaches the holder only when a holder is
     * attached and isNullable() is true; a cleared holder needs new views and data before it can
     * be shown or clicked.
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
