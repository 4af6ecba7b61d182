/*
 * Turns a bitmap into one Base64 text by encoding it as PNG in memory first.
 */
package com.ixromex.multiserviceoperator.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers.
 */
public class ImageUtils {

    /**
     * The bitmap as Base64 (no line breaks) of a PNG, so a transparent background stays
     * transparent. A null bitmap gives "".
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so the value 100 changes nothing; the
        // whole encoding is held in memory before Base64 makes it about a third larger.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
    }
}
