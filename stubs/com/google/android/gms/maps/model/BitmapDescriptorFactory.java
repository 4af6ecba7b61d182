// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a map is drawn by Google Play
// services, a host Robolectric lacks (getMapAsync would never answer there), so play-services-maps
// stays off the class path and this plain stand-in takes its place. Makes marker images.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) {
            throw new NullPointerException("image must not be null");
        }
        return new BitmapDescriptor(image, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId);
    }
}
