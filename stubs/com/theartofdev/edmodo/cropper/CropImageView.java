// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper,
// not served). The code uses only its nested result type, written CropImageView.b as the callers
// have it: f is the uri of the resulting image, g the error of a failed crop.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {

    /**
     * The result of a crop.
     */
    public static class b {
        public final Uri f;
        public final Exception g;

        public b(Uri uri, Exception error) {
            this.f = uri;
            this.g = error;
        }

        public Uri getUri() {
            return f;
        }

        public Exception getError() {
            return g;
        }
    }
}
