/*
 * Wraps the wallpaperListVos list of WallPaperListBean, so a response with that field can be read
 * into one object. The list stays null until set.
 */
package com.torvadex.lingqiwallpaper.bean;

import java.util.List;

public class WallPaperListBeanTwo {
    public List<WallPaperListBean> wallpaperListVos;

    public List<WallPaperListBean> getWallpaperListVos() {
        return this.wallpaperListVos;
    }

    public void setWallpaperListVos(List<WallPaperListBean> wallpaperListVos) {
        this.wallpaperListVos = wallpaperListVos;
    }
}
