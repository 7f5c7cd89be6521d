/*
 * Describes a label node that can nest other labels through childrenList and carry its own paging
 * state and loaded wallpapers. The other two constructors chain to the no-argument one, so every
 * instance starts on page 1 with limit 20 and list item type 1. getItemType returns listItemType,
 * so changing that field changes the view type a multi-type adapter picks for this tab.
 */
package com.torvadex.lingqiwallpaper.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/** A wallpaper label (tab); childrenList holds its sub-labels. select, listItemType, res, page, limit and wallpaperList are kept on the device. */
public class TabBean implements MultiItemEntity {
    /**
     * Both id and labelId are held side by side, and neither is derived from the other.
     * AuthorInfoDetailActivity compares and filters labels by id.
     */
    public Integer id;
    public Integer labelId;
    public String name;
    public String imgUrl;
    public String bigImgUrl;
    /**
     * The list holds TabBean again, so the tree can be any depth. It stays null when no children
     * were given.
     */
    public List<TabBean> childrenList;
    public Integer desktopType;
    public Integer parentId;
    public Integer order;
    /**
     * A primitive, so it is false unless the two-argument constructor or setSelect sets it.
     */
    public boolean select;
    public int listItemType;
    public Integer res;
    public int page;
    public int limit;
    public List<WallPaperListBean> wallpaperList;
    public Integer state;
    /**
     * Each other constructor runs this one first, so these three defaults hold whichever
     * constructor builds the bean. Without it, page, limit and listItemType would start at 0.
     */
    public TabBean() {
        this.page = 1;
        this.limit = 20;
        this.listItemType = 1;
    }

    public TabBean(String name) {
        this();
        this.name = name;
    }

    /**
     * Chains through TabBean(String) to the no-argument constructor. For example, new TabBean("x",
     * true) ends with name "x", select true, page 1, limit 20 and listItemType 1.
     */
    public TabBean(String name, boolean select) {
        this(name);
        this.select = select;
    }

    public Integer getState() {
        return this.state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLabelId() {
        return this.labelId;
    }

    public void setLabelId(Integer labelId) {
        this.labelId = labelId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getBigImgUrl() {
        return this.bigImgUrl;
    }

    public void setBigImgUrl(String bigImgUrl) {
        this.bigImgUrl = bigImgUrl;
    }

    public List<TabBean> getChildrenList() {
        return this.childrenList;
    }

    public void setChildrenList(List<TabBean> childrenList) {
        this.childrenList = childrenList;
    }

    public Integer getDesktopType() {
        return this.desktopType;
    }

    public void setDesktopType(Integer desktopType) {
        this.desktopType = desktopType;
    }

    public Integer getParentId() {
        return this.parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getOrder() {
        return this.order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getListItemType() {
        return this.listItemType;
    }

    public void setListItemType(int listItemType) {
        this.listItemType = listItemType;
    }

    public Integer getRes() {
        return this.res;
    }

    public void setRes(Integer res) {
        this.res = res;
    }

    public int getPage() {
        return this.page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return this.limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<WallPaperListBean> getWallpaperList() {
        return this.wallpaperList;
    }

    public void setWallpaperList(List<WallPaperListBean> wallpaperList) {
        this.wallpaperList = wallpaperList;
    }

    /**
     * Returns listItemType rather than a constant, so it is 1 by default and follows any
     * setListItemType call.
     */
    @Override
    public int getItemType() {
        return this.listItemType;
    }
}
