// Stand-in for ImagePicker's ImagePicker.with(activity) builder (not served), under the name the
// callers use: field a is the Config the callers fill in, a() starts the picker. The picker is
// ImagePickerActivity, which hands the pick to the system's content chooser and answers the
// calling activity under the config's request code (w) with the "ImagePickerImages" extra.
package k.r.a.k.c;

import android.app.Activity;
import android.content.Intent;

public class c {
    public final Activity activity;
    public final k.r.a.j.a a = new k.r.a.j.a();

    public c(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_CAMERA_ONLY, a.cameraOnly);
        intent.putExtra(ImagePickerActivity.EXTRA_MULTIPLE, a.multipleMode);
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_SIZE, a.maxSize);
        intent.putExtra(ImagePickerActivity.EXTRA_LIMIT_MESSAGE, a.limitMessage);
        intent.putExtra(ImagePickerActivity.EXTRA_TITLE, a.imageTitle);
        intent.putExtra(ImagePickerActivity.EXTRA_SAVE_PATH, a.savePath.path);
        intent.putExtra(ImagePickerActivity.EXTRA_FULL_PATH, a.savePath.isFullPath);
        activity.startActivityForResult(intent, a.w);
    }
}
