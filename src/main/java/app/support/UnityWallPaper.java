/*
 * Singleton implementation of AbstractWallPaper. It maps wallpaper modes to download folders under
 * the app's external files area, builds download items, and switches the role or scene shown by
 * MyUnityPlayer. Applying a wallpaper first saves the bundle name and id in UserSession. It then
 * opens the system wallpaper picker when this app's live wallpaper is not active; when it is
 * active, it updates the view model's LiveData and posts EventBus messages instead. The matches
 * and is checks compare UserSession's saved type, ids and names with a candidate, and most of them
 * also require that the current live wallpaper belongs to this package.
 */
package app.support;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.torvadex.lingqiwallpaper.App;
import com.torvadex.lingqiwallpaper.MyUnityPlayer;
import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean;
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean;
import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode;
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper;

import app.base.BaseViewModel;
import app.viewmodel.TypeListCache;
import event.ActionMessage;
import org.greenrobot.eventbus.EventBus;
import wallpaper.service.WallpaperLauncher;
import androidx.lifecycle.MutableLiveData;
import task.TaskManager;

import java.io.File;
import java.util.List;
import java.util.Objects;

/***
 *
 * Unity 壁纸管理类 - 继承AbstractWallPaper实现具体逻辑
 *
 */
public final class UnityWallPaper extends AbstractWallPaper {

    /**
     * Eagerly created single instance. getBundleName and getWallpaperId, used below, are inherited
     * from AbstractWallPaper.
     */
    public static final UnityWallPaper INSTANCE = new UnityWallPaper();

    // ==================== 具体实现方法 ====================

    @Override
    public String getBasePath() {
        // Resolves to the external files root followed by /Updates/Android/dlc. The root is the
        // parent of the Downloads external files directory.
        File externalFilesDir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File parentFile = (externalFilesDir != null) ? externalFilesDir.getParentFile() : null;
        return ((parentFile != null) ? parentFile.getAbsolutePath() : null) + "/Updates/Android/dlc";
    }

    @Override
    public void useWallPaper(Context context, BaseViewModel viewModel, int position) {
        // offMode selects a role wallpaper and onMode selects a scene; any other position does
        // nothing. requireNonNull makes a missing bundle name throw NullPointerException before
        // any setting is saved.
        if (position == AbstractWallPaper.Companion.getOffMode()) {
            String bundleName = this.getBundleName();
            Objects.requireNonNull(bundleName);
            this.applyRoleWallpaper(context, viewModel, bundleName, this.getWallpaperId());
        } else if (position == AbstractWallPaper.Companion.getOnMode()) {
            String bundleName = this.getBundleName();
            Objects.requireNonNull(bundleName);
            this.applySceneWallpaper(context, viewModel, bundleName, this.getWallpaperId());
        }
    }

    @Override
    public String getWallPaperDownloadPath(int type) {
        // Role and scene bundles go into their own subfolders of the dlc base path. Any other type
        // downloads straight into the base path.
        if (type == AbstractWallPaper.Companion.getOffMode()) {
            return this.getRolePath();
        } else if (type == AbstractWallPaper.Companion.getOnMode()) {
            return this.getScenePath();
        } else return this.getBasePath();
    }

    /**
     * Same root as getBasePath, but stops one level higher at /Updates.
     */
    public final String getUpdatesPath() {
        File externalFilesDir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File parentFile = (externalFilesDir != null) ? externalFilesDir.getParentFile() : null;
        return ((parentFile != null) ? parentFile.getAbsolutePath() : null) + "/Updates";
    }

    /**
     * A /DownLoad folder beside the Downloads directory, used as the storage dir below Android 11.
     */
    public final String getDownloadPath() {
        File externalFilesDir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File parentFile = (externalFilesDir != null) ? externalFilesDir.getParentFile() : null;
        return ((parentFile != null) ? parentFile.getAbsolutePath() : null) + "/DownLoad";
    }

    public final String getRolePath() {
        return this.getBasePath() + "/role";
    }

    public final String getScenePath() {
        return this.getBasePath() + "/scene";
    }

    public final DownLoadViewMode.DownLoadItem findModelById(int wallpaperId) {
        // Linear search of the cached type list. Returns the first item with this id, or null when
        // none matches.
        List<DownLoadViewMode.DownLoadItem> items = TypeListCache.INSTANCE.getWallPaperTypes();
        for (DownLoadViewMode.DownLoadItem item : items) {
            if (item.getWallpaperId() != wallpaperId) continue;
            return item;
        }
        return null;
    }
    /**
     * All three must hold: this app's wallpaper is the live one, the saved type is 0, and the
     * saved role id equals the argument.
     */
    public final boolean matchesRoleId(int position) {
        return this.isOwnWallpaperActive()
                && UserSession.instance.getCurrentUseWallpaperType() == 0
                && UserSession.instance.getCurrentUseRoleId() == position;
    }

    public final boolean isRoleNameActive(String modelName) {
        return this.isOwnWallpaperActive()
                && UserSession.instance.getCurrentUseWallpaperType() == 0
                && UserSession.instance.getCurrentUseRoleName().equals(modelName);
    }

    /**
     * Unlike isRoleNameActive, this does not check whether this app's wallpaper is active, so it
     * also matches a role saved while another wallpaper is showing.
     */
    public final boolean matchesRoleName(String modelName) {
        return UserSession.instance.getCurrentUseWallpaperType() == 0
                && UserSession.instance.getCurrentUseRoleName().equals(modelName);
    }

    /**
     * Compares the saved scene name without checking which wallpaper is live.
     */
    public final boolean matchesSceneName(String modelName) {
        return UserSession.instance.getCurrentUseWallpaperType() == 0
                && UserSession.instance.getCurrentUseSceneName().equals(modelName);
    }

    public final boolean matchesSceneId(int position) {
        return this.isOwnWallpaperActive()
                && UserSession.instance.getCurrentUseWallpaperType() == 0
                && UserSession.instance.getCurrentUseSceneId() == position;
    }

    /**
     * True when the saved role name or the saved scene name equals the argument. equals is called
     * on the saved names, so a null argument simply fails to match.
     */
    public final boolean matchesAnySceneOrRole(String modelName) {
        return this.isOwnWallpaperActive()
                && UserSession.instance.getCurrentUseWallpaperType() == 0
                && (UserSession.instance.getCurrentUseRoleName().equals(modelName)
                || UserSession.instance.getCurrentUseSceneName().equals(modelName));
    }

    public final boolean isOwnWallpaperActive() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(App.getInstance());
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        // getWallpaperInfo returns null when the current wallpaper is a static image, and that
        // counts as not active. Otherwise the live wallpaper's package is compared with this app's
        // package name.
        return wallpaperInfo != null ? wallpaperInfo.getPackageName().equals(AppInfo.getAppPackageName()) : false;
    }

    @Override
    public final DownLoadViewMode.DownLoadItem getDownLoadBean(WallPaperDetailBean wallPaperDetailBean) {
        // Copies the detail bean into a new download item. The download URL, bundle and version
        // code are required, and each throws NullPointerException when null.
        DownLoadViewMode.DownLoadItem model = new DownLoadViewMode.DownLoadItem();
        //下载地址
        model.setDownloadUrl(Objects.requireNonNull(wallPaperDetailBean.getDownLoadUrl()));
        //bundle名字
        model.setBundle(wallPaperDetailBean.getBundle());
        //本地保存下载的地址
        model.setDownloadPath(this.getWallPaperDownloadPath(wallPaperDetailBean.getWallpaperType()));
        //壁纸的数据json
        model.setDataJson(wallPaperDetailBean.getDataJson());

        //壁纸的id
        model.setWallpaperId(wallPaperDetailBean.getWallpaperId());
        //壁纸的类型
        model.setWallpaperType(wallPaperDetailBean.getWallpaperType());
        //壁纸的版本号
        model.setVersionCode(Objects.requireNonNull(wallPaperDetailBean.getVersionCode()));
        // New items always start with downloading enabled.
        model.setDownloadEnabled(true);
        //创建时间
        model.setCreateTime(wallPaperDetailBean.getCreateTime());

        String bundle = Objects.requireNonNull(wallPaperDetailBean.getBundle());
        model.setBundleName(bundle);
        // From Android 11 (API 30) on, the item stores files in the app's own Downloads external
        // directory. Older versions use the /DownLoad folder beside it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            model.setStorageDir(String.valueOf(App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)));
        } else {
            model.setStorageDir(this.getDownloadPath());
        }
        // Called only after every field above has been filled in.
        model.initState();
        return model;
    }

    @Override
    public final DownLoadViewMode.DownLoadItem getDownLoadBean(WallPaperListBean wallPaperListBean) {
        // Returns an item with default fields; nothing is copied from the list bean.
        DownLoadViewMode.DownLoadItem model = new DownLoadViewMode.DownLoadItem();
        return model;
    }

    /**
     * 保存当前使用的角色并通知 Unity 切换
     */
    public final void saveRoleSettings(String bundleName, int wallpaperId) {
        // Saves getUnDownloadState() as the wallpaper type, the value that matchesWallpaperId and
        // isWallpaperIdActive test for role and scene ids. Then it tells MyUnityPlayer to switch.
        UserSession.instance.setCurrentUseWallpaperType(AbstractWallPaper.Companion.getUnDownloadState());
        UserSession.instance.setCurrentUseRoleName(bundleName);
        UserSession.instance.setCurrentUseRoleId(wallpaperId);
        MyUnityPlayer.changeRole(bundleName);
    }

    /**
     * Same steps as saveRoleSettings for a scene. It also clears the scene color flag after the
     * switch.
     */
    public final void saveSceneSettings(String bundleName, int wallpaperId) {
        UserSession.instance.setCurrentUseWallpaperType(AbstractWallPaper.Companion.getUnDownloadState());
        UserSession.instance.setCurrentUseSceneName(bundleName);
        UserSession.instance.setCurrentUseSceneId(wallpaperId);
        MyUnityPlayer.changeScene(bundleName);
        UserSession.instance.setCurrentUseSceneColor(false);
    }

    /**
     * Posts notice_home_unity_change after saving. Exceptions from either step are printed and
     * swallowed, so the caller gets no failure signal.
     */
    public final void applySceneChange(BaseViewModel baseViewModel, String bundleName, int wallpaperId) {
        try {
            this.saveSceneSettings(bundleName, wallpaperId);
            EventBus.getDefault().post(new ActionMessage("notice_home_unity_change"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void applyRoleChange(BaseViewModel baseViewModel, String bundleName, int wallpaperId) {
        try {
            this.saveRoleSettings(bundleName, wallpaperId);
            EventBus.getDefault().post(new ActionMessage("notice_home_unity_change"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When this app's wallpaper is not live, only the picker opens. Otherwise the view model gets
     * an empty toast message, a delayed action is scheduled, the UI switches to fragment 0 and a
     * dismiss event fires. In both cases listeners then receive notice_wallpaper_change with the
     * id.
     */
    public final void applyRoleWallpaper(Context context, BaseViewModel baseViewModel, String bundleName, int wallpaperId) {
        try {
            this.saveRoleSettings(bundleName, wallpaperId);
            if (!isOwnWallpaperActive()) {
                WallpaperLauncher.launchWallpaperPicker(context, false);
            } else {
                if (baseViewModel != null) {
                    MutableLiveData<String> liveData = baseViewModel.getToastMessage();
                    if (liveData != null) {
                        liveData.setValue("");
                    }
                }
                TaskManager.instance.scheduleDelayedAction(2.0f, 2);
                EventBus.getDefault().post(new ActionMessage("change_fragment", 0));

                if (baseViewModel != null) {
                    MutableLiveData<Boolean> liveData = baseViewModel.getDismissEvent();
                    if (liveData != null) {
                        liveData.setValue(true);
                    }
                }
            }
            EventBus.getDefault().post(new ActionMessage("notice_wallpaper_change", wallpaperId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the saved video path is cleared even when an exception was
        // swallowed.
        UserSession.instance.setVideoPath("");
    }

    /**
     * Same flow as applyRoleWallpaper, but with no delayed action and no try block. Exceptions
     * therefore reach the caller and skip clearing the video path.
     */
    public final void applySceneWallpaper(Context context, BaseViewModel baseViewModel, String bundleName, int wallpaperId) {
        this.saveSceneSettings(bundleName, wallpaperId);
        if (!this.isOwnWallpaperActive()) {
            WallpaperLauncher.launchWallpaperPicker(context, false);
        } else {
            if (baseViewModel != null) {
                MutableLiveData<String> liveData = baseViewModel.getToastMessage();
                if (liveData != null) {
                    liveData.setValue("");
                }
            }

            EventBus.getDefault().post(new ActionMessage("change_fragment", 0));

            if (baseViewModel != null) {
                MutableLiveData<Boolean> liveData = baseViewModel.getDismissEvent();
                if (liveData != null) {
                    liveData.setValue(true);
                }
            }
        }
        EventBus.getDefault().post(new ActionMessage("notice_wallpaper_change", wallpaperId));
        UserSession.instance.setVideoPath("");
    }

    /**
     * Saves and switches without the picker or the UI events; types other than the two modes are
     * ignored.
     */
    public final void applyByType(BaseViewModel baseViewModel, int type, String bundleName, int wallpaperId) {
        if (type == AbstractWallPaper.Companion.getOffMode()) {
            this.applyRoleChange(baseViewModel, bundleName, wallpaperId);
        } else if (type == AbstractWallPaper.Companion.getOnMode()) {
            this.applySceneChange(baseViewModel, bundleName, wallpaperId);
        }
    }

    /**
     * Because && binds tighter than ||, this is true in any of three cases: the undownloaded-state
     * type with a matching role id, the same type with a matching scene id, or the
     * download-finished type with a matching video id. It does not check which wallpaper is live.
     */
    public final boolean matchesWallpaperId(int wallpaperId) {
        return UserSession.instance.getCurrentUseWallpaperType() == AbstractWallPaper.Companion.getUnDownloadState()
                && UserSession.instance.getCurrentUseRoleId() == wallpaperId
                || UserSession.instance.getCurrentUseWallpaperType() == AbstractWallPaper.Companion.getUnDownloadState()
                && UserSession.instance.getCurrentUseSceneId() == wallpaperId
                || UserSession.instance.getCurrentUseWallpaperType() == AbstractWallPaper.Companion.getDownloadFinishState()
                && this.isBundleTypeId(wallpaperId);
    }

    public final boolean isSceneNameActive(String bundleName) {
        return this.isOwnWallpaperActive()
                && UserSession.instance.getCurrentUseWallpaperType() == 0
                && UserSession.instance.getCurrentUseSceneName().equals(bundleName);
    }

    /**
     * Same three cases as matchesWallpaperId. Here the parentheses place the active-wallpaper
     * check outside the whole disjunction, so all three cases require it.
     */
    public final boolean isWallpaperIdActive(int wallpaperId) {
        return this.isOwnWallpaperActive()
                && (UserSession.instance.getCurrentUseWallpaperType() == AbstractWallPaper.Companion.getUnDownloadState()
                && (UserSession.instance.getCurrentUseRoleId() == wallpaperId
                || UserSession.instance.getCurrentUseSceneId() == wallpaperId)
                || UserSession.instance.getCurrentUseWallpaperType() == AbstractWallPaper.Companion.getDownloadFinishState()
                && this.isBundleTypeId(wallpaperId));
    }

    public final boolean isActiveTypeId(int typeId) {

        // Tests the literal type 1, while isBundleTypeId tests getDownloadFinishState().
        return this.isOwnWallpaperActive() && UserSession.instance.getCurrentUseVideoId() == typeId && UserSession.instance.getCurrentUseWallpaperType() == 1;
    }

    public final boolean isBundleTypeId(int typeId) {

        return UserSession.instance.getCurrentUseVideoId() == typeId && UserSession.instance.getCurrentUseWallpaperType() == AbstractWallPaper.Companion.getDownloadFinishState();
    }

    /**
     * Returns 0 if no cached item has this id, 2 if the matching item's version is older than
     * versionCode, and 1 otherwise. For example, a cached version 3 against versionCode 5 gives 2,
     * and against 3 gives 1. The loop never stops early, so with duplicate ids the last match
     * decides.
     */
    public final int findUpdateStatus(List<DownLoadViewMode.DownLoadItem> cache, int wallpaperId, int versionCode) {
        int status = 0;
        for (DownLoadViewMode.DownLoadItem model : cache) {
            if (model.getWallpaperId() == wallpaperId) {
                status = model.getVersionCode() < versionCode ? 2 : 1;
            }
        }
        return status;
    }
}
