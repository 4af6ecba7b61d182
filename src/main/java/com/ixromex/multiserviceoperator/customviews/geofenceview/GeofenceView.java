/*
 * Shows a geofence status bar and a switch for joining or leaving the geofence queue. The
 * constructor inflates the layout and injects sessionManager. onFinishInflate then finds the child
 * views, hides the bar, wires the switch and sets the bar from session state. While the view is
 * attached to a window, it listens on the default EventBus for EventGeofence and refreshes the bar
 * on each event. Flipping the switch sends a request with the current latitude, longitude and a
 * type of 1 or 2, and the switch stays disabled until that request returns.
 */
package com.ixromex.multiserviceoperator.customviews.geofenceview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.di.DaggerMainComponent;
import com.ixromex.multiserviceoperator.di.ProjectMainModule;
import com.ixromex.multiserviceoperator.events.EventGeofence;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import k.d.e.e_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeofenceView extends LinearLayout {
    public SessionManager sessionManager;
    public Context mContext;
    public TextView positionText;
    public AnalyticsDbManager analyticsDbManager;
    public LinearLayout rootLayout;
    public TextView geofence_text;
    public LinearLayout queue_layout;
    public Switch switch_button;
    public TextView loading_text;

    public GeofenceView(Context context) {
        super(context);
        initializeViews(context);
    }

    public GeofenceView(Context context,
                        AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public GeofenceView(Context context,
                        AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    public GeofenceView(Context context,
                        AttributeSet attrs,
                        int defStyle,
                        int arg) {
        super(context, attrs, defStyle, arg);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.geofence_view_layout, this);


        // Injection fills sessionManager here, on the constructor path, so it is ready before
        // onFinishInflate reads it through setGeofenceViewVisibility.
        DaggerMainComponent
                .builder()
                .projectMainModule(new ProjectMainModule(mContext)).build().inject(this);
        analyticsDbManager = new AnalyticsDbManager();


    }


    /**
     * Events arrive on the main thread, so the handler can change view visibility directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGeofenceEvent(EventGeofence eventGeofence) {
        setGeofenceViewVisibility();

    }


    @Override
    public void onAttachedToWindow() {
        // Registering on attach and unregistering on detach limit event delivery to the time the
        // view is attached, and they drop the bus's reference to the view when it is detached.
        EventBus.getDefault().register(this);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }


    @Override
    public void onFinishInflate() {

        super.onFinishInflate();
        try {
            positionText = findViewById(R.id.position_text);
            rootLayout = findViewById(R.id.root_layout);
            geofence_text = findViewById(R.id.geofence_text);
            queue_layout = findViewById(R.id.queue_layout);
            loading_text = findViewById(R.id.loading_text);
            switch_button = findViewById(R.id.switch_button);

            // The bar is hidden first, so it stays hidden if a later step throws and the catch
            // below runs.
            rootLayout.setVisibility(GONE);


            switch_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // A checked switch sends type 1 and an unchecked switch sends type 2.
                    if (b) {
                        fetchQueue("1");
                    } else {
                        fetchQueue("2");

                    }

                }
            });


            setGeofenceViewVisibility();

        } catch (Exception e) {
            Toast.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void setGeofenceViewVisibility() {
        // A geofence id of NA means no active geofence and hides the whole bar. Any other id shows
        // the bar with the geofence name, and the queue row appears only when the session reports
        // geofence queueing.
        if (sessionManager.getGeofenceId().equals("NA")) {
            rootLayout.setVisibility(GONE);

        } else {
            rootLayout.setVisibility(VISIBLE);
            geofence_text.setText(getContext().getString(R.string.gefence_Activated) + "(" + sessionManager.getGeofenceName() + ")");
            if (sessionManager.isGeFenceQueue()) {
                queue_layout.setVisibility(VISIBLE);

            } else {
                queue_layout.setVisibility(GONE);

            }


        }
    }

    /**
     * Disabling the switch blocks a second toggle while this request is in flight; both callbacks
     * enable the switch again and restore the queue label.
     */
    private void fetchQueue(String type) {
        switch_button.setEnabled(false);
        loading_text.setText("" + mContext.getString(R.string.loading));

        // The URL is the session base URL plus the second part of EndPoints.GeoQueueInOut, and the
        // bearer token is the driver's access token.
        k.d.a.a.j_2 request = new k.d.a.a.j_2<>(sessionManager.getBaseUrl() + EndPoints.GeoQueueInOut.second);
        request.a("Authorization", "Bearer " + sessionManager.getDriverDetails().getData().getAccess_token());
        // The coordinates and the type go into the request's j map as strings.
        request.j.put("latitude", "" + k.e.b.a.b().getLatitude());
        request.j.put("longitude", "" + k.e.b.a.b().getLongitude());
        request.j.put("type", "" + type);

        new k.d.a.a<>(request).a(new e_2() {
            @Override
            public void onError(k.d.c.a error) {
                // On error nothing is logged; the switch and the label only return to their idle
                // state.
                switch_button.setEnabled(true);
                loading_text.setText("" + mContext.getString(R.string.queue));
            }

            @Override
            public void onResponse(String body) {
                // The call is logged before the UI is reset. The parameter string has no separator
                // before Lat, so type 1 yields text such as type=1Lat:12.3 Lng:45.6.
                analyticsDbManager.saveApiLog(
                        EndPoints.GeoQueueInOut.first + "",
                        "Authorization",
                        EndPoints.GeoQueueInOut.second + "",
                        "type=" + type + "Lat:" + k.e.b.a.b().getLatitude() + " Lng:" + k.e.b.a.b().getLongitude(),
                        "" + body
                );

                // The switch is enabled again after a response, as it is after an error.
                switch_button.setEnabled(true);
                loading_text.setText("" + mContext.getString(R.string.queue));




            }
        });
    }
}
