/*
 * Checks that an uncaught exception is both reported to the backend and still passed to the
 * handler that was installed before. A local backend is started on a free port and the app's base
 * URL is pointed at it. A recording handler is installed before CrashHandler.install, so that it
 * becomes the previous handler. The test waits for the report, then restores the original handler
 * and stops the backend.
 */
package app.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiClient;
import backend.Backend;

/** A crash is uploaded to the backend and still handed on to the handler that was there before. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void aCrashIsReportedAndPassedOn() throws Exception {
        Backend backend = Backend.start(0);
        // The JVM-wide default handler is saved so the finally block can put it back for later
        // tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            System.setProperty("app.baseUrl", backend.baseUrl());
            ApiClient.setBaseUrl(backend.baseUrl());
            List<Throwable> passedOn = new ArrayList<>();
            // Stands in as the previous handler, so the test can see what is handed on.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn.add(e));
            CrashHandler.install();

            RuntimeException crash = new RuntimeException("boom");
            // Calls the installed handler directly on this thread rather than letting a thread
            // die.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(1, passedOn.size());
            assertEquals(crash, passedOn.get(0));

            // Polls for up to 100 × 50 ms, about 5 s, idling the main looper each time so that
            // posted work can run.
            for (int i = 0; i < 100 && backend.crashReports().isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            JsonObject report = backend.crashReports().get(0);
            String errorMsg = report.get("errorMsg").getAsString();
            assertTrue(errorMsg, errorMsg.startsWith("java.lang.RuntimeException: boom"));
            // The report text must include this test class's name, which only appears there
            // through the stack trace.
            assertTrue(errorMsg, errorMsg.contains(getClass().getName()));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            backend.stop();
        }
    }
}
