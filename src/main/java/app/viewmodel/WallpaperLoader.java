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

            if (cached != null && ((List) cached).size() > 0) {
                getVideoList().setValue(getVideoList().getValue());
                return;
            }

        }
        List<DownLoadViewMode.WallPaperItem> localWallPapers = LocalWallPaperRepo.instance.listLocalVideos();
        if (localWallPapers.size() > 0) {
            if (checkOnly) {
                getEmptyState().setValue(true);
            } else {
                syncWallPaperState(localWallPapers, AbstractWallPaper.Companion.getCategoryVideo());
            }
        } else {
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
        List<DownLoadViewMode.WallPaperItem> Roles = LocalWallPaperRepo.instance.listLocalWallPapers("role");
        Iterator<DownLoadViewMode.WallPaperItem> it = Roles.iterator();
        while (it.hasNext()) {
            it.next().setWallPaperType(AbstractWallPaper.Companion.getTypeRole());
        }
        List<DownLoadViewMode.WallPaperItem> scenes = LocalWallPaperRepo.instance.listLocalWallPapers("scene");
        Iterator<DownLoadViewMode.WallPaperItem> it2 = scenes.iterator();
        while (it2.hasNext()) {
            it2.next().setWallPaperType(AbstractWallPaper.Companion.getTypeScene());
        }
        arrayList.addAll(Roles);
        arrayList.addAll(scenes);
        if (arrayList.size() > 0) {
            syncWallPaperState(arrayList, AbstractWallPaper.Companion.getCategoryRoleScene());
        } else {
            getRoleList().setValue(new ArrayList());
        }
    }
}
