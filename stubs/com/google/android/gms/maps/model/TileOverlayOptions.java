// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a map is drawn by Google Play
// services, a host Robolectric lacks (getMapAsync would never answer there), so play-services-maps
// stays off the class path and this plain stand-in takes its place. What a new tile overlay shows.
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
    TileProvider tileProvider;

    public TileOverlayOptions() {
    }

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }
}
