package app.viewmodel

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.torvadex.lingqiwallpaper.bean.TabBean
import v5.g_2
import w5.p_2

/**
 * Glide request listener for tab icons. It only logs the result.
 */
class TabIconLoadListener(private val bean: TabBean) : g_2<Drawable> {
    override fun d(
        resource: Drawable?,
        model: Any?,
        target: p_2<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        Log.d("GlidLoad", "${bean.name}图标加载成功")
        // Returning true marks the ready event as handled, so Glide does not pass the drawable on
        // to a target.
        return true
    }

    override fun c(
        e: GlideException?,
        model: Any?,
        target: p_2<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        Log.d("GlidLoad", "${bean.name}图标加载失败")
        // Returning false lets Glide's usual error handling go ahead.
        return false
    }
}
