/*
 * Receives the rendered text from the activity, then on the UI thread puts it into the dialog's
 * content view and shows it.
 */
package com.torvadex.lingqiwallpaper.ui

import app.dialog.SureDialog
import com.rbb.timenotebook.base.AbstractActivity

class AdDownloadHtmlCallback(
    private val dialog: SureDialog,
    private val activity: VideoWallPaperPublishActivity
) : AbstractActivity.HtmlContentCallback {

    override fun onHtmlContent(st: CharSequence) {
        activity.runOnUiThread {
            dialog.contentTv.text = st.toString()
            dialog.show()
        }
    }
}
