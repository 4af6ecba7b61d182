/*
 * Wires a HolderApiLogTable to an expandable row built from the holder_api_log layout. bindViews
 * stores the five TextViews on the holder, resolveView has the holder fill them, bindClick sends
 * taps on the click view to the holder, and bindToggle flips the row between expanded and
 * collapsed. The expand, collapse, position and animation hooks are empty.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderApiLogTable$ExpandableViewBinder extends b<HolderApiLogTable, android.view.View> {

    public HolderApiLogTable$ExpandableViewBinder(HolderApiLogTable resolver) {
        super(resolver, R.layout.holder_api_log, false, false, false);
    }

    /**
     * These five lookups must finish before resolveView, because setdataonBiew writes to each
     * field with no null check.
     */
    @Override
    public void bindViews(HolderApiLogTable resolver, android.view.View expandedView) {
        resolver.apiname = (TextView) expandedView.findViewById(R.id.apiname);
        resolver.date = (TextView) expandedView.findViewById(R.id.date);
        resolver.postinf_params = (TextView) expandedView.findViewById(R.id.postinf_params);
        resolver.response = (TextView) expandedView.findViewById(R.id.response);
        resolver.url = (TextView) expandedView.findViewById(R.id.url);
    }

    /**
     * Unlike the directional, swipe and plain binders, this unbind clears nothing, so the holder
     * keeps its views, record and listener.
     */
    @Deprecated
    @Override
    public void unbind() {
    }

    @Override
    public void recycleView() {
        final HolderApiLogTable resolver = getResolver();
    }

    @Override
    public void bindExpand(HolderApiLogTable resolver) {
    }

    @Override
    public void bindCollapse(HolderApiLogTable resolver) {
    }

    /**
     * Each tap reads isExpanded() at that moment and does the opposite: an expanded row collapses
     * and a collapsed one expands, so two taps return the row to where it started.
     */
    @Override
    public void bindToggle(HolderApiLogTable resolver, android.view.View expandToggleView) {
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
    public void bindClick(HolderApiLogTable resolver, android.view.View expandedView) {
        expandedView.findViewById(R.id.click).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        resolver.onRootClick();
                    }
                });
    }

    @Override
    public void bindLongClick(HolderApiLogTable resolver, android.view.View expandedView) {
    }

    @Override
    public void bindViewPosition(HolderApiLogTable resolver, int position) {
    }

    @Override
    public void resolveView(HolderApiLogTable resolver) {
        resolver.setdataonBiew();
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
