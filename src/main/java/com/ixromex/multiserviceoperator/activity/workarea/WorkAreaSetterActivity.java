/*
 * Lets the user pick a centre point and a radius, then posts them to the server as the saved work
 * area or, in DRIVE mode, as the home address. onCreate binds the views, sets up Places
 * autocomplete and the map, and reads a starting centre. Picking a place, dragging the marker or
 * releasing the seek bar redraws the marker and circle through setRadiusonMap. Once the map is
 * ready, setsavedWorkArea restores the area stored in the session. onSaveButtonClick checks the
 * address length, a non-zero radius and a set centre before fetchSaveWorkArea posts the fields. On
 * success the returned area goes into the session and the screen closes after an alert.
 */
package com.ixromex.multiserviceoperator.activity.workarea;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.models.ModelSaveWorkArea;
import com.ixromex.multiserviceoperator.models.WorkArea;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.Arrays;
import java.util.HashMap;

public class WorkAreaSetterActivity extends BaseActivity {
    public static final String TAG = "WorkAreaSetterActivity";
    /**
     * Static, so all instances share one loading dialog; onCreate replaces it each time the screen
     * is created, and the request's progress callback shows and dismisses it.
     */
    public static LoadingDialogue loadingDialogue;

    @BindView(R.id.multimap_view)
    public MultiMapView multimapView;

    @BindView(R.id.root_view)
    public LinearLayout rootView;

    @BindView(R.id.radius_setter_layout)
    public LinearLayout radiusSetterLayout;

    @BindView(R.id.discrete_seek_bar)
    public SeekBar seek_bar;

    @BindView(R.id.radius_text)
    public TextView radiusText;

    @BindView(R.id.tittle_text)
    public TextView tittleText;

    @BindView(R.id.address_edt)
    public EditText addressEdt;

    @BindView(R.id.save_text_button)
    public TextView saveTextButton;

    /**
     * Centre of the work area. It stays null if reading the location in onCreate throws and no
     * place has been picked, and validateAddressField rejects that case before saving.
     */
    public LatLng defaultLatLong = null;
    /**
     * Radius in km, shown on the bar at start. onStopTrackingTouch and setsavedWorkArea assign it,
     * and fetchSaveWorkArea sends it.
     */
    public int defaultRadius = 8;
    public AutocompleteSupportFragment autocompleteFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_area_setter);
        // Fills the @BindView fields, which are null before this call, so every view access in
        // onCreate must come after it.
        ButterKnife.bind(this);
        attachRootView(rootView);

        loadingDialogue = new LoadingDialogue(new StringBuilder().append(getResources().getString(R.string.loading)).toString());
        // Not cancelable, so the user cannot dismiss it while the save request runs.
        loadingDialogue.setCancelable(false);

        // Initialize the SDK
        placesInitialise();


        // A failure to read the coordinates from k.e.b.a.b() only shows a snackbar; the centre
        // then stays null until a place is chosen or a saved area is restored.
        try {
            defaultLatLong = new LatLng(k.e.b.a.b().getLatitude(), k.e.b.a.b().getLongitude());
        } catch (Exception e) {
            showSnackbar(new StringBuilder().append(getString(R.string.please_check_location_settings)).toString());
        }

        // In DRIVE mode only an address is set, so the radius controls are hidden; the same check
        // picks address_type when saving.
        if (getSessionmanager().getWorkMode().equals("DRIVE")) {
            radiusSetterLayout.setVisibility(View.GONE);
            tittleText.setText(new StringBuilder().append(getString(R.string.set_your_home_address)).toString());
        } else {
            tittleText.setText(new StringBuilder().append(getString(R.string.set_your_work_area)).toString());
        }

        // The starting bar position and label both come from defaultRadius, so 8 shows "8 KM".
        seek_bar.setProgress(defaultRadius);
        radiusText.setText(new StringBuilder().append(defaultRadius).append(" KM").toString());
        // The listener's onMapReady restores the saved area, so restored drawing waits until the
        // map is ready.
        multimapView.setupMultiMapView(getSupportFragmentManager(), false, onMultiMapViewListeners);

        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Only the release of the thumb is handled, so the radius, label and circle update
            // once per drag rather than on every step; releasing at 12 sets defaultRadius to 12,
            // shows "12 KM" and redraws the circle around defaultLatLong.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                defaultRadius = seekBar.getProgress();
                radiusText.setText(new StringBuilder().append(seekBar.getProgress()).append(" KM").toString());
                setRadiusonMap(defaultLatLong, R.layout.destination_marker, seek_bar.getProgress());
            }
        });
    }

    private void fetchSaveWorkArea() {
        WorkArea workArea = getSessionmanager().getWorkArea();
        // Sends the id of the area already stored in the session, or an empty string when none is
        // stored.
        String driver_address_id = "";
        if (workArea != null)
            driver_address_id = workArea.id;

        HashMap<String, String> map = new HashMap<>();
        map.put("segment_id", "");
        map.put("address_name", "Workshop");
        map.put("location", new StringBuilder().append(addressEdt.getText().toString()).toString());
        // Needs a non-null defaultLatLong; onSaveButtonClick checks this through
        // validateAddressField before calling here.
        map.put("latitude", "" + defaultLatLong.latitude);
        map.put("longitude", "" + defaultLatLong.longitude);
        map.put("driver_address_id", "" + driver_address_id);
        map.put("radius", "" + defaultRadius);

        // home address in drive mode, work area otherwise
        map.put("address_type", getSessionmanager().getWorkMode().equals("DRIVE") ? "2" : "1");

        getApiManager().postRequest(EndPoints.SaveDriverAddress, new OnApiCallListeners() {
            @Override
            public void onProgress(String TAG, String action) {
                // ON_START shows the loading dialog, and any other progress action dismisses it.
                if (new StringBuilder().append(ApiListenerKeys.ON_START).toString().equals(action)) {
                    loadingDialogue.show(getSupportFragmentManager(), "loading");
                } else {
                    loadingDialogue.dismiss();
                }
            }

            @Override
            public void onResultZero(String TAG, String message) {
                showErrorDialoge("" + TAG, "" + message);
            }

            @Override
            public void onResultOne(String TAG, String response) {
                // The parsed id, coordinates, radius and location replace the session's WorkArea,
                // so setsavedWorkArea shows the server's values next time; the alert's callback
                // then closes the screen.
                ModelSaveWorkArea savedAddresses = MainApplication.getgson().fromJson("" + response, ModelSaveWorkArea.class);
                getSessionmanager().setWorArea(new WorkArea(new StringBuilder().append(savedAddresses.getData().getId()).toString(),
                        new StringBuilder().append(savedAddresses.getData().getLatitude()).toString(),
                        new StringBuilder().append(savedAddresses.getData().getLongitude()).toString(),
                        savedAddresses.getData().getRadius(),
                        new StringBuilder().append(savedAddresses.getData().getLocation()).toString()
                ));

                showAlert(new StringBuilder().append(getString(R.string.address_saved)).toString(), new StringBuilder().append(getString(R.string.address_update_successfully)).toString(), false, () -> finish());
            }

            @Override
            public void onError(String TAG, k.d.c.a error) {
                // The retry callback reruns the whole save, rebuilding the fields from their
                // current values.
                handleApiErroCode(error, () -> fetchSaveWorkArea());
            }

            @Override
            public void onApiParseException(String TAG, String message) {
                showErrorDialoge("" + TAG, "" + message);
            }
        }, map);
    }

    /**
     * Must run after setContentView, because it looks up the autocomplete fragment in the inflated
     * layout; onCreate calls it right after binding.
     */
    private void placesInitialise() {
        Places.initialize(getApplicationContext(), "YOUR_PLACES_API_KEY");

// Initialize the AutocompleteSupportFragment.
        autocompleteFragment =
                (AutocompleteSupportFragment) getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment);

// Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS));

// Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            // A chosen place becomes the new centre and fills the address field, and the circle
            // keeps the bar's current radius.
            @Override
            public void onPlaceSelected(Place place) {
                defaultLatLong = place.getLatLng();
                setRadiusonMap(place.getLatLng(), R.layout.destination_marker, seek_bar.getProgress());
                addressEdt.setText(new StringBuilder().append(place.getAddress()).toString());
            }

            // Search errors are ignored, leaving the previous centre and address as they were.
            @Override
            public void onError(Status status) {
            }
        });

        autocompleteFragment.setHint(new StringBuilder().append(getString(R.string.search_you_area_here)).toString());
    }

    /**
     * Map callbacks, passed to setupMultiMapView in onCreate.
     */
    public MultiMapView.OnMultiMapViewListeners onMultiMapViewListeners = new MultiMapView.OnMultiMapViewListeners() {
        @Override
        public void onMapReady() {
            // A bad stored value shows an error dialog here instead of escaping the map callback.
            try {
                setsavedWorkArea();
            } catch (Exception e) {
                showErrorDialoge(new StringBuilder().append(e.getMessage()).toString());
            }
        }

        @Override
        public void OnMarkerDrag(Marker marker) {
            // Redraws the marker and circle at the dragged position, using the bar's current
            // radius.
            setRadiusonMap(marker.getPosition(), R.layout.destination_marker, seek_bar.getProgress());
        }

        @Override
        public void OnException(String TAG, Exception e) {
            showErrorDialoge("" + TAG, new StringBuilder().append(e.getMessage()).toString());
        }
    };

    /**
     * Every map redraw goes through here, so an exception from the map view becomes an error
     * dialog titled setRadiusonMap.
     */
    private void setRadiusonMap(LatLng latLng, int layoId, int radius) {
        try {
            multimapView.setMarkerWithCircle(latLng, layoId, radius);
        } catch (Exception e) {
            showErrorDialoge("setRadiusonMap", new StringBuilder().append(e.getMessage()).toString());
        }
    }


    private void setsavedWorkArea() {

        if (getSessionmanager().getWorkArea() != null) {
            WorkArea workArea = getSessionmanager().getWorkArea();
            // The stored latitude and longitude are strings and are parsed here, so "12.5" becomes
            // 12.5.
            defaultLatLong = new LatLng(Double.parseDouble(new StringBuilder().append(workArea.latitude).toString()), Double.parseDouble(new StringBuilder().append(workArea.longitude).toString()));
            radiusText.setText(new StringBuilder().append(workArea.radius).append(" KM").toString());
            // If the stored radius is not an integer, defaultRadius and the bar keep their values
            // and no circle is drawn, while the label still shows the raw text.
            try {
                defaultRadius = Integer.parseInt(workArea.radius);
                seek_bar.setProgress(defaultRadius);
            } catch (Exception e) {
            }
            try {
                setRadiusonMap(defaultLatLong, R.layout.destination_marker, Integer.parseInt(workArea.radius));
            } catch (Exception e) {
            }
            addressEdt.setText(new StringBuilder().append(workArea.address).toString());
        } else {
            // Draws at the coordinates returned by k.e.b.a.b() with the bar's radius;
            // defaultLatLong is not changed here.
            setRadiusonMap(new LatLng(k.e.b.a.b().getLatitude(), k.e.b.a.b().getLongitude()), R.layout.destination_marker, seek_bar.getProgress());
        }
    }

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Runs every check instead of stopping at the first, so one save can show several snackbars; a
     * 3-character address with the bar at 0 fails two checks.
     */
    private boolean validateAddressField() {
        boolean validated = true;
        // Fewer than 4 characters counts as no proper address.
        if (addressEdt.getText().length() < 4) {
            showSnackbar(new StringBuilder().append(getString(R.string.please_enter_proper_address)).toString());
            validated = false;
        }
        if (seek_bar.getProgress() == 0) {
            showSnackbar(new StringBuilder().append(getString(R.string.please_set_radius_of_working_area)).toString());
            validated = false;
        }
        if (defaultLatLong == null) {
            showSnackbar(new StringBuilder().append(getString(R.string.center_not_set)).toString());
            validated = false;
        }
        return validated;
    }

    public void onSaveButtonClick(View view) {
        try {
            if (validateAddressField()) {
                fetchSaveWorkArea();
            } else {
                // Shown in addition to the specific messages from validation.
                showSnackbar("" + getString(R.string.enter_work_area_details_properly));
            }
        } catch (Exception e) {
            showErrorDialoge("Exception ", new StringBuilder().append(e.getMessage()).toString());
        }
    }

}
