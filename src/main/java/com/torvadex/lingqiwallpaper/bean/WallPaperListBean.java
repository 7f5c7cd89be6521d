/*
 * Carries one wallpaper, with its server fields and the flags a list uses while showing it. label
 * embeds a whole TabBean, so each wallpaper carries its label's id and name.
 * AuthorInfoDetailActivity groups wallpapers by that id to build its filter. Unlike TabBean, this
 * class does not implement MultiItemEntity, so no getItemType reads listItemType here.
 */
package com.torvadex.lingqiwallpaper.bean;

/** One wallpaper in a list. wellPaperType, wallPaperAndroidState, select, local and selectDelete are kept on the device. */
public class WallPaperListBean {
    /**
     * Two id fields are kept side by side, and neither is derived from the other.
     */
    public Integer id;
    public Integer wallpaperId;
    public String name;
    /**
     * type, desktopType, wallpaperType and state are Integer, so each stays null when absent. None
     * of their values is checked in this class.
     */
    public Integer type;
    public Integer desktopType;
    public Integer wallpaperType;
    public Integer state;
    /**
     * An Integer, so a missing version reads as null rather than 0.
     */
    public Integer versionCode;
    /**
     * May be null. AuthorInfoDetailActivity skips wallpapers whose label is null when it collects
     * labels.
     */
    public TabBean label;
    public String imgUrl;
    /**
     * Kept as the string received, not parsed.
     */
    public String createTime;
    public String downLoadUrl;
    public String bundleName;
    public Integer starNum;
    /**
     * These primitives start at 0 or false, so a bean never touched reads as not selected, not
     * local and not marked for deletion.
     */
    public int wellPaperType;
    public int wallPaperAndroidState;
    public boolean select;
    public boolean local;
    public boolean selectDelete;
    /**
     * listItemType is 0 unless set. Unlike TabBean, no constructor here sets it to 1.
     */
    public int listItemType;

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getWallpaperId() {
        return this.wallpaperId;
    }

    public void setWallpaperId(Integer wallpaperId) {
        this.wallpaperId = wallpaperId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getDesktopType() {
        return this.desktopType;
    }

    public void setDesktopType(Integer desktopType) {
        this.desktopType = desktopType;
    }

    public Integer getWallpaperType() {
        return this.wallpaperType;
    }

    public void setWallpaperType(Integer wallpaperType) {
        this.wallpaperType = wallpaperType;
    }

    public Integer getState() {
        return this.state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getVersionCode() {
        return this.versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public TabBean getLabel() {
        return this.label;
    }

    public void setLabel(TabBean label) {
        this.label = label;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDownLoadUrl() {
        return this.downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public String getBundleName() {
        return this.bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public Integer getStarNum() {
        return this.starNum;
    }

    public void setStarNum(Integer starNum) {
        this.starNum = starNum;
    }

    public int getWellPaperType() {
        return this.wellPaperType;
    }

    public void setWellPaperType(int wellPaperType) {
        this.wellPaperType = wellPaperType;
    }

    public int getWallPaperAndroidState() {
        return this.wallPaperAndroidState;
    }

    public void setWallPaperAndroidState(int wallPaperAndroidState) {
        this.wallPaperAndroidState = wallPaperAndroidState;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isLocal() {
        return this.local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public boolean isSelectDelete() {
        return this.selectDelete;
    }

    public void setSelectDelete(boolean selectDelete) {
        this.selectDelete = selectDelete;
    }

    public int getListItemType() {
        return this.listItemType;
    }

    public void setListItemType(int listItemType) {
        this.listItemType = listItemType;
    }
}
