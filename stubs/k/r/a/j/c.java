// Stand-in for ImagePicker's Image (not served), under the name the callers use: one picked image,
// handed back in the "ImagePickerImages" extra. g is the path of the image file.
package k.r.a.j;

import android.os.Parcel;
import android.os.Parcelable;

public class c implements Parcelable {
    public String g;

    public c(String path) {
        this.g = path;
    }

    protected c(Parcel in) {
        g = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(g);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<c> CREATOR = new Creator<c>() {
        @Override
        public c createFromParcel(Parcel in) {
            return new c(in);
        }

        @Override
        public c[] newArray(int size) {
            return new c[size];
        }
    };
}
