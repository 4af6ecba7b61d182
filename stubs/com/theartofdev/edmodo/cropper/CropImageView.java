// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper,
// not served). The code uses only its nested result type, written CropImageView.b as the callers
// have it: f is the uri of the resulting image, g the error of a failed crop. The view itself is a
// plain image view.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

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
