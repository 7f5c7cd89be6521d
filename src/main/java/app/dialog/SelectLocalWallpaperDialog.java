/*
 * Shows a dialog for picking a local wallpaper from two horizontal lists: an interactive list fed
 * by the loader's role list and a video list fed by its video list, each with its own tab and
 * auto-switch toggle. bindViewModel gets an activity-scoped WallpaperLoader. initViews then builds
 * both adapters, wires the tab, close, preview, use and switch listeners, starts observing both
 * lists and picks the visible tab from the session's current wallpaper type. Each list update
 * marks the entry whose id matches the session's current video, role or scene id, moves it to the
 * front and toggles the matching empty view. restoreSettings snapshots the session's wallpaper
 * into fields that the close button reapplies through applySelection, while the use button clears
 * that snapshot before dismissing.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean;
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper;

import app.adapter.WallPaperAdapter;
import base.BaseDialog2;
import app.databinding.DialogSelectLocalWallpaperBinding;
import app.support.AppUtils;
import app.support.UserSession;
import app.support.UnityWallPaper;
import app.support.VideoWallPaper;
import app.support.ViewExtensionsKt;
import app.viewmodel.WallPaperListViewModel4;
import app.viewmodel.WallpaperLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *  弹窗-选择本地壁纸
 */
public final class SelectLocalWallpaperDialog extends BaseDialog2<DialogSelectLocalWallpaperBinding> {

    /**
     * Changed only through setSelectedIndex. Both observers declare a local variable with this
     * same name, which shadows the field, so list updates never write it.
     */
    public int selectedIndex = -1;

    /**
     * Replaced with a new adapter over an empty list in initViews, so an adapter given to
     * setInteractiveAdapter before then does not survive; the role-list observer refills this
     * adapter on each update.
     */
    @NotNull
    public WallPaperAdapter interactiveAdapter;

    /**
     * Replaced in initViews just like the interactive adapter; the video-list observer fills it
     * and tags it with the video state constant.
     */
    @NotNull
    public WallPaperAdapter videoAdapter;

    /**
     * Set by bindViewModel. The tab clicks and resetViewModelSwitches check it for null, but the
     * two observe methods call it directly, so it must be set before they run.
     */
    @Nullable
    public WallpaperLoader viewModel;

    /**
     * Called only by the preview text's click handler; when it is null, tapping preview does
     * nothing.
     */
    @Nullable
    public OnPreviewListener previewListener;

    public final void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /**
     * Type of the snapshot that applySelection restores. It starts as the interactive state
     * constant until restoreSettings or the use button overwrites it from UserSession.
     */
    public int wallPaperType = AbstractWallPaper.Companion.getUnDownloadState();

    public final void setInteractiveAdapter(@NotNull WallPaperAdapter adapter) {
        interactiveAdapter = adapter;
    }

    public final void setPreviewListener(@Nullable OnPreviewListener listener) {
        previewListener = listener;
    }

    public final void setWallPaperType(int type) {
        wallPaperType = type;
    }

    public final void setHomeImageId(int id) {
        homeImageId = id;
    }

    public final void setHomeImagePath(@NotNull String path) {
        homeImagePath = path;
    }

    public final void setLockImageId(int id) {
        lockImageId = id;
    }

    public final void setLockImagePath(@NotNull String path) {
        lockImagePath = path;
    }

    public final void setVideoAdapter(@NotNull WallPaperAdapter adapter) {
        videoAdapter = adapter;
    }

    public final void setVideoId(int id) {
        videoId = id;
    }

    public final void setVideoPath(@NotNull String path) {
        videoPath = path;
    }

    public final void setViewModel(@Nullable WallpaperLoader loader) {
        viewModel = loader;
    }

    // 根据选择的类型恢复设置
    public final void applySelection() {
        // Interactive case: the home (role) and lock (scene) parts are reapplied independently,
        // each only when its saved path is non-null and non-empty and its id is non-zero. For
        // example, homeImagePath "" with homeImageId 7 skips the role call, while the scene call
        // still runs if lockImagePath and lockImageId are both set.
        if (wallPaperType == AbstractWallPaper.Companion.getUnDownloadState()) {
            if (!(homeImagePath == null || homeImagePath.length() == 0)) {
                if (homeImageId != 0) UnityWallPaper.INSTANCE.applyRoleChange(null, homeImagePath, homeImageId);
            }
            if (!(lockImagePath == null || lockImagePath.length() == 0)) {
                if (lockImageId != 0) UnityWallPaper.INSTANCE.applySceneChange(null, lockImagePath, lockImageId);
            }
        } else if (wallPaperType == AbstractWallPaper.Companion.getDownloadFinishState()) {
            // Video case: the video source is switched only when both a path and a non-zero id
            // were saved. A wallPaperType matching neither constant makes the whole method do
            // nothing.
            if (!(videoPath == null || videoPath.length() == 0)) {
                if (videoId != 0) VideoWallPaper.Companion.getInstance().switchVideoSource(videoId, videoPath);
            }
        }
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    @NotNull
    public final WallPaperAdapter getInteractiveAdapter() {
        WallPaperAdapter adapter = interactiveAdapter;
        return adapter;
    }

    @Nullable
    public final OnPreviewListener getPreviewListener() {
        return previewListener;
    }

    public final int getWallPaperType() {
        return wallPaperType;
    }

    /**
     * Snapshot of the session's role and scene selection. The role and scene names are stored as
     * the home and lock paths next to their ids; restoreSettings fills these and the use button
     * resets them to "" and 0.
     */
    public int homeImageId;
    @NotNull
    public String homeImagePath = "";
    public int lockImageId;
    @NotNull
    public String lockImagePath = "";

    public final int getHomeImageId() {
        return homeImageId;
    }

    @NotNull
    public final String getHomeImagePath() {
        return homeImagePath;
    }

    public final int getLockImageId() {
        return lockImageId;
    }

    @NotNull
    public final String getLockImagePath() {
        return lockImagePath;
    }

    @NotNull
    public final WallPaperAdapter getVideoAdapter() {
        WallPaperAdapter adapter = videoAdapter;
        return adapter;
    }

    /**
     * Snapshot of the session's video; an empty path or an id of 0 makes applySelection skip the
     * video switch.
     */
    public int videoId;
    @NotNull
    public String videoPath = "";

    public final int getVideoId() {
        return videoId;
    }

    @NotNull
    public final String getVideoPath() {
        return videoPath;
    }

    @Nullable
    public final WallpaperLoader getViewModel() {
        return viewModel;
    }

    public SelectLocalWallpaperDialog(@NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 根据当前使用的壁纸类型切换 Tab 的文字样式,以及列表和开关控件的显示与隐藏。
     */
    public final void updateTabsAndViews() {
        // The type comes from UserSession, not from wallPaperType, so the tabs follow the
        // wallpaper in use right now. A type equal to neither constant leaves every view
        // unchanged.
        int type = UserSession.instance.getCurrentUseWallpaperType();
        if (type == AbstractWallPaper.Companion.getUnDownloadState()) {
            ((TextView) findViewById(R.id.tvInteractive)).setTextColor(Color.parseColor("#ff394460"));
            ((TextView) findViewById(R.id.tvInteractive)).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            ((TextView) findViewById(R.id.tvVideo)).setTextColor(Color.parseColor("#66394460"));
            ((TextView) findViewById(R.id.tvVideo)).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            // The selected tab keeps the color with alpha ff, while the other tab gets the same
            // RGB at alpha 0x66 (about 40% opaque) and the smaller sp_15 size instead of sp_19.
            TextView textView = (TextView) findViewById(R.id.tvInteractive);
            AppCompatActivity activity = getActivity();
            // getDimensionPixelSize has already turned the sp dimension into pixels, so the size
            // is set with COMPLEX_UNIT_PX to keep it from being scaled a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) activity.getResources().getDimensionPixelSize(R.dimen.sp_19));
           TextView textView2 = (TextView) findViewById(R.id.tvVideo);
            AppCompatActivity activity2 = getActivity();
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) activity2.getResources().getDimensionPixelSize(R.dimen.sp_15));
            // Only the interactive list and its group stay visible: the switch, the tip text, the
            // click overlay, the tip view and the question icon. Their video counterparts are
            // hidden, so one list and one switch group show at a time.
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvInteractive);
            ViewExtensionsKt.visible(recyclerView);
            RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.rvVideo);
            ViewExtensionsKt.gone(recyclerView2);
            Switch switchR = (Switch) findViewById(R.id.swInteractive);
            ViewExtensionsKt.visible(switchR);
            TextView textView3 = (TextView) findViewById(R.id.swInteractiveTip);
            ViewExtensionsKt.visible(textView3);
            View findViewById = findViewById(R.id.swInteractiveView);
            ViewExtensionsKt.visible(findViewById);
            View findViewById2 = findViewById(R.id.viewTip);
            ViewExtensionsKt.visible(findViewById2);
            ImageView imageView = (ImageView) findViewById(R.id.ivQusetion);
            ViewExtensionsKt.visible(imageView);
            Switch switchR1 = (Switch) findViewById(R.id.swVideo);
            ViewExtensionsKt.gone(switchR1);
            TextView textView4 = (TextView) findViewById(R.id.swVideoTip);
            ViewExtensionsKt.gone(textView4);
            View findViewById3 = findViewById(R.id.swVideoView);
            ViewExtensionsKt.gone(findViewById3);
            View findViewById4 = findViewById(R.id.viewTipVideo);
            ViewExtensionsKt.gone(findViewById4);
            ImageView imageView2 = (ImageView) findViewById(R.id.ivQusetionTwo);
            ViewExtensionsKt.gone(imageView2);
        } else if (type == AbstractWallPaper.Companion.getDownloadFinishState()) {
            ((TextView) findViewById(R.id.tvInteractive)).setTextColor(Color.parseColor("#66394460"));
            ((TextView) findViewById(R.id.tvInteractive)).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            ((TextView) findViewById(R.id.tvVideo)).setTextColor(Color.parseColor("#ff394460"));
            ((TextView) findViewById(R.id.tvVideo)).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            // Mirror of the branch above with the roles swapped: the video tab is emphasised, and
            // the video list and its switch group are shown while the interactive ones are hidden.
            TextView textView5 =(TextView) findViewById(R.id.tvInteractive);
            AppCompatActivity activity3 = getActivity();
            textView5.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) activity3.getResources().getDimensionPixelSize(R.dimen.sp_15));
            TextView textView6 =  (TextView) findViewById(R.id.tvVideo);
            AppCompatActivity activity4 = getActivity();
            textView6.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) activity4.getResources().getDimensionPixelSize(R.dimen.sp_19));
            RecyclerView recyclerView3 = (RecyclerView) findViewById(R.id.rvInteractive);
            ViewExtensionsKt.gone(recyclerView3);
            RecyclerView recyclerView4 = (RecyclerView) findViewById(R.id.rvVideo);
            ViewExtensionsKt.visible(recyclerView4);
            Switch switchR2 = (Switch) findViewById(R.id.swInteractive);
            ViewExtensionsKt.gone(switchR2);
            TextView textView7 = (TextView) findViewById(R.id.swInteractiveTip);
            ViewExtensionsKt.gone(textView7);
            View findViewById5 = findViewById(R.id.swInteractiveView);
            ViewExtensionsKt.gone(findViewById5);
            View findViewById6 = findViewById(R.id.viewTip);
            ViewExtensionsKt.gone(findViewById6);
            ImageView imageView3 = (ImageView) findViewById(R.id.ivQusetion);
            ViewExtensionsKt.gone(imageView3);
            Switch switchR3 = (Switch) findViewById(R.id.swVideo);
            ViewExtensionsKt.visible(switchR3);
            TextView textView8 = (TextView) findViewById(R.id.swVideoTip);
            ViewExtensionsKt.visible(textView8);
            View findViewById7 = findViewById(R.id.swVideoView);
            ViewExtensionsKt.visible(findViewById7);
            View findViewById8 = findViewById(R.id.viewTipVideo);
            ViewExtensionsKt.visible(findViewById8);
            ImageView imageView4 = (ImageView) findViewById(R.id.ivQusetionTwo);
            ViewExtensionsKt.visible(imageView4);
        }
    }

    /**
     * Reloads both lists with false flags. Each call is skipped on its own when no loader has been
     * bound.
     */
    public final void resetViewModelSwitches() {
        WallpaperLoader wallpaperLoader = viewModel;
        if (wallpaperLoader != null) {
            wallpaperLoader.loadRoles(false);
        }
        WallpaperLoader wallpaperLoader2 = viewModel;
        if (wallpaperLoader2 != null) {
            wallpaperLoader2.loadVideoWallPapers(false, false);
        }
    }

    /**
     * 观察视频壁纸-列表
     */
    public final void observeVideoWallpapers() {
        // viewModel is used without a null check here, so bindViewModel has to have run before
        // this method.
        WallPaperListViewModel4 wallPaperListViewModel4 = this.viewModel;
        LiveData<List<WallPaperListBean>> videoListLD2 = wallPaperListViewModel4.getVideoList();
        AppCompatActivity activity = getActivity();
        // The activity is the lifecycle owner, so the callback stays registered for the activity's
        // lifetime rather than the dialog's. Each call to this method adds another observer.
        videoListLD2.observe(activity, new Observer<List<WallPaperListBean>>() {
            @Override
            public final void onChanged(List<WallPaperListBean> list) {
                // Index of the in-use video within this update; it stays -1 when no entry matches.
                int selectedIndex = -1;
                // The adapter is tagged with the video state constant on every update, before the
                // new list is handed over.
                SelectLocalWallpaperDialog.this.getVideoAdapter().setWallPaperType(AbstractWallPaper.Companion.getDownloadFinishState());

                int currentIndex = -1;
                for (WallPaperListBean bean : list) {
                    currentIndex++;
                    // An entry is marked only while the session's type is video and the entry's id
                    // equals the current video id. A null id or any other type clears the mark, so
                    // marks left by earlier updates are reset.
                    if (UserSession.instance.getCurrentUseWallpaperType() == AbstractWallPaper.Companion.getDownloadFinishState()) {
                        int currentUseVideoId = UserSession.instance.getCurrentUseVideoId();
                        Integer videoId = bean.getId();
                        if (videoId == null || currentUseVideoId != videoId.intValue()) {
                            bean.setSelect(false);
                        } else {
                            bean.setSelect(true);
                            selectedIndex = currentIndex;
                        }
                    } else {
                        bean.setSelect(false);
                    }
                }
                // The in-use entry is moved to the front with a swap, which changes the observed
                // list in place. With [A, B, C] and C in use, the list becomes [C, B, A]: only
                // position 0 and the selected index trade places.
                if (selectedIndex != -1) {
                    Collections.swap(list, 0, selectedIndex);
                }
                // The video list shows its own empty view (includeEmptyTwo) and always hides the
                // interactive one (includeEmpty), so the two empty views are never shown together
                // after a video update.
                if (list.isEmpty()) {
                    View findViewById = SelectLocalWallpaperDialog.this.findViewById(R.id.includeEmptyTwo);
                    ViewExtensionsKt.visible(findViewById);
                } else {
                    View findViewById2 = SelectLocalWallpaperDialog.this.findViewById(R.id.includeEmptyTwo);
                    ViewExtensionsKt.gone(findViewById2);
                }
                View findViewById3 = SelectLocalWallpaperDialog.this.findViewById(R.id.includeEmpty);
                ViewExtensionsKt.gone(findViewById3);
                // The adapter takes the whole list and redraws it, then the view scrolls to
                // position 0 so the in-use entry that was moved there is on screen.
                SelectLocalWallpaperDialog.this.getVideoAdapter().setList(list);
                SelectLocalWallpaperDialog.this.getVideoAdapter().notifyDataSetChanged();
                ((RecyclerView) SelectLocalWallpaperDialog.this.findViewById(R.id.rvVideo)).scrollToPosition(0);
            }
        });
    }

    public final void observeInteractiveWallpapers() {
        WallPaperListViewModel4 wallPaperListViewModel4 = this.viewModel;
        LiveData<List<WallPaperListBean>> roleListLD = wallPaperListViewModel4.getRoleList();
        AppCompatActivity activity = getActivity();
        // Same lifecycle rules as the video observer: it is tied to the activity and is added
        // again on each call.
        roleListLD.observe(activity, new Observer<List<WallPaperListBean>>() {
            @Override
            public final void onChanged(List<WallPaperListBean> list) {
                int selectedIndex = -1;
                // Tags the adapter with the interactive state constant, the same constant that
                // applySelection and updateTabsAndViews treat as the interactive type.
                SelectLocalWallpaperDialog.this.getInteractiveAdapter().setWallPaperType(AbstractWallPaper.Companion.getUnDownloadState());

                int currentIndex = -1;
                for (WallPaperListBean bean : list) {
                    currentIndex++;
                    // An entry matches if its id equals either the current role id or the current
                    // scene id, so more than one entry can be marked and selectedIndex keeps the
                    // last match. For example, with the role at index 1 and the scene at index 3,
                    // both are marked, selectedIndex becomes 3, and only index 3 is swapped to the
                    // front.
                    if (UserSession.instance.getCurrentUseWallpaperType() == AbstractWallPaper.Companion.getUnDownloadState()) {
                        int currentUseRoleId = UserSession.instance.getCurrentUseRoleId();
                        Integer roleId = bean.getId();
                        if (roleId != null && currentUseRoleId == roleId.intValue()) {
                            bean.setSelect(true);
                            selectedIndex = currentIndex;
                        } else {
                            int currentUseSceneId = UserSession.instance.getCurrentUseSceneId();
                            Integer sceneId = bean.getId();
                            if (sceneId != null && currentUseSceneId == sceneId.intValue()) {
                                bean.setSelect(true);
                                selectedIndex = currentIndex;
                            } else {
                                bean.setSelect(false);
                            }
                        }
                    } else {
                        bean.setSelect(false);
                    }
                }
                if (selectedIndex != -1) {
                    Collections.swap(list, 0, selectedIndex);
                }
                // Mirror of the video case: includeEmpty shows when the role list is empty, and
                // includeEmptyTwo is always hidden.
                if (list.isEmpty()) {
                    View findViewById = SelectLocalWallpaperDialog.this.findViewById(R.id.includeEmpty);
                    ViewExtensionsKt.visible(findViewById);
                } else {
                    View findViewById2 = SelectLocalWallpaperDialog.this.findViewById(R.id.includeEmpty);
                    ViewExtensionsKt.gone(findViewById2);
                }
                View findViewById3 = SelectLocalWallpaperDialog.this.findViewById(R.id.includeEmptyTwo);
                ViewExtensionsKt.gone(findViewById3);
                // Same hand-over as the video list: the whole list is replaced, redrawn and
                // scrolled to the front.
                SelectLocalWallpaperDialog.this.getInteractiveAdapter().setList(list);
                SelectLocalWallpaperDialog.this.getInteractiveAdapter().notifyDataSetChanged();
                ((RecyclerView) SelectLocalWallpaperDialog.this.findViewById(R.id.rvInteractive)).scrollToPosition(0);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The layout resource returned to BaseDialog2; every view id looked up in this class
        // belongs to it.
        return R.layout.dialog_select_local_wallpaper;
    }

    // 保存当前使用的设置,关闭弹窗时据此恢复
    public final void restoreSettings() {
        // Copies the session's current wallpaper into the fields that applySelection later
        // reapplies. Calling this again overwrites the snapshot with whatever is in use at that
        // moment.
        wallPaperType = UserSession.instance.getCurrentUseWallpaperType();

        // The role and scene names are saved as the home and lock paths later passed to
        // UnityWallPaper, each paired with its id.
        homeImagePath = UserSession.instance.getCurrentUseRoleName();
        homeImageId = UserSession.instance.getCurrentUseRoleId();
        lockImagePath = UserSession.instance.getCurrentUseSceneName();
        lockImageId = UserSession.instance.getCurrentUseSceneId();

        // The video path comes from getVideoPath, while the id comes from getCurrentUseVideoId.
        videoPath = UserSession.instance.getVideoPath();
        videoId = UserSession.instance.getCurrentUseVideoId();
    }

    @Override
    public void initViews() {
        // Both adapters start on empty lists; the observers registered at the end of this method
        // fill them.
        ArrayList<WallPaperListBean> interactiveList = new ArrayList<WallPaperListBean>();
        interactiveAdapter = new WallPaperAdapter(interactiveList);
        // Only the interactive adapter receives the loader, and it takes whatever viewModel holds
        // at this moment, so viewModel must already be bound for the adapter to get it.
        interactiveAdapter.setViewModel(viewModel);
        RecyclerView interactiveRv = (RecyclerView) findViewById(R.id.rvInteractive);
        AppCompatActivity activity = getActivity();
        // Orientation 0 is RecyclerView.HORIZONTAL, and false keeps the layout unreversed, so both
        // lists scroll sideways from the start.
        interactiveRv.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        RecyclerView rvInteractive = (RecyclerView) findViewById(R.id.rvInteractive);
        rvInteractive.setAdapter(interactiveAdapter);

        ArrayList<WallPaperListBean> videoList = new ArrayList<WallPaperListBean>();
        videoAdapter = new WallPaperAdapter(videoList);
        RecyclerView videoRv = (RecyclerView) findViewById(R.id.rvVideo);
        AppCompatActivity activity2 = getActivity();
        videoRv.setLayoutManager(new LinearLayoutManager(activity2, 0, false));
        RecyclerView rvVideo = (RecyclerView) findViewById(R.id.rvVideo);
        rvVideo.setAdapter(videoAdapter);

        ((ImageView) findViewById(R.id.ivClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Puts back the snapshot taken by restoreSettings before closing. When the
                // snapshot is empty or was cleared by the use button, nothing is applied.
                applySelection();
                dismiss();
            }
        });
        ((TextView) findViewById(R.id.tvInteractive)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((TextView) findViewById(R.id.tvInteractive)).setTextColor(Color.parseColor("#ff394460"));
                ((TextView) findViewById(R.id.tvInteractive)).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                ((TextView) findViewById(R.id.tvVideo)).setTextColor(Color.parseColor("#66394460"));
                ((TextView) findViewById(R.id.tvVideo)).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                TextView textView = (TextView) findViewById(R.id.tvInteractive);
                AppCompatActivity activity = getActivity();
                Resources resources = activity.getResources();
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) resources.getDimensionPixelSize(R.dimen.sp_19));
                 TextView textView2 = (TextView) findViewById(R.id.tvVideo);
                AppCompatActivity activity2 = getActivity();
                Resources resources2 = activity2.getResources();
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) resources2.getDimensionPixelSize(R.dimen.sp_15));
                // Hides the interactive empty view before reloading; the role observer decides
                // again whether it should show.
                View findViewById = findViewById(R.id.includeEmpty);
                ViewExtensionsKt.gone(findViewById);
                WallpaperLoader wallpaperLoader = viewModel;
                if (wallpaperLoader != null) {
                    // Reloads roles with true. Unlike updateTabsAndViews, this switch of tabs
                    // follows the click and not the session's type.
                    wallpaperLoader.loadRoles(true);
                }
                RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvInteractive);
                ViewExtensionsKt.visible(recyclerView);
                RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.rvVideo);
                ViewExtensionsKt.gone(recyclerView2);
                Switch switchR1 = (Switch) findViewById(R.id.swInteractive);
                ViewExtensionsKt.visible(switchR1);
                 TextView textView3 = (TextView) findViewById(R.id.swInteractiveTip);
                ViewExtensionsKt.visible(textView3);
                 View findViewById2 = findViewById(R.id.swInteractiveView);
                ViewExtensionsKt.visible(findViewById2);
               View findViewById3 = findViewById(R.id.viewTip);
                ViewExtensionsKt.visible(findViewById3);
                 ImageView imageView = (ImageView) findViewById(R.id.ivQusetion);
                ViewExtensionsKt.visible(imageView);
                 Switch switchR2 = (Switch) findViewById(R.id.swVideo);
                ViewExtensionsKt.gone(switchR2);
                 TextView textView4 = (TextView) findViewById(R.id.swVideoTip);
                ViewExtensionsKt.gone(textView4);
               View findViewById4 = findViewById(R.id.swVideoView);
                ViewExtensionsKt.gone(findViewById4);
                View findViewById5 = findViewById(R.id.viewTipVideo);
                ViewExtensionsKt.gone(findViewById5);
                 ImageView imageView2 = (ImageView) findViewById(R.id.ivQusetionTwo);
                ViewExtensionsKt.gone(imageView2);
                Switch switchR3 = (Switch) findViewById(R.id.swInteractive);
                // Resyncs the switch with the session flag each time this tab opens. Because the
                // checked-change listener is already attached, a different value fires it, which
                // writes the same value back and shows a toast.
                switchR3.setChecked(UserSession.instance.isUnlockChangeRoleAndScene());
            }
        });
        ((TextView) findViewById(R.id.tvVideo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
              ((TextView) findViewById(R.id.tvInteractive)).setTextColor(Color.parseColor("#66394460"));
                 ((TextView) findViewById(R.id.tvInteractive)).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                ((TextView) findViewById(R.id.tvVideo)).setTextColor(Color.parseColor("#ff394460"));
                 ((TextView) findViewById(R.id.tvVideo)).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                TextView textView = (TextView) findViewById(R.id.tvInteractive);
              AppCompatActivity activity = getActivity();
                Resources resources = activity.getResources();

                  textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) resources.getDimensionPixelSize(R.dimen.sp_15));

                 TextView textView2 = (TextView) findViewById(R.id.tvVideo);
               AppCompatActivity activity2 = getActivity();
                Resources resources2 = activity2.getResources();
                 textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) resources2.getDimensionPixelSize(R.dimen.sp_19));
                 // This hides includeEmpty, the interactive empty view, and not includeEmptyTwo;
                 // the video observer is what shows or hides includeEmptyTwo.
                 View findViewById = findViewById(R.id.includeEmpty);
                ViewExtensionsKt.gone(findViewById);
                WallpaperLoader wallpaperLoader = viewModel;
                 if (wallpaperLoader != null) {
                   // Reloads videos with (true, false), whereas resetViewModelSwitches passes
                   // (false, false).
                   wallpaperLoader.loadVideoWallPapers(true, false);
                }
                RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvInteractive);
                ViewExtensionsKt.gone(recyclerView);
                RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.rvVideo);
                ViewExtensionsKt.visible(recyclerView2);
                 Switch switchR1 = (Switch) findViewById(R.id.swInteractive);
                ViewExtensionsKt.gone(switchR1);
                 TextView textView3 = (TextView) findViewById(R.id.swInteractiveTip);
                ViewExtensionsKt.gone(textView3);
                View findViewById2 = findViewById(R.id.swInteractiveView);
                ViewExtensionsKt.gone(findViewById2);
               View findViewById3 = findViewById(R.id.viewTip);
                ViewExtensionsKt.gone(findViewById3);
                 ImageView imageView = (ImageView) findViewById(R.id.ivQusetion);
                ViewExtensionsKt.gone(imageView);
                 Switch switchR2 = (Switch) findViewById(R.id.swVideo);
                ViewExtensionsKt.visible(switchR2);
                 TextView textView4 = (TextView) findViewById(R.id.swVideoTip);
                ViewExtensionsKt.visible(textView4);
                 View findViewById4 = findViewById(R.id.swVideoView);
                ViewExtensionsKt.visible(findViewById4);
                 View findViewById5 = findViewById(R.id.viewTipVideo);
                ViewExtensionsKt.visible(findViewById5);
                 ImageView imageView2 = (ImageView) findViewById(R.id.ivQusetionTwo);
                ViewExtensionsKt.visible(imageView2);
                Switch switchR3 = (Switch) findViewById(R.id.swVideo);
                 // Same resync as the interactive tab, using the video flag; a change here also
                 // runs the video switch's listener.
                 switchR3.setChecked(UserSession.instance.isUnlockChangeVideo());
            }
        });
        ((TextView) findViewById(R.id.tvPreview)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                 // Only forwards the tap. The snapshot and the dialog state are left as they are.
                 OnPreviewListener previewListener = getPreviewListener();
                 if (previewListener != null) {
                    previewListener.onPreview();
                 }
             }
        });
        ((RoundTextView) findViewById(R.id.tvUse)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The use button clears the snapshot, so a later applySelection finds empty paths
                // and zero ids and applies nothing, leaving the current wallpaper in place. The
                // type is refreshed from the session before dismissing.
                setVideoPath("");
                setVideoId(0);
                 setHomeImagePath("");
                setHomeImageId(0);
                setLockImagePath("");
                setLockImageId(0);

                setWallPaperType(UserSession.instance.getCurrentUseWallpaperType());
                dismiss();
            }
        });
         // Initial switch states are set before their listeners are attached below, so opening the
         // dialog neither rewrites UserSession nor shows a toast.
         Switch switchR = (Switch) findViewById(R.id.swInteractive);
        switchR.setChecked(UserSession.instance.isUnlockChangeRoleAndScene());
        Switch switchR2 = (Switch) findViewById(R.id.swVideo);
        switchR2.setChecked(UserSession.instance.isUnlockChangeVideo());
        ((Switch) findViewById(R.id.swInteractive)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
               // Every change, whether from a tap on the switch or from the overlay below, is
               // saved to UserSession and confirmed with a toast saying auto-switch is on or off.
               UserSession.instance.setUnlockChangeRoleAndScene(isChecked);
                if (isChecked) {
                    AppUtils.showToast( getContext(), "自动切换壁纸");

                } else {
                    AppUtils.showToast( getContext(), "关闭自动切换壁纸");

                }
            }
        });
        // The overlay view forwards taps by flipping the switch's checked state, which fires the
        // listener above just like a direct tap.
        findViewById(R.id.swInteractiveView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Switch switchView = (Switch) findViewById(R.id.swInteractive);
                 Switch switchR = (Switch) findViewById(R.id.swInteractive);
                       switchView.setChecked(!switchR.isChecked());
            }
        });
        ((Switch) findViewById(R.id.swVideo)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked){
                // Same persistence and toasts as the interactive switch, but stored in the video
                // flag.
                UserSession.instance.setUnlockChangeVideo(isChecked);
                 if (isChecked) {
                    AppUtils.showToast(getContext(), "自动切换壁纸");

                 } else {
                     AppUtils.showToast(getContext(), "关闭自动切换壁纸");

                 }
             }
        });
        // Overlay for the video switch, working the same way as the interactive one.
        findViewById(R.id.swVideoView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Switch switchView = (Switch) findViewById(R.id.swVideo);
                 Switch switchR = (Switch) findViewById(R.id.swVideo);
                switchView.setChecked(!switchR.isChecked());
            }
        });
        // The observers are registered only after both adapters exist, because their callbacks
        // write to them. updateTabsAndViews then picks the visible tab from the session's current
        // type.
        observeInteractiveWallpapers();
        observeVideoWallpapers();
        updateTabsAndViews();
    }

    @Override
    public void bindViewModel() {
        AppCompatActivity activity = getActivity();
        // The provider is scoped to the activity, so the dialog gets the same WallpaperLoader
        // instance as anything else that asks that activity for one.
        viewModel = new ViewModelProvider(activity).get(WallpaperLoader.class);
        DialogSelectLocalWallpaperBinding binding = getBinding();
        // The loader is bound into the layout only when a binding exists; a null binding skips
        // this step.
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
        initWindow();
    }

    // 预览接口
    public interface OnPreviewListener {
        /**
         * Called with no arguments when the preview text is tapped; the dialog passes nothing
         * about the current selection.
         */
        void onPreview();
    }
}
