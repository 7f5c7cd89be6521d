/*
 * Opens a system screen for choosing a wallpaper. By default it opens the live-wallpaper preview
 * with this app's service preselected; when toSystemWallPaper is true it sends the generic
 * set-wallpaper intent instead. If nothing handles the chosen intent, it falls back to the
 * live-wallpaper chooser.
 */
package wallpaper.service

import android.app.Activity
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.torvadex.lingqiwallpaper.service.LiveWallpaperService

/**
 * 打开系统的动态壁纸设置页：预选本应用的 LiveWallpaperService；toSystemWallPaper 为 true 时打开系统壁纸选择器。
 */
object WallpaperLauncher {

    @JvmStatic
    fun launchWallpaperPicker(context: Context, toSystemWallPaper: Boolean) {
        val intent = if (toSystemWallPaper) {
            Intent(Intent.ACTION_SET_WALLPAPER)
        } else {
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(context, LiveWallpaperService::class.java)
            )
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The fallback chooser is not guarded; if it is also missing, its
            // ActivityNotFoundException reaches the caller.
            val chooser = Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
            if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        }
    }
}
