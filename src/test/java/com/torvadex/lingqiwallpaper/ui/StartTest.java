/*
 * Runs the app's start-up path under Robolectric. It covers the splash, the interest-label picker
 * on a first run, and the main screen with its Unity bundle download. It also covers the update
 * dialog with its APK download, and the main screen's tabs and entry buttons. One backend from
 * AccountTesting serves the class, and the update test starts a second backend with an edited
 * catalogue and points ApiClient at it. run advances the main looper in small steps with short
 * real sleeps, so timed UI steps and network calls both progress; next takes the next started
 * intent and fails if there is none.
 */
package com.torvadex.lingqiwallpaper.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.adapter.HobbyLabelAdapter;
import com.torvadex.lingqiwallpaper.bean.TabBean;
import com.torvadex.lingqiwallpaper.ui.fragment.MineFragment;

import app.net.ApiClient;
import app.support.UnityWallPaper;
import app.support.UserSession;
import backend.Backend;
import dialog.AccountTesting;
import dialog.UpdateDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: splash, the interest labels on a first run, the main screen, the update offer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void startBackend() {
        AccountTesting.start();
    }

    @AfterClass
    public static void stopBackend() {
        AccountTesting.stop();
    }

    @Before
    public void firstRun() {
        // the update test points the app at a second stand-in
        ApiClient.setBaseUrl(AccountTesting.getBackend().baseUrl());
        // Clearing the label pick, its sync flag, the stored labels and login leaves the shared
        // session signed out with no labels, whatever earlier tests set.
        UserSession.instance.setSelectHobbyLabel(false);
        UserSession.instance.setSynchronizationHobbyLabel(false);
        UserSession.instance.setHobbyLabels(null);
        UserSession.instance.setLogin(false);
    }

    /** Lets the main looper run while the app's requests go to the stand-in. */
    static void run(long millis) throws InterruptedException {
        // Each step advances the looper clock by 100 ms but sleeps only 10 ms of real time. So
        // run(4000) is 40 steps: 4 s on the looper and about 0.4 s of wall time for other threads.
        // A value that is not a multiple of 100 rounds up, so run(250) would advance 300 ms.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call yields a different
        // start, and null means nothing more was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started from " + activity.getClass().getSimpleName(), intent);
        return intent;
    }

    @Test
    public void firstRunPicksLabelsSavesAndSyncsThemThenOpensTheMainScreen() throws Exception {
        // a signed-in user, so the pick is synced to the account
        ApiClient.createApi().register("starter", "secret1", "secret1").execute();
        UserSession.instance.setLogin(true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 4000 ms of looper time passes the splash's hold, after which the splash has started the
        // label picker and is finishing.
        run(4000);
        Intent labelsIntent = next(splash);
        assertEquals(SelectHobbyLabelActivity.class.getName(), labelsIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        SelectHobbyLabelActivity labels = Robolectric.buildActivity(SelectHobbyLabelActivity.class, labelsIntent).setup().get();
        // One second lets the labels arrive from the backend into hobbyLabelAdapter.
        run(1000);
        HobbyLabelAdapter adapter = labels.hobbyLabelAdapter;
        assertFalse(adapter.getItems().isEmpty());
        // nothing picked: the screen stays
        labels.findViewById(R.id.tvSure).performClick();
        assertEquals(null, shadowOf(labels).getNextStartedActivity());

        RecyclerView list = labels.findViewById(R.id.recyclerView);
        // Clicking the view holder at adapter position 1 selects the second label; the holder
        // would be null had the list not been laid out by setup.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TabBean picked = adapter.getItems().get(1);
        assertTrue(picked.isSelect());
        labels.findViewById(R.id.tvSure).performClick();
        // With one label picked, the stored ids are just that label's id as a string; for example,
        // id 7 is stored as "7".
        assertEquals(String.valueOf(picked.getId()), UserSession.instance.getHobbyLabelIds());
        assertTrue(UserSession.instance.isSelectHobbyLabel());

        Intent mainIntent = next(labels);
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        // The sync flag is checked after MainActivity has run for one second with the user signed
        // in.
        run(1000);
        assertTrue(UserSession.instance.isSynchronizationHobbyLabel());
    }

    @Test
    public void laterRunGoesFromTheSplashStraightToTheMainScreen() throws Exception {
        UserSession.instance.setSelectHobbyLabel(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 300 ms is still inside the hold; the later 4000 ms passes it.
        run(300);
        // the splash holds its three seconds
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        run(4000);
        Intent mainIntent = next(splash);
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());

        // the main screen fetches the Unity base bundle the config names and unzips it
        Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        run(2000);
        // The unpacked bundle is found by its gameAssetIndex.txt under UnityWallPaper's updates
        // path, and the stored base config reads 1.0.
        assertTrue(new File(UnityWallPaper.INSTANCE.getUpdatesPath(), "gameAssetIndex.txt").exists());
        assertEquals("1.0", UserSession.instance.getBaseConfig());
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndItsDownloadLandsTheFile() throws Exception {
        // the stand-in's catalogue with a newer version than the app's
        File dir = Files.createTempDirectory("backend").toFile();
        File data = new File("stubs/server/backend");
        // The catalogue is copied from the stubs/server/backend data with its version entry raised
        // to code 2, name 2.0 and a download path. The file at that path holds short known bytes
        // to compare after the download.
        JsonObject catalogue = JsonParser.parseString(new String(Files.readAllBytes(new File(data, "catalogue.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        catalogue.getAsJsonObject("version").addProperty("versionCode", 2);
        catalogue.getAsJsonObject("version").addProperty("versionName", "2.0");
        catalogue.getAsJsonObject("version").addProperty("url", "files/app-2.0.apk");
        Files.write(new File(dir, "catalogue.json").toPath(), catalogue.toString().getBytes(StandardCharsets.UTF_8));
        byte[] apkBytes = "a newer app".getBytes(StandardCharsets.UTF_8);
        new File(dir, "files").mkdir();
        Files.write(new File(dir, "files/app-2.0.apk").toPath(), apkBytes);
        // backend.dir is a JVM-wide system property, so it is set only around Backend.start and
        // cleared right after. The finally block stops this second backend even if an assertion
        // fails.
        System.setProperty("backend.dir", dir.getPath());
        Backend newer = Backend.start(0);
        System.clearProperty("backend.dir");
        try {
            ApiClient.setBaseUrl(newer.baseUrl());
            UserSession.instance.setSelectHobbyLabel(true);
            Application app = RuntimeEnvironment.getApplication();
            // Makes the package manager report that the app may request package installs, so the
            // download can be handed on for installing.
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);

            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            run(1000);
            UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The dialog shows the catalogue's version name with a v prefix.
            assertEquals("v2.0", ((android.widget.TextView) dialog.findViewById(R.id.tvVersionCode)).getText().toString());
            // the app waits on the user
            run(4000);
            // While the dialog is open, the splash does not move on, even after its usual hold.
            assertEquals(null, shadowOf(splash).getNextStartedActivity());

            dialog.findViewById(R.id.btnUpdateNow).performClick();
            run(2000);
            // The download is saved as a file named wallpaper in the app's external Downloads
            // directory, and its bytes must equal those served.
            File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "wallpaper");
            assertArrayEquals(apkBytes, Files.readAllBytes(apk.toPath()));
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.download_btn).getVisibility());

            // handed to the system installer a second later; then the app goes on to the main screen
            run(4000);
            assertFalse(dialog.isShowing());
            assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
            Intent install = next(splash);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            // The install intent is a VIEW with the APK MIME type.
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            newer.stop();
        }
    }

    @Test
    public void mainScreenPagesAndEntriesOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // run(500) lets the main screen's start-up work settle before the first tap.
        run(500);
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.viewPager);
        main.findViewById(R.id.tvTabMine).performClick();
        // The mine tab switches the ViewPager to page 1, which getPages().get(1) below casts to
        // MineFragment.
        assertEquals(1, pager.getCurrentItem());
        run(300);
        // the warehouse entry of the mine page
        main.findViewById(R.id.llWallpaper).performClick();
        assertEquals(WallPaperManageNewActivity.class.getName(), next(main).getComponent().getClassName());
        // settings, and VIP through the login screen while signed out (the page takes one tap in
        // 1.5 s: its guard is reset before each further tap)
        MineFragment mine = (MineFragment) main.getPages().get(1);
        mine.setLastClickTime(0);
        main.findViewById(R.id.ivSetting).performClick();
        assertEquals(SetingActivity.class.getName(), next(main).getComponent().getClassName());
        mine.setLastClickTime(0);
        main.findViewById(R.id.ivVip).performClick();
        Intent login = next(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // one login screen, the one that comes back here
        assertTrue(login.getBooleanExtra("isNeedBack", false));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // signed in, the follow list opens on the user's own follows
        UserSession.instance.setLogin(true);
        mine.setLastClickTime(0);
        main.findViewById(R.id.llFollow).performClick();
        Intent follows = next(main);
        assertEquals(FollowListActivity.class.getName(), follows.getComponent().getClassName());
        assertEquals(1, follows.getIntExtra("listType", 0));
        assertTrue(follows.getBooleanExtra("isMine", false));
        mine.setLastClickTime(0);
        main.findViewById(R.id.tvCommonProblem).performClick();
        assertEquals(CommonProblemActivity.class.getName(), next(main).getComponent().getClassName());
        mine.setLastClickTime(0);
        main.findViewById(R.id.tvAdSetting).performClick();
        assertEquals(UserAdSettingActivity.class.getName(), next(main).getComponent().getClassName());
        mine.setLastClickTime(0);
        main.findViewById(R.id.tvUpSetting).performClick();
        assertEquals(UserUpSettingActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.tvTabFound).performClick();
        // The found tab returns the pager to page 0.
        assertEquals(0, pager.getCurrentItem());

        // the function bar opens, and its local-wallpaper button opens the local-wallpaper dialog
        main.findViewById(R.id.clOpenFunction).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llFunction).getVisibility());
        run(2500);
        // Opening the function bar makes its buttons visible; tapping the local-wallpaper button
        // shows the dialog and sets the bar back to GONE.
        main.findViewById(R.id.tvLocalWallpaper).performClick();
        assertTrue(main.getDialogSelectLocalWallPaperVBDialog().isShowing());
        assertEquals(View.GONE, main.findViewById(R.id.llFunction).getVisibility());
    }
}
