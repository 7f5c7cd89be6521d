/*
 * Wraps one WallPaperDetailBean under the desktopWallpaper field. The field stays null until set.
 */
package com.torvadex.lingqiwallpaper.bean;

public class WellPaperDetailBeanTwo {
    public WallPaperDetailBean desktopWallpaper;

    public WallPaperDetailBean getDesktopWallpaper() {
        return this.desktopWallpaper;
    }

    public void setDesktopWallpaper(WallPaperDetailBean desktopWallpaper) {
        this.desktopWallpaper = desktopWallpaper;
    }
}
