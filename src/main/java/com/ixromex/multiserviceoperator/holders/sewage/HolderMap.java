/*
 * Holds one list item's map view and prepares it for display. setdataOnView configures the
 * MultiMapView with the constructor's fragment manager and a listener whose callbacks are all
 * empty, then calls clearMapAndMoveDriverToCurrent. The binders assign multimapView before this
 * runs and null it on unbind.
 */
package com.ixromex.multiserviceoperator.holders.sewage;

import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.Marker;

public class HolderMap {



    /**
     * Static, so one value is shared by every HolderMap; any binder's unbind sets it to null for
     * all of them.
     */
    public static String samplePolyline = "wvklD_~fuMgJNmCGCaCoA?c@@Ai@?WyDCoINaECI@ABAhB";


    /**
     * Passed to setupMultiMapView; each callback is empty, so map-ready, exception and marker-drag
     * events are ignored.
     */
    public MultiMapView.OnMultiMapViewListeners onMultiMapViewListeners = new MultiMapView.OnMultiMapViewListeners() {
        @Override
        public void onMapReady() {

        }

        @Override
        public void OnException(String errorMessage, Exception ex) {

        }

        @Override
        public void OnMarkerDrag(Marker marker) {

        }
    };
    public MultiMapView multimapView;

    public FragmentManager supportFragmentManager;

    public HolderMap(FragmentManager supportFragmentManager) {
        this.supportFragmentManager = supportFragmentManager;
    }


    public void setdataOnView() {


        multimapView.setupMultiMapView(supportFragmentManager, true, onMultiMapViewListeners);


        try {

            // Only this call is guarded. An exception here is printed and swallowed, leaving the
            // map set up, while one from setupMultiMapView reaches the caller.
            multimapView.clearMapAndMoveDriverToCurrent();


        } catch (Exception e) {

            e.printStackTrace();

        }
    }
}
