/*
 * Binds a HolderOrderButton to holder_order_button_layout. bindViews stores the icon and label
 * views on the holder, resolveView fills them from the button data, and root-view taps call
 * onRootClick. unbind clears the holder's views, data and callback when allowed. Every swipe hook
 * is empty, so swipe events reach no holder code.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderOrderButton$SwipeViewBinder extends k_2<HolderOrderButton, i_2, j_2, e_2> {
    public HolderOrderButton$SwipeViewBinder(HolderOrderButton resolver) {
        super(resolver, R.layout.holder_order_button_layout, false);
    }

    @Override
    public void resolveView(HolderOrderButton resolver) {
        // Runs setDataonView, which needs bindViews to have stored icon and buttonText and needs
        // mData non-null.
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
        // Each cast must match the view type in the layout, or ClassCastException is thrown.
        resolver.icon = (ImageView) view.findViewById(R.id.icon);
        resolver.buttonText = (TextView) view.findViewById(R.id.button_text);
    }

    @Override
    public void bindClick(HolderOrderButton resolver, i_2 view) {
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder captured at bind time, so onRootClick reads that holder's mData
                // and onBottomSheetAction, which unbind may have set to null.
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderOrderButton resolver, i_2 view) {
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
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeView(i_2 swipeView) {
    }

    @Override
    public void unbind() {
        HolderOrderButton resolver = getResolver();

        boolean isRecyclable = isNullable();
        // Requires an attached holder and a true isNullable(); then views, button data and
        // callback are nulled and the holder and animation resolver detached.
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
