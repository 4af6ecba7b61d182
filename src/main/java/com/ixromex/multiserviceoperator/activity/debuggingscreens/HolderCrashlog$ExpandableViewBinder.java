/*
 * Wires a HolderCrashlog to an expandable row from the holder_crash_log layout: bindViews keeps
 * the date and error-detail views on the holder, resolveView has the holder fill them, the click
 * view forwards to onRootClick, and the toggle view switches between expanded and collapsed. The
 * remaining hooks are empty.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderCrashlog$ExpandableViewBinder extends b<HolderCrashlog, android.view.View> {

    public HolderCrashlog$ExpandableViewBinder(HolderCrashlog resolver) {
        super(resolver, R.layout.holder_crash_log, false, false, false);
    }

    @Override
    public void bindViews(HolderCrashlog resolver, android.view.View expandedView) {
        resolver.date = (TextView) expandedView.findViewById(R.id.date);
        resolver.errorDetails = (TextView) expandedView.findViewById(R.id.error_details);
    }

    /**
     * This unbind takes no action, so the holder keeps its callback, record and views.
     */
    @Deprecated
    @Override
    public void unbind() {
    }

    @Override
    public void recycleView() {
        final HolderCrashlog resolver = getResolver();
    }

    @Override
    public void bindExpand(HolderCrashlog resolver) {
    }

    @Override
    public void bindCollapse(HolderCrashlog resolver) {
    }

    /**
     * Each tap checks isExpanded() at that moment and does the reverse, so a collapsed row opens
     * on the first tap and closes on the second.
     */
    @Override
    public void bindToggle(HolderCrashlog resolver, android.view.View expandToggleView) {
        expandToggleView.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        if (isExpanded()) {
                            collapse();
                        } else {
                            expand();
                        }
                    }
                });
    }

    @Override
    public void bindClick(HolderCrashlog resolver, android.view.View expandedView) {
        expandedView.findViewById(R.id.click).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        resolver.onRootClick();
                    }
                });
    }

    @Override
    public void bindLongClick(HolderCrashlog resolver, android.view.View expandedView) {
    }

    @Override
    public void bindViewPosition(HolderCrashlog resolver, int position) {
    }

    /**
     * Fills the row through setDataAccordingly, which needs the views from bindViews already in
     * place.
     */
    @Override
    public void resolveView(HolderCrashlog resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    public void bindChildPosition(int position) {
    }

    @Override
    public void bindParentPosition(int position) {
    }

    @Deprecated
    @Override
    public void bindAnimation(int fromPosition, int toPosition, android.view.View expandedView) {
    }
}
