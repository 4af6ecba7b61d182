/*
 * The tag is treated like the message, so a null tag also reaches the platform logger as "null".
 * Levels and output are otherwise the platform's.
 */
package com.ixromex.multiserviceoperator.common;

/**
 * Logging wrapper over android.util.Log. A null message is logged as the text "null" instead of
 * failing.
 */
public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e("" + tag, "" + msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i("" + tag, "" + msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d("" + tag, "" + msg);
    }
}
