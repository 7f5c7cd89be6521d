/*
 * Drives MyUnityPlayer.UnityCallJava with JSON event payloads, the way Unity calls into the app,
 * and calls the UnityWallPaper and ChangePrefabClickListener entry points. Each test then checks
 * the UserSession state and the messages that UnityPlayer recorded. The recorded messages and the
 * session values outlive a single test, so setUp resets the wallpaper type to 0, clears
 * PrefsHelper and empties the message list, and each count asserted below covers only the calls
 * made in that test. Some tests set static fields of MyUnityPlayer or App first, so the assertion
 * shows what the event itself changed.
 */
package com.torvadex.lingqiwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import com.torvadex.lingqiwallpaper.service.LiveWallpaperService;
import com.torvadex.lingqiwallpaper.ui.ChangePrefabClickListener;
import com.unity3d.player.UnityPlayer;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.support.PrefsHelper;

import app.support.UnityWallPaper;
import app.support.UserSession;

/**
 * Unity's events into the app, driven as Unity calls them (its event keys are hidden, so an event
 * carries its code under the one empty key), and the role change that the pickers start.
 */
@RunWith(RobolectricTestRunner.class)
public class MyUnityPlayerTest {

    @Before
    public void setUp() {
        // Events reach Unity under type 0; the test for the video case sets type 1 itself.
        UserSession.instance.setCurrentUseWallpaperType(0);
        PrefsHelper.clear();
        UnityPlayer.clearSentMessages();
    }

    @Test
    public void readyEventTurnsUnityOnAndSendsItsStartCommands() {
        // Starting from false shows that the event is what turned Unity on.
        App.isUnityEnable = false;
        MyUnityPlayer.UnityCallJava("{\"\":20000}");
        assertTrue(App.isUnityEnable);
        // frame rate, voice button, scene (and its colour), input effect, weather objects
        assertTrue(UnityPlayer.getSentMessages().size() >= 5);
    }

    @Test
    public void reactivateEventResetsTheActorAndWakesIt() {
        // Both values are cleared first, so the event must set the flag and record a new time.
        MyUnityPlayer.isActive = false;
        MyUnityPlayer.lastActiveTime = 0;
        MyUnityPlayer.UnityCallJava("{\"\":20201}");
        assertTrue(MyUnityPlayer.isActive);
        assertTrue(MyUnityPlayer.lastActiveTime > 0);
        // idle animation, bubble hidden, expression reset
        assertEquals(3, UnityPlayer.getSentMessages().size());
    }

    @Test
    public void nothingReachesUnityWhileAVideoWallpaperIsInUse() {
        // With type 1 in use, the same event that sends three messages below type 0 sends none.
        UserSession.instance.setCurrentUseWallpaperType(1);
        MyUnityPlayer.UnityCallJava("{\"\":20201}");
        assertTrue(UnityPlayer.getSentMessages().isEmpty());
    }

    @Test
    public void aRoleWhoseFilesAreMissingIsSavedButNotLoaded() {
        // Even with no files under the role path for this role, the choice is still saved to
        // UserSession.
        UnityWallPaper.INSTANCE.applyRoleChange(null, "girl", 12);
        assertEquals("girl", UserSession.instance.getCurrentUseRoleName());
        assertEquals(12, UserSession.instance.getCurrentUseRoleId());
        // no files: the voice is stopped and the bubble hidden, nothing is loaded
        assertEquals(2, UnityPlayer.getSentMessages().size());
    }

    @Test
    public void aSceneWhoseFilesAreMissingFallsBackToTheDefaultScene() {
        // Set to true first, so the last assertion shows that the fallback turned the colour flag
        // off.
        UserSession.instance.setCurrentUseSceneColor(true);
        UnityWallPaper.INSTANCE.applySceneChange(null, "forest", 5);
        assertEquals("forest", UserSession.instance.getCurrentUseSceneName());
        assertEquals(5, UserSession.instance.getCurrentUseSceneId());
        assertFalse(UserSession.instance.isCurrentUseSceneColor());
        // the default scene and its colour
        assertEquals(2, UnityPlayer.getSentMessages().size());
    }

    @Test
    public void changingOutfitWithoutAPrefabInUseDoesNothing() {
        // With the state that setUp leaves, a click with a null view must send nothing at all.
        ChangePrefabClickListener.INSTANCE.onClick(null);
        assertTrue(UnityPlayer.getSentMessages().isEmpty());
    }

    @Test
    public void theActorIsBusyForItsActionThenAnswersAgain() {
        // setActive(2f) keeps the actor busy for two seconds of looper time: after 1 s it is still
        // busy, and after 2 s it answers again.
        MyUnityPlayer.setActive(2f);
        assertFalse(MyUnityPlayer.isActive);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(MyUnityPlayer.isActive);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(MyUnityPlayer.isActive);
    }

    @Test
    public void settingARoleAsWallpaperOpensTheChooserOnTheAppsLiveWallpaper() {
        UnityWallPaper.INSTANCE.applyRoleWallpaper(RuntimeEnvironment.getApplication(), null, "girl", 12);
        // getNextStartedActivity reads the intent that was started from the application context,
        // so the call needs no activity to start it from.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName service = chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(LiveWallpaperService.class.getName(), service.getClassName());
        // Besides opening the chooser, the call also saves the role to the session.
        assertEquals("girl", UserSession.instance.getCurrentUseRoleName());
    }
}
