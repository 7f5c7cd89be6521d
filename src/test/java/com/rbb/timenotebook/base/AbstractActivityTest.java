/*
 * Robolectric tests of two behaviours that a subclass gets from AbstractActivity: the tap throttle
 * isCanclick, and the progress dialog that postProgress shows after a delay. Each test builds its
 * own Screen, and the progress test moves the main looper forward by set amounts of virtual time,
 * so a delayed show either runs or is cancelled at a known moment.
 */
package com.rbb.timenotebook.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.torvadex.lingqiwallpaper.bean.ProgressMessageBean;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbstractActivityTest {

    /**
     * A concrete subclass exists only so Robolectric can build the abstract base; it uses a
     * framework layout and leaves every hook empty.
     */
    public static class Screen extends AbstractActivity {
        @Override public int getLayoutResID() { return android.R.layout.simple_list_item_1; }
        @Override public void initData() { }
        @Override public void listener() { }
    }

    @Test
    public void isCanclickLetsOneTapThroughPerInterval() throws Exception {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // The first call is accepted, and the next one, made at once, falls inside the 60000 ms
        // window, so it is refused.
        assertTrue(screen.isCanclick(60_000L));
        assertFalse(screen.isCanclick(60_000L));
        Thread.sleep(5);
        // a shorter interval has passed since the last accepted tap
        assertTrue(screen.isCanclick(1L));
        // The 1 ms call was accepted and started a new window, so a 60000 ms check made straight
        // after it is refused.
        assertFalse(screen.isCanclick(60_000L));
    }

    @Test
    public void postProgressShowsAfterItsDelayAndCancelDropsOnlyAPendingShow() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.postProgress(bean(ProgressMessageBean.ProgressMessageBeanState.SHOW, 500));
        // 400 ms is shorter than the 500 ms delay, so no dialog exists yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(ShadowDialog.getLatestDialog());
        // A CANCEL sent while the show is still pending drops it: 1000 ms later there is still no
        // dialog.
        screen.postProgress(bean(ProgressMessageBean.ProgressMessageBeanState.CANCEL, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(ShadowDialog.getLatestDialog());

        screen.postProgress(bean(ProgressMessageBean.ProgressMessageBeanState.SHOW, 500));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        screen.postProgress(bean(ProgressMessageBean.ProgressMessageBeanState.HIDE, 0));
        // HIDE dismisses the dialog at once; the looper is not idled between the post and this
        // check.
        assertFalse(shown.isShowing());
    }

    private static ProgressMessageBean bean(ProgressMessageBean.ProgressMessageBeanState state, int delay) {
        // The state is passed as its ordinal, so this helper depends on the order in which the
        // enum declares its states.
        return new ProgressMessageBean(state.ordinal(), null, delay);
    }
}
