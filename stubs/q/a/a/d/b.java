// Stand-in for PugNotification's OnImageLoadingCompleted (not served): told the loaded bitmap, or
// null when the image could not be loaded.
package q.a.a.d;

import android.graphics.Bitmap;

public interface b {
    void a(Bitmap bitmap);
}
