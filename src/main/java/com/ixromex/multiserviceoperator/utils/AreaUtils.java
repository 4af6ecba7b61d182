package com.ixromex.multiserviceoperator.utils;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import k.m.a.b.d.r.b;

/**
 * Height of the spherical triangle over its left-right base: twice the area divided by the base
 * length. An area of 1000 m² over a 100 m base gives 20 m.
 */
public class AreaUtils {
    /**
     * Mean Earth radius in metres, so both the area and the distance come out in metric units.
     */
    private static final double EARTH_RADIUS = 6371009.0;


    /**
     * @return Distance in metres
     */
    public static double getDistanceOfPointFromLine(LatLng topPoint,
                                                    LatLng leftPoint,
                                                    LatLng rightPoint) {

        Log.e("********* ", "Top point: " + topPoint.a + "," + topPoint.f);
        Log.e("********* ", "Left point: " + leftPoint.a + "," + leftPoint.f);
        Log.e("********* ", "Right point: " + rightPoint.a + "," + rightPoint.f);

        List<LatLng> path = new ArrayList<>();
        path.add(topPoint);
        path.add(leftPoint);
        path.add(rightPoint);

        // Area of the triangle on the sphere
        double A = 0.0;
        int size = path.size();
        if (size >= 3) {
            LatLng p2 = path.get(path.size() - 1);
            double tan_p2 = Math.tan((Math.PI / 2 - Math.toRadians(p2.a)) / 2);
            double lon2 = Math.toRadians(p2.f);
            // p2 starts at the last point, so the closing edge back to the first point is summed
            // too. The sign follows winding order, hence Math.abs later.
            for (LatLng p1 : path) {
                double tan_p1 = Math.tan((Math.PI / 2 - Math.toRadians(p1.a)) / 2);
                double lon1 = Math.toRadians(p1.f);

                A += 2 * Math.atan2(Math.sin(lon1 - lon2) * (tan_p1 * tan_p2),
                        1.0 + tan_p1 * tan_p2 * Math.cos(lon1 - lon2));

                tan_p2 = tan_p1;
                lon2 = lon1;
            }
            A *= EARTH_RADIUS * EARTH_RADIUS;
        }

        // If the left and right points coincide, the base is 0 and the result is Infinity or NaN.
        double lat1 = Math.toRadians(leftPoint.a);
        double lat2 = Math.toRadians(rightPoint.a);
        double lon1 = Math.toRadians(leftPoint.f);
        double lon2 = Math.toRadians(rightPoint.f);

        //Distance between two points on sphere in metres
        double sphereDistance = Math.asin(Math.sqrt(b.a(lat1, lat2, lon1 - lon2))) * 2.0 * EARTH_RADIUS;

        // Height of the triangle over the base between left and right point
        return (2.0 * Math.abs(A)) / sphereDistance;
    }
}
