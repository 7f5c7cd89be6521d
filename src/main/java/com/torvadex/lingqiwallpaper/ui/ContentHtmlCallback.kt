/*
 * Receives the introduction text from setHtmlContent and posts a ContentTextRunnable through
 * runOnUiThread, so tvContent is only written on the main thread.
 */
package com.torvadex.lingqiwallpaper.ui

import com.rbb.timenotebook.base.AbstractActivity
import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean

class ContentHtmlCallback(val observer: WallPaperDetailObserver, private val bean: WallPaperDetailBean): AbstractActivity.HtmlContentCallback{
    override fun onHtmlContent(st: CharSequence) {
        observer.activity.runOnUiThread(ContentTextRunnable(this,st))
    }
}
