/*
 * Connects the basic profile layout to a HolderBasicProfile inside a swipe container. It works
 * like the directional binder but has no direction or touch callbacks. bindViews stores the name
 * and image views in the holder, and resolveView fills them from the driver details in the
 * session. Every swipe, click and position callback is empty, so swiping the card never changes
 * its contents. unbind clears the holder only when the binder is nullable.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderBasicProfile$SwipeViewBinder extends k_2<HolderBasicProfile, i_2, j_2, e_2> {

    public HolderBasicProfile$SwipeViewBinder(HolderBasicProfile resolver) {
        super(resolver, R.layout.holder_main_screen_basic_profile, false);
    }

    @Override
    public void bindViews(HolderBasicProfile resolver, i_2 view) {
        // These assignments are the only thing that gives the holder its views, and resolveView
        // relies on them being set.
        resolver.user_name = (TextView) view.findViewById(R.id.user_name);
        resolver.image = (ImageView) view.findViewById(R.id.image);
    }

    @Override
    public void bindViewPosition(HolderBasicProfile resolver, int position) {
        // Not Implemented
    }

    @Override
    public void bindClick(final HolderBasicProfile resolver, i_2 clickView) {
        // Not Implemented
    }

    @Override
    public void bindLongClick(final HolderBasicProfile resolver, i_2 longClickView) {
        // Not Implemented
    }

    @Override
    public void bindSwipeIn(final HolderBasicProfile resolver) {
        // Not Implemented
    }

    @Override
    public void bindSwipeOut(final HolderBasicProfile resolver) {
        // Not Implemented
    }

    @Override
    public void bindSwipeView(final i_2 swipeView) {
        // Not Implemented
    }

    @Override
    public void bindSwipeInState() {
        // Not Implemented
    }

    @Override
    public void bindSwipeOutState() {
        // Not Implemented
    }

    @Override
    public void bindSwipeCancelState() {
        // Not Implemented
    }

    @Override
    public void bindSwipeHead(final HolderBasicProfile resolver) {
        // Not Implemented
    }

    @Override
    public void resolveView(HolderBasicProfile resolver) {
        // The holder reads the session afresh here, so the card shows whatever driver details are
        // stored when it is resolved.
        resolver.setdataAccoridngly();
    }

    @Override
    public void unbind() {
        HolderBasicProfile resolver = getResolver();
        boolean nullable = isNullable();
        // With a non-nullable binder, or one whose resolver is already cleared, the holder's view
        // fields stay as they are.
        if((resolver != null) && nullable) {
            resolver.user_name = null;
            resolver.image = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        HolderBasicProfile resolver = getResolver();
    }
}
