/*
 * Receives rendered HTML for the source introduction and posts it to the activity's UI thread for
 * display.
 */
package com.torvadex.lingqiwallpaper.ui

import com.rbb.timenotebook.base.AbstractActivity

class SourceDetailHtmlCallback(val observer: DetailBeanObserver<*>) : AbstractActivity.HtmlContentCallback {
    override fun onHtmlContent(st: CharSequence) {
        observer.activity.runOnUiThread(SourceDetailTextRunnable(this,st))
    }
}
