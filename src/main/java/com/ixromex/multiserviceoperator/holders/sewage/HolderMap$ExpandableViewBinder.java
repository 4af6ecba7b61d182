/*
 * Binds a HolderMap to the holder_sewage_map layout with expand and collapse support. bindViews
 * stores the MultiMapView found in the expanded view on the holder, and resolveView has the holder
 * set up that map. bindToggle makes a given view flip the item between expanded and collapsed.
 * Expand, collapse, position and animation hooks are empty, and unbind does nothing, so the holder
 * keeps its map reference.
 */
package com.ixromex.multiserviceoperator.holders.sewage;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderMap$ExpandableViewBinder extends b<HolderMap, View> {
    public HolderMap$ExpandableViewBinder(HolderMap resolver) {
        super(resolver, R.layout.holder_sewage_map,false,false,false);
    }

    @Override
    public void resolveView(HolderMap resolver) {
        // Needs multimapView to have been stored by bindViews first, or setdataOnView throws
        // NullPointerException.
        resolver.setdataOnView();
    }

    @Override
    public void recycleView() {
        HolderMap resolver = getResolver();
    }

    @Override
    public void bindViewPosition(HolderMap resolver, int position) {
    }

    @Override
    public void bindViews(HolderMap resolver, View expandedView) {
        resolver.multimapView = (MultiMapView) expandedView.findViewById(R.id.multi_map_view);
    }

    @Override
    public void bindClick(HolderMap resolver, View expandedView) {
    }

    @Override
    public void bindLongClick(HolderMap resolver, View expandedView) {
    }

    @Override
    public void bindToggle(HolderMap resolver, View expandToggleView) {
        //Any view to expand/collapse
        expandToggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read at click time, so each tap flips it: an expanded item
                // collapses and a collapsed one expands.
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindExpand(HolderMap resolver) {
    }

    @Override
    public void bindCollapse(HolderMap resolver) {
    }

    @Override
    public void bindParentPosition(int position) {
    }

    @Override
    public void bindChildPosition(int position) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int duration, int height, View view) {
    }

    @Override
    @Deprecated
    public void unbind() {
    }
}
