/*
 * Groups an Integer desktopType, a lable string and the typeTabList of TabBean entries, each with
 * a plain getter and setter.
 */
package com.torvadex.lingqiwallpaper.bean;

import java.util.List;

/** One page of the found screen: a desktop type and its tabs. */
public class WallPaperPapeData {
    public Integer desktopType;
    public String lable;
    /**
     * Each TabBean may hold children of its own, so this list is the top level of a label tree.
     */
    public List<TabBean> typeTabList;

    public Integer getDesktopType() {
        return this.desktopType;
    }

    public void setDesktopType(Integer desktopType) {
        this.desktopType = desktopType;
    }

    public String getLable() {
        return this.lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public List<TabBean> getTypeTabList() {
        return this.typeTabList;
    }

    public void setTypeTabList(List<TabBean> typeTabList) {
        this.typeTabList = typeTabList;
    }
}
