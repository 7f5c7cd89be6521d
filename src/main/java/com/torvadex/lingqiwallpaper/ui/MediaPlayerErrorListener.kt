/*
 * MediaPlayer error listener that returns true for every error, so no completion callback follows
 * the error.
 */
package com.torvadex.lingqiwallpaper.ui

import android.media.MediaPlayer

/** MediaPlayer 错误监听器，吞掉所有错误 */
class MediaPlayerErrorListener : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        return true
    }
}
