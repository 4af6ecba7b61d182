package com.ixromex.multiserviceoperator.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.ixromex.multiserviceoperator.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

import k.m.a.b.i.b;
import k.m.a.b.i.e_2;
import k.m.a.b.i.h.a;
import k.m.a.b.i.h.g_2;
import k.m.a.b.i.h.h_2;
import k.m.a.b.i.h.l_2;
import k.m.a.b.i.h.m_2;
import k.m.a.b.i.h.n_2;

public class MapUtils {


    /**
     * Decodes the encoded path and moves the camera to fit it together with the origin; the
     * polyline is added only after that move finishes.
     */
    public static l_2 createStillPolyLine(String encodepath, LatLng latlngOrigin, b googleMap) {

        List<LatLng> decodepath = k.m.a.b.d.r.b.b(encodepath);
        // One-slot array so the callback can store the polyline. onCancel leaves it null, and it
        // is read right after the camera move starts.
        final l_2[] returningPolyline = new l_2[1];
        final LatLngBounds.a builder = new LatLngBounds.a();
        final m_2 option = new m_2();
        option.f = 8;
        option.g_3 = Color.BLACK;
        // The origin goes into the same bounds as every path point.
        builder.a(latlngOrigin);
        for (LatLng latLng : decodepath) {
            // In case of create new polyline
            option.a.add(latLng);
            builder.a(latLng);
        }
        googleMap.a(k.m.a.b.d.r.b.a(builder.a(), 180), new b.a() {
            @Override
            public void onFinish() {
                returningPolyline[0] = googleMap.a(option);
            }

            @Override
            public void onCancel() {
            }
        });

        return returningPolyline[0];
    }

    /**
     * Renders the destination_marker layout to a bitmap and uses it as the marker icon; context
     * must be an Activity.
     */
    public static g_2 setDestinationLayoutAsmarker(Context context, b googleMap, LatLng targetlocation) {

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View marker = inflater.inflate(R.layout.destination_marker, null);
        h_2 markerOptions = new h_2();
        markerOptions.a(targetlocation);
        markerOptions.f = "";
        markerOptions.g_3 = "Description";
         a bitmap2 = k.m.a.b.d.r.b.a(MapUtils.createDrawableFromView(context, marker));
        markerOptions.h = bitmap2;
        g_2 destination_marker = googleMap.a(markerOptions);
        return destination_marker;
    }

    /**
     * Builds the icon from a resource id over a binder call; a RemoteException is rethrown as n_2.
     */
    public static g_2 setNormalmarker(b googleMap, LatLng location, int icon) {
        g_2 current_marker = null;
        h_2 markerOptions = new h_2();
        markerOptions.a(location);
        // Build the marker icon from the given resource
        a bitmapDescriptor;
        try {
            k.m.a.b.g.g.a creator = (k.m.a.b.g.g.m_2) k.m.a.b.d.r.b.j();
            Parcel data = creator.zza();
            data.writeInt(icon);
            Parcel reply = creator.a(1, data);
            // The binder is read from the reply before recycle, since a recycled parcel can't be
            // read.
            k.m.a.b.e.b wrapper = k.m.a.b.e.b.a.a(reply.readStrongBinder());
            reply.recycle();
            bitmapDescriptor = new a(wrapper);
        } catch (RemoteException e) {
            throw new n_2(e);
        }
        markerOptions.h = bitmapDescriptor;
        markerOptions.i = 0.5f;
        markerOptions.j = 0.5f;
        current_marker = googleMap.a(markerOptions);
        return current_marker;
    }

    /**
     * Moves the marker linearly from its current position to FinalLatlng over 1000 ms, one frame
     * every 16 ms. stringValue must be non-null; "custom_mark.png" skips the rotation.
     */
    public static void animateMarker(LatLng FinalLatlng, b googleMap, g_2 marker,
                                     float bearing, String stringValue) {

        Location startPos = new Location("starting point");
        startPos.setLatitude(marker.a().a);
        startPos.setLongitude(marker.a().f);

        Location endPos = new Location("ending point");
        endPos.setLatitude(FinalLatlng.a);
        endPos.setLongitude(FinalLatlng.f);

        startPos.bearingTo(endPos);

        // The handler is bound to the calling thread's Looper, so call this on a Looper thread
        // such as the main one; every frame runs there.
        final Handler handler = new Handler();
        final long startTime = SystemClock.uptimeMillis();
        e_2 proj = googleMap.c();
        final LatLng startLatLng = proj.a(proj.a(marker.a()));
        if (!stringValue.equals("custom_mark.png")) {
            rotateMarker(marker, bearing, googleMap);
        }
        final Interpolator interpolator = new LinearInterpolator();
        final long duration = 1000;
        final LatLng finalLatlng1 = FinalLatlng;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // An exception in a frame is swallowed and no next frame is posted, so the
                // animation stops there.
                try {
                    long elapsed = SystemClock.uptimeMillis() - startTime;
                    // LinearInterpolator returns its input, so 500 ms gives t = 0.5, the midpoint.
                    // The last frame may have t a little over 1, for example 1.01 at 1010 ms.
                    float t = interpolator.getInterpolation((float) elapsed
                            / duration);
                    double lng = t * finalLatlng1.f + (1 - t)
                            * startLatLng.f;
                    double lat = t * finalLatlng1.a + (1 - t)
                            * startLatLng.a;
                    marker.a(new LatLng(lat, lng));
                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    public static void animatemapToLocation(b googleMap, LatLng location) {
        googleMap.a(k.m.a.b.d.r.b.a(location, 14.0F));
    }

    /**
     * context must be an Activity.
     */
    public static Bitmap createDrawableFromView(Context context, View view) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Screen sizes go in as raw measure specs whose mode bits are zero, i.e. UNSPECIFIED. The
        // view therefore takes its natural size, which becomes the bitmap size.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();

        // A view that measures 0 wide or 0 high makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Turns the marker from its current rotation to toRotation over 1000 ms, in 16 ms steps.
     */
    public static void rotateMarker(final g_2 marker, final float toRotation, b googleMap) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final float startRotation = marker.b();
        final long duration = 1000;

        final Interpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed / duration);
                float rot = t * toRotation + (1 - t) * startRotation;
                // Below -180 the angle is halved, so -200 is set as -100.
                marker.a(-rot > 180 ? rot / 2 : rot);
                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    /**
     * Fits the camera to every point in locationList; both callbacks are empty, so nothing follows
     * the move.
     */
    public static void setMapLocationBound(b googleMap, List<LatLng> locationList) {
        final LatLngBounds.a builder = new LatLngBounds.a();

        for (LatLng latLng : locationList) {
            builder.a(latLng);
        }

        googleMap.a(k.m.a.b.d.r.b.a(builder.a(), 180), new b.a() {

            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }

        });

    }

}
