/*
 * On click, builds a titled SureDialog and asks the activity to render the policy's pay-download
 * text, passing a callback that fills and shows the dialog.
 */
package com.torvadex.lingqiwallpaper.ui

import android.view.View
import app.dialog.SureDialog
import app.support.UserSession

class PayDownloadClickListener(
    private val activity: VideoWallPaperPublishActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val privacyPolicy = UserSession.instance.privacyPolicyConfig
        // Without a policy config the click does nothing.
        if (privacyPolicy != null) {
            val sureDialog = SureDialog(activity)
            sureDialog.titleTv.setText("付费下载说明")

            val payDownload = privacyPolicy.payDownload
            activity.setHtmlContent(
                payDownload ?: "",
                PayDownloadHtmlCallback(sureDialog, activity)
            )
        }
    }
}
