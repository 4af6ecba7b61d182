/*
 * Shows a Google map inside this LinearLayout and draws one scene at a time on it: a driver marker
 * that follows location events, one or two drop markers, encoded routes drawn as a still Polyline
 * or on routeOverlayView, a radius circle, polygons or a heatmap. setupMultiMapView must run
 * first. It binds the map fragment, and onMapReady then keeps mGoogleMap, styles the map and, once
 * tiles load, places the driver marker and checks GPS. Location events arrive through EventBus
 * only between attach and detach, and they move drivermarker, which clearMap leaves in place.
 * editPolyLine trims the current mPolyline, or, when the point is off the route, asks the
 * direction API for a new route and redraws it through setSingleMarker.
 */
package com.ixromex.multiserviceoperator.customviews.mapview;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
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
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.heatmaps.HeatmapTileProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentManager;

import k.b.a.p_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Custom view that inflates multi_map_view into itself and draws markers, routes, a circle,
 * polygons or a heatmap on the map bound in setupMultiMapView. Most drawing methods start with
 * clearMap, so each call replaces what the previous one put in markersOnMap, mPolyline,
 * mCircle and mTileOverlay.
 */
public class MultiMapView extends LinearLayout implements OnMapReadyCallback {
    /**
     * Context given to the constructor; used for every marker inflation, the map style resource
     * and the toast in onFinishInflate.
     */
    public Context mContext;
    public GoogleMap mGoogleMap;
    /**
     * Marker that follows location events. It is kept out of markersOnMap, so clearMap leaves it.
     * Setting it to null makes the next settleUpDriverMarker create a new one and move the camera
     * there.
     */
    public Marker drivermarker = null;
    /**
     * Still route added by createStillPolyline once its camera animation finishes; editPolyLine
     * reads and replaces it, and clearMap removes it.
     */
    public Polyline mPolyline;
    public RouteOverlayView routeOverlayView;
    /**
     * Holds what the p_2.b built in createAnimatedpolyline or setPoolLine returned from a().
     */
    public p_2 mPolyLineRoute;
    /**
     * Circle from setMarkerWithCircle; it stays null until then, which is why clearMap removes it
     * inside its own try.
     */
    public Circle mCircle = null;
    /**
     * Heatmap overlay from setHeatMap, removed by the next clearMap.
     */
    public TileOverlay mTileOverlay = null;
    /**
     * When true, each location event moves drivermarker; set by setupMultiMapView and
     * enableCurrentLocation.
     */
    public boolean CURRENT_LOCATION_ENABLE = false;
    /**
     * Markers added by the scene methods; clearMap removes each from the map and then empties the
     * list.
     */
    public List<Marker> markersOnMap = new ArrayList<>();
    /**
     * Root view of the map fragment, taken in setupMultiMapView and searched in the map-loaded
     * callback for the view whose layout is changed.
     */
    public View locationButtonView;
    public TextView deviceGpsText;
    public GpsUtils gpsUtils;
    /**
     * Receives map-ready, drag-end and exception callbacks. Most catch blocks call it, so it must
     * be set through setupMultiMapView before any drawing or location event, or the catch itself
     * throws.
     */
    public OnMultiMapViewListeners onMultiMapViewListeners;
    public ProgressBar progress_bar;
    /**
     * Encoded route last given to the route overload of setSingleMarker when it decoded to more
     * than one point; otherwise it keeps its previous value, starting empty.
     */
    public String POLYLINE = "";
    public boolean ANIMATE_CAMERA = true;

    /**
     * Each constructor ends in initializeViews, so the layout is inflated however the view is
     * created.
     */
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
        // Kept before inflation because every later marker inflation, the map style and the toast
        // read mContext.
        this.mContext = context;
        gpsUtils = new GpsUtils(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // id lookups in onFinishInflate and setupMultiMapView find them.
        inflater.inflate(R.layout.multi_map_view, this);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Reset on each attach so the first location event afterwards creates a fresh driver
        // marker and moves the camera to it.
        drivermarker=null;
        // register for location events
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow()
    {
        // Pairs with the register on attach; EventBus rejects registering the same subscriber
        // twice, and this pairing keeps it registered once at most.
        super.onDetachedFromWindow();
        // unregister from location events
        EventBus.getDefault().unregister(this);
    }

    /**
     * SETUP THE OBJECTS
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        try {
            // onFinishInflate runs when this view is inflated from XML, after its children exist;
            // a lookup failure is shown as a toast instead of being thrown.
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
    public void setupMultiMapView(FragmentManager fragmentManager, boolean useCurrentLocation, OnMultiMapViewListeners onMultiMapViewListeners) {
        // The listener and flag are stored before getMapAsync because onMapReady and its
        // map-loaded callback read both.
        this.onMultiMapViewListeners = onMultiMapViewListeners;
        this.CURRENT_LOCATION_ENABLE = useCurrentLocation;
        // Expects a SupportMapFragment with id map in the given manager; getMapAsync later calls
        // onMapReady on this view.
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map);
        this.locationButtonView = mapFragment.getView();
        mapFragment.getMapAsync(this);
    }

    /**
     * ON MAP READY
     *
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Every drawing method uses this field. Until it is set, mGoogleMap is null, so drawing
        // calls either end in their catch blocks or throw to the caller.
        mGoogleMap = googleMap;
        // Zoom is capped at 15, just above the 14 used by moveCameraToLocation and
        // animatemapToLocation.
        mGoogleMap.setMaxZoomPreference(15.0F);
        mGoogleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // Only drag end is forwarded, so the listener gets the marker at its final
                // position.
                onMultiMapViewListeners.OnMarkerDrag(marker);
            }

            @Override
            public void onMarkerDragStart(Marker marker) {

            }
        });
        // The listener's onMapReady is called here, after the map has loaded, not when onMapReady
        // itself runs; the driver marker, the layout change and the GPS check follow it in that
        // order.
        googleMap.setOnMapLoadedCallback(() ->
        {

            onMultiMapViewListeners.onMapReady();

            try {
                // Exceptions from placing the first driver marker are dropped so the layout change
                // and the GPS check below still run.
                enableCurrentLocation(CURRENT_LOCATION_ENABLE);
            } catch (Exception e) {
            }
            mGoogleMap.setMyLocationEnabled(true);
            // Finds views by the ids parsed from "1" and "2" in the fragment's view tree and
            // changes the second one's layout params. The top rule is removed, the view is centred
            // in its parent, and it gets right and bottom margins of 30 and 200 pixels.
            View view = locationButtonView.findViewById(Integer.parseInt("1"));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                    ((View) view.getParent()).findViewById(Integer.parseInt("2"))
                            .getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            layoutParams.setMargins(0, 0, 30, 200);
            // Shows or hides deviceGpsText according to the GPS state reported by gpsUtils.
            checkGps();
        });

        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.uber_theme));

        // On every camera move, the current projection and camera position are passed to
        // routeOverlayView.a.
        GoogleMap.OnCameraMoveListener cameraMoveListener = () -> routeOverlayView.a(googleMap.getProjection(), googleMap.getCameraPosition());
        // register the camera move listener on the map
        googleMap.setOnCameraMoveListener(cameraMoveListener);
    }

    /**
     * EventBus delivers each posted Location on the main thread while this view is attached. The
     * marker moves only when CURRENT_LOCATION_ENABLE is true, and errors go to the listener as
     * onLocationEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(Location location) {
        try {

            if (CURRENT_LOCATION_ENABLE) {
                settleUpDriverMarker(new LatLng(location.getLatitude(), location.getLongitude()), location.getBearing(), R.drawable.ic_driver_marker);

            }

        } catch (Exception e) {
            onMultiMapViewListeners.OnException("onLocationEvent", e);
        }

    }

    /**
     * The first call, with drivermarker null, creates the marker, animates it and jumps the camera
     * to it at zoom 14. Later calls only animate the existing marker, so the camera does not
     * follow it.
     */
    private void settleUpDriverMarker(LatLng latLng, float bearingAngle, int symbol) {
        try {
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
        // The flag is stored first. Passing false stops later location events from moving the
        // marker but leaves the current marker on the map.
        this.CURRENT_LOCATION_ENABLE=useCurrentLocation;
        if(useCurrentLocation==true){
            // Uses the latitude, longitude and bearing of the object that k.e.b.a.b() returns.
            settleUpDriverMarker(new LatLng(k.e.b.a.b().getLatitude(),k.e.b.a.b().getLongitude()),k.e.b.a.b().getBearing(),R.drawable.ic_driver_marker);
        }
    }

    /**
     * SHOW MARKER ON MAP WITH POLY ROUTE
     * */
    public void setSingleMarker(LatLng latLng,int singleSymbol, String poly,boolean animatePolyRoute){
        // The marker icon is a bitmap drawn from the inflated layout singleSymbol. The route is
        // then drawn on routeOverlayView or as a still Polyline according to animatePolyRoute, and
        // createPolyline handles the camera.
        try {
            clearMap(new OnMapClear() {
                @Override
                public void onMapClear() {
                    View markerView = ((LayoutInflater) mContext
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(singleSymbol, null);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.flat(true);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, markerView)));
                    markersOnMap.add(mGoogleMap.addMarker(markerOptions));
                    createPolyline(poly,animatePolyRoute);

                    // POLYLINE changes only when the route decodes to two or more points; a route
                    // of a single point is still drawn but leaves POLYLINE as it was.
                    if(PolyUtil.decode(poly).size()>1){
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
        // Same marker as the route overload, but the camera jumps straight to it at zoom 14, and
        // any error from that move is ignored.
        try {
            clearMap(() -> {
                View markerView = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(singleSymbol, null);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.flat(true);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, markerView)));
                markersOnMap.add(mGoogleMap.addMarker(markerOptions));
                try {
                    moveCameraToLocation(mGoogleMap, latLng);
                } catch (Exception e) {
                }
            });
        }catch (Exception e){onMultiMapViewListeners.OnException("setSingleMarker",e);}

    }
    // UPDATED DOUBLE MARKER
    public void setDobleMarker(LatLng startLatLing, int startMarkerSymbole, LatLng endLating, int endMarkerSymbol ){
        // Draws two markers, then jumps the camera to fit both points with 100 px padding. There
        // is no try here, so an error reaches the caller.
        this.clearMap(new OnMapClear() {
            @Override
            public void onMapClear() {
            View markerView = ((LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(startMarkerSymbole, null);
                MarkerOptions startOptions = new MarkerOptions();
                startOptions.position(startLatLing);
                startOptions.flat(true);
                startOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, markerView)));
                markersOnMap.add(mGoogleMap.addMarker(startOptions));

                markerView = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(endMarkerSymbol, null);

                MarkerOptions endOptions = new MarkerOptions();
                endOptions.position(endLating);
                endOptions.flat(true);
                endOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, markerView)));
                markersOnMap.add(mGoogleMap.addMarker(endOptions));

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(startLatLing);builder.include(endLating);
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
            }
        });

    }

    // UPDATED DOUBLE MARKER
    public void setDobleMarker(LatLng startLatLing, int startMarkerSymbole, LatLng endLating, int endMarkerSymbol , String polyLine, boolean moveCamaeraToLatLang ){
        // The last argument becomes createPolyline's animate flag: true draws the route on
        // routeOverlayView, false draws a still Polyline. Either way the camera is fitted to the
        // route's points rather than to the two markers.
        this.clearMap(new OnMapClear() {
            @Override
            public void onMapClear() {
                View markerView = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(startMarkerSymbole, null);
                MarkerOptions startOptions = new MarkerOptions();
                startOptions.position(startLatLing);
                startOptions.flat(true);
                startOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, markerView)));
                markersOnMap.add(mGoogleMap.addMarker(startOptions));

                markerView = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(endMarkerSymbol, null);

                MarkerOptions endOptions = new MarkerOptions();
                endOptions.position(endLating);
                endOptions.flat(true);
                endOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, markerView)));
                markersOnMap.add(mGoogleMap.addMarker(endOptions));

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(startLatLing);builder.include(endLating);

                // CREATE POLY ROUTE HERE
                createPolyline(polyLine,moveCamaeraToLatLang);
            }
        });

    }
    //UPDATED POOL LINE
    public void setPoolLine(LatLng startLatLing, int startMarkerSymbole, LatLng endLating, int endMarkerSymbol ){
        // Draws both markers, then animates the camera to fit them and a fixed third point with
        // 180 px padding. After that animation ends, the points are set on a new p_2.b with
        // RouteOverlayView.a.ARC.
        this.clearMap(new OnMapClear() {
            @Override
            public void onMapClear() {
                View markerView = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(startMarkerSymbole, null);
                MarkerOptions startOptions = new MarkerOptions();
                startOptions.position(startLatLing);
                startOptions.flat(true);
                startOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, markerView)));
                markersOnMap.add(mGoogleMap.addMarker(startOptions));

                markerView = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(endMarkerSymbol, null);

                MarkerOptions endOptions = new MarkerOptions();
                endOptions.position(endLating);
                endOptions.flat(true);
                endOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, markerView)));
                markersOnMap.add(mGoogleMap.addMarker(endOptions));

                List<LatLng> locations = new ArrayList<>();
                // The list order is start, fixed point, end; the same three points go into the
                // bounds so that all of them are on screen when the camera position and projection
                // are read in onFinish.
                locations.add(startLatLing);locations.add(new LatLng(30.738084, 88.525499));locations.add(endLating);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(startLatLing);builder.include(new LatLng(30.738084, 88.525499));builder.include(endLating);


                // If this animation is cancelled, onCancel does nothing, so mPolyLineRoute is not
                // reassigned.
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180), new GoogleMap.CancelableCallback() {
                    @Override
                    public void onCancel() {}

                    @Override
                    public void onFinish() {
                        try {
                            p_2.b routeBuilder = new p_2.b(routeOverlayView);
                            routeBuilder.b = RouteOverlayView.a.ARC;
                            routeBuilder.d = mGoogleMap.getCameraPosition();
                            routeBuilder.c = mGoogleMap.getProjection();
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
            // Removes each tracked marker. drivermarker and the polygons from setPolygon are not
            // in this list and stay on the map.
            for (int x = 0; x < markersOnMap.size(); x++) {
                markersOnMap.get(x).remove();
            }

            // Each removal has its own try, so a route, circle or heatmap never drawn (still null)
            // does not stop the others.
            try {
                mPolyline.remove();
            } catch (Exception e) {
            }

            try {
                routeOverlayView.b();
            } catch (Exception e) {
            }

            try {
                mCircle.remove();
            } catch (Exception e) {
            }

            try {
                mTileOverlay.remove();
            } catch (Exception e) {
            }

            // The list is emptied after the loop and the callback runs last, so the markers the
            // callback adds are the only ones tracked for the next clear.
            markersOnMap.clear();
            onMapClear.onMapClear();

    }

    /**
     * PUSH POLYGON ON MAP
     * */

    public void setPolygon( HashMap<String,List<LatLng>> polygonlist) {

        // Adds one clickable polygon per map entry, using its points in list order. The keys are
        // ignored and nothing is cleared first. The polygons are not tracked, so repeated calls
        // stack them, and only mGoogleMap.clear in clearMapAndMoveDriverToCurrent removes them.
        for(Map.Entry<String,List<LatLng>> entry : polygonlist.entrySet()) {

            PolygonOptions polygon = new PolygonOptions();
            polygon.clickable(true);
            List<LatLng> value = entry.getValue();
            for (int i = 0; i < value.size(); i++) {
                LatLng point=value.get(i);
                polygon.add(point);
            }
            mGoogleMap.addPolygon(polygon);
        }

    }
    /**
     * Fits the camera to all points with 180 px padding. An empty list makes
     * LatLngBounds.Builder.build throw, which is reported as setLatLongBound.
     */
    private void setLatLongBound( List<LatLng> points, GoogleMap mGoogleMap ) {

        try {
            List<LatLng> getRouts = points;
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng item : getRouts) {
                builder.include(item);
            }

            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180));

        }catch (Exception e){onMultiMapViewListeners.OnException("setLatLongBound",e);}


    }

    /**
     *  CREATE ROUTE ON MAP
     * */
    public void createPolyline(String route,boolean animate){
        // Chooses how the route is drawn: on routeOverlayView when animate is true, as a still
        // Polyline kept in mPolyline otherwise.
        if(animate){
            createAnimatedpolyline(route);
        }else{
            createStillPolyline(route);
        }

    }
    public  void createStillPolyline( String date ) {
        try {
            // Decodes the encoded route and collects the line and its bounds in one pass. The
            // Polyline is added only in onFinish, after the camera has fitted the route with 180
            // px padding. A route with no points makes build throw, which is reported as
            // createPolyline.
            List<LatLng> points = PolyUtil.decode(date);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            PolylineOptions polyoptions = new PolylineOptions();
            polyoptions.width(8);
            polyoptions.color(Color.BLACK);
            for (LatLng point : points) {
                polyoptions.add(point);
                builder.include(point);
            }

            LatLngBounds bounds = builder.build();
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 180), new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    // mPolyline is assigned only here. If the animation is cancelled, for example
                    // by another camera move, no line is added and mPolyline keeps its previous
                    // object, which may already be removed.
                    mPolyline = mGoogleMap.addPolyline(polyoptions);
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
            // Fits the camera to the decoded points with 180 px padding, and sets those points on
            // a p_2.b with RouteOverlayView.a.PATH, gray and black and the camera's position and
            // projection.
            List<LatLng> points = PolyUtil.decode(date);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng item : points) {
                builder.include(item);
            }

            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180), new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    try {
                        // Runs after the fit, so it reads the fitted camera; its a() result
                        // replaces the one stored by the block below, which runs first.
                        p_2.b routeBuilder = new p_2.b(routeOverlayView);
                        routeBuilder.b = RouteOverlayView.a.PATH;
                        routeBuilder.d = mGoogleMap.getCameraPosition();
                        routeBuilder.c = mGoogleMap.getProjection();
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

            // Runs right after the animation is started, before onFinish, with the camera position
            // and projection of that moment; it decodes the route again with the same colours.
            p_2.b routeBuilder = new p_2.b(routeOverlayView);
            routeBuilder.b = RouteOverlayView.a.PATH;
            routeBuilder.d = mGoogleMap.getCameraPosition();
            routeBuilder.c = mGoogleMap.getProjection();
            routeBuilder.e = PolyUtil.decode(date);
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
        // Needs a still route in mPolyline. With none, this line throws, and nothing in this
        // method catches it.
        List<LatLng> points = mPolyline.getPoints();

        // index up to which the route is already passed, -1 when the point is within 10 m of no
        // segment
        int found = PolyUtil.locationIndexOnPath(findPoint, points, true, 10);

        // Example: points A, B, C, D with findPoint P on segment B–C give found 1. The loop
        // removes A and B, leaving C, D, and set replaces C with P, so the new line is P, D.
        if (found != -1) {

            List<LatLng> latLngList = mPolyline.getPoints();
            for (int i = 0; i <= found; i++) {
                latLngList.remove(0);
            }

            latLngList.set(0, findPoint);
            // The old line is removed before the trimmed one is added, so one still route stays on
            // the map and mPolyline refers to the new one.
            mPolyline.remove();
            PolylineOptions polyOptions = new PolylineOptions();
            polyOptions.width(8);
            polyOptions.color(Color.BLACK);

            for (LatLng latLng : latLngList) {
                polyOptions.add(latLng);
            }
            mPolyline = mGoogleMap.addPolyline(polyOptions);
        } else {
            // More than 10 m from every segment, a new route from findPoint to destination is
            // requested for this booking.
            fetchRoute(findPoint,destination,apiManager, bookingnumber);
        }
    }

    /**
     * INTERFACE METHODS
     */
    public interface OnMultiMapViewListeners {
        /**
         * onMapReady fires from the map-loaded callback, OnException gets the caller's method name
         * with the caught exception, and OnMarkerDrag gets a marker when its drag ends.
         */
        void onMapReady();

        void OnException(String methodeName, Exception e);

        void OnMarkerDrag(Marker marker);
    }

    /**
     * Lets each scene method draw its overlays only after clearMap has removed the previous ones.
     */
    public interface OnMapClear {
        /**
         * Called by clearMap synchronously, after markers, route, circle and heatmap have been
         * cleared.
         */
        void onMapClear();
    }


    /**
     * Animated camera move at zoom 14; moveCameraToLocation below is the instant form, used for
     * the driver marker and the single marker.
     */
    private void animatemapToLocation(GoogleMap mGoogleMap, LatLng latLng) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0F));
    }

    private void fetchRoute(LatLng latLngsource, LatLng latLngdest, ApiManager apiManager,
                            String booking)
    {
        // Coordinates and booking are sent as strings, with segment_slug fixed to TAXI. Errors and
        // zero results are only logged, so the map keeps its current route.
        HashMap<String,String> data=new HashMap<>();
        data.put("from_latitude",latLngsource.latitude+"");
        data.put("from_longitude",latLngsource.longitude+"");
        data.put("to_latitude",latLngdest.latitude+"");
        data.put("to_longitude",latLngdest.longitude+"");
        data.put("booking_id",booking+"");
        data.put("segment_slug","TAXI");
        apiManager.postRequest(EndPoints.DirectionApi, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String Tag, String ParseException) {
                Log.e("******","onProgress: "+ParseException);
            }

            @Override
            public void onError(String Tag, k.d.c.a ErrorModelResponse) {
                Log.e("******","onProgress: "+ErrorModelResponse.a);
            }

            @Override
            public void onProgress(String Tag, String progrss) {
                // progress_bar is shown for the ON_START value and hidden for any other progress
                // value.
                if(ApiListenerKeys.ON_START.equals(progrss)){
                    progress_bar.setVisibility(VISIBLE);
                }else {
                    progress_bar.setVisibility(GONE);
                }
            }

            @Override
            public void onResultOne(String Tag, String response) {
                // Parses the response into ModelDirection and redraws the drop marker at the
                // destination with the new route as a still Polyline. mPolyline is replaced, so a
                // later editPolyLine can trim it.
                ModelDirection modelDirection= MainApplication.getgson().fromJson(""+response,ModelDirection.class);

                List<LatLng> locationList = PolyUtil.decode(modelDirection.getData().getPoly_point());
                setSingleMarker(latLngdest,R.layout.marker_drop,modelDirection.getData().getPoly_point()+"",false);
            }

            @Override
            public void onResultZero(String Tag, String ResultZeroResponse) {

                Log.e("******",""+ResultZeroResponse);
            }
        },data);
    }
    private void moveCameraToLocation(GoogleMap mGoogleMap, LatLng latLng) {
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0F));
    }
    public void clearMapAndMoveDriverToCurrent()
    {
        // Nulled because mGoogleMap.clear removes every overlay, this marker included; the call
        // below then creates a fresh marker and jumps the camera to it.
        drivermarker=null;
        mGoogleMap.clear();
        enableCurrentLocation(true);

    }
    /**
     * Builds bounds around aCenter whose east–west half-width is aDistanceLng / 2 and whose north
     * and south half-heights are aDistanceLat / 2, in metres as Location.distanceBetween measures
     * them. Each degree offset is found by a search loop, not by a formula.
     */
    public static LatLngBounds boundsWithCenterAndLatLngDistance(LatLng aCenter, float aDistanceLat, float aDistanceLng) {
        float distance1 = aDistanceLat / 2.0f;
        float distance2 = aDistanceLng / 2.0f;

        LatLngBounds.Builder builder = LatLngBounds.builder();
        float[] distance = new float[1];
        {
            // Example near the equator, half-width 260 m: 1 degree is about 111 km, too far, so
            // the offset halves to 0.5, 0.25 and on down to about 0.00195 degrees (about 217 m,
            // short). It then steps up or down by half the gap to the last short offset until the
            // distance is within 1%, or 2.6 m.
            boolean foundMax = false;
            double foundMinLngDiff = 0;
            double currentLngDiff = 1;

            do {
                Location.distanceBetween(aCenter.latitude, aCenter.longitude, aCenter.latitude, aCenter.longitude + currentLngDiff, distance);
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

            // Only the eastward offset is searched; the west point mirrors it at the same
            // latitude.
            LatLng latLng1 = new LatLng(aCenter.latitude, aCenter.longitude + currentLngDiff);
            LatLng latLng2 = new LatLng(aCenter.latitude, aCenter.longitude - currentLngDiff);

            builder.include(latLng1);
            builder.include(latLng2);
        }
        // Tolerance for both latitude searches is 1% of the half-height; each loop stops once the
        // measured distance is within it.
        float latTolerance = distance1 * 0.01f;
        {
            boolean foundMax = false;
            double foundMinLatDiff = 0;
            double currentLatDiff = 1;

            do {
                Location.distanceBetween(aCenter.latitude, aCenter.longitude, aCenter.latitude + currentLatDiff, aCenter.longitude, distance);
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

            LatLng latLng3 = new LatLng(aCenter.latitude + currentLatDiff, aCenter.longitude);

            builder.include(latLng3);
        }
        {
            // The south offset gets its own search, the same as the north one, and its result is
            // used only for the southern point.
            boolean foundMax = false;
            double foundMinLatDiff = 0;
            double currentLatDiff = 1;

            do {
                Location.distanceBetween(aCenter.latitude, aCenter.longitude, aCenter.latitude - currentLatDiff, aCenter.longitude, distance);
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

            LatLng latLng4 = new LatLng(aCenter.latitude - currentLatDiff, aCenter.longitude);

            builder.include(latLng4);
        }

        // Bounds span the four points east, west, north and south of the centre.
        return builder.build();
    }
    public void checkGps()
    {
        // deviceGpsText is shown while gpsUtils reports GPS off and hidden when it reports on;
        // called from the map-loaded callback.
        gpsUtils.isGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean status) {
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
                // The overlay is stored in mTileOverlay so that the next clearMap removes it. The
                // camera then fits all the points with 180 px padding.
                TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
                // build the heatmap tile provider from the points
                HeatmapTileProvider.Builder heatmapBuilder = new HeatmapTileProvider.Builder();
                heatmapBuilder.data(latLngList);
                HeatmapTileProvider heatmapProvider = heatmapBuilder.build();
                tileOverlayOptions.tileProvider(heatmapProvider);
                mTileOverlay = mGoogleMap.addTileOverlay(tileOverlayOptions);

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (LatLng item : latLngList) {
                    builder.include(item);
                }
                LatLngBounds bounds = builder.build();
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 180), new GoogleMap.CancelableCallback() {
                    @Override
                    public void onCancel() {}

                    @Override
                    public void onFinish() {}
                });
            }
        });


    }
    /**
     * Draws one marker and a circle of RadiusKm kilometres around it. It then animates the camera
     * to bounds from boundsWithCenterAndLatLngDistance with 10 px padding.
     */
    public void setMarkerWithCircle(LatLng latLng, int layoute, int RadiusKm){

        clearMap(new OnMapClear() {
            @Override
            public void onMapClear() {
                View view = ((LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(layoute, null);

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.flat(true);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, view)));
                Marker marker=  mGoogleMap.addMarker(markerOptions);
                markersOnMap.add(marker);
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(latLng);
                // CircleOptions takes metres, so RadiusKm 3 becomes 3 * 1000 = 3000.
                circleOptions.radius(RadiusKm * 1000);
                circleOptions.strokeColor(Color.parseColor("#0060B5"));
                circleOptions.fillColor(Color.parseColor("#200060B5"));
                circleOptions.strokeWidth(5.0F);
                mCircle  = mGoogleMap.addCircle(circleOptions);
                // Passes RadiusKm as the north–south distance and RadiusKm * 260 as the east–west
                // one; for RadiusKm 2 that is 2 and 520, so the half-sizes searched are 1 and 260
                // metres.
                LatLngBounds bounds=boundsWithCenterAndLatLngDistance(latLng,RadiusKm,RadiusKm*260);
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));
            }
        });
    }

}
