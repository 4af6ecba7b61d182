// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a map is drawn by Google Play
// services, a host Robolectric lacks (getMapAsync would never answer there), so play-services-maps
// stays off the class path and this plain stand-in takes its place. A marker on the map: drawn as its icon (or a red dot) at
// its position, turned by its rotation around its anchor.
package com.google.android.gms.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.google.android.gms.maps.Projection;

import java.util.List;

public final class Marker {
    private final List<Object> mapObjects;
    private final Runnable redraw;
    private final BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private LatLng position;
    private float rotation;

    /** Made by the stand-in GoogleMap.addMarker, which passes its object list and its redraw. */
    public Marker(MarkerOptions options, List<Object> mapObjects, Runnable redraw) {
        if (options.position == null) {
            throw new IllegalArgumentException("Position must be specified");
        }
        this.mapObjects = mapObjects;
        this.redraw = redraw;
        // Title, snippet and flat from the options are not kept, so this marker has no getTitle or
        // info window, and a flat marker draws like any other; the library keeps them.
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latlng) {
        if (latlng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = latlng;
        redraw.run();
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        redraw.run();
    }

    public void remove() {
        mapObjects.remove(this);
        redraw.run();
    }

    /** Called by the stand-in GoogleMap when it draws. */
    public void draw(Canvas canvas, Projection projection, Resources resources) {
        Point point = projection.toScreenLocation(position);
        Bitmap image = icon != null ? icon.getBitmap(resources) : null;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.save();
        canvas.rotate(rotation, point.x, point.y);
        if (image != null) {
            canvas.drawBitmap(image, point.x - anchorU * image.getWidth(), point.y - anchorV * image.getHeight(), paint);
        } else {
            // With no icon, a red dot 8 dp in radius is drawn and placed by the anchor, where the
            // library shows its red pin image.
            float radius = 8 * resources.getDisplayMetrics().density;
            float centreX = point.x + (0.5f - anchorU) * 2 * radius;
            float centreY = point.y + (0.5f - anchorV) * 2 * radius;
            paint.setColor(Color.rgb(234, 67, 53));
            canvas.drawCircle(centreX, centreY, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 4);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(centreX, centreY, radius, paint);
        }
        canvas.restore();
    }
}
