/*
 * Splits long messages into pieces of at most MAX_CHUNK_LENGTH characters and sends each piece to
 * the android.util.Log method picked by a numeric priority.
 */
package app.log2;

import android.util.Log;

public class LogUtils {
    public static final int MAX_CHUNK_LENGTH = 4000;

    public static void logChunked(int priority, String tag, String msg) {
        int msgLength = msg.length();
        // Integer division counts the full chunks. With 9000 characters it gives 2, logged as
        // [0,4000) and [4000,8000), then the remainder [8000,9000). With exactly 8000 the final
        // piece is empty. Under 4000 the message goes out whole.
        int chunkCount = msgLength / MAX_CHUNK_LENGTH;
        if (chunkCount > 0) {
            int i = 0;
            int max = 0;
            while (i < chunkCount) {
                max = (i + 1) * MAX_CHUNK_LENGTH;
                String partMsg = msg.substring(i * MAX_CHUNK_LENGTH, max);
                logByPriority(priority, tag, partMsg);
                i++;
            }
            // max holds the end of the last full chunk, so the tail starts where the loop stopped.
            String partMsg = msg.substring(max, msgLength);
            logByPriority(priority, tag, partMsg);
        } else {
            logByPriority(priority, tag, msg);
        }
    }

    // 1-6 依次对应 verbose、debug、info、warn、error、wtf，其它值不输出
    public static void logByPriority(int priority, String tag, String msg) {
        switch (priority) {
            case 1:
                Log.v(tag, msg);
                break;
            case 2:
                Log.d(tag, msg);
                break;
            case 3:
                Log.i(tag, msg);
                break;
            case 4:
                Log.w(tag, msg);
                break;
            case 5:
                Log.e(tag, msg);
                break;
            case 6:
                Log.wtf(tag, msg);
                break;
            default:
                break;
        }
    }
}
