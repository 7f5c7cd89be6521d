/*
 * View model that fills wallpaper lists from LocalWallPaperRepo. It either reuses the current
 * LiveData value or builds a fresh list and passes it to the inherited syncWallPaperState with a
 * state constant. Videos and role/scene items load independently.
 */
package app.viewmodel;

import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode;
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WallpaperLoader extends WallPaperListViewModel4 {
    @Override
    public void loadVideoWallPapers(boolean useCache, boolean checkOnly) {
        if (useCache) {
            Object cached = getVideoList().getValue();

            // Setting the same non-empty list again re-notifies observers without querying the
            // repository; a null or empty cache falls through to a reload.
            if (cached != null && ((List) cached).size() > 0) {
                getVideoList().setValue(getVideoList().getValue());
                return;
            }

        }
        List<DownLoadViewMode.DownLoadItem> localWallPapers = LocalWallPaperRepo.INSTANCE.listLocalVideos();
        if (localWallPapers.size() > 0) {
            // With checkOnly, emptyState becomes true and the video list is left unchanged.
            if (checkOnly) {
                getEmptyState().setValue(true);
            } else {
                syncWallPaperState(localWallPapers, AbstractWallPaper.Companion.getDownloadFinishState());
            }
        } else {
            // When there are no local videos, emptyState false and an empty list are published.
            getEmptyState().setValue(false);
            getVideoList().setValue(new ArrayList());
        }
    }

    @Override
    public void loadRoles(boolean useCache) {

        if (useCache && getRoleList().getValue() != null && ((List) getRoleList().getValue()).size() > 0) {
            getRoleList().setValue(getRoleList().getValue());
            return;
        }
        List arrayList = new ArrayList();
        List<DownLoadViewMode.DownLoadItem> Roles = LocalWallPaperRepo.INSTANCE.listLocalWallPapers("role");
        Iterator<DownLoadViewMode.DownLoadItem> it = Roles.iterator();
        while (it.hasNext()) {
            it.next().setType(AbstractWallPaper.Companion.getOffMode());
        }
        List<DownLoadViewMode.DownLoadItem> scenes = LocalWallPaperRepo.INSTANCE.listLocalWallPapers("scene");
        Iterator<DownLoadViewMode.DownLoadItem> it2 = scenes.iterator();
        while (it2.hasNext()) {
            it2.next().setType(AbstractWallPaper.Companion.getOnMode());
        }
        // Roles come first, then scenes. For 2 roles and 3 scenes, syncWallPaperState gets 5
        // items: the first 2 marked offMode and the other 3 onMode.
        arrayList.addAll(Roles);
        arrayList.addAll(scenes);
        if (arrayList.size() > 0) {
            syncWallPaperState(arrayList, AbstractWallPaper.Companion.getUnDownloadState());
        } else {
            getRoleList().setValue(new ArrayList());
        }
    }
}
