/*
 * A move listener for the bottom detail widget that only logs each move distance and ignores move
 * end.
 */
package com.torvadex.lingqiwallpaper.ui

import android.util.Log

import com.torvadex.lingqiwallpaper.ui.widget.ViewWallpaperDetailBottomNew

class MoveCallbackListener: ViewWallpaperDetailBottomNew.MoveListener {
    override fun onMove(distance: Float) {
        Log.e("moveCallBack",""+distance)
    }

    override fun onMoveEnd(duration: Float) {
    }
}
