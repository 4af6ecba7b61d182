// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a map is drawn by Google Play
// services, a host Robolectric lacks (getMapAsync would never answer there), so play-services-maps
// stays off the class path and this plain stand-in takes its place. A circle of a radius in metres on the map, drawn as a
// round shape whose screen radius is that distance east of the centre.
package com.google.android.gms.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.google.android.gms.maps.Projection;

import java.util.List;

/**
 * Center, radius and colours are fixed once the circle is made; the library's Circle also has
 * setters such as setCenter and setRadius.
 */
public final class Circle {
    private static final double EARTH_RADIUS = 6371009.0;
    private final List<Object> mapObjects;
    private final Runnable redraw;
    private final LatLng center;
    private final double radius;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;

    /** Made by the stand-in GoogleMap.addCircle, which passes its object list and its redraw. */
    public Circle(CircleOptions options, List<Object> mapObjects, Runnable redraw) {
        if (options.center == null) {
            throw new IllegalArgumentException("Center must be specified");
        }
        this.mapObjects = mapObjects;
        this.redraw = redraw;
        this.center = options.center;
        this.radius = options.radius;
        this.strokeWidth = options.strokeWidth;
        this.strokeColor = options.strokeColor;
        this.fillColor = options.fillColor;
    }

    public void remove() {
        mapObjects.remove(this);
        redraw.run();
    }

    /** Called by the stand-in GoogleMap when it draws. */
    public void draw(Canvas canvas, Projection projection) {
        Point centre = projection.toScreenLocation(center);
        double cosLat = Math.max(1e-6, Math.cos(Math.toRadians(center.latitude)));
        LatLng east = new LatLng(center.latitude, center.longitude + Math.toDegrees(radius / (EARTH_RADIUS * cosLat)));
        Point edge = projection.toScreenLocation(east);
        float screenRadius = (float) Math.hypot(edge.x - centre.x, edge.y - centre.y);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (fillColor != 0) {
            paint.setColor(fillColor);
            canvas.drawCircle(centre.x, centre.y, screenRadius, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        canvas.drawCircle(centre.x, centre.y, screenRadius, paint);
    }
}
