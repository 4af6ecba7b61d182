/*
 * Connects a HolderLocationLog to the holder_location_log layout for a plain list item, with no
 * swipe or expand handling. HolderLocationLog$LoadMoreViewBinder extends it. bindViews stores the
 * looked-up TextViews on the holder, resolveView fills them, and bindClick routes root taps to
 * OnItemClick. unbind releases the references when isNullable() is true.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderLocationLog$ViewBinder extends m_2<HolderLocationLog,View> {

    public HolderLocationLog$ViewBinder(HolderLocationLog resolver) {
        super(resolver, R.layout.holder_location_log,false);
    }

    @Override
    public void bindViews(HolderLocationLog resolver, View itemView) {
        // resolveView relies on these three assignments being made first.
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
        // The listener holds the resolver it was given, not the binder's current resolver.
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
    public void bindViewPosition(HolderLocationLog resolver, int position) {

    }

    @Override
    public void recycleView() {
        HolderLocationLog resolver = getResolver();
    }

    @Override
    public void unbind() {
        HolderLocationLog resolver = getResolver();
        boolean isNullable = isNullable();
        // Clearing happens only with a non-null resolver and a true isNullable(); otherwise
        // nothing is released.
        if (resolver != null && isNullable) {
            resolver.locationText = null;
            resolver.timeText = null;
            resolver.rideId = null;
            // These run after the holder's fields are cleared, so a repeated unbind skips the
            // block.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
