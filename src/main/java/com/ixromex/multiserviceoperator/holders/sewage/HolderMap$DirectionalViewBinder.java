/*
 * Binds a HolderMap to the holder_sewage_map layout. bindViews finds the MultiMapView and stores
 * it on the holder, and resolveView then has the holder set up and clear that map. unbind, when a
 * holder is attached and isNullable() allows it, drops the holder's map references and detaches
 * it. Every swipe, click and position hook is left empty, so swiping or tapping the item never
 * changes the holder.
 */
package com.ixromex.multiserviceoperator.holders.sewage;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderMap$DirectionalViewBinder extends h_2<HolderMap, i_2, g_2, e_2> {
    public HolderMap$DirectionalViewBinder(HolderMap resolver) {
        super(resolver, R.layout.holder_sewage_map, false);
    }

    @Override
    public void resolveView(HolderMap resolver) {
        // Depends on bindViews having stored multimapView; if it is null, setdataOnView throws
        // NullPointerException on its first line.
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
    public void bindViews(HolderMap resolver, i_2 view) {
        // The cast assumes the multi_map_view id in this layout is a MultiMapView, otherwise it
        // throws ClassCastException.
        resolver.multimapView = (MultiMapView) view.findViewById(R.id.multi_map_view);
    }

    @Override
    public void bindClick(HolderMap resolver, i_2 view) {
    }

    @Override
    public void bindLongClick(HolderMap resolver, i_2 view) {
    }

    @Override
    public void bindSwipingDirection(f_2 direction) {
    }

    @Override
    public void bindSwipeHead(HolderMap resolver) {
    }

    @Override
    public void bindSwipeIn(HolderMap resolver) {
    }

    @Override
    public void bindSwipeOut(HolderMap resolver) {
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
        HolderMap resolver = getResolver();

        boolean isRecyclable = isNullable();
        // Nothing is cleared unless both a holder is attached and isNullable() is true. Clearing
        // removes the holder's map view and the static polyline string, which every HolderMap
        // shares, then detaches both the holder and the animation resolver.
        if (resolver != null && isRecyclable) {
            resolver.multimapView = null;
            resolver.samplePolyline = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
