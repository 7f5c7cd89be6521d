/*
 * Receives the HTML text loaded for the dynamic wallpaper help and shows it in the SureDialog that
 * DynamicHelpClickListener prepared.
 */
package com.torvadex.lingqiwallpaper.ui

import app.dialog.SureDialog
import com.rbb.timenotebook.base.AbstractActivity
import kotlin.jvm.internal.Ref

/** 动态帮助页面 HTML 内容回调 */
class DynamicHelpCallback(
    private val dialogRef: Ref.ObjectRef<SureDialog>,
    private val listener: DynamicHelpClickListener
) : AbstractActivity.HtmlContentCallback {
    override fun onHtmlContent(htmlContent: CharSequence) {
        // Dialog updates are posted with runOnUiThread, so they run on the UI thread whatever
        // thread delivers the content.
        listener.functionButton.activity.runOnUiThread {
            dialogRef.element!!.contentTv.text = htmlContent.toString()
            dialogRef.element!!.show()
        }
    }
}
