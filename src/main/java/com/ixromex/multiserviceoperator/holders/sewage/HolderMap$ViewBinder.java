/*
 * Binds a HolderMap to the holder_sewage_map layout with no swipe or expand behavior. bindViews
 * finds the MultiMapView and hands it to the holder, and resolveView makes the holder configure
 * and clear that map. unbind later drops those references when permitted. The load-more binder
 * extends this class and inherits all of it.
 */
package com.ixromex.multiserviceoperator.holders.sewage;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderMap$ViewBinder extends m_2<HolderMap, View> {
    public HolderMap$ViewBinder(HolderMap resolver) {
        super(resolver, R.layout.holder_sewage_map, false);
    }

    @Override
    public void resolveView(HolderMap resolver) {
        // setdataOnView dereferences multimapView, so bindViews must already have stored it on
        // this holder.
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
    public void bindViews(HolderMap resolver, View view) {
        // findViewById returns null if the layout lacks this id. The null is stored, and the next
        // setdataOnView throws.
        resolver.multimapView = (MultiMapView) view.findViewById(R.id.multi_map_view);
    }

    @Override
    public void bindClick(HolderMap resolver, View view) {
    }

    @Override
    public void bindLongClick(HolderMap resolver, View view) {
    }

    @Override
    public void unbind() {
        HolderMap resolver = getResolver();

        boolean isRecyclable = isNullable();
        // Both a non-null holder and a true isNullable() are needed. Then the map view and the
        // static polyline, shared by every HolderMap, are cleared before the holder is detached.
        if (resolver != null && isRecyclable) {
            resolver.multimapView = null;
            resolver.samplePolyline = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
