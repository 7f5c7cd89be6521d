package com.torvadex.lingqiwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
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

import app.diagnostics.CrashHandler;
import app.support.ActivityTracker;
import app.support.UserSession;
import task.TaskManager;

/** The application as the manifest declares it, started by Robolectric through its whole onCreate. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void onCreateRunsTheWholeStartUpChain() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals(app, App.getInstance());

        // MMKV is up and UserSession stores through it
        UserSession.instance.setDeviceToken("token");
        assertEquals("token", MMKV.defaultMMKV().decodeString("DEVICE_TOKEN"));

        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);

        // the greenDAO session is open on a writable database
        assertTrue(app.mHelper.getWritableDatabase().isOpen());
        assertEquals(app.mHelper.getWritableDatabase(), app.mDaoSession.getDatabase().getRawDatabase());
        assertNotNull(app.mDaoSession.getPrefabAttrsDao());

        assertTrue(TaskManager.instance.standbyStarted);
        assertTrue(TaskManager.instance.prefabAttrsStarted);

        // SmartRefreshLayout makes the app's header and footer
        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(app);
        assertTrue(RefreshDefaults.header().createRefreshHeader(app, refreshLayout) instanceof MyRefreshHeadView);
        assertTrue(RefreshDefaults.footer().createRefreshFooter(app, refreshLayout) instanceof MyRefreshFootView);

        // activities are tracked from creation to destruction
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(isTracked(controller.get()));
        controller.pause().stop().destroy();
        assertFalse(isTracked(controller.get()));
    }

    /** Reads the creators SmartRefreshLayout keeps for every layout it will make. */
    private abstract static class RefreshDefaults extends SmartRefreshLayout {
        RefreshDefaults(Context context) {
            super(context);
        }

        static DefaultRefreshHeaderCreator header() {
            return sHeaderCreator;
        }

        static DefaultRefreshFooterCreator footer() {
            return sFooterCreator;
        }
    }

    private static boolean isTracked(Activity activity) {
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
        assertFalse(UserSession.instance.isInitUM());

        UserSession.instance.setPrivacyPolicy(true);
        App.initUmeng(app);
        assertTrue(UserSession.instance.isInitUM());
        String deviceToken = UserSession.instance.getDeviceToken();
        assertFalse(deviceToken.isEmpty());
        App.initUmeng(app);
        assertEquals(deviceToken, UserSession.instance.getDeviceToken());
    }
}
