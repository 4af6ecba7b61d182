// Stand-in for ImagePicker's SavePath (not served), under the name the callers use: where picked
// images are stored, either a folder name under the app's pictures folder or a full path.
package k.r.a.j;

public class d {
    public final String path;
    public final boolean isFullPath;

    public d(String path, boolean isFullPath) {
        this.path = path;
        this.isFullPath = isFullPath;
    }
}
