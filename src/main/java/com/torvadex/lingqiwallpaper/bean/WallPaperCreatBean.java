/*
 * Wraps a single list of WallPaperCreatListBean entries, which stays null until set.
 */
package com.torvadex.lingqiwallpaper.bean;

import java.util.List;

public class WallPaperCreatBean {
    public List<WallPaperCreatListBean> list;

    public List<WallPaperCreatListBean> getList() {
        return this.list;
    }

    public void setList(List<WallPaperCreatListBean> list) {
        this.list = list;
    }
}
