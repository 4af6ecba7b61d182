// Stand-in for the Places SDK's selection listener (com.google.android.libraries.places, served,
// but the Places service it asks is an outside server, which is not here): told which place the
// user picked in the stand-in's AutocompleteSupportFragment, or why the lookup failed.
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

public interface PlaceSelectionListener {
    void onPlaceSelected(Place place);

    void onError(Status status);
}
