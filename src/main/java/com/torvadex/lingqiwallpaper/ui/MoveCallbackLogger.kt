/*
 * Logs upward drag progress from the detail bottom view at error level under tag moveCallBack;
 * downward progress is ignored.
 */
package com.torvadex.lingqiwallpaper.ui

import android.util.Log
import com.torvadex.lingqiwallpaper.ui.widget.ViewWallpaperDetailOldBottom

class MoveCallbackLogger : ViewWallpaperDetailOldBottom.MoveCallBack{
   override fun onUpProgress(progress: Float) {
       Log.e("moveCallBack",""+progress)
    }

    override fun onDownProgress(progress: Float) {
    }
}
