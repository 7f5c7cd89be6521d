/*
 * Runs a task on the main thread, synchronously when the caller is already there, otherwise by
 * posting it through one shared main-looper Handler.
 */
package thread;

import android.os.Handler;
import android.os.Looper;

/**
 * 线程工具：把任务切到主线程执行
 */
public final class ThreadUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    // 已在主线程时立即执行，否则投递到主线程
    public static void runOnUiThread(Runnable runnable) {
        // Comparing loopers tells whether the current thread is the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
