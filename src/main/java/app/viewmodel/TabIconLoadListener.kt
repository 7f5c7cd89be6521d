/*
 * Glide request listener that only logs, under the bound TabBean's name, whether its icon loaded
 * or failed, and never consumes either event.
 */
package app.viewmodel

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.torvadex.lingqiwallpaper.bean.TabBean
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class TabIconLoadListener(private val bean: TabBean) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        Log.d("GlidLoad", "${bean.name}图标加载成功")
        // Returning false leaves the ready event unhandled, so Glide passes the drawable on
        // to the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        Log.d("GlidLoad", "${bean.name}图标加载失败")
        // Returning false leaves the failure unhandled, so Glide still applies its own error
        // handling to the target.
        return false
    }
}
