// Stand-in for android-maps-utils (com.google.maps.android): the served library is built on
// play-services-maps, which stays off the class path here (a map needs the Google Play services host
// that Robolectric lacks) and is replaced by a plain stand-in, so the few members the app calls are
// real working code here. Encoded polylines and points on paths.
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolyUtil {
    private static final double EARTH_RADIUS = 6371009.0;

    private PolyUtil() {
    }

    /**
     * Decodes an Encoded Polyline Algorithm Format string: each point is the change in latitude
     * then longitude from the point before, in 1e-5 degrees, zig-zag signed and written in 5-bit
     * groups (low first) as characters 63 and up, 0x20 added while more groups follow.
     */
    public static List<LatLng> decode(final String encodedPath) {
        int length = encodedPath.length();
        List<LatLng> path = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < length) {
            int[] value = new int[2];
            for (int part = 0; part < 2; part++) {
                int shift = 0;
                int bits = 0;
                int chunk;
                do {
                    chunk = encodedPath.charAt(index++) - 63;
                    bits |= (chunk & 0x1f) << shift;
                    shift += 5;
                } while (chunk >= 0x20);
                value[part] = (bits & 1) != 0 ? ~(bits >> 1) : (bits >> 1);
            }
            lat += value[0];
            lng += value[1];
            path.add(new LatLng(lat * 1e-5, lng * 1e-5));
        }
        return path;
    }

    /**
     * Index of the first point of the first segment of poly that passes within tolerance metres of
     * point (0 when it is near the first point), or -1 when none does. Geodesic segments follow
     * great circles; the others are straight on a Mercator map.
     */
    public static int locationIndexOnPath(LatLng point, List<LatLng> poly, boolean geodesic, double tolerance) {
        if (poly.isEmpty()) {
            return -1;
        }
        double havTolerance = hav(tolerance / EARTH_RADIUS);
        double lat3 = Math.toRadians(point.latitude);
        double lng3 = Math.toRadians(point.longitude);
        LatLng prev = poly.get(0);
        double lat1 = Math.toRadians(prev.latitude);
        double lng1 = Math.toRadians(prev.longitude);
        int index = 0;
        for (LatLng next : poly) {
            double lat2 = Math.toRadians(next.latitude);
            double lng2 = Math.toRadians(next.longitude);
            boolean onSegment = geodesic
                    ? isOnSegmentGreatCircle(lat1, lng1, lat2, lng2, lat3, lng3, havTolerance)
                    : isOnSegmentMercator(lat1, lng1, lat2, lng2, lat3, lng3, havTolerance);
            if (onSegment) {
                return Math.max(0, index - 1);
            }
            lat1 = lat2;
            lng1 = lng2;
            index++;
        }
        return -1;
    }

    /** Whether point 3 lies within the tolerance of the great-circle segment from 1 to 2. */
    private static boolean isOnSegmentGreatCircle(double lat1, double lng1, double lat2, double lng2,
                                                  double lat3, double lng3, double havTolerance) {
        // cheapest first: near either end, then off the great circle, then beyond the ends
        double havDist13 = havDistance(lat1, lat3, lng1 - lng3);
        if (havDist13 <= havTolerance) {
            return true;
        }
        double havDist23 = havDistance(lat2, lat3, lng2 - lng3);
        if (havDist23 <= havTolerance) {
            return true;
        }
        double sinLat1 = Math.sin(lat1);
        double cosLat2 = Math.cos(lat2);
        double cosLat3 = Math.cos(lat3);
        double lng13 = lng3 - lng1;
        double lng12 = lng2 - lng1;
        double y13 = Math.sin(lng13) * cosLat3;
        double y12 = Math.sin(lng12) * cosLat2;
        double x13 = hav(lng13) * (cosLat3 * sinLat1 * 2.0) + Math.sin(lat3 - lat1);
        double x12 = hav(lng12) * (sinLat1 * 2.0 * cosLat2) + Math.sin(lat2 - lat1);
        double normProduct = (x12 * x12 + y12 * y12) * (x13 * x13 + y13 * y13);
        double sinBearing = normProduct <= 0.0 ? 1.0 : (y13 * x12 - x13 * y12) / Math.sqrt(normProduct);
        double sinCrossTrack = Math.sqrt((1.0 - havDist13) * havDist13) * 2.0 * sinBearing;
        double havCrossTrack = havFromSin(sinCrossTrack);
        if (havCrossTrack > havTolerance) {
            return false;
        }
        double havDist12 = havDistance(lat1, lat2, lng1 - lng2);
        double limit = (1.0 - havDist12 * 2.0) * havCrossTrack + havDist12;
        if (havDist13 > limit || havDist23 > limit) {
            return false;
        }
        if (havDist12 < 0.74) {
            return true;
        }
        double cosCrossTrack = 1.0 - havCrossTrack * 2.0;
        double havAlong13 = (havDist13 - havCrossTrack) / cosCrossTrack;
        double havAlong23 = (havDist23 - havCrossTrack) / cosCrossTrack;
        double sin13 = Math.sqrt((1.0 - havAlong13) * havAlong13);
        double sin23 = Math.sqrt((1.0 - havAlong23) * havAlong23);
        return (sin13 + sin23 - (sin23 * havAlong13 + sin13 * havAlong23) * 2.0) * 2.0 > 0.0;
    }

    /** Whether point 3 lies within the tolerance of the straight Mercator segment from 1 to 2. */
    private static boolean isOnSegmentMercator(double lat1, double lng1, double lat2, double lng2,
                                               double lat3, double lng3, double havTolerance) {
        // longitudes relative to point 3, the short way round
        double x1 = wrap(lng1 - lng3);
        double x2 = wrap(lng2 - lng3);
        double y1 = mercator(lat1);
        double y2 = mercator(lat2);
        double y3 = mercator(lat3);
        double dx = x2 - x1;
        double dy = y2 - y1;
        double lengthSquared = dx * dx + dy * dy;
        double t = lengthSquared <= 0.0 ? 0.0 : Math.max(0.0, Math.min(1.0, -(x1 * dx + (y1 - y3) * dy) / lengthSquared));
        double nearestLat = 2 * Math.atan(Math.exp(y1 + t * dy)) - Math.PI / 2;
        double nearestLng = x1 + t * dx;
        return havDistance(lat3, nearestLat, -nearestLng) <= havTolerance;
    }

    static double hav(double x) {
        double sinHalf = Math.sin(x * 0.5);
        return sinHalf * sinHalf;
    }

    /** Haversine of the angle between two points, from their latitudes and longitude difference. */
    static double havDistance(double lat1, double lat2, double dLng) {
        return hav(lat1 - lat2) + hav(dLng) * Math.cos(lat1) * Math.cos(lat2);
    }

    /** Haversine of x from its sine, without cancellation for small values. */
    private static double havFromSin(double x) {
        double x2 = x * x;
        return x2 / (1.0 + Math.sqrt(1.0 - x2)) * 0.5;
    }

    private static double mercator(double lat) {
        return Math.log(Math.tan(lat * 0.5 + Math.PI / 4));
    }

    private static double wrap(double lng) {
        return lng > Math.PI ? lng - 2 * Math.PI : lng <= -Math.PI ? lng + 2 * Math.PI : lng;
    }
}
