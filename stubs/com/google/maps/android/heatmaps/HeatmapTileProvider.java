// Stand-in for android-maps-utils (com.google.maps.android): the served library is built on
// play-services-maps, which stays off the class path here (a map needs the Google Play services host
// that Robolectric lacks) and is replaced by a plain stand-in, so the few members the app calls are
// real working code here. Heatmap tiles: each point spreads a Gaussian bump over a radius of
// pixels, the sum is scaled by the densest spot at that zoom and coloured from transparent
// through green to red.
package com.google.maps.android.heatmaps;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeatmapTileProvider implements TileProvider {
    private static final int TILE_SIZE = 256;
    private static final int DEFAULT_RADIUS = 20;
    private static final double OPACITY = 0.7;
    private static final int LOW_COLOUR = Color.rgb(102, 225, 0);
    private static final int HIGH_COLOUR = Color.rgb(255, 0, 0);
    /** Intensity below which the colour fades out. */
    private static final double LOW_POINT = 0.2;

    private final List<LatLng> data;
    private final int radius;
    /** Densest spot per zoom level, in points per radius-sized cell. */
    private final Map<Integer, Integer> densest = new HashMap<>();

    private HeatmapTileProvider(Builder builder) {
        this.data = builder.data;
        this.radius = builder.radius;
    }

    public static class Builder {
        private List<LatLng> data;
        private int radius = DEFAULT_RADIUS;

        public Builder() {
        }

        public Builder data(Collection<LatLng> latLngs) {
            if (latLngs.isEmpty()) {
                throw new IllegalArgumentException("No input points.");
            }
            this.data = new ArrayList<>(latLngs);
            return this;
        }

        public HeatmapTileProvider build() {
            if (data == null) {
                throw new IllegalStateException("No input data: you must use either .data or .weightedData before building");
            }
            return new HeatmapTileProvider(this);
        }
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        double worldSize = TILE_SIZE * Math.pow(2, zoom);
        double twoSigmaSquared = 2 * (radius / 3.0) * (radius / 3.0);
        float[] intensity = new float[TILE_SIZE * TILE_SIZE];
        boolean touched = false;
        for (LatLng point : data) {
            double pointY = mercatorY(point.latitude) * worldSize - y * TILE_SIZE;
            // the world repeats sideways: look at the copies to the left and right too
            for (int copy = -1; copy <= 1; copy++) {
                double pointX = mercatorX(point.longitude) * worldSize - x * TILE_SIZE + copy * worldSize;
                if (pointX < -radius || pointX > TILE_SIZE + radius || pointY < -radius || pointY > TILE_SIZE + radius) {
                    continue;
                }
                touched = true;
                int left = (int) Math.max(0, Math.floor(pointX - radius));
                int right = (int) Math.min(TILE_SIZE - 1, Math.ceil(pointX + radius));
                int top = (int) Math.max(0, Math.floor(pointY - radius));
                int bottom = (int) Math.min(TILE_SIZE - 1, Math.ceil(pointY + radius));
                for (int row = top; row <= bottom; row++) {
                    for (int column = left; column <= right; column++) {
                        double dx = column + 0.5 - pointX;
                        double dy = row + 0.5 - pointY;
                        double distanceSquared = dx * dx + dy * dy;
                        if (distanceSquared <= radius * radius) {
                            intensity[row * TILE_SIZE + column] += (float) Math.exp(-distanceSquared / twoSigmaSquared);
                        }
                    }
                }
            }
        }
        if (!touched) {
            return NO_TILE;
        }
        double max = densest(zoom, worldSize);
        int[] pixels = new int[TILE_SIZE * TILE_SIZE];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = colour(Math.min(1.0, intensity[i] / max));
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, TILE_SIZE, TILE_SIZE, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new Tile(TILE_SIZE, TILE_SIZE, out.toByteArray());
    }

    private synchronized int densest(int zoom, double worldSize) {
        Integer known = densest.get(zoom);
        if (known != null) {
            return known;
        }
        Map<Long, Integer> cells = new HashMap<>();
        int max = 1;
        for (LatLng point : data) {
            long column = (long) Math.floor(mercatorX(point.longitude) * worldSize / radius);
            long row = (long) Math.floor(mercatorY(point.latitude) * worldSize / radius);
            long key = column * 0x100000000L + row;
            Integer count = cells.get(key);
            int next = count == null ? 1 : count + 1;
            cells.put(key, next);
            max = Math.max(max, next);
        }
        densest.put(zoom, max);
        return max;
    }

    /** Transparent at 0, fading in to green at LOW_POINT, then towards red at 1. */
    private static int colour(double value) {
        if (value <= 0) {
            return Color.TRANSPARENT;
        }
        if (value < LOW_POINT) {
            int alpha = (int) Math.round(255 * OPACITY * value / LOW_POINT);
            return (LOW_COLOUR & 0x00FFFFFF) | (alpha << 24);
        }
        double t = (value - LOW_POINT) / (1 - LOW_POINT);
        int red = (int) Math.round(Color.red(LOW_COLOUR) + t * (Color.red(HIGH_COLOUR) - Color.red(LOW_COLOUR)));
        int green = (int) Math.round(Color.green(LOW_COLOUR) + t * (Color.green(HIGH_COLOUR) - Color.green(LOW_COLOUR)));
        int blue = (int) Math.round(Color.blue(LOW_COLOUR) + t * (Color.blue(HIGH_COLOUR) - Color.blue(LOW_COLOUR)));
        return Color.argb((int) Math.round(255 * OPACITY), red, green, blue);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double sinLat = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI);
    }
}
