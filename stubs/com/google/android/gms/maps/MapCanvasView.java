// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a map is drawn by Google Play
// services, a host Robolectric lacks (getMapAsync would never answer there), so play-services-maps
// stays off the class path and this plain stand-in takes its place. The plain view a map draws itself on.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * This view handles no touch events, so no gesture pans or zooms the map.
 */
final class MapCanvasView extends View {
    private final GoogleMap map;

    MapCanvasView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        map.draw(canvas, getWidth(), getHeight());
    }
}
