/*
 * Connects a HolderLocationLog to the holder_location_log layout through an expandable superclass.
 * It uses the same view lookup, fill and root-click steps as the other binders. It adds a toggle
 * listener on the whole item view that expands or collapses it. Its expand, collapse, position and
 * animation hooks are empty, and its unbind clears nothing.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderLocationLog$ExpandableViewBinder extends b<HolderLocationLog,View> {

    public HolderLocationLog$ExpandableViewBinder(HolderLocationLog resolver) {
        super(resolver, R.layout.holder_location_log,false,false,false);
    }

    @Override
    public void bindViews(HolderLocationLog resolver, View itemView) {
        // These lookups must run before resolveView, because setdataAccordingly uses these fields.
        resolver.locationText = ((TextView) itemView.findViewById(R.id.location_text));
        resolver.timeText = ((TextView) itemView.findViewById(R.id.time_text));
        resolver.rideId = ((TextView) itemView.findViewById(R.id.ride_id));
    }

    @Override
    public void resolveView(HolderLocationLog resolver) {
        resolver.setdataAccordingly();
    }

    @Override
    public void bindClick(final HolderLocationLog resolver, View itemView) {
        itemView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.OnItemClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderLocationLog resolver, View itemView) {

    }

    @Override
    public void bindToggle(HolderLocationLog resolver, View itemView) {
        // The toggle listener is set on itemView itself, and bindClick sets its listener on the
        // child with id root. A view keeps only one click listener, so if both lookups reach the
        // same view, the listener set later replaces the other.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current state from isExpanded() decides the call. An expanded item collapses
                // and a collapsed one expands.
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    /**
     * Expanding and collapsing leave the holder untouched, because this hook and bindCollapse are
     * empty.
     */
    @Override
    public void bindExpand(HolderLocationLog resolver) {

    }

    @Override
    public void bindCollapse(HolderLocationLog resolver) {

    }

    @Override
    public void bindViewPosition(HolderLocationLog resolver, int position) {

    }

    @Override
    public void bindParentPosition(int parentPosition) {

    }

    @Override
    public void bindChildPosition(int childPosition) {

    }

    @Override
    @Deprecated
    public void bindAnimation(int startPosition, int endPosition, View animationResolver) {

    }

    @Override
    public void recycleView() {
        HolderLocationLog resolver = getResolver();
    }

    /**
     * Unlike the directional, swipe and plain binders, this unbind leaves the holder's TextView
     * fields and the resolver set.
     */
    @Override
    @Deprecated
    public void unbind() {

    }
}
