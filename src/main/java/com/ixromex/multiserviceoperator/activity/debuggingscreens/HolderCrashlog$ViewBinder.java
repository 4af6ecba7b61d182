/*
 * Wires a HolderCrashlog to a plain row from the holder_crash_log layout: the two TextViews are
 * stored on the holder, the holder then fills them from its crash record, and taps on the click
 * view go to onRootClick. HolderCrashlog$LoadMoreViewBinder inherits all of this.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderCrashlog$ViewBinder extends m_2<HolderCrashlog, android.view.View> {

    public HolderCrashlog$ViewBinder(HolderCrashlog resolver) {
        super(resolver, R.layout.holder_crash_log, false);
    }

    /**
     * These views must be set before resolveView, since setDataAccordingly writes to errorDetails
     * without a check.
     */
    @Override
    public void bindViews(HolderCrashlog resolver, android.view.View view) {
        resolver.date = (TextView) view.findViewById(R.id.date);
        resolver.errorDetails = (TextView) view.findViewById(R.id.error_details);
    }

    @Override
    public void resolveView(HolderCrashlog resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    public void bindClick(HolderCrashlog resolver, android.view.View view) {
        view.findViewById(R.id.click).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        resolver.onRootClick();
                    }
                });
    }

    @Override
    public void bindLongClick(HolderCrashlog resolver, android.view.View view) {
    }

    @Override
    public void bindViewPosition(HolderCrashlog resolver, int position) {
    }

    @Override
    public void recycleView() {
        final HolderCrashlog resolver = getResolver();
    }

    /**
     * Acts only when a holder is attached and isNullable() holds; the holder then loses its
     * callback, record and both views, and the binder lets go of it.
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
