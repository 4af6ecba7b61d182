// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a map is drawn by Google Play
// services, a host Robolectric lacks (getMapAsync would never answer there), so play-services-maps
// stays off the class path and this plain stand-in takes its place. Gives the image of tile (x, y) at a zoom level, Web
// Mercator numbering: 2^zoom tiles across, x eastwards from -180 degrees, y southwards from the top.
package com.google.android.gms.maps.model;

public interface TileProvider {
    /** Returned where a tile has nothing to show; null means "not ready, ask again later". */
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
