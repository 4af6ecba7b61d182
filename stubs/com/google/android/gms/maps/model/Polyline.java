// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a map is drawn by Google Play
// services, a host Robolectric lacks (getMapAsync would never answer there), so play-services-maps
// stays off the class path and this plain stand-in takes its place. A line through points on the map, drawn straight between
// their screen positions.
package com.google.android.gms.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.google.android.gms.maps.Projection;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Object> mapObjects;
    private final Runnable redraw;
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private boolean visible;

    /** Made by the stand-in GoogleMap.addPolyline, which passes its object list and its redraw. */
    public Polyline(PolylineOptions options, List<Object> mapObjects, Runnable redraw) {
        this.mapObjects = mapObjects;
        this.redraw = redraw;
        this.points = new ArrayList<>(options.points);
        this.width = options.width;
        this.color = options.color;
        this.visible = options.visible;
    }

    /** A copy: changing it leaves the line as it is. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        redraw.run();
    }

    public void remove() {
        mapObjects.remove(this);
        redraw.run();
    }

    /** Called by the stand-in GoogleMap when it draws. */
    public void draw(Canvas canvas, Projection projection) {
        if (!visible || points.size() < 2) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point point = projection.toScreenLocation(points.get(i));
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        // Round caps and joins are always used here; the library's defaults are butt caps and
        // mitred joints unless set.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
