/*
 * Robolectric tests of the warehouse screen's type and style filters and its manage-mode delete.
 * setUp opens an activity with role 1 in use, makes a folder for each of three roles named by
 * bundle, and pushes the roles straight into the view model's role list, so two tests need no
 * backend. The other tests start AccountTesting themselves, write info.txt files, and wait until
 * the backend's names and styles fill the list. Filters are picked by calling the dialogs' item
 * listeners with the entry found by name.
 */
package com.torvadex.lingqiwallpaper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.TabBean;
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.BottomTypeDialog;
import app.support.UnityWallPaper;
import app.support.VideoWallPaper;
import com.google.gson.Gson;
import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode;
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper;
import dialog.AccountTesting;
import app.support.UserSession;

/**
 * The warehouse: the downloaded roles filtered by their type label; select-all in manage mode
 * skips the role in use, and the delete removes the selected roles' folders from disk.
 */
@RunWith(RobolectricTestRunner.class)
public class WallPaperManageNewActivityTest {
    private WallPaperManageNewActivity activity;

    /**
     * id and wallpaperId are the same number, and the bundle serves as both the name and the
     * folder name.
     */
    private static WallPaperListBean role(int id, String bundle, TabBean label) {
        WallPaperListBean bean = new WallPaperListBean();
        bean.setId(id);
        bean.setWallpaperId(id);
        bean.setName(bundle);
        bean.setBundleName(bundle);
        bean.setLabel(label);
        return bean;
    }

    private static TabBean label(int id, String name) {
        TabBean tab = new TabBean(name);
        tab.id = id;
        // Each label gets an empty, non-null children list.
        tab.childrenList = new ArrayList<>();
        return tab;
    }

    @Before
    public void setUp() {
        // Wallpaper type 0 with role id 1 in use makes "girl" the role that select-all later
        // skips.
        UserSession.instance.setCurrentUseWallpaperType(0);
        UserSession.instance.setCurrentUseRoleId(1);
        activity = Robolectric.buildActivity(WallPaperManageNewActivity.class).create().start().resume().get();
        List<WallPaperListBean> roles = new ArrayList<>();
        roles.add(role(1, "girl", label(10, "Cute")));
        roles.add(role(2, "boy", label(20, "Cool")));
        roles.add(role(3, "cat", label(10, "Cute")));
        for (WallPaperListBean bean : roles) {
            new File(UnityWallPaper.INSTANCE.getRolePath(), bean.getBundleName()).mkdirs();
        }
        // The rows are supplied straight to the view model's LiveData after the activity is
        // running, so the list reflects these three roles.
        activity.wallPaperManageViewMode.getRoleList().setValue(roles);
    }

    @Test
    public void rolesAreFilteredByTheirType() {
        assertEquals(3, activity.getWallPaperListNewAdapter().getData().size());
        // "all" and the two types
        assertEquals(3, activity.typeSelect.getTypeAdapter().getData().size());
        // The two Cute labels are separate objects with the same id and name, yet they give one
        // entry. The order of the two label entries is not assumed, so Cute is picked by id.
        TabBean cute = activity.typeSelect.getTypeAdapter().getData().get(1).getId() == 10
                ? activity.typeSelect.getTypeAdapter().getData().get(1)
                : activity.typeSelect.getTypeAdapter().getData().get(2);
        activity.typeSelect.getTypeAdapter().getListener().onItemClick(cute);
        assertEquals(2, activity.getWallPaperListNewAdapter().getData().size());
        // The type name shown in the header follows the picked label.
        assertEquals("Cute", ((TextView) activity.findViewById(R.id.tvTypeName)).getText().toString());
        // manage mode, and marking a row, keep the filtered rows
        activity.findViewById(R.id.llManage).performClick();
        assertEquals(2, activity.getWallPaperListNewAdapter().getData().size());
    }

    @Test
    public void theStandInsStylesOpenTheStyleDialogAndFilter() {
        AccountTesting.start();
        try {
            // the local roles 星语 (少女) and 月见 (萌宠), their state from the stand-in
            List<DownLoadViewMode.DownLoadItem> local = new ArrayList<>();
            // Two local items, ids 1 and 2 in offMode, are reported as not downloaded; their names
            // and styles come from the backend.
            for (int id : new int[]{1, 2}) {
                DownLoadViewMode.DownLoadItem item = new DownLoadViewMode.DownLoadItem();
                item.id = id;
                item.wallpaperId = id;
                item.type = AbstractWallPaper.offMode;
                local.add(item);
            }
            activity.wallPaperManageViewMode.syncWallPaperState(local, AbstractWallPaper.unDownloadState);
            // Polls until the backend's reply has put both roles in the list.
            AccountTesting.INSTANCE.waitFor("the stand-in's state", () -> activity.getWallPaperListNewAdapter().getData().size() == 2);
            activity.typeSelect.getTypeAdapter().getListener().onItemClick(named(activity.typeSelect, "角色"));
            // The style dialog is opened by its header button before a style is picked, and it
            // must be showing.
            activity.findViewById(R.id.llStyle).performClick();
            assertTrue(activity.styleSelect.isShowing());
            activity.styleSelect.getTypeAdapter().getListener().onItemClick(named(activity.styleSelect, "萌宠"));
            assertEquals(1, activity.getWallPaperListNewAdapter().getData().size());
            assertEquals("月见", activity.getWallPaperListNewAdapter().getData().get(0).getName());
            // type 全部 after a style: every role again, and the style text back to 全部
            activity.typeSelect.getTypeAdapter().getListener().onItemClick(named(activity.typeSelect, "全部"));
            assertEquals(2, activity.getWallPaperListNewAdapter().getData().size());
            // Picking 全部 as the type also resets the style header to 全部.
            assertEquals("全部", ((TextView) activity.findViewById(R.id.tvStyle)).getText().toString());
        } finally {
            AccountTesting.stop();
        }
    }

    @Test
    public void theVideoTabsStylesFilterTheVideos() throws Exception {
        AccountTesting.start();
        try {
            // the downloaded videos 海浪 (风景) and 樱花 (动漫), as the download leaves their info.txt
            writeInfo(VideoWallPaper.Companion.getInstance().getWallPaperDownloadPath(0), 6, 0);
            writeInfo(VideoWallPaper.Companion.getInstance().getWallPaperDownloadPath(0), 7, 0);
            // The video rows are awaited only after switching to the dynamic tab.
            activity.findViewById(R.id.tvDynamicWallpaperSelect).performClick();
            AccountTesting.INSTANCE.waitFor("the videos' state", () -> activity.getWallPaperListNewAdapter().getData().size() == 2);
            activity.typeSelect.getTypeAdapter().getListener().onItemClick(named(activity.typeSelect, "视频"));
            activity.styleSelect.getTypeAdapter().getListener().onItemClick(named(activity.styleSelect, "风景"));
            assertEquals(1, activity.getWallPaperListNewAdapter().getData().size());
            assertEquals("海浪", activity.getWallPaperListNewAdapter().getData().get(0).getName());
            activity.styleSelect.getTypeAdapter().getListener().onItemClick(named(activity.styleSelect, "动漫"));
            // Picking another style swaps the first row to 樱花.
            assertEquals("樱花", activity.getWallPaperListNewAdapter().getData().get(0).getName());
            activity.typeSelect.getTypeAdapter().getListener().onItemClick(named(activity.typeSelect, "全部"));
            assertEquals(2, activity.getWallPaperListNewAdapter().getData().size());
            assertEquals("全部", ((TextView) activity.findViewById(R.id.tvStyle)).getText().toString());
        } finally {
            AccountTesting.stop();
        }
    }

    @Test
    public void eachTabKeepsItsOwnTypesAfterASwitch() throws Exception {
        AccountTesting.start();
        try {
            // 星语 (角色), 雨夜都市 and 山间晨雾 (场景), 海浪 and 樱花 (视频), as their downloads leave them
            writeInfo(UnityWallPaper.INSTANCE.getRolePath(), 1, AbstractWallPaper.offMode);
            writeInfo(UnityWallPaper.INSTANCE.getScenePath(), 4, AbstractWallPaper.onMode);
            writeInfo(UnityWallPaper.INSTANCE.getScenePath(), 5, AbstractWallPaper.onMode);
            writeInfo(VideoWallPaper.Companion.getInstance().getWallPaperDownloadPath(0), 6, 0);
            writeInfo(VideoWallPaper.Companion.getInstance().getWallPaperDownloadPath(0), 7, 0);
            // A fresh activity is built through setup so it reads these files on start; the
            // activity from setUp is left unused here.
            WallPaperManageNewActivity warehouse = Robolectric.buildActivity(WallPaperManageNewActivity.class).setup().get();
            // Three rows on the interactive tab: one role and two scenes.
            AccountTesting.INSTANCE.waitFor("the roles' state", () -> warehouse.getWallPaperListNewAdapter().getData().size() == 3);
            warehouse.findViewById(R.id.tvDynamicWallpaperSelect).performClick();
            AccountTesting.INSTANCE.waitFor("the videos' state", () -> warehouse.getWallPaperListNewAdapter().getData().size() == 2);

            warehouse.findViewById(R.id.tvInteractiveWallpaperSelect).performClick();
            // Three type entries: 全部, 角色 and 场景.
            assertEquals(3, warehouse.typeSelect.getTypeAdapter().getData().size());
            warehouse.typeSelect.getTypeAdapter().getListener().onItemClick(named(warehouse.typeSelect, "场景"));
            warehouse.styleSelect.getTypeAdapter().getListener().onItemClick(named(warehouse.styleSelect, "自然"));
            // Of the two scenes, only 山间晨雾 carries the 自然 style.
            assertEquals(1, warehouse.getWallPaperListNewAdapter().getData().size());
            assertEquals("山间晨雾", warehouse.getWallPaperListNewAdapter().getData().get(0).getName());

            warehouse.findViewById(R.id.tvDynamicWallpaperSelect).performClick();
            // Switching tabs resets the style header and swaps in the dynamic tab's own type list,
            // which has two entries: 全部 and 视频.
            assertEquals("全部", ((TextView) warehouse.findViewById(R.id.tvStyle)).getText().toString());
            assertEquals(2, warehouse.typeSelect.getTypeAdapter().getData().size());
            warehouse.typeSelect.getTypeAdapter().getListener().onItemClick(named(warehouse.typeSelect, "视频"));
            warehouse.styleSelect.getTypeAdapter().getListener().onItemClick(named(warehouse.styleSelect, "风景"));
            assertEquals("海浪", warehouse.getWallPaperListNewAdapter().getData().get(0).getName());
        } finally {
            AccountTesting.stop();
        }
    }

    private static void writeInfo(String folder, int id, int type) throws Exception {
        DownLoadViewMode.DownLoadItem item = new DownLoadViewMode.DownLoadItem();
        item.id = id;
        item.wallpaperId = id;
        item.type = type;
        // Each item is written to folder/<id>/info.txt as the Gson JSON of a DownLoadItem, using
        // the platform's default charset.
        File dir = new File(folder, String.valueOf(id));
        dir.mkdirs();
        Files.write(new File(dir, "info.txt").toPath(), new Gson().toJson(item).getBytes());
    }

    private static TabBean named(BottomTypeDialog dialog, String name) {
        for (TabBean tab : dialog.getTypeAdapter().getData()) {
            if (name.equals(tab.getName())) {
                return tab;
            }
        }
        // An AssertionError carrying the missing name fails the test at the lookup rather than
        // with a null later.
        throw new AssertionError(name);
    }

    @Test
    public void selectAllSkipsTheRoleInUseAndDeleteRemovesTheOthersFromDisk() {
        activity.findViewById(R.id.llManage).performClick();
        // Select-all marks three roles minus the one in use (id 1), so the delete button counts 2.
        activity.findViewById(R.id.llAllSelect).performClick();
        assertEquals("删除2个形象", ((TextView) activity.findViewById(R.id.tvDelete)).getText().toString());

        activity.findViewById(R.id.tvDelete).performClick();
        // The latest dialog is the delete confirmation, and its sure button performs the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.sureTv).performClick();
        assertEquals(1, activity.getWallPaperListNewAdapter().getData().size());
        // The role in use keeps its folder while the other two are removed from disk.
        assertTrue(new File(UnityWallPaper.INSTANCE.getRolePath(), "girl").exists());
        assertFalse(new File(UnityWallPaper.INSTANCE.getRolePath(), "boy").exists());
        assertFalse(new File(UnityWallPaper.INSTANCE.getRolePath(), "cat").exists());
    }
}
