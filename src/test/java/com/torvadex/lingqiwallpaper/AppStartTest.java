/*
 * Checks that the App named in the manifest, which Robolectric creates before each test, brings up
 * its process-wide services during onCreate: MMKV storage behind UserSession, the default crash
 * handler, a greenDAO session, the TaskManager tasks, activity tracking, and the default refresh
 * header and footer. A second test creates the startup provider so the process lifecycle runs,
 * then watches App.isHome change as the only activity leaves and comes back. The last test checks
 * the order that initUmeng needs: it runs only once both consent flags are set, and calling it
 * again keeps the stored device token.
 */
package com.torvadex.lingqiwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.torvadex.lazyassistant.ui.widget.MyRefreshFootView;
import com.torvadex.lazyassistant.ui.widget.MyRefreshHeadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.time.Duration;

import app.diagnostics.CrashHandler;
import app.support.ActivityTracker;
import app.support.UserSession;
import task.TaskManager;

/** The application as the manifest declares it, started by Robolectric through its whole onCreate. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void onCreateRunsTheWholeStartUpChain() {
        // Robolectric builds the application class from the manifest before the test runs, so this
        // cast holds and App.getInstance must return that same object.
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals(app, App.getInstance());

        // MMKV is up and UserSession stores through it
        UserSession.instance.setDeviceToken("token");
        // The key is read back from the default MMKV instance directly, not through UserSession,
        // which shows that the setter writes to MMKV.
        assertEquals("token", MMKV.defaultMMKV().decodeString("DEVICE_TOKEN"));

        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

        // the greenDAO session is open on a writable database
        assertTrue(app.mHelper.getWritableDatabase().isOpen());
        // The DAO session must wrap the same database that the helper opened.
        assertEquals(app.mHelper.getWritableDatabase(), app.mDaoSession.getDatabase().getRawDatabase());
        assertNotNull(app.mDaoSession.getPrefabAttrsDao());

        // Neither flag is set by the test itself, so both must have been set during onCreate.
        assertTrue(TaskManager.instance.standbyStarted);
        assertTrue(TaskManager.instance.prefabAttrsStarted);

        // activities are tracked from creation to destruction; a refresh layout shown in one gets
        // the app's header and footer
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // setup() runs the activity from create through resume, so its lifecycle callbacks have
        // already registered it.
        assertTrue(isTracked(controller.get()));
        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(controller.get());
        controller.get().setContentView(refreshLayout);
        // This test sets neither view, so both come from defaults that the app installed while
        // starting.
        assertTrue(refreshLayout.getRefreshHeader() instanceof MyRefreshHeadView);
        assertTrue(refreshLayout.getRefreshFooter() instanceof MyRefreshFootView);
        controller.pause().stop().destroy();
        // After destroy, no weak reference held by the tracker points at this activity.
        assertFalse(isTracked(controller.get()));
    }

    @Test
    public void leavingTheAppMarksHome() {
        // what Android does before the application starts: the manifest's startup provider runs
        // the process lifecycle's initializer
        Robolectric.setupContentProvider(InitializationProvider.class, "com.torvadex.lingqiwallpaper.androidx-startup");
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(App.isHome);

        controller.pause().stop();
        // Stopping alone is not enough, because the process lifecycle reports the move to the
        // background only after a delay; one second of looper time covers that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(App.isHome);

        controller.start().resume();
        // No idling is needed here, because the move back to the foreground is reported without a
        // delay.
        assertFalse(App.isHome);
        controller.pause().stop().destroy();
    }

    private static boolean isTracked(Activity activity) {
        // Compares each reference with the activity by identity; a reference that has been cleared
        // returns null and never matches.
        for (WeakReference<Activity> ref : ActivityTracker.getInstance().activities) {
            if (ref.get() == activity) return true;
        }
        return false;
    }

    @Test
    public void umengStartsOnlyAfterConsentAndKeepsTheDeviceId() {
        App app = (App) RuntimeEnvironment.getApplication();
        UserSession.instance.setUserAgreement(true);
        App.initUmeng(app);
        // With only the user agreement accepted, initUmeng must not run its initialisation.
        assertFalse(UserSession.instance.isInitUM());

        UserSession.instance.setPrivacyPolicy(true);
        App.initUmeng(app);
        // Once the privacy policy is accepted as well, the initialisation runs and leaves a device
        // token that is not empty.
        assertTrue(UserSession.instance.isInitUM());
        String deviceToken = UserSession.instance.getDeviceToken();
        assertFalse(deviceToken.isEmpty());
        App.initUmeng(app);
        // A second call must keep the existing token rather than replace it.
        assertEquals(deviceToken, UserSession.instance.getDeviceToken());
    }
}
