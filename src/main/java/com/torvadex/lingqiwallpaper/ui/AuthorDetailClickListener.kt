/*
 * Click handler on a wallpaper's detail screen. It opens the author page for the bean's uuid and
 * does nothing for a user who is not logged in.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.Context
import android.view.View
import app.support.AppUtils
import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean

class AuthorDetailClickListener(private val bean: WallPaperDetailBean,private val observer: DetailBeanObserver<*>) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Not logged in means nothing opens; the author page needs a login first.
        if(!AppUtils.isLogin(observer.activity.mActivity.get() as Context)){
            return
        }
        // Throws if the bean has no uuid, since the author page is keyed by it.
        AuthorInfoDetailActivity.start(observer.activity.mActivity.get() as Context,bean.uuid!!)
    }
}
