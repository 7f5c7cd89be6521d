/*
 * Passes the introduction content to a ContentDetailTextRunnable that writes it into the view. The
 * callback passes itself along as the route back to the observer's activity.
 */
package com.torvadex.lingqiwallpaper.ui

import com.rbb.timenotebook.base.AbstractActivity

class ContentDetailHtmlCallback(val observer: DetailBeanObserver<*>) : AbstractActivity.HtmlContentCallback{
    override fun onHtmlContent(st: CharSequence) {
            // The HTML may arrive off the main thread, so the view update is posted to the UI
            // thread.
            observer.activity.runOnUiThread(ContentDetailTextRunnable(this,st))
    }
}
