// Stand-in for ImagePicker's Config (com.github.nguyenhoanglam:ImagePicker, not served), under the
// name the callers use. Fields a, f, g, h, i, j are the toolbar, status bar, toolbar text, toolbar
// icon, progress bar and background colours; w is the request code the picker answers under.
// The setters keep the callers' letters: b(boolean) camera only, e(boolean) multiple mode,
// c(boolean) folder mode, f(boolean) show camera, b(String) folder title, c(String) image title,
// a(String) done title, d(String) limit message, a(int) max size, a(d) save path,
// a(boolean) always show done, d(boolean) keep screen on.
package k.r.a.j;

public class a {
    public static final int RC_PICK_IMAGES = 100;

    public String a;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public int w = RC_PICK_IMAGES;

    public boolean cameraOnly;
    public boolean multipleMode;
    public boolean folderMode;
    public boolean showCamera;
    public String folderTitle;
    public String imageTitle;
    public String doneTitle;
    public String limitMessage;
    public int maxSize = Integer.MAX_VALUE;
    public d savePath = new d("ImagePicker", false);
    public boolean alwaysShowDoneButton;
    public boolean keepScreenOn;

    public void b(boolean cameraOnly) {
        this.cameraOnly = cameraOnly;
    }

    public void e(boolean multipleMode) {
        this.multipleMode = multipleMode;
    }

    public void c(boolean folderMode) {
        this.folderMode = folderMode;
    }

    public void f(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void b(String folderTitle) {
        this.folderTitle = folderTitle;
    }

    public void c(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public void a(String doneTitle) {
        this.doneTitle = doneTitle;
    }

    public void d(String limitMessage) {
        this.limitMessage = limitMessage;
    }

    public void a(int maxSize) {
        this.maxSize = maxSize;
    }

    public void a(d savePath) {
        this.savePath = savePath;
    }

    public void a(boolean alwaysShowDoneButton) {
        this.alwaysShowDoneButton = alwaysShowDoneButton;
    }

    public void d(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }
}
