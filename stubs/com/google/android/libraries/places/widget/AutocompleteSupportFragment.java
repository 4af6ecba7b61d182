// Stand-in for the Places SDK's autocomplete fragment (com.google.android.libraries.places, served,
// but the Places service it asks is an outside server, which is not here). An androidx Fragment
// with a text field: on the keyboard's search action it looks the text up through the platform
// Geocoder (or takes "latitude,longitude" as typed), lists what it found, and hands the row the
// user taps to the PlaceSelectionListener as a Place with the fields that were asked for. A failed
// lookup goes to the listener's onError.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutocompleteSupportFragment extends Fragment {

    private static final int MAX_RESULTS = 5;
    private static final Pattern LAT_LNG = Pattern.compile("\\s*(-?\\d{1,2}(?:\\.\\d+)?)\\s*,\\s*(-?\\d{1,3}(?:\\.\\d+)?)\\s*");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PlaceSelectionListener listener;
    private List<Place.Field> placeFields;
    private CharSequence hint;
    private String country;

    private EditText input;
    private LinearLayout results;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        input = new EditText(context);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setHint(hint);
        // The search runs only when the keyboard's search action is sent, unlike the Places
        // fragment, which offers predictions while the user types.
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter key sends a down and an up event: search once, on the down.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    search(v.getText().toString());
                }
                return true;
            }
        });
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        results = new LinearLayout(context);
        results.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(results);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        input = null;
        results = null;
    }

    public void setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields = placeFields;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (input != null) {
            input.setHint(hint);
        }
    }

    /** Keeps only places in this country (ISO 3166 alpha-2 code); null for any country. */
    public void setCountry(String country) {
        this.country = country;
    }

    private void search(String text) {
        final String query = text.trim();
        if (query.isEmpty()) {
            showPlaces(query, new ArrayList<Place>());
            return;
        }

        Matcher matcher = LAT_LNG.matcher(query);
        if (matcher.matches()) {
            double latitude = Double.parseDouble(matcher.group(1));
            double longitude = Double.parseDouble(matcher.group(2));
            if (Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180) {
                List<Place> typed = new ArrayList<>();
                typed.add(new Place(query, query, new LatLng(latitude, longitude)));
                showPlaces(query, typed);
                return;
            }
        }

        if (getContext() == null || !Geocoder.isPresent()) {
            fail(new Status(CommonStatusCodes.API_NOT_CONNECTED, "No geocoder is available on this device"));
            return;
        }

        final Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(query, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    postAddresses(query, addresses);
                }

                @Override
                public void onError(String errorMessage) {
                    postFailure(new Status(CommonStatusCodes.NETWORK_ERROR, "" + errorMessage));
                }
            });
        } else {
            new Thread(new Runnable() {
                @Override
                @SuppressWarnings("deprecation")
                public void run() {
                    try {
                        postAddresses(query, geocoder.getFromLocationName(query, MAX_RESULTS));
                    } catch (IOException e) {
                        postFailure(new Status(CommonStatusCodes.NETWORK_ERROR, "" + e.getMessage()));
                    }
                }
            }).start();
        }
    }

    private void postAddresses(final String query, final List<Address> addresses) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<Place> places = new ArrayList<>();
                if (addresses != null) {
                    for (Address address : addresses) {
                        // An address with no country code is kept even when a country is set,
                        // whereas Places returns only predictions inside that country.
                        if (country == null || address.getCountryCode() == null || country.equalsIgnoreCase(address.getCountryCode())) {
                            places.add(toPlace(address, query));
                        }
                    }
                }
                showPlaces(query, places);
            }
        });
    }

    private void postFailure(final Status status) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                fail(status);
            }
        });
    }

    private static Place toPlace(Address address, String query) {
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (lines.length() > 0) {
                lines.append(", ");
            }
            lines.append(address.getAddressLine(i));
        }
        String name = address.getFeatureName() != null ? address.getFeatureName()
                : lines.length() > 0 ? address.getAddressLine(0) : query;
        LatLng latLng = address.hasLatitude() && address.hasLongitude()
                ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
        return new Place(name, lines.length() > 0 ? lines.toString() : name, latLng);
    }

    private void showPlaces(String query, List<Place> places) {
        if (results == null) {
            return;
        }
        results.removeAllViews();
        if (places.isEmpty() && !query.isEmpty()) {
            addRow("No places found for \"" + query + "\"");
        }
        for (final Place place : places) {
            String text = place.getName().equals(place.getAddress()) ? place.getName() : place.getName() + "\n" + place.getAddress();
            addRow(text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(place);
                }
            });
        }
    }

    private TextView addRow(String text) {
        TextView row = new TextView(results.getContext());
        int padding = (int) (12 * row.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setText(text);
        results.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void select(Place place) {
        if (input != null) {
            input.setText(place.getName());
        }
        if (results != null) {
            results.removeAllViews();
        }
        if (listener != null) {
            listener.onPlaceSelected(new Place(
                    asked(Place.Field.NAME) ? place.getName() : null,
                    asked(Place.Field.ADDRESS) ? place.getAddress() : null,
                    asked(Place.Field.LAT_LNG) ? place.getLatLng() : null));
        }
    }

    private boolean asked(Place.Field field) {
        return placeFields == null || placeFields.contains(field);
    }

    private void fail(Status status) {
        showPlaces("", new ArrayList<Place>());
        if (results != null) {
            addRow("" + status.getStatusMessage());
        }
        if (listener != null) {
            listener.onError(status);
        }
    }
}
