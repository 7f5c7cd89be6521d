/*
 * Installs itself as the process-wide default uncaught exception handler and keeps the previous
 * default so crashes can be passed on. On a crash it turns the throwable and its cause chain into
 * text, uploads a record with app version, device model and Android version, and queues a backup
 * copy through LogManager. It then shuts down LogManager's executor and waits up to three seconds
 * so the backup write can run. Because shouldIgnore returns false, every non-null crash is then
 * handed to the previous handler.
 */
package app.diagnostics;

import android.text.TextUtils;

import com.torvadex.lingqiwallpaper.bean.CrumbleRecord;

import app.support.AppInfo;
import app.support.Md5Utils;
import app.net.ApiClient;
import app.net.NetHelper;

import androidx.annotation.NonNull;

import codec.StringDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Handler that was the default before this one was registered; uncaughtException forwards to
     * it whenever handleCrash reports the crash as not handled.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler() {
        // Get the default exception handler
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Set this as default
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * The constructor does the registration, so the new instance does not need to be kept; each
     * call chains another handler in front of the current default.
     */
    public static void install() {
        new CrashHandler();
    }

    //将异常信息转为字符串
    private String stackTraceToString(Throwable exception) {
        if (exception == null) {
            return "";
        }
        String resultString;
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        exception.printStackTrace(printWriter);
        // After the top-level trace, each cause is printed in turn by walking getCause until it
        // returns null.
        Throwable cause = exception.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        resultString = writer.toString();
        printWriter.close();
        return resultString;
    }

    /**
     * @param exception 异常信息
     * @return 是否已处理
     */
    private boolean handleCrash(final Throwable exception) {
        if (exception == null) {
            return false;
        }

        // Collect stack trace
        String stackTrace = stackTraceToString(exception);

        CrumbleRecord crash = new CrumbleRecord();
        // Control characters are stripped from the trace before it goes into the uploaded record;
        // the backup below keeps the raw trace.
        crash.setErrorMsg(Md5Utils.stripControlChars(stackTrace));
        crash.setVer(AppInfo.getVersion());
        crash.setModel(AppInfo.getModel());
        crash.setAndroidVer(AppInfo.getAndroidVersion());

        // The upload is only enqueued and its callbacks are empty, so the process may end before
        // it completes and its result is ignored.
        NetHelper.INSTANCE.enqueueSimple(ApiClient.createApi().uploadCrash(crash), new NetHelper.ResponseCallback() {
            @Override
            public void onSuccess(@NonNull Object... data) {

            }

            @Override
            public void onFailure(@NonNull Object... data) {

            }

            @Override
            public void onMessage(@NonNull Object... data) {

            }
        });

        if (!TextUtils.isEmpty(stackTrace)) {
            // Backup crash stack trace
            LogManager.logToBackup(StringDecoder.decode(new byte[]{}, ""), stackTrace);
            // The backup is written on LogManager's executor: let it finish before the default handler ends the process
            ThreadPoolExecutor executor = LogManager.getInstance().executor;
            // shutdown lets the already queued backup task run but rejects new tasks; later
            // logging rebuilds the executor through ensureExecutor.
            executor.shutdown();
            try {
                executor.awaitTermination(3, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }

            return shouldIgnore(exception); // 这里被忽略的错误返回 true 说明已经处理 其他默认false 表示没处理
        }
        return false;
    }

    /**
     * Always returns false, so handleCrash never reports a crash as handled.
     */
    private boolean shouldIgnore(final Throwable exception) {
        return false;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        if (!handleCrash(exception)) {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, exception);
            }
        }
    }
}
