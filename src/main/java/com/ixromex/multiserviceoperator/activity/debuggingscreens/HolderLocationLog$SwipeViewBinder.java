/*
 * Connects a HolderLocationLog to the holder_location_log layout through a swipe superclass.
 * bindViews stores three TextViews on the holder, resolveView has the holder fill them, and
 * bindClick forwards root-view taps to OnItemClick. The swipe, long-click and position hooks are
 * empty, so swiping never changes the holder. unbind releases the holder's view references and the
 * binder's links only when isNullable() allows it.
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
public class HolderLocationLog$SwipeViewBinder extends k_2<HolderLocationLog,i_2,j_2,e_2> {

    public HolderLocationLog$SwipeViewBinder(HolderLocationLog resolver) {
        super(resolver, R.layout.holder_location_log,false);
    }

    @Override
    public void bindViews(HolderLocationLog resolver, i_2 itemView) {
        // The holder keeps these references, and setdataAccordingly reads them. This step must
        // come before resolveView.
        resolver.locationText = ((TextView) itemView.findViewById(R.id.location_text));
        resolver.timeText = ((TextView) itemView.findViewById(R.id.time_text));
        resolver.rideId = ((TextView) itemView.findViewById(R.id.ride_id));
    }

    @Override
    public void resolveView(HolderLocationLog resolver) {
        resolver.setdataAccordingly();
    }

    @Override
    public void bindClick(final HolderLocationLog resolver, i_2 itemView) {
        // The final resolver argument is captured, so this listener keeps calling that holder even
        // after unbind nulls the binder's resolver.
        itemView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.OnItemClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderLocationLog resolver, i_2 itemView) {

    }

    /**
     * This hook and each swipe hook after it has an empty body, so swipe state, direction and view
     * changes have no effect here.
     */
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
        // A null resolver or a false isNullable() skips all clearing, and the TextView references
        // stay on the holder.
        if (resolver != null && isNullable) {
            resolver.locationText = null;
            resolver.timeText = null;
            resolver.rideId = null;
            // Clearing the binder's links last means a repeated unbind sees a null resolver and
            // does nothing.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
