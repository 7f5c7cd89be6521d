/*
 * Screen that shows the video wallpaper settings layout. It loads no data and registers no
 * listeners. It keeps a lazily created cache that maps view ids to views.
 */
package com.torvadex.lingqiwallpaper.wallpaper;

import android.view.View;

import com.rbb.timenotebook.base.AbstractActivity;
import com.torvadex.lingqiwallpaper.R;

import java.util.HashMap;

/**
 * 视频壁纸设置
 */
public final class VideoWallpaperSetingActivity extends AbstractActivity  {
    /**
     * Created on the first lookup. Keys are boxed view ids and values are the views found for
     * them.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_videowallpaper_seting;
    }

    @Override
    public boolean getDesignPattern() {
        return false;
    }

    @Override
    public void initData() {
    }

    @Override
    public void listener() {
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Clearing keeps the map for reuse, and later lookups fill it again.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            // A miss calls findViewById and stores the result. A stored null still reads back as
            // null, so that id is looked up again on every call.
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
