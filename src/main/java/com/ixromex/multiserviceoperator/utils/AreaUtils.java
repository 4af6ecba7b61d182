package com.ixromex.multiserviceoperator.utils;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Height of the spherical triangle over its left-right base: twice the area divided by the base
 * length. An area of 1000 m² over a 100 m base gives 20 m.
 */
public class AreaUtils {

    /**
     * @return Distance in metres
     */
    public static double getDistanceOfPointFromLine(LatLng topPoint,
                                                    LatLng leftPoint,
                                                    LatLng rightPoint) {

        Log.e("********* ", "Top point: " + topPoint.latitude + "," + topPoint.longitude);
        Log.e("********* ", "Left point: " + leftPoint.latitude + "," + leftPoint.longitude);
        Log.e("********* ", "Right point: " + rightPoint.latitude + "," + rightPoint.longitude);

        List<LatLng> path = new ArrayList<>();
        path.add(topPoint);
        path.add(leftPoint);
        path.add(rightPoint);

        // Area of the triangle on the sphere. The sign follows winding order, hence Math.abs later.
        double A = SphericalUtil.computeSignedArea(path);

        // If the left and right points coincide, the base is 0 and the result is Infinity or NaN.
        //Distance between two points on sphere in metres
        double sphereDistance = SphericalUtil.computeDistanceBetween(leftPoint, rightPoint);

        // Height of the triangle over the base between left and right point
        return (2.0 * Math.abs(A)) / sphereDistance;
    }
}
