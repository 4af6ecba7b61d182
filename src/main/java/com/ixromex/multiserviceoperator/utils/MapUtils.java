/*
 * Helpers for a GoogleMap: drawing a route from an encoded polyline, adding markers built from a
 * resource or from an inflated layout rendered to a bitmap, and animating markers and the camera.
 * Marker movement and rotation run as Runnables posted on a Handler and reposted every 16 ms for
 * 1000 ms, blending linearly from the current value to the target. Methods that create a Handler
 * need a thread with a Looper, usually the main thread. Methods that take a Context cast it to
 * Activity, so it must be an Activity.
 */
package com.ixromex.multiserviceoperator.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.ixromex.multiserviceoperator.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import java.util.List;

public class MapUtils {


    /**
     * Decodes the encoded path and moves the camera to fit it together with the origin; the
     * polyline is shown only after that move finishes.
     */
    public static Polyline createStillPolyLine(String encodepath, LatLng latlngOrigin, GoogleMap googleMap) {

        // If the decoded list is empty, the bounds hold only the origin.
        List<LatLng> decodepath = PolyUtil.decode(encodepath);
        // One-slot array holding the polyline, added hidden before the camera move starts.
        // onFinish shows it and onCancel leaves it hidden.
        final Polyline[] returningPolyline = new Polyline[1];
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        final PolylineOptions option = new PolylineOptions();
        option.width(8);
        option.color(Color.BLACK);
        option.visible(false);
        builder.include(latlngOrigin);
        for (LatLng latLng : decodepath) {
            // In case of create new polyline
            option.add(latLng);
            builder.include(latLng);
        }
        // Added now but hidden, so the caller gets a handle at once even though the line appears
        // only when the camera move ends.
        returningPolyline[0] = googleMap.addPolyline(option);
        // 180 is the padding in pixels around the bounds. If the move is cancelled, for example by
        // another camera animation, the line stays hidden.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180), new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                returningPolyline[0].setVisible(true);
            }

            @Override
            public void onCancel() {
            }
        });

        return returningPolyline[0];
    }

    public static Marker setDestinationLayoutAsmarker(Context context, GoogleMap googleMap, LatLng targetlocation) {

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so createDrawableFromView sets its layout params before
        // measuring it.
        View marker = inflater.inflate(R.layout.destination_marker, null);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(targetlocation);
        markerOptions.title("");
        markerOptions.snippet("Description");
         // The view is drawn into a bitmap once; later changes to the view do not reach the
         // marker.
         BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(context, marker));
        markerOptions.icon(bitmap2);
        Marker destination_marker = googleMap.addMarker(markerOptions);
        return destination_marker;
    }

    /**
     * Builds the icon from a resource id, anchored at its centre.
     */
    public static Marker setNormalmarker(GoogleMap googleMap, LatLng location, int icon) {
        Marker current_marker = null;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(location);
        // Build the marker icon from the given resource
        BitmapDescriptor bitmapDescriptor;
        // icon must be a drawable resource id that BitmapDescriptorFactory.fromResource can load.
        bitmapDescriptor = BitmapDescriptorFactory.fromResource(icon);
        markerOptions.icon(bitmapDescriptor);
        markerOptions.anchor(0.5f, 0.5f);
        current_marker = googleMap.addMarker(markerOptions);
        return current_marker;
    }

    public static void animateMarker(LatLng FinalLatlng, GoogleMap googleMap, Marker marker,
                                     float bearing, String stringValue) {

        Location startPos = new Location("starting point");
        startPos.setLatitude(marker.getPosition().latitude);
        startPos.setLongitude(marker.getPosition().longitude);

        Location endPos = new Location("ending point");
        endPos.setLatitude(FinalLatlng.latitude);
        endPos.setLongitude(FinalLatlng.longitude);

        startPos.bearingTo(endPos);

        final Handler handler = new Handler();
        final long startTime = SystemClock.uptimeMillis();
        Projection proj = googleMap.getProjection();
        // Converting the position to a screen point and back snaps the start to the map's current
        // pixel grid.
        final LatLng startLatLng = proj.fromScreenLocation(proj.toScreenLocation(marker.getPosition()));
        // When stringValue is exactly "custom_mark.png" the marker only moves; otherwise it also
        // turns to bearing over the same second. stringValue must not be null.
        if (!stringValue.equals("custom_mark.png")) {
            rotateMarker(marker, bearing, googleMap);
        }
        final Interpolator interpolator = new LinearInterpolator();
        final long duration = 1000;
        final LatLng finalLatlng1 = FinalLatlng;
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    long elapsed = SystemClock.uptimeMillis() - startTime;
                    // t is elapsed time over 1000 ms; at 500 ms t = 0.5, and the marker sits
                    // halfway between the start and final latitude and longitude.
                    float t = interpolator.getInterpolation((float) elapsed
                            / duration);
                    double lng = t * finalLatlng1.longitude + (1 - t)
                            * startLatLng.longitude;
                    double lat = t * finalLatlng1.latitude + (1 - t)
                            * startLatLng.latitude;
                    marker.setPosition(new LatLng(lat, lng));
                    // Frames stop once t reaches 1. An exception in a frame also ends the
                    // animation, because nothing is reposted.
                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    public static void animatemapToLocation(GoogleMap googleMap, LatLng location) {
        // Moves the camera and sets zoom level 14 in the same animation.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 14.0F));
    }

    public static Bitmap createDrawableFromView(Context context, View view) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Measured against the full display size; the bitmap below takes the view's measured width
        // and height.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();

        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static void rotateMarker(final Marker marker, final float toRotation, GoogleMap googleMap) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final float startRotation = marker.getRotation();
        final long duration = 1000;

        final Interpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed / duration);
                // Linear blend from the starting rotation; with start 0 and target 90, rot is 45
                // at 500 ms.
                float rot = t * toRotation + (1 - t) * startRotation;
                // When rot is below -180, only half of it is applied, so rot = -200 sets a
                // rotation of -100.
                marker.setRotation(-rot > 180 ? rot / 2 : rot);
                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    public static void setMapLocationBound(GoogleMap googleMap, List<LatLng> locationList) {
        // The camera then frames every given location with 180 pixels of padding; an empty list
        // makes build() throw IllegalStateException.
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (LatLng latLng : locationList) {
            builder.include(latLng);
        }

        // Both callbacks are empty, so nothing runs after the move finishes or is cancelled.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180), new GoogleMap.CancelableCallback() {

            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }

        });

    }

}
