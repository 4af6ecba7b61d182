/*
 * Binds a HolderMap to the holder_sewage_map layout. bindViews stores the found MultiMapView on
 * the holder, and resolveView then has the holder set up and clear the map. unbind releases the
 * holder's references when allowed. All swipe and click hooks are empty, so swipe events reach no
 * holder code.
 */
package com.ixromex.multiserviceoperator.holders.sewage;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderMap$SwipeViewBinder extends k_2<HolderMap, i_2, j_2, e_2> {
    public HolderMap$SwipeViewBinder(HolderMap resolver) {
        super(resolver, R.layout.holder_sewage_map, false);
    }

    @Override
    public void resolveView(HolderMap resolver) {
        // Relies on bindViews having set multimapView. Called without it, setdataOnView fails with
        // NullPointerException.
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
        // The cast requires the view with id multi_map_view to be a MultiMapView.
        resolver.multimapView = (MultiMapView) view.findViewById(R.id.multi_map_view);
    }

    @Override
    public void bindClick(HolderMap resolver, i_2 view) {
    }

    @Override
    public void bindLongClick(HolderMap resolver, i_2 view) {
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
        HolderMap resolver = getResolver();

        boolean isRecyclable = isNullable();
        // Only when a holder is attached and isNullable() is true are the map view and the static,
        // shared polyline string set to null and the holder and animation resolver detached.
        // Otherwise everything stays bound.
        if (resolver != null && isRecyclable) {
            resolver.multimapView = null;
            resolver.samplePolyline = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
