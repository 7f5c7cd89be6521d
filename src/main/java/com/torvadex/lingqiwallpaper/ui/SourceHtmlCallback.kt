/*
 * Receives the source introduction text from setHtmlContent and posts a SourceTextRunnable through
 * runOnUiThread, so tvSourceDetail is only written on the main thread.
 */
package com.torvadex.lingqiwallpaper.ui

import com.rbb.timenotebook.base.AbstractActivity
import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean

class SourceHtmlCallback(val observer: WallPaperDetailObserver, private val bean: WallPaperDetailBean): AbstractActivity.HtmlContentCallback {
    override fun onHtmlContent(st: CharSequence) {
        observer.activity.runOnUiThread(SourceTextRunnable(this,st))
    }
}
