// Stand-in for the Places SDK's autocomplete screen mode (com.google.android.libraries.places, not
// served; the Places service is not rebuilt here). The stand-in's AutocompleteActivity shows the
// same search screen in both modes.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
