// Stand-in for Android-Image-Cropper's CropImage (not served) under the name the crop screens use
// (AddVehicleActivity, DocumentViewerActivity, RegisterActivityPhaseTwo): a(Uri) is
// CropImage.activity(uri), whose a(Activity) starts the crop; a(Intent) is
// CropImage.getActivityResult(data).
package k.s;

import android.content.Intent;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class q_2 {

    private q_2() {
    }

    public static CropImage.ActivityBuilder a(Uri uri) {
        return CropImage.activity(uri);
    }

    public static CropImageView.b a(Intent data) {
        return CropImage.getActivityResult(data);
    }
}
