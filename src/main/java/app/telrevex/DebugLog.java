package app.telrevex;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import codec.StringDecoder;

/**
 * Logging wrapper
 */
public final class DebugLog {
    public final static boolean verbose = false;
    public static int logLevel;
    public final static boolean enabled = true;
    public final static String tag = StringDecoder.decode(new byte[]{}, "");
    public static boolean initialized;

    /**
     * Show toast if true
     */
    public static boolean toastEnabled = false;

    /**
     * Set whether to show toast
     *
     * @param toastEnabled toastEnabled
     */
    public static void setToastEnabled(boolean toastEnabled) {
        DebugLog.toastEnabled = toastEnabled;
    }

    /**
     * If show toast
     *
     * @return toast is enable
     */
    public static boolean isToastEnabled() {
        return toastEnabled;
    }

    /**
     * Format string from any object
     *
     * @param log the object
     * @return the formatted string
     */
    public static String stringify(final Object log) {
        return String.valueOf(log);
    }

    // marks the logger as initialized, only once
    public static synchronized void init() {
        if (initialized) {
            return;
        }

        initialized = true;
    }

    /**
     * verbose tag + log
     * @param log log
     */
    public synchronized static void verboseLog(final Object log) {
        Log.v(tag, stringify(log));
    }

    /**
     * debug tag + log
     * @param log log
     */
    public synchronized static void debug(final Object log) {
        Log.d(tag, stringify(log));
    }

    /**
     * error tag + log
     * @param log log
     */
    public synchronized static void error(final Object log) {
        Log.e(tag, stringify(log));
    }

    /**
     * show toast with log
     * @param context context
     * @param log log
     */
    public static void showToast(final Context context, final Object log) {
        verboseLog(log);
        Toast.makeText(context, DebugLog.stringify(log), Toast.LENGTH_LONG).show();
    }
}
