// Stand-in for the Places SDK's autocomplete screen mode (com.google.android.libraries.places,
// served, but the Places service it asks is an outside server, which is not here). The stand-in's
// AutocompleteActivity shows the same search screen in both modes.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
