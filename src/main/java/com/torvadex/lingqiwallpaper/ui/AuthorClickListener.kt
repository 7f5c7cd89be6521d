/*
 * Opens the author detail screen for the wallpaper's uuid when its view is clicked, and does
 * nothing while AppUtils reports no network.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.Context
import android.view.View

import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean

import app.support.AppUtils

class AuthorClickListener(val bean: WallPaperDetailBean, val observer: WallPaperDetailObserver, detailBean: WallPaperDetailBean): View.OnClickListener {
    override fun onClick(v: View?) {
        if (!AppUtils.isNetworkAvailable(observer.activity.mActivity.get() as Context))return
        // bean.uuid must be non-null here, because the !! throws otherwise.
        AuthorInfoDetailActivity.start(observer.activity.mActivity.get() as Context,bean.uuid!!)
    }
}
