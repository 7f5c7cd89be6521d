/*
 * Creates LiveWallpaperService through Robolectric before each test and destroys it afterwards;
 * the wallpaper type is reset to 0 and the Unity message list is emptied, so each test counts only
 * its own messages. The first test drives an engine by hand and watches which video path it plays,
 * first after a video source is saved and then after a role is applied. The second starts voice
 * input through a Unity event and follows the recognizer and the spoken reply. The third writes
 * two local role folders and sends ACTION_USER_PRESENT broadcasts to test the auto-switch setting.
 */
package com.torvadex.lingqiwallpaper.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.lostpolygon.unity.livewallpaper.UnityWallpaperService;
import com.torvadex.lingqiwallpaper.MyUnityPlayer;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import app.support.UnityWallPaper;
import app.support.VideoWallPaper;
import app.support.UserSession;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The live wallpaper service: its engine, the video it switches to, the voice chat that the voice
 * button starts (Unity's voice event, listening, the spoken reply with its bubble), and the random
 * change of role on unlock that the auto-switch setting asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
    private ServiceController<LiveWallpaperService> controller;
    private LiveWallpaperService service;

    @Before
    public void setUp() {
        UserSession.instance.setCurrentUseWallpaperType(0);
        // Only create() is run; the tests rely on what onCreate sets up, such as the recognizer.
        controller = Robolectric.buildService(LiveWallpaperService.class).create();
        service = controller.get();
        UnityPlayer.clearSentMessages();
    }

    @After
    public void tearDown() {
        // Matches create(), so every test gets a service of its own.
        controller.destroy();
    }

    @Test
    public void theEngineShowsTheVideoOfAVideoWallpaperAndTheSceneOtherwise() throws IOException {
        WallpaperService.Engine engine = service.onCreateEngine();
        // onCreateEngine only builds the engine; its onCreate is called here by hand with the
        // engine's own holder, since no wallpaper host is present.
        engine.onCreate(engine.getSurfaceHolder());
        // Creating the engine registers it in the static list of UnityWallpaperService, and
        // onDestroy removes it again.
        assertTrue(UnityWallpaperService.getEngines().contains(engine));
        UnityWallpaperService.UnityEngine unityEngine = (UnityWallpaperService.UnityEngine) engine;
        // Under type 0 from setUp, no video plays yet.
        assertNull(unityEngine.getPlayingPath());

        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "12.mp4");
        video.createNewFile();
        // The shadow media player needs info for a data source (here 1000 ms long, with no
        // preparation delay); without it, using the file reports an error.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoWallPaper.Companion.getInstance().saveVideoSource(12, video.getPath());
        // The switch to the video happens on the main looper, so the looper is idled before the
        // path is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(video.getPath(), unityEngine.getPlayingPath());

        // Applying a role takes the engine off the video once the looper has run.
        UnityWallPaper.INSTANCE.applyRoleChange(null, "girl", 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(unityEngine.getPlayingPath());
        engine.onDestroy();
        assertFalse(UnityWallpaperService.getEngines().contains(engine));
    }

    @Test
    public void theVoiceButtonStartsListeningAndTheReplyIsSpokenWithItsBubble() {
        MyUnityPlayer.UnityCallJava("{\"\":20101}");
        // The recognizer is listening straight after the event, and it has stopped once the main
        // looper has run.
        assertTrue(service.recognizer.isListening());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.recognizer.isListening());
        // the end of speech turns Unity's voice button back
        assertEquals(1, UnityPlayer.getSentMessages().size());

        UnityPlayer.clearSentMessages();
        service.speak("你好呀");
        // speak keeps the text in lastText until the reply has been handled on the looper, and
        // then resets it to an empty string.
        assertEquals("你好呀", service.lastText);
        shadowOf(Looper.getMainLooper()).idle();
        // the reply's bubble
        assertFalse(UnityPlayer.getSentMessages().isEmpty());
        assertEquals("", service.lastText);
    }

    /**
     * Writes an info.txt holding only an id and a name, the smallest file under the role path that
     * lets the unlock switch find a local role.
     */
    private static void localRole(int id, String name) throws IOException {
        File dir = new File(UnityWallPaper.INSTANCE.getRolePath(), name);
        dir.mkdirs();
        try (FileWriter out = new FileWriter(new File(dir, "info.txt"))) {
            out.write("{\"id\":" + id + ",\"name\":\"" + name + "\"}");
        }
    }

    @Test
    public void unlockingChangesToAnotherLocalRoleOnlyWhenAutoSwitchIsOn() throws IOException {
        localRole(3, "girl");
        localRole(7, "boy");
        UserSession.instance.setCurrentUseRoleName("girl");
        UserSession.instance.setCurrentUseRoleId(3);
        Intent unlock = new Intent(Intent.ACTION_USER_PRESENT);

        // The setting is off first, so the same broadcast is shown to be ignored before it is
        // shown to act.
        UserSession.instance.setUnlockChangeRoleAndScene(false);
        RuntimeEnvironment.getApplication().sendBroadcast(unlock);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("girl", UserSession.instance.getCurrentUseRoleName());

        UserSession.instance.setUnlockChangeRoleAndScene(true);
        RuntimeEnvironment.getApplication().sendBroadcast(unlock);
        shadowOf(Looper.getMainLooper()).idle();
        // With two local roles and girl in use, the only other role is boy with id 7, so the
        // random choice has a single outcome.
        assertEquals("boy", UserSession.instance.getCurrentUseRoleName());
        assertEquals(7, UserSession.instance.getCurrentUseRoleId());
    }
}
