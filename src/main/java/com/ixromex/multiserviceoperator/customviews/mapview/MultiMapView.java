package com.ixromex.multiserviceoperator.customviews.mapview;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amalbit.trail.RouteOverlayView;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.models.ModelDirection;
import com.ixromex.multiserviceoperator.utils.GpsUtils;
import com.ixromex.multiserviceoperator.utils.MapUtils;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import k.b.a.p_2;
import k.m.a.b.i.b;
import k.m.a.b.i.d;
import k.m.a.b.i.g.t_2;
import k.m.a.b.i.h.e0;
import k.m.a.b.i.h.e_2;
import k.m.a.b.i.h.f_2;
import k.m.a.b.i.h.g_2;
import k.m.a.b.i.h.h_2;
import k.m.a.b.i.h.k_2;
import k.m.a.b.i.h.l_2;
import k.m.a.b.i.h.m_2;
import k.m.a.b.i.h.n_2;
import k.m.a.b.i.h.q_2;

import org.greenrobot.eventbus.ThreadMode;

import v.a.a.c;

/**
 * Custom view that inflates multi_map_view into itself and draws markers, routes, a circle,
 * polygons or a heatmap on the map bound in setupMultiMapView. Most drawing methods start with
 * clearMap, so each call replaces what the previous one put in markersOnMap, mPolyline and
 * mCircle.
 */
public class MultiMapView extends LinearLayout implements d {
    public Context mContext;
    public b mGoogleMap;
    /**
     * Null means the next location fix creates a new driver marker and moves the camera to it.
     * onAttachedToWindow and clearMapAndMoveDriverToCurrent reset it for that reason.
     */
    public g_2 drivermarker = null;
    public l_2 mPolyline;
    public RouteOverlayView routeOverlayView;
    public p_2 mPolyLineRoute;
    public k.m.a.b.i.h.d mCircle = null;
    /**
     * Gates onLocationEvent. While false, location events leave the driver marker untouched.
     */
    public boolean CURRENT_LOCATION_ENABLE = false;
    /**
     * Every marker added by the set* methods is kept here so clearMap can take it off the map.
     * Only clearMap empties the list.
     */
    public List<g_2> markersOnMap = new ArrayList<>();
    public View locationButtonView;
    public TextView deviceGpsText;
    public GpsUtils gpsUtils;
    public OnMultiMapViewListeners onMultiMapViewListeners;
    public ProgressBar progress_bar;
    /**
     * Holds the last route string given to setSingleMarker whose decoded point list has more than
     * one point. Shorter routes leave it unchanged.
     */
    public String POLYLINE = "";
    public boolean ANIMATE_CAMERA = true;

    public MultiMapView(Context context) {
        super(context);
        initializeViews(context);
    }

    public MultiMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public MultiMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    public MultiMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeViews(context);
    }

    /**
     * INFLATE THE XML AND GET THE OBJECT
     */
    private void initializeViews(Context context)
    {
        // Set before inflating because marker and Toast code reads mContext later.
        this.mContext = context;
        gpsUtils = new GpsUtils(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.multi_map_view, this);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Forgetting the marker makes the first location event after re-attaching create a fresh
        // one and recentre the camera.
        drivermarker=null;
        // register for location events
        c.b().b(this);
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // unregister from location events
        c.b().c(this);
    }

    /**
     * SETUP THE OBJECTS
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after inflate has added the children. A failed lookup shows a Toast with the
        // message instead of breaking inflation.
        try {
            routeOverlayView = findViewById(R.id.route_overlay_view);
            progress_bar = findViewById(R.id.progress_bar);
            deviceGpsText = findViewById(R.id.device_gps_text);
        }catch (Exception e){
            Toast.makeText(mContext, "** --> 2 " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * BINDS THE MAP FRAGMENT AND THE LISTENERS
     *
     * @param useCurrentLocation true/false for current location
     */
    public void setupMultiMapView(g.n.d.q_2 fragmentManager, boolean useCurrentLocation, OnMultiMapViewListeners onMultiMapViewListeners) {
        // The listener and flag are stored before the map is requested, because onMapReady and its
        // callbacks read both.
        this.onMultiMapViewListeners = onMultiMapViewListeners;
        this.CURRENT_LOCATION_ENABLE = useCurrentLocation;
        // Precondition: fragmentManager must hold a SupportMapFragment under R.id.map. Any other
        // fragment type throws ClassCastException.
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.b(R.id.map);
        // The fragment's root view is kept so onMapReady can reach views inside it.
        this.locationButtonView = mapFragment.getView();
        mapFragment.a(this);
    }

    /**
     * ON MAP READY
     *
     */
    @Override
    public void onMapReady(b googleMap) {
        // Stored first. Every other drawing method goes through mGoogleMap, so none of them may
        // run before this callback.
        mGoogleMap = googleMap;
        mGoogleMap.a(15.0F);
        mGoogleMap.a(new b.d() {
            @Override
            public void onMarkerDrag(g_2 marker) {

            }

            // Only the end of a drag reaches the listener. Start and move events are dropped.
            @Override
            public void onMarkerDragEnd(g_2 marker) {
                onMultiMapViewListeners.OnMarkerDrag(marker);
            }

            @Override
            public void onMarkerDragStart(g_2 marker) {

            }
        });
        googleMap.a(() ->
        {

            // The listener hears about readiness before the driver marker is placed.
            onMultiMapViewListeners.onMapReady();

            // Failures here are swallowed so the layout change and GPS check below still run.
            try {
                enableCurrentLocation(CURRENT_LOCATION_ENABLE);
            } catch (Exception e) {
            }
            mGoogleMap.a(true);
            View view = locationButtonView.findViewById(Integer.parseInt("1"));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                    ((View) view.getParent()).findViewById(Integer.parseInt("2"))
                            .getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            // Margins are in pixels, in the order left, top, right, bottom: 30 on the right and
            // 200 at the bottom.
            layoutParams.setMargins(0, 0, 30, 200);
            checkGps();
        });

        mGoogleMap.a(f_2.a(mContext, R.raw.uber_theme));

        // On each camera move the overlay receives the same two map values the route builders take
        // as d and c. This keeps an overlay route in step with the map.
        b.b_2 cameraMoveListener = () -> routeOverlayView.a(googleMap.c(), googleMap.b());
        // register the camera move listener on the map delegate
        try {
            // A lambda is never null, so only the else branch runs.
            if (cameraMoveListener == null) {
                ((t_2) googleMap.a).a(null);
            } else {
                ((t_2) googleMap.a).a(new k.m.a.b.i.m_2(cameraMoveListener));
            }
        } catch (RemoteException e) {
            // The RemoteException is rethrown wrapped in n_2 so onMapReady needs no throws clause.
            throw new n_2(e);
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where map objects must be touched.
     */
    @v.a.a.m_2(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(Location location) {
        try {

            if (CURRENT_LOCATION_ENABLE) {
                settleUpDriverMarker(new LatLng(location.getLatitude(), location.getLongitude()), location.getBearing(), R.drawable.ic_driver_marker);

            }

        } catch (Exception e) {
            onMultiMapViewListeners.OnException("onLocationEvent", e);
        }

    }

    private void settleUpDriverMarker(LatLng latLng, float bearingAngle, int symbol) {
        try {
            // Only the first fix moves the camera. Later fixes animate the marker and leave the
            // camera alone.
            if (drivermarker == null) {
                // DRIVER SYMBOL
                drivermarker = MapUtils.setNormalmarker(mGoogleMap, latLng, symbol);
                MapUtils.animateMarker(latLng, mGoogleMap, drivermarker, bearingAngle, "MAKER");
                moveCameraToLocation(mGoogleMap, latLng);
            } else {
                MapUtils.animateMarker(latLng, mGoogleMap, drivermarker, bearingAngle, "MAKER");
            }
        }catch (Exception e){onMultiMapViewListeners.OnException("settleUpDriverMarker",e);}

    }

    /**
     *ENABLE/ DISABLE CURRENT LOCATION AT A TIME
     * */
    public void enableCurrentLocation(boolean useCurrentLocation)
    {
        // The flag is stored even when false, so later location events stop moving the marker.
        this.CURRENT_LOCATION_ENABLE=useCurrentLocation;
        if(useCurrentLocation==true){
            // The starting position comes from k.e.b.a.b(), before any location event has arrived.
            settleUpDriverMarker(new LatLng(k.e.b.a.b().getLatitude(),k.e.b.a.b().getLongitude()),k.e.b.a.b().getBearing(),R.drawable.ic_driver_marker);
        }
    }

    /**
     * SHOW MARKER ON MAP WITH POLY ROUTE
     * */
    public void setSingleMarker(LatLng latLng,int singleSymbol, String poly,boolean animatePolyRoute){
        try {
            // clearMap runs this callback synchronously at its end, so the new marker and route
            // are added only after the old ones are gone.
            clearMap(new OnMapClear() {
                @Override
                public void onMapClear() {
                    View markerView = ((LayoutInflater) mContext
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(singleSymbol, null);
                    h_2 markerOptions = new h_2();
                    markerOptions.a(latLng);
                    markerOptions.m = true;
                    markerOptions.h = k.m.a.b.d.r.b.a(MapUtils.createDrawableFromView(mContext, markerView));
                    markersOnMap.add(mGoogleMap.a(markerOptions));
                    createPolyline(poly,animatePolyRoute);

                    // Only a route that decodes to two or more points replaces POLYLINE.
                    if(k.m.a.b.d.r.b.b(poly).size()>1){
                        POLYLINE=poly+"";
                    }
                }
            });
        }catch (Exception e){onMultiMapViewListeners.OnException("setSingleMarker",e);}

    }
    /**
     * SHOW MARKER ON MAP WITHOUT POLY ROUTE
     * */
    public void setSingleMarker(LatLng latLng,int singleSymbol){
        try {
            clearMap(() -> {
                View markerView = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(singleSymbol, null);
                h_2 markerOptions = new h_2();
                markerOptions.a(latLng);
                markerOptions.m = true;
                markerOptions.h = k.m.a.b.d.r.b.a(MapUtils.createDrawableFromView(mContext, markerView));
                markersOnMap.add(mGoogleMap.a(markerOptions));
                // A failed camera move is ignored, so the marker stays placed.
                try {
                    moveCameraToLocation(mGoogleMap, latLng);
                } catch (Exception e) {
                }
            });
        }catch (Exception e){onMultiMapViewListeners.OnException("setSingleMarker",e);}

    }
    // UPDATED DOUBLE MARKER
    public void setDobleMarker(LatLng startLatLing, int startMarkerSymbole, LatLng endLating, int endMarkerSymbol ){
        this.clearMap(new OnMapClear() {
            @Override
            public void onMapClear() {
            View markerView = ((LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(startMarkerSymbole, null);
                h_2 startOptions = new h_2();
                startOptions.a(startLatLing);
                startOptions.m = true;
                startOptions.h = k.m.a.b.d.r.b.a(MapUtils.createDrawableFromView(mContext, markerView));
                markersOnMap.add(mGoogleMap.a(startOptions));

                markerView = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(endMarkerSymbol, null);

                h_2 endOptions = new h_2();
                endOptions.a(endLating);
                endOptions.m = true;
                endOptions.h = k.m.a.b.d.r.b.a(MapUtils.createDrawableFromView(mContext, markerView));
                markersOnMap.add(mGoogleMap.a(endOptions));

                // The bounds cover both markers. This variant moves the camera itself, while the
                // route variant below leaves that to createPolyline.
                LatLngBounds.a builder = new LatLngBounds.a();
                builder.a(startLatLing);builder.a(endLating);
                mGoogleMap.b(k.m.a.b.d.r.b.a(builder.a(), 100));
            }
        });

    }

    // UPDATED DOUBLE MARKER
    public void setDobleMarker(LatLng startLatLing, int startMarkerSymbole, LatLng endLating, int endMarkerSymbol , String polyLine, boolean moveCamaeraToLatLang ){
        // moveCamaeraToLatLang picks the route style, not whether the camera moves. True draws the
        // overlay route and false a still polyline. Both move the camera to the route's bounds.
        this.clearMap(new OnMapClear() {
            @Override
            public void onMapClear() {
                View markerView = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(startMarkerSymbole, null);
                h_2 startOptions = new h_2();
                startOptions.a(startLatLing);
                startOptions.m = true;
                startOptions.h = k.m.a.b.d.r.b.a(MapUtils.createDrawableFromView(mContext, markerView));
                markersOnMap.add(mGoogleMap.a(startOptions));

                markerView = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(endMarkerSymbol, null);

                h_2 endOptions = new h_2();
                endOptions.a(endLating);
                endOptions.m = true;
                endOptions.h = k.m.a.b.d.r.b.a(MapUtils.createDrawableFromView(mContext, markerView));
                markersOnMap.add(mGoogleMap.a(endOptions));

                LatLngBounds.a builder = new LatLngBounds.a();
                builder.a(startLatLing);builder.a(endLating);

                // CREATE POLY ROUTE HERE
                createPolyline(polyLine,moveCamaeraToLatLang);
            }
        });

    }
    //UPDATED POOL LINE
    public void setPoolLine(LatLng startLatLing, int startMarkerSymbole, LatLng endLating, int endMarkerSymbol ){
        this.clearMap(new OnMapClear() {
            @Override
            public void onMapClear() {
                View markerView = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(startMarkerSymbole, null);
                h_2 startOptions = new h_2();
                startOptions.a(startLatLing);
                startOptions.m = true;
                startOptions.h = k.m.a.b.d.r.b.a(MapUtils.createDrawableFromView(mContext, markerView));
                markersOnMap.add(mGoogleMap.a(startOptions));

                markerView = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(endMarkerSymbol, null);

                h_2 endOptions = new h_2();
                endOptions.a(endLating);
                endOptions.m = true;
                endOptions.h = k.m.a.b.d.r.b.a(MapUtils.createDrawableFromView(mContext, markerView));
                markersOnMap.add(mGoogleMap.a(endOptions));

                // The arc passes through these points in list order: start, the fixed middle
                // point, end. The bounds below use the same three points.
                List<LatLng> locations = new ArrayList<>();
                locations.add(startLatLing);locations.add(new LatLng(30.738084, 88.525499));locations.add(endLating);
                LatLngBounds.a builder = new LatLngBounds.a();
                builder.a(startLatLing);builder.a(new LatLng(30.738084, 88.525499));builder.a(endLating);


                // The route is built in onFinish so the builder reads the map values after the
                // camera has moved. A cancelled move draws no route.
                mGoogleMap.a(k.m.a.b.d.r.b.a(builder.a(), 180), new b.a() {
                    @Override
                    public void onCancel() {}

                    @Override
                    public void onFinish() {
                        try {
                            p_2.b routeBuilder = new p_2.b(routeOverlayView);
                            routeBuilder.b = RouteOverlayView.a.ARC;
                            routeBuilder.d = mGoogleMap.b();
                            routeBuilder.c = mGoogleMap.c();
                            routeBuilder.e = locations;
                            routeBuilder.g = Color.GRAY;
                            routeBuilder.f = Color.BLACK;
                            mPolyLineRoute = routeBuilder.a();
                        }catch (Exception e){onMultiMapViewListeners.OnException("setPoolLine",e);}
                    }
                });

            }
        });

    }

    /**
     * REMOVE ALL MAKERS AND POLY LINE FROM MAP
     * */

    public void clearMap(OnMapClear onMapClear)
    {
            // Markers are taken off the map before markersOnMap is emptied. The callback runs
            // last, so it always draws on a cleared map.
            for (int x = 0; x < markersOnMap.size(); x++) {
                markersOnMap.get(x).c();
            }

            // Each removal has its own try, so a route or circle that was never drawn (still null)
            // does not stop the others.
            try {
                mPolyline.b();
            } catch (Exception e) {
            }

            try {
                routeOverlayView.b();
            } catch (Exception e) {
            }

            try {
                mCircle.a();
            } catch (Exception e) {
            }

            markersOnMap.clear();
            // Runs synchronously. Anything it throws propagates to the caller of clearMap.
            onMapClear.onMapClear();

    }

    /**
     * PUSH POLYGON ON MAP
     * */

    public void setPolygon( HashMap<String,List<LatLng>> polygonlist) {

        // One polygon per entry, with points in list order. Keys are never read, and an empty map
        // draws nothing.
        for(Map.Entry<String,List<LatLng>> entry : polygonlist.entrySet()) {

            k_2 polygon = new k_2();
            polygon.m = true;
            List<LatLng> value = entry.getValue();
            for (int i = 0; i < value.size(); i++) {
                LatLng point=value.get(i);
                polygon.a.add(point);
            }
            mGoogleMap.a(polygon);
        }

    }
    private void setLatLongBound( List<LatLng> points, b mGoogleMap ) {

        try {
            List<LatLng> getRouts = points;
            LatLngBounds.a builder = new LatLngBounds.a();
            for (LatLng item : getRouts) {
                builder.a(item);
            }

            mGoogleMap.a(k.m.a.b.d.r.b.a(builder.a(), 180));

        }catch (Exception e){onMultiMapViewListeners.OnException("setLatLongBound",e);}


    }

    /**
     *  CREATE ROUTE ON MAP
     * */
    public void createPolyline(String route,boolean animate){
        // True gives an overlay route on routeOverlayView. False gives a map polyline stored in
        // mPolyline, which is the only kind editPolyLine can trim.
        if(animate){
            createAnimatedpolyline(route);
        }else{
            createStillPolyline(route);
        }

    }
    public  void createStillPolyline( String date ) {
        try {
            List<LatLng> points = k.m.a.b.d.r.b.b(date);
            LatLngBounds.a builder = new LatLngBounds.a();
            m_2 polyoptions = new m_2();
            // editPolyLine redraws with the same width 8 and black, so the route looks unchanged
            // after trimming.
            polyoptions.f = 8;
            polyoptions.g_3 = Color.BLACK;
            for (LatLng point : points) {
                polyoptions.a.add(point);
                builder.a(point);
            }

            LatLngBounds bounds = builder.a();
            // The polyline is added only when the camera move finishes. A cancelled move leaves
            // mPolyline at its previous value.
            mGoogleMap.a(k.m.a.b.d.r.b.a(bounds, 180), new b.a() {
                @Override
                public void onFinish() {
                    mPolyline = mGoogleMap.a(polyoptions);
                }

                @Override
                public void onCancel() {

                }
            });

        }catch (Exception e){onMultiMapViewListeners.OnException("createPolyline",e);}
    }
    /**
     * SETUP DIRECTION AND  POLY LINE BUT TIME TO TIME
     */
    public void createAnimatedpolyline(String date){


        try {
            List<LatLng> points = k.m.a.b.d.r.b.b(date);
            LatLngBounds.a builder = new LatLngBounds.a();
            for (LatLng item : points) {
                builder.a(item);
            }

            mGoogleMap.a(k.m.a.b.d.r.b.a(builder.a(), 180), new b.a() {
                @Override
                public void onFinish() {
                    try {
                        p_2.b routeBuilder = new p_2.b(routeOverlayView);
                        routeBuilder.b = RouteOverlayView.a.PATH;
                        routeBuilder.d = mGoogleMap.b();
                        routeBuilder.c = mGoogleMap.c();
                        routeBuilder.e = points;
                        routeBuilder.g = Color.GRAY;
                        routeBuilder.f = Color.BLACK;
                        mPolyLineRoute = routeBuilder.a();
                    }catch (Exception e){onMultiMapViewListeners.OnException("createAnimatedpolyline",e);}
                }

                @Override
                public void onCancel() {

                }
            });

            p_2.b routeBuilder = new p_2.b(routeOverlayView);
            routeBuilder.b = RouteOverlayView.a.PATH;
            routeBuilder.d = mGoogleMap.b();
            routeBuilder.c = mGoogleMap.c();
            routeBuilder.e = k.m.a.b.d.r.b.b(date);
            routeBuilder.g = Color.GRAY;
            routeBuilder.f = Color.BLACK;
            mPolyLineRoute = routeBuilder.a();
        }catch (Exception e){onMultiMapViewListeners.OnException("createAnimatedpolyline",e);}
    }

    /**
     * THIS METHOD CALL ONLY TO EDIT POLY LINE ONLH
     * */
    public void editPolyLine( LatLng findPoint, LatLng destination, float driverbearing , ApiManager apiManager, String bookingnumber)
    {
        // Trims the still route up to the driver when findPoint lies on it; otherwise requests a
        // new route. Precondition: mPolyline must already be drawn, or this line throws
        // NullPointerException.
        List<LatLng> points = mPolyline.a();

        // index up to which the route is already passed, -1 when the point is off the route
        int found = -1;
        if (points.size() != 0) {

            double tolerance = k.m.a.b.d.r.b.a(1.569610088449098E-6);

            double lat = Math.toRadians(findPoint.a);   //this is GPS point we look for
            double lng = Math.toRadians(findPoint.f);

            // prev starts equal to the first point, so the first pass tests a zero-length segment,
            // i.e. closeness to the first point alone.
            LatLng prev = points.get(0);
            double prevLat = Math.toRadians(prev.a);
            double prevLng = Math.toRadians(prev.f);

            int index = 0;
            for (LatLng point : points) {

                double pointLat = Math.toRadians(point.a);
                double pointLng = Math.toRadians(point.f);

                // checks whether the point lies on the segment prev -> point within tolerance
                boolean onEdge;
                // Checks run cheapest first: near either end point, then off the great circle
                // through the segment, then beyond the segment's ends.
                double havDistToPrev = k.m.a.b.d.r.b.a(prevLat, lat, prevLng - lng);
                if (havDistToPrev <= tolerance) {
                    onEdge = true;
                } else {
                    double havDistToPoint = k.m.a.b.d.r.b.a(pointLat, lat, pointLng - lng);
                    if (havDistToPoint <= tolerance) {
                        onEdge = true;
                    } else {
                        double sinPrevLat = Math.sin(prevLat);
                        double cosPointLat = Math.cos(pointLat);
                        double cosLat = Math.cos(lat);
                        double dLngToTarget = lng - prevLng;
                        double dLngToPoint = pointLng - prevLng;
                        double targetY = Math.sin(dLngToTarget) * cosLat;
                        double pointY = Math.sin(dLngToPoint) * cosPointLat;
                        double sinLatDiff = Math.sin(lat - prevLat);
                        double twoSinPrevLat = sinPrevLat * 2.0;
                        double targetX = k.m.a.b.d.r.b.a(dLngToTarget) * (cosLat * twoSinPrevLat) + sinLatDiff;
                        double sinPointLatDiff = Math.sin(pointLat - prevLat);
                        double pointX = k.m.a.b.d.r.b.a(dLngToPoint) * (twoSinPrevLat * cosPointLat) + sinPointLatDiff;
                        double normProduct = (pointX * pointX + pointY * pointY) * (targetX * targetX + targetY * targetY);
                        // When either vector has zero length the product is 0, and sinAngle falls
                        // back to 1 instead of dividing by zero.
                        double sinAngle = normProduct <= 0.0 ? 1.0 : (targetY * pointX - targetX * pointY) / Math.sqrt(normProduct);
                        double sinCrossTrack = Math.sqrt((1.0 - havDistToPrev) * havDistToPrev) * 2.0 * sinAngle;
                        double sinCrossTrackSq = sinCrossTrack * sinCrossTrack;
                        // Equals (1 - sqrt(1 - s²)) / 2 without cancellation for small values. For
                        // example, s² = 0.36 gives 0.36 / 1.8 * 0.5 = 0.1, and (1 - 0.8) / 2 =
                        // 0.1.
                        double havCrossTrack = sinCrossTrackSq / (Math.sqrt(1.0 - sinCrossTrackSq) + 1.0) * 0.5;
                        if (havCrossTrack > tolerance) {
                            onEdge = false;
                        } else {
                            double havSegment = k.m.a.b.d.r.b.a(prevLat, pointLat, prevLng - pointLng);
                            double limit = (1.0 - havSegment * 2.0) * havCrossTrack + havSegment;
                            // If either end point is farther than limit, the nearest point of the
                            // great circle lies outside the segment.
                            if (havDistToPrev > limit || havDistToPoint > limit) {
                                onEdge = false;
                            } else if (havSegment < 0.74) {
                                onEdge = true;
                            } else {
                                double scale = 1.0 - havCrossTrack * 2.0;
                                double alongPrev = (havDistToPrev - havCrossTrack) / scale;
                                double alongPoint = (havDistToPoint - havCrossTrack) / scale;
                                double sinPrev = Math.sqrt((1.0 - alongPrev) * alongPrev);
                                double sinPoint = Math.sqrt((1.0 - alongPoint) * alongPoint);
                                onEdge = (sinPrev + sinPoint - (sinPoint * alongPrev + sinPrev * alongPoint) * 2.0) * 2.0 > 0.0;
                            }
                        }
                    }
                }

                if (onEdge) {
                    // found is the index of the matching segment's start point. A match on the
                    // first pass gives 0, not -1.
                    found = Math.max(0, index - 1);
                    break;
                }
                index++;
                // prev advances only past segments that did not match.
                prevLat = pointLat;
                prevLng = pointLng;
            }
        }

        if (found != -1) {

            List<LatLng> latLngList = mPolyline.a();
            for (int i = 0; i <= found; i++) {
                latLngList.remove(i);
            }

            // The first remaining point becomes the driver's position, so the redrawn route starts
            // at the driver.
            latLngList.set(0, findPoint);
            mPolyline.b();
            m_2 polyOptions = new m_2();
            polyOptions.f = 8;
            polyOptions.g_3 = Color.BLACK;

            for (LatLng latLng : latLngList) {
                polyOptions.a.add(latLng);
            }
            mPolyline = mGoogleMap.a(polyOptions);
        } else {
            // Off the route: the success handler of fetchRoute draws a still polyline, so
            // mPolyline is set again for the next call.
            fetchRoute(findPoint,destination,apiManager, bookingnumber);
        }
    }

    /**
     * INTERFACE METHODS
     */
    public interface OnMultiMapViewListeners {
        void onMapReady();

        /**
         * methodeName is the name of the method that caught the exception, e.g. "setSingleMarker".
         */
        void OnException(String methodeName, Exception e);

        void OnMarkerDrag(g_2 marker);
    }

    public interface OnMapClear {
        /**
         * Called by clearMap synchronously, after markers, route and circle have been cleared.
         */
        void onMapClear();
    }


    private void animatemapToLocation(b mGoogleMap, LatLng latLng) {
        mGoogleMap.a(k.m.a.b.d.r.b.a(latLng, 14.0F));
    }

    private void fetchRoute(LatLng latLngsource, LatLng latLngdest, ApiManager apiManager,
                            String booking)
    {
        HashMap<String,String> data=new HashMap<>();
        // Coordinates are sent as decimal strings. booking+"" turns a null booking into the text
        // "null".
        data.put("from_latitude",latLngsource.a+"");
        data.put("from_longitude",latLngsource.f+"");
        data.put("to_latitude",latLngdest.a+"");
        data.put("to_longitude",latLngdest.f+"");
        data.put("booking_id",booking+"");
        // segment_slug is always "TAXI" here.
        data.put("segment_slug","TAXI");
        apiManager.postRequest(EndPoints.DirectionApi, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String Tag, String ParseException) {
                // Errors are only logged. The route on screen stays as it was.
                Log.e("******","onProgress: "+ParseException);
            }

            @Override
            public void onError(String Tag, k.d.c.a ErrorModelResponse) {
                Log.e("******","onProgress: "+ErrorModelResponse.a);
            }

            @Override
            public void onProgress(String Tag, String progrss) {
                // Any progress value other than ON_START hides the bar.
                if(ApiListenerKeys.ON_START.equals(progrss)){
                    progress_bar.setVisibility(VISIBLE);
                }else {
                    progress_bar.setVisibility(GONE);
                }
            }

            @Override
            public void onResultOne(String Tag, String response) {
                ModelDirection modelDirection= MainApplication.getgson().fromJson(""+response,ModelDirection.class);

                List<LatLng> locationList = k.m.a.b.d.r.b.b(modelDirection.getData().getPoly_point());
                // Redraws the drop marker with a still polyline (false), which editPolyLine can
                // trim on its next call.
                setSingleMarker(latLngdest,R.layout.marker_drop,modelDirection.getData().getPoly_point()+"",false);
            }

            @Override
            public void onResultZero(String Tag, String ResultZeroResponse) {

                Log.e("******",""+ResultZeroResponse);
            }
        },data);
    }
    private void moveCameraToLocation(b mGoogleMap, LatLng latLng) {
        mGoogleMap.b(k.m.a.b.d.r.b.a(latLng, 14.0F));
    }
    public void clearMapAndMoveDriverToCurrent()
    {
        // Cleared before enableCurrentLocation, so settleUpDriverMarker creates a new marker and
        // moves the camera to it.
        drivermarker=null;
        mGoogleMap.a();
        enableCurrentLocation(true);

    }
    /**
     * Builds bounds around aCenter whose width and height, in metres as Location.distanceBetween
     * measures them, match aDistanceLng and aDistanceLat within 1%. The longitude offset is
     * mirrored on both sides, while north and south are searched separately.
     */
    public static LatLngBounds boundsWithCenterAndLatLngDistance(LatLng aCenter, float aDistanceLat, float aDistanceLng) {
        float distance1 = aDistanceLat / 2.0f;
        float distance2 = aDistanceLng / 2.0f;

        LatLngBounds.a builder = LatLngBounds.d();
        float[] distance = new float[1];
        {
            boolean foundMax = false;
            double foundMinLngDiff = 0;
            double currentLngDiff = 1;

            // While short, the offset doubles until the first overshoot, then grows by half the
            // gap to the last short value. Once over, it steps back halfway. For example, a 100 km
            // half-width at the equator tries 1°, 0.5°, 0.75°, 0.875°, 0.9375° and then 0.90625°,
            // which is about 100.8 km, inside the 1 km tolerance.
            do {
                Location.distanceBetween(aCenter.a, aCenter.f, aCenter.a, aCenter.f + currentLngDiff, distance);
                float distanceDiff = distance[0] - distance2;
                if (distanceDiff < 0) {
                    // multiply by 2 until we found the max, then bisect upwards
                    double nextLngDiff = !foundMax ? currentLngDiff * 2 : (currentLngDiff - foundMinLngDiff) / 2 + currentLngDiff;
                    foundMinLngDiff = currentLngDiff;
                    currentLngDiff = nextLngDiff;
                } else {
                    currentLngDiff -= (currentLngDiff - foundMinLngDiff) / 2;
                    foundMax = true;
                }
            } while (Math.abs(distance[0] - distance2) > distance2 * 0.01f);

            LatLng latLng1 = new LatLng(aCenter.a, aCenter.f + currentLngDiff);
            LatLng latLng2 = new LatLng(aCenter.a, aCenter.f - currentLngDiff);

            builder.a(latLng1);
            builder.a(latLng2);
        }
        // The 1% tolerance on the half height is shared by the north and south searches.
        float latTolerance = distance1 * 0.01f;
        {
            boolean foundMax = false;
            double foundMinLatDiff = 0;
            double currentLatDiff = 1;

            do {
                Location.distanceBetween(aCenter.a, aCenter.f, aCenter.a + currentLatDiff, aCenter.f, distance);
                float distanceDiff = distance[0] - distance1;
                if (distanceDiff < 0) {
                    // multiply by 2 until we found the max, then bisect upwards
                    double nextLatDiff = !foundMax ? currentLatDiff * 2 : (currentLatDiff - foundMinLatDiff) / 2 + currentLatDiff;
                    foundMinLatDiff = currentLatDiff;
                    currentLatDiff = nextLatDiff;
                } else {
                    currentLatDiff -= (currentLatDiff - foundMinLatDiff) / 2;
                    foundMax = true;
                }
            } while (Math.abs(distance[0] - distance1) > latTolerance);

            LatLng latLng3 = new LatLng(aCenter.a + currentLatDiff, aCenter.f);

            builder.a(latLng3);
        }
        {
            boolean foundMax = false;
            double foundMinLatDiff = 0;
            double currentLatDiff = 1;

            do {
                Location.distanceBetween(aCenter.a, aCenter.f, aCenter.a - currentLatDiff, aCenter.f, distance);
                float distanceDiff = distance[0] - distance1;
                if (distanceDiff < 0) {
                    // multiply by 2 until we found the max, then bisect upwards
                    double nextLatDiff = !foundMax ? currentLatDiff * 2 : (currentLatDiff - foundMinLatDiff) / 2 + currentLatDiff;
                    foundMinLatDiff = currentLatDiff;
                    currentLatDiff = nextLatDiff;
                } else {
                    currentLatDiff -= (currentLatDiff - foundMinLatDiff) / 2;
                    foundMax = true;
                }
            } while (Math.abs(distance[0] - distance1) > latTolerance);

            LatLng latLng4 = new LatLng(aCenter.a - currentLatDiff, aCenter.f);

            builder.a(latLng4);
        }

        return builder.a();
    }
    public void checkGps()
    {
        gpsUtils.isGPSOn(new GpsUtils.ISGPSNavigation() {
            @Override
            public void onGpsStatus(boolean status) {
                // deviceGpsText is visible only while GpsUtils reports GPS off.
                if(!status){
                    deviceGpsText.setVisibility(VISIBLE);
                }else {
                    deviceGpsText.setVisibility(GONE);
                }
            }
        });

    }
    public void setHeatMap(List<LatLng> latLngList){
        clearMap(new OnMapClear() {
            @Override
            public void onMapClear() {
                q_2 tileOverlayOptions = new q_2();
                // build the heatmap tile provider from the points
                k.m.d.a.b.b.b_2 heatmapBuilder = new k.m.d.a.b.b.b_2();
                heatmapBuilder.a = k.m.d.a.b.b.a(latLngList);
                // An empty list throws IllegalArgumentException inside the clearMap callback. It
                // reaches the caller after the map has already been cleared.
                if (heatmapBuilder.a.isEmpty()) {
                    throw new IllegalArgumentException("No input points.");
                }
                if (heatmapBuilder.a == null) {
                    throw new IllegalStateException("No input data: you must use either .data or .weightedData before building");
                }
                k.m.d.a.b.b heatmapProvider = new k.m.d.a.b.b(heatmapBuilder, null);
                tileOverlayOptions.f = heatmapProvider;
                tileOverlayOptions.a = tileOverlayOptions.f != null ? new e0(heatmapProvider) : null;
                mGoogleMap.a(tileOverlayOptions);

                LatLngBounds.a builder = new LatLngBounds.a();
                for (LatLng item : latLngList) {
                    builder.a(item);
                }
                LatLngBounds bounds = builder.a();
                // The camera moves to cover every heatmap point. Both callbacks do nothing.
                mGoogleMap.a(k.m.a.b.d.r.b.a(bounds, 180), new b.a() {
                    @Override
                    public void onCancel() {}

                    @Override
                    public void onFinish() {}
                });
            }
        });


    }
    public void setMarkerWithCircle(LatLng latLng, int layoute, int RadiusKm){

        clearMap(new OnMapClear() {
            @Override
            public void onMapClear() {
                View view = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(layoute, null);

                h_2 markerOptions = new h_2();
                markerOptions.a(latLng);
                markerOptions.m = true;
                markerOptions.h = k.m.a.b.d.r.b.a(MapUtils.createDrawableFromView(mContext, view));
                g_2 marker=  mGoogleMap.a(markerOptions);
                markersOnMap.add(marker);
                e_2 circleOptions = new e_2();
                circleOptions.a = latLng;
                // RadiusKm is multiplied by 1000, so 5 gives 5000.
                circleOptions.f = RadiusKm * 1000;
                circleOptions.h = Color.parseColor("#0060B5");
                circleOptions.i = Color.parseColor("#200060B5");
                circleOptions.g_3 = 5.0F;
                mCircle  = mGoogleMap.a(circleOptions);
                LatLngBounds bounds=boundsWithCenterAndLatLngDistance(latLng,RadiusKm,RadiusKm*260);
                mGoogleMap.a(k.m.a.b.d.r.b.a(bounds, 10));
            }
        });
    }

}
