/*
 * Saves a ScrollView that has never been measured through the asynchronous screenshot call. It
 * records which callbacks fire, and uses a latch to wait for onComplete.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ScrollView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenshotUtilsTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aScrollViewNotYetLaidOutReportsAnError() throws Exception {
        // The latch is released only in onComplete, so the test blocks until the save has
        // finished.
        CountDownLatch done = new CountDownLatch(1);
        List<String> events = new ArrayList<>();
        // A freshly built ScrollView has never been laid out, so it has no size to draw.
        ScreenshotUtils.saveScrollViewAsync(new ScrollView(RuntimeEnvironment.getApplication()),
                tmp.getRoot().getPath(), "shot", new ScreenshotUtils.ScreenshotCallback() {
                    public void onStart() { }
                    public void onSuccess(String filePath) { events.add("success"); }
                    public void onError(String message) { events.add("error"); }
                    public void onComplete() { done.countDown(); }
                });
        // await returns false if five seconds pass without onComplete.
        assertTrue("the save never completed", done.await(5, TimeUnit.SECONDS));
        // Only onError fires: onSuccess is not called, yet onComplete still is.
        assertEquals(List.of("error"), events);
    }
}
