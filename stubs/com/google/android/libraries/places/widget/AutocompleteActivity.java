// Stand-in for the Places SDK's autocomplete screen (com.google.android.libraries.places, served,
// but the Places service it asks is an outside server, which is not here). It shows the stand-in's
// AutocompleteSupportFragment and returns RESULT_OK with the picked place, RESULT_ERROR with the
// lookup's status, or RESULT_CANCELED on back. The manifest must declare it (the library's own
// manifest would have).
package com.google.android.libraries.places.widget;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

public class AutocompleteActivity extends FragmentActivity implements PlaceSelectionListener {

    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;

    private static final String FRAGMENT_TAG = "places_autocomplete";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AutocompleteSupportFragment fragment;
        if (savedInstanceState == null) {
            fragment = new AutocompleteSupportFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, FRAGMENT_TAG).commitNow();
        } else {
            fragment = (AutocompleteSupportFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        }
        fragment.setPlaceFields(Autocomplete.fieldsFrom(getIntent()));
        fragment.setCountry(getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY));
        fragment.setHint("Search");
        fragment.setOnPlaceSelectedListener(this);
    }

    @Override
    public void onPlaceSelected(Place place) {
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }

    @Override
    public void onError(Status status) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, status));
        finish();
    }
}
