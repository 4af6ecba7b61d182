// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a map is drawn by Google Play
// services, a host Robolectric lacks (getMapAsync would never answer there), so play-services-maps
// stays off the class path and this plain stand-in takes its place. What a new polygon looks like.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * There are no stroke or fill setters here, unlike the library, so those fields keep their
 * defaults, and clickable is never read.
 */
public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    float strokeWidth = 10.0f;
    int strokeColor = 0xFF000000;
    int fillColor = 0;
    boolean clickable;

    public PolygonOptions() {
    }

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolygonOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }
}
