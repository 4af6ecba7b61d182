/*
 * Connects a HolderLocationLog to the holder_location_log layout through a directional superclass.
 * bindViews finds three TextViews and stores them on the holder, resolveView has the holder fill
 * them, and bindClick sends taps on the root view to the holder's OnItemClick. The long-click,
 * swipe and position hooks are empty, so they change nothing. The holder's fields connect the two
 * steps, so bindViews must run before resolveView.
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
public class HolderLocationLog$DirectionalViewBinder extends h_2<HolderLocationLog,i_2,g_2,e_2> {

    public HolderLocationLog$DirectionalViewBinder(HolderLocationLog resolver) {
        super(resolver, R.layout.holder_location_log,false);
    }

    @Override
    public void bindViews(HolderLocationLog resolver, i_2 itemView) {
        // The views are stored on the holder itself, so setdataAccordingly writes into this item's
        // views without receiving them as arguments.
        resolver.locationText = ((TextView) itemView.findViewById(R.id.location_text));
        resolver.timeText = ((TextView) itemView.findViewById(R.id.time_text));
        resolver.rideId = ((TextView) itemView.findViewById(R.id.ride_id));
    }

    @Override
    public void resolveView(HolderLocationLog resolver) {
        // If bindViews has not run, or unbind has cleared the fields, the holder's TextView fields
        // are null and filling them throws.
        resolver.setdataAccordingly();
    }

    @Override
    public void bindClick(final HolderLocationLog resolver, i_2 itemView) {
        // The listener captures the resolver argument rather than calling getResolver(), so a tap
        // still reaches that holder after unbind sets the binder's resolver to null.
        itemView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.OnItemClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderLocationLog resolver, i_2 itemView) {

    }

    @Override
    public void bindSwipeTouch(float v, float v1, float v2, float v3) {

    }

    @Override
    public void bindSwipeHead(HolderLocationLog resolver) {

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
    public void bindSwipeIn(HolderLocationLog resolver) {

    }

    @Override
    public void bindSwipeOut(HolderLocationLog resolver) {

    }

    @Override
    public void bindSwipeView(i_2 itemView) {

    }

    @Override
    public void bindSwipeInDirectional(f_2 direction) {

    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {

    }

    @Override
    public void bindSwipingDirection(f_2 direction) {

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
        // The clearing runs only when a resolver is present and isNullable() returns true;
        // otherwise the holder keeps its view references.
        HolderLocationLog resolver = getResolver();
        boolean isNullable = isNullable();
        if (resolver != null && isNullable) {
            resolver.locationText = null;
            resolver.timeText = null;
            resolver.rideId = null;
            // The binder's own links are cleared after the holder's fields, so a second unbind
            // call finds a null resolver and skips the block.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
