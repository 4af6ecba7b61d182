// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a map is drawn by Google Play
// services, a host Robolectric lacks (getMapAsync would never answer there), so play-services-maps
// stays off the class path and this plain stand-in takes its place. Makes camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres on latLng, keeping zoom, tilt and bearing. */
    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(map -> {
            CameraPosition camera = map.getCameraPosition();
            return new CameraPosition(latLng, camera.zoom, camera.tilt, camera.bearing);
        });
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(map -> {
            CameraPosition camera = map.getCameraPosition();
            return new CameraPosition(latLng, zoom, camera.tilt, camera.bearing);
        });
    }

    /**
     * The highest zoom, with no tilt or bearing, at which bounds fit the map view less padding
     * pixels on each side, centred on the bounds.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(map -> {
            double west = Projection.mercatorX(bounds.southwest.longitude);
            double east = Projection.mercatorX(bounds.northeast.longitude);
            if (east < west) {
                // the bounds cross the 180th meridian
                east += 1.0;
            }
            double north = Projection.mercatorY(bounds.northeast.latitude);
            double south = Projection.mercatorY(bounds.southwest.latitude);
            // Before layout, viewWidth and viewHeight fall back to the screen's size, whereas the
            // real map throws IllegalStateException because its size is still zero.
            double availableWidth = Math.max(1, map.viewWidth() - 2 * padding);
            double availableHeight = Math.max(1, map.viewHeight() - 2 * padding);
            double worldSizeAtZoomZero = Projection.worldSize(0, map.density());
            double scale = Math.min(availableWidth / ((east - west) * worldSizeAtZoomZero),
                    availableHeight / ((south - north) * worldSizeAtZoomZero));
            float zoom = (float) (Math.log(scale) / Math.log(2));
            LatLng centre = new LatLng(Projection.latitudeOf((north + south) / 2),
                    Projection.longitudeOf((west + east) / 2));
            return new CameraPosition(centre, zoom, 0, 0);
        });
    }
}
