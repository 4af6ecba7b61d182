// Stand-in for the Places SDK's autocomplete intents (com.google.android.libraries.places, served,
// but the Places service it asks is an outside server, which is not here): builds the Intent that
// opens the stand-in's AutocompleteActivity and reads the place or the error status from its
// result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    static final String EXTRA_FIELDS = "places.autocomplete.fields";
    static final String EXTRA_COUNTRY = "places.autocomplete.country";
    static final String EXTRA_PLACE = "places.autocomplete.place";
    static final String EXTRA_STATUS = "places.autocomplete.status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        intent.setExtrasClassLoader(Place.class.getClassLoader());
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static Status getStatusFromIntent(Intent intent) {
        intent.setExtrasClassLoader(Status.class.getClassLoader());
        Status status = intent.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : new Status(CommonStatusCodes.ERROR, "The result holds no status");
    }

    static List<Place.Field> fieldsFrom(Intent intent) {
        ArrayList<String> names = intent.getStringArrayListExtra(EXTRA_FIELDS);
        if (names == null) {
            return null;
        }
        List<Place.Field> fields = new ArrayList<>();
        for (String name : names) {
            fields.add(Place.Field.valueOf(name));
        }
        return fields;
    }

    public static class IntentBuilder {

        private final List<Place.Field> fields;
        private String country;

        /** Both modes open the same search screen. */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.fields = fields;
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            if (!Places.isInitialized()) {
                throw new IllegalStateException("Places must be initialized first");
            }
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            return new Intent(context, AutocompleteActivity.class)
                    .putStringArrayListExtra(EXTRA_FIELDS, names)
                    .putExtra(EXTRA_COUNTRY, country);
        }
    }
}
