/*
 * Connects the basic profile layout to a HolderBasicProfile inside a container that supports swipe
 * directions. bindViews looks up the name text and image views and stores them in the holder's
 * public fields. resolveView then asks the holder to fill those fields from the session, so
 * bindViews must have run first. Every swipe, touch, click and position callback has an empty
 * body, so the card ignores all of them. When the binder is marked nullable, unbind drops the view
 * references and clears its own links to the holder.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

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
public class HolderBasicProfile$DirectionalViewBinder extends h_2<HolderBasicProfile, i_2, g_2, e_2> {

    public HolderBasicProfile$DirectionalViewBinder(HolderBasicProfile resolver) {
        // Every HolderBasicProfile binder uses this same layout resource, so it must contain the
        // user_name and image ids that bindViews looks up.
        super(resolver, R.layout.holder_main_screen_basic_profile, false);
    }

    @Override
    public void bindViews(HolderBasicProfile resolver, i_2 view) {
        // setdataAccoridngly uses these two fields without null checks, so they must be assigned
        // before resolveView runs.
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
    public void bindSwipeInDirectional(final f_2 swipeDirection) {
        // Not Implemented
    }

    @Override
    public void bindSwipeOutDirectional(final f_2 swipeDirection) {
        // Not Implemented
    }

    @Override
    public void bindSwipeView(final i_2 swipeView) {
        // Not Implemented
    }

    @Override
    public void bindSwipeTouch(final float xStart, final float yStart, final float xCurrent, final float yCurrent) {
        // Not Implemented
    }

    @Override
    public void bindSwipingDirection(final f_2 swipingDirection) {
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
        // Each resolve reads the session again, so the greeting and picture show the driver
        // details held at that moment.
        resolver.setdataAccoridngly();
    }

    @Override
    public void unbind() {
        HolderBasicProfile resolver = getResolver();
        boolean nullable = isNullable();
        // Nothing happens when the resolver is already null or the binder is not nullable, so a
        // second unbind call has no effect.
        if((resolver != null) && nullable) {
            resolver.user_name = null;
            resolver.image = null;
            // The holder's fields are cleared before the binder drops its reference to the holder,
            // because afterwards getResolver could no longer reach it.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        HolderBasicProfile resolver = getResolver();
    }
}
