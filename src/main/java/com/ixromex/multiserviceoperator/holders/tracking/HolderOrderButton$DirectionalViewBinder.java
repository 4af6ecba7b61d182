/*
 * Binds a HolderOrderButton to holder_order_button_layout. bindViews stores the icon and label
 * views on the holder, resolveView fills them from the holder's button data, and bindClick routes
 * taps on the root view to onRootClick. unbind, when a holder is attached and isNullable() is
 * true, clears the views, data and callback and detaches the holder. The swipe hooks are all
 * empty.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderOrderButton$DirectionalViewBinder extends h_2<HolderOrderButton, i_2, g_2, e_2> {
    public HolderOrderButton$DirectionalViewBinder(HolderOrderButton resolver) {
        super(resolver, R.layout.holder_order_button_layout, false);
    }

    @Override
    public void resolveView(HolderOrderButton resolver) {
        // setDataonView uses icon, buttonText and mData, so bindViews must have run and the data
        // must still be set.
        resolver.setDataonView();
    }

    @Override
    public void recycleView() {
        HolderOrderButton resolver = getResolver();
    }

    @Override
    public void bindViewPosition(HolderOrderButton resolver, int position) {
    }

    @Override
    public void bindViews(HolderOrderButton resolver, i_2 view) {
        // Both casts require the ids to name an ImageView and a TextView in the layout, otherwise
        // ClassCastException.
        resolver.icon = (ImageView) view.findViewById(R.id.icon);
        resolver.buttonText = (TextView) view.findViewById(R.id.button_text);
    }

    @Override
    public void bindClick(HolderOrderButton resolver, i_2 view) {
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener keeps the holder passed at bind time, not the binder's current
                // resolver. A click after unbind still calls that holder, whose data and callback
                // may then be null.
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderOrderButton resolver, i_2 view) {
    }

    @Override
    public void bindSwipingDirection(f_2 direction) {
    }

    @Override
    public void bindSwipeHead(HolderOrderButton resolver) {
    }

    @Override
    public void bindSwipeIn(HolderOrderButton resolver) {
    }

    @Override
    public void bindSwipeOut(HolderOrderButton resolver) {
    }

    @Override
    public void bindSwipeInDirectional(f_2 direction) {
    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
    }

    @Override
    public void bindSwipeView(i_2 swipeView) {
    }

    @Override
    public void unbind() {
        HolderOrderButton resolver = getResolver();

        boolean isRecyclable = isNullable();
        // Clearing happens only for an attached holder when isNullable() is true; it nulls the
        // views, the button data and the action callback before detaching holder and animation
        // resolver.
        if (resolver != null && isRecyclable) {
            resolver.icon = null;
            resolver.buttonText = null;
            resolver.mData = null;
            resolver.onBottomSheetAction = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
