/*
 * MediaPlayer error listener that ignores what and extra and treats every error as handled.
 */
package com.torvadex.lingqiwallpaper.ui

import android.media.MediaPlayer

/** 静默处理错误的 OnErrorListener */
class MediaPlayerErrorIgnorer : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        // 返回 true 表示错误已处理，不再传播
        return true
    }
}
