// Stand-in for Compressor 1.x (id.zelory:compressor:1.0.4, not served), under the name the photo
// screens use: a(Context) gives the compressor, a(File) an rx.Observable of a compressed copy of
// the image: decoded, scaled down to fit 612 x 816 px (keeping its proportions), turned upright
// by its EXIF orientation and written as JPEG (quality 80) into the cache folder.
package n.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import rx.Observable;

public class a {
    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;
    private static final int QUALITY = 80;

    private final File destination;

    private a(Context context) {
        this.destination = new File(context.getCacheDir(), "images");
    }

    public static a a(Context context) {
        return new a(context);
    }

    public Observable<File> a(File file) {
        return Observable.fromCallable(() -> compress(file));
    }

    private File compress(File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("Not an image: " + file.getPath());

        int rotation = rotation(file);
        boolean sideways = rotation == 90 || rotation == 270;
        int width = sideways ? bounds.outHeight : bounds.outWidth;
        int height = sideways ? bounds.outWidth : bounds.outHeight;
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / width, (float) MAX_HEIGHT / height));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (width / (options.inSampleSize * 2) >= width * scale && height / (options.inSampleSize * 2) >= height * scale) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(file.getPath(), options);
        if (decoded == null) throw new IOException("Cannot decode " + file.getPath());

        Matrix matrix = new Matrix();
        float remaining = (width * scale) / (sideways ? decoded.getHeight() : decoded.getWidth());
        matrix.postScale(remaining, remaining);
        matrix.postRotate(rotation);
        Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);

        if (!destination.isDirectory() && !destination.mkdirs()) throw new IOException("Cannot create " + destination);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(destination, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            result.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        }
        if (result != decoded) result.recycle();
        decoded.recycle();
        return out;
    }

    private static int rotation(File file) {
        try {
            int orientation = new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
