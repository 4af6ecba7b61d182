/*
 * Writes msg to Android's log at the level picked by a one-letter code, with the tag prefixed by
 * "ATS: ", but only while AppConfig.logsEnabled is true.
 */
package app.log;

import android.util.Log;

import app.config.AppConfig;
import app.util.StringHelper;

public class Logger {

    public static void log(String tag, String msg, String log_type) {
        if (AppConfig.logsEnabled) {
            // A code other than i, w, d or e logs nothing, and a null log_type throws
            // NullPointerException from this string switch.
            switch (log_type) {
                case "i":
                    // Prepending "" turns a null msg into the text "null" before it reaches Log.
                    Log.i(StringHelper.concat("ATS: ", tag), "" + msg);
                    break;
                case "w":
                    Log.w(StringHelper.concat("ATS: ", tag), "" + msg);
                    break;
                case "d":
                    Log.d(StringHelper.concat("ATS: ", tag), "" + msg);
                    break;
                case "e":
                    Log.e(StringHelper.concat("ATS: ", tag), "" + msg);
                    break;
            }
        }
    }

}
