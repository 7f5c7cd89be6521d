package logutil;

import android.util.Log;

/**
 * 日志块的上下边框
 */
public class LogPrinter {

    /**
     * true writes the opening frame line, false the closing one, both at debug level under the
     * given tag.
     */
    public static void printBorder(String tag, boolean isTop) {
        if (isTop) {
            Log.d(tag, "╔═══════════════════════════════════════════════════════════════════════════════════════");
        } else {
            Log.d(tag, "╚═══════════════════════════════════════════════════════════════════════════════════════");
        }
    }
}
