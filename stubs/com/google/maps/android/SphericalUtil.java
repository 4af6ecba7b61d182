// Stand-in for android-maps-utils (com.google.maps.android): the served library is built on
// play-services-maps, which stays off the class path here (a map needs the Google Play services host
// that Robolectric lacks) and is replaced by a plain stand-in, so the few members the app calls are
// real working code here. Areas and distances on the Earth's sphere.
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class SphericalUtil {
    /** Mean Earth radius in metres. */
    private static final double EARTH_RADIUS = 6371009.0;

    private SphericalUtil() {
    }

    /** Great-circle distance in metres. */
    public static double computeDistanceBetween(LatLng from, LatLng to) {
        double havDistance = PolyUtil.havDistance(Math.toRadians(from.latitude), Math.toRadians(to.latitude),
                Math.toRadians(from.longitude) - Math.toRadians(to.longitude));
        return Math.asin(Math.sqrt(havDistance)) * 2.0 * EARTH_RADIUS;
    }

    /**
     * Area in square metres of the closed path on the sphere, positive when it runs
     * counter-clockwise; 0 for fewer than three points.
     */
    public static double computeSignedArea(List<LatLng> path) {
        if (path.size() < 3) {
            return 0.0;
        }
        double total = 0.0;
        // start from the last point, so the closing edge back to the first is summed too
        LatLng prev = path.get(path.size() - 1);
        double prevTan = Math.tan((Math.PI / 2 - Math.toRadians(prev.latitude)) / 2);
        double prevLng = Math.toRadians(prev.longitude);
        for (LatLng point : path) {
            double tan = Math.tan((Math.PI / 2 - Math.toRadians(point.latitude)) / 2);
            double lng = Math.toRadians(point.longitude);
            total += 2 * Math.atan2(Math.sin(lng - prevLng) * (tan * prevTan), 1.0 + tan * prevTan * Math.cos(lng - prevLng));
            prevTan = tan;
            prevLng = lng;
        }
        return total * EARTH_RADIUS * EARTH_RADIUS;
    }
}
