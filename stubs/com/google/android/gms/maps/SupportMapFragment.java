// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a map is drawn by Google Play
// services, a host Robolectric lacks (getMapAsync would never answer there), so play-services-maps
// stays off the class path and this plain stand-in takes its place. A fragment whose view is the map: a plain drawing view
// under a RelativeLayout of controls, where view id 1 (the compass spot) and view id 2 (the
// my-location button) sit side by side as callers look them up. getMapAsync answers on the main
// thread as soon as the view exists.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Callbacks that asked before the view existed. */
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        if (map == null) {
            map = new GoogleMap(context);
        }
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        MapCanvasView canvasView = new MapCanvasView(context, map);
        root.addView(canvasView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout controls = new RelativeLayout(context);
        View compass = new View(context);
        compass.setId(1);
        // The compass spot is always hidden here, whereas the real map shows its compass once the
        // camera has a bearing or tilt.
        compass.setVisibility(View.GONE);
        RelativeLayout.LayoutParams compassParams = new RelativeLayout.LayoutParams(Math.round(40 * density), Math.round(40 * density));
        compassParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        compassParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        controls.addView(compass, compassParams);

        ImageView myLocationButton = new ImageView(context);
        myLocationButton.setId(2);
        myLocationButton.setContentDescription("My Location");
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setShape(GradientDrawable.OVAL);
        buttonBackground.setColor(Color.WHITE);
        buttonBackground.setStroke(Math.round(density), Color.LTGRAY);
        myLocationButton.setBackground(buttonBackground);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.rgb(66, 133, 244));
        dot.setSize(Math.round(12 * density), Math.round(12 * density));
        myLocationButton.setImageDrawable(dot);
        myLocationButton.setScaleType(ImageView.ScaleType.CENTER);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(Math.round(40 * density), Math.round(40 * density));
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        buttonParams.setMargins(0, Math.round(12 * density), Math.round(12 * density), 0);
        controls.addView(myLocationButton, buttonParams);
        root.addView(controls, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        map.attach(canvasView, myLocationButton);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : waiting) {
            answer(callback);
        }
        waiting.clear();
    }

    @Override
    public void onDestroyView() {
        if (map != null) {
            map.attach(null, null);
        }
        super.onDestroyView();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (callback == null) {
            throw new NullPointerException("callback must not be null.");
        }
        if (map != null && getView() != null) {
            answer(callback);
        } else {
            waiting.add(callback);
        }
    }

    private void answer(final OnMapReadyCallback callback) {
        mainHandler.post(() -> callback.onMapReady(map));
    }
}
