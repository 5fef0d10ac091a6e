/*
 * Static wrappers over android.util.Log at debug, info and warn levels, each checked against
 * enabled at call time. The several debug names all end in d and the info names in i; forms
 * without a tag use TAG.
 */
package util;

import android.util.Log;

/**
 * 调试日志
 */
public abstract class Logger {

    public static final String TAG = "Logger";

    /**
     * Turns every level off when false.
     */
    public static boolean enabled = true;

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        d(tag, msg);
    }

    public static void logUrl(String url) {
        // Logs URLs under the tag url.
        d("url", url);
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            // String.valueOf lets a null message print as the text null.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void info(String msg) {
        i(TAG, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        if (enabled) {
            Log.w(tag, String.valueOf(msg));
        }
    }
}
