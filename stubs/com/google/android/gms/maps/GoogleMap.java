// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a map is drawn by Google Play
// services, a host Robolectric lacks (getMapAsync would never answer there), so play-services-maps
// stays off the class path and this plain stand-in takes its place. The map: keeps its markers, lines, circles, polygons,
// tile overlays, camera, style and listeners in memory and draws them plainly on the view
// SupportMapFragment gives it. Camera moves take effect at once; an animation's callback hears
// onFinish on the main thread afterwards, or onCancel when another move comes first.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private static final int DEFAULT_BACKGROUND = Color.rgb(242, 239, 233);
    private static final float MAX_ZOOM = 21.0f;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Everything added and not removed yet, in the order added. */
    private final List<Object> mapObjects = new ArrayList<>();
    private final Runnable redraw = this::invalidate;
    private View view;
    private View myLocationButton;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2.0f, 0, 0);
    private float minZoom = 2.0f;
    private float maxZoom = MAX_ZOOM;
    private int backgroundColor = DEFAULT_BACKGROUND;
    private boolean myLocationEnabled;
    private OnCameraMoveListener onCameraMoveListener;
    private OnMarkerDragListener onMarkerDragListener;
    private OnMapLoadedCallback onMapLoadedCallback;
    /** The animation whose onFinish is still to come. */
    private CancelableCallback runningCallback;
    private Runnable runningFinish;

    GoogleMap(Context context) {
        this.context = context;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mapObjects, redraw);
        mapObjects.add(marker);
        invalidate();
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, mapObjects, redraw);
        mapObjects.add(polyline);
        invalidate();
        return polyline;
    }

    public final Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, mapObjects, redraw);
        mapObjects.add(circle);
        invalidate();
        return circle;
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        mapObjects.add(polygon);
        invalidate();
        return polygon;
    }

    public final TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay tileOverlay = new TileOverlay(options, mapObjects, redraw);
        mapObjects.add(tileOverlay);
        invalidate();
        return tileOverlay;
    }

    /** Removes every marker, line, circle, polygon and tile overlay. */
    public final void clear() {
        mapObjects.clear();
        invalidate();
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final Projection getProjection() {
        return new Projection(camera, viewWidth(), viewHeight(), density());
    }

    public final void moveCamera(CameraUpdate update) {
        cancelAnimation();
        setCamera(update.resolve(this));
    }

    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public final void animateCamera(CameraUpdate update, final CancelableCallback callback) {
        cancelAnimation();
        setCamera(update.resolve(this));
        if (callback != null) {
            runningCallback = callback;
            runningFinish = new Runnable() {
                @Override
                public void run() {
                    runningCallback = null;
                    runningFinish = null;
                    callback.onFinish();
                }
            };
            mainHandler.post(runningFinish);
        }
    }

    public final void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = Math.min(MAX_ZOOM, maxZoomPreference);
        if (minZoom > maxZoom) {
            minZoom = maxZoom;
        }
        if (camera.zoom > maxZoom) {
            setCamera(camera);
        }
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    /** Kept only: no marker here is draggable, so it never hears a drag. */
    public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
    }

    /** Called once, on the main thread, after the map's view is attached. */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (callback != null && view != null) {
            view.post(this::mapLoaded);
        }
    }

    /**
     * Shows the device's last known position as a blue dot and the my-location button, which
     * moves the camera there. Needs a location permission, as the real map does.
     */
    public final void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
        if (myLocationButton != null) {
            myLocationButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
        invalidate();
    }

    /**
     * Takes the background colour from the style's rules for all features or the landscape
     * geometry. Null goes back to the default look; false means the JSON could not be read.
     */
    public final boolean setMapStyle(MapStyleOptions style) {
        if (style == null) {
            backgroundColor = DEFAULT_BACKGROUND;
            invalidate();
            return true;
        }
        int colour = DEFAULT_BACKGROUND;
        try {
            JSONArray rules = new JSONArray(style.getJson());
            for (int i = 0; i < rules.length(); i++) {
                JSONObject rule = rules.getJSONObject(i);
                String feature = rule.optString("featureType", "all");
                String element = rule.optString("elementType", "all");
                JSONArray stylers = rule.optJSONArray("stylers");
                if (stylers == null || !(feature.equals("all") || feature.equals("landscape"))
                        || !(element.equals("all") || element.equals("geometry") || element.equals("geometry.fill"))) {
                    continue;
                }
                for (int j = 0; j < stylers.length(); j++) {
                    String value = stylers.getJSONObject(j).optString("color", null);
                    if (value != null) {
                        colour = Color.parseColor(value);
                    }
                }
            }
        } catch (JSONException | IllegalArgumentException e) {
            return false;
        }
        backgroundColor = colour;
        invalidate();
        return true;
    }

    /** The fragment's drawing view and its my-location button, or null when it has none. */
    void attach(View view, View myLocationButton) {
        this.view = view;
        this.myLocationButton = myLocationButton;
        if (myLocationButton != null) {
            myLocationButton.setVisibility(myLocationEnabled ? View.VISIBLE : View.GONE);
            myLocationButton.setOnClickListener(v -> moveToMyLocation());
        }
        if (view != null && onMapLoadedCallback != null) {
            view.post(this::mapLoaded);
        }
        invalidate();
    }

    void draw(Canvas canvas, int width, int height) {
        canvas.drawColor(backgroundColor);
        float density = density();
        Projection projection = new Projection(camera, width, height, density);
        List<Object> objects = new ArrayList<>(mapObjects);
        for (Object object : objects) {
            // Drawing goes by kind, tile overlays first, then shapes, then markers, and within
            // each kind in the order added; unlike the real map, no z-index changes this order.
            if (object instanceof TileOverlay) {
                ((TileOverlay) object).draw(canvas, camera, width, height, density);
            }
        }
        for (Object object : objects) {
            if (object instanceof Polygon) {
                ((Polygon) object).draw(canvas, projection);
            } else if (object instanceof Circle) {
                ((Circle) object).draw(canvas, projection);
            } else if (object instanceof Polyline) {
                ((Polyline) object).draw(canvas, projection);
            }
        }
        for (Object object : objects) {
            if (object instanceof Marker) {
                ((Marker) object).draw(canvas, projection, context.getResources());
            }
        }
        // The dot comes from LocationManager's last known positions, read again at each draw, and
        // nothing here asks for location updates, unlike the real map, which follows its own live
        // location source. With no last known position, neither the dot nor the button has any
        // effect.
        Location location = myLocationEnabled ? lastKnownLocation() : null;
        if (location != null) {
            Point point = projection.toScreenLocation(new LatLng(location.getLatitude(), location.getLongitude()));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(point.x, point.y, 8 * density, paint);
            paint.setColor(Color.rgb(66, 133, 244));
            canvas.drawCircle(point.x, point.y, 6 * density, paint);
        }
    }

    /** The view's size, or the screen's before the view is laid out. */
    int viewWidth() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
    }

    int viewHeight() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : context.getResources().getDisplayMetrics().heightPixels;
    }

    float density() {
        return context.getResources().getDisplayMetrics().density;
    }

    private void setCamera(CameraPosition position) {
        float zoom = Math.max(minZoom, Math.min(maxZoom, position.zoom));
        camera = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
        invalidate();
        // Each camera change posts the move listener once to the main thread, whereas the real map
        // calls it many times while an animated move plays.
        final OnCameraMoveListener listener = onCameraMoveListener;
        if (listener != null) {
            mainHandler.post(listener::onCameraMove);
        }
    }

    private void cancelAnimation() {
        if (runningFinish != null) {
            CancelableCallback callback = runningCallback;
            mainHandler.removeCallbacks(runningFinish);
            runningFinish = null;
            runningCallback = null;
            callback.onCancel();
        }
    }

    private void mapLoaded() {
        OnMapLoadedCallback callback = onMapLoadedCallback;
        onMapLoadedCallback = null;
        if (callback != null) {
            callback.onMapLoaded();
        }
    }

    private void moveToMyLocation() {
        Location location = lastKnownLocation();
        if (location != null) {
            animateCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
    }

    /** The newest last known position of any enabled provider, or null. */
    private Location lastKnownLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location newest = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return newest;
    }

    private void invalidate() {
        if (view != null) {
            view.postInvalidate();
        }
    }
}
