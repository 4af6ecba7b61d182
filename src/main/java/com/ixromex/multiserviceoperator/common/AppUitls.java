/*
 * A photo path is decoded twice: first for its size only, then with a sample size computed from
 * that size. The bitmap is turned upright before it is returned or encoded as JPEG. getBase64mage
 * builds on handleSamplingAndRotationBitmap, so both give the same scale and orientation.
 */
package com.ixromex.multiserviceoperator.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Image helpers for picked or captured photos: a down-sampled bitmap turned upright from its EXIF
 * orientation, and the same bitmap as Base64 JPEG text for upload.
 */
public class AppUitls {

    /**
     * Neither side of a returned bitmap is more than about twice this size.
     */
    public static final int MAX_SIDE = 1024;

    /**
     * Decodes the file at path with a sample size that keeps it near MAX_SIDE, then rotates it
     * as its EXIF orientation says. Returns null when the file cannot be decoded.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the size is read on this pass. If the file cannot be decoded, outWidth and
        // outHeight are -1, which gives a sample size of 1, and the second decode then returns
        // null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        options.inSampleSize = calculateInSampleSize(options, MAX_SIDE, MAX_SIDE);
        // Must be reset, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        return rotateImageIfRequired(bitmap, path);
    }

    /**
     * The image at path as Base64 (no line breaks) of a JPEG at quality 80, or "" when the file
     * cannot be decoded.
     */
    public static String getBase64mage(Context context, String path) {
        Bitmap bitmap = handleSamplingAndRotationBitmap(context, path);
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        // NO_WRAP keeps the text on one line, so it can go into a request field as it is.
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Rounds each side's ratio to the target and takes the larger one. Example: 4000 by 3000 gives
     * round(3.906)=4 and round(2.93)=3, so the sample is 4 and the decode is 1000 by 750. A 1500
     * px side rounds to a ratio of 1 and stays 1500. The decoder also uses the largest power of
     * two not above the value, so 3 acts as 2.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.max(1, Math.max(heightRatio, widthRatio));
        }
        return inSampleSize;
    }

    /**
     * Only the EXIF orientation tag is read. A missing tag counts as normal, and mirrored
     * orientations or an unreadable file leave the bitmap as decoded.
     */
    private static Bitmap rotateImageIfRequired(Bitmap bitmap, String path) {
        int orientation;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return bitmap;
        }

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(bitmap, 270);
            default:
                return bitmap;
        }
    }

    /**
     * Rotating by 90 or 270 swaps width and height. The source is recycled only when createBitmap
     * made a new object, because it can return the same bitmap, and recycling that would break the
     * result.
     */
    private static Bitmap rotateImage(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
