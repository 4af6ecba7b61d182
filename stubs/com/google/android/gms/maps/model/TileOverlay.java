// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a map is drawn by Google Play
// services, a host Robolectric lacks (getMapAsync would never answer there), so play-services-maps
// stays off the class path and this plain stand-in takes its place. Images from a TileProvider laid over the map: the tiles of
// the camera's whole zoom level that the view shows, decoded once and kept.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TileOverlay {
    private final TileProvider tileProvider;
    /** Decoded tiles by "zoom/x/y"; a null value is a tile with nothing to show. */
    private final Map<String, Bitmap> tiles = new HashMap<>();
    private final List<Object> mapObjects;
    private final Runnable redraw;

    /** Made by the stand-in GoogleMap.addTileOverlay, which passes its object list and its redraw. */
    public TileOverlay(TileOverlayOptions options, List<Object> mapObjects, Runnable redraw) {
        if (options.tileProvider == null) {
            throw new IllegalArgumentException("TileProvider must be specified");
        }
        this.tileProvider = options.tileProvider;
        this.mapObjects = mapObjects;
        this.redraw = redraw;
    }

    public void remove() {
        mapObjects.remove(this);
        redraw.run();
    }

    /** Called by the stand-in GoogleMap when it draws; tiles are 256 dp wide at their own zoom. */
    public void draw(Canvas canvas, CameraPosition camera, int width, int height, float density) {
        int zoom = (int) Math.max(0, Math.min(22, Math.floor(camera.zoom)));
        int count = 1 << zoom;
        double tileSize = 256 * density * Math.pow(2, camera.zoom - zoom);
        double worldSize = tileSize * count;
        double sinLat = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, camera.target.latitude))));
        double centreX = (camera.target.longitude + 180.0) / 360.0 * worldSize;
        double centreY = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize;
        double left = centreX - width / 2.0;
        double top = centreY - height / 2.0;
        int firstX = (int) Math.floor(left / tileSize);
        int lastX = (int) Math.floor((left + width) / tileSize);
        int firstY = (int) Math.max(0, Math.floor(top / tileSize));
        int lastY = (int) Math.min(count - 1, Math.floor((top + height) / tileSize));
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        for (int y = firstY; y <= lastY; y++) {
            for (int x = firstX; x <= lastX; x++) {
                Bitmap image = tile((x % count + count) % count, y, zoom);
                if (image != null) {
                    float tileLeft = (float) (x * tileSize - left);
                    float tileTop = (float) (y * tileSize - top);
                    canvas.drawBitmap(image, null, new RectF(tileLeft, tileTop,
                            tileLeft + (float) tileSize, tileTop + (float) tileSize), paint);
                }
            }
        }
    }

    private Bitmap tile(int x, int y, int zoom) {
        String key = zoom + "/" + x + "/" + y;
        if (tiles.containsKey(key)) {
            return tiles.get(key);
        }
        Tile tile = tileProvider.getTile(x, y, zoom);
        if (tile == null) {
            // not ready: asked again on the next draw
            return null;
        }
        Bitmap image = tile.data == null ? null : BitmapFactory.decodeByteArray(tile.data, 0, tile.data.length);
        tiles.put(key, image);
        return image;
    }
}
