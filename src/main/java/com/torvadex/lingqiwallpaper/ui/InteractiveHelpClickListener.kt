/*
 * Click handler that builds a titled SureDialog and asks the activity to load the interactive help
 * HTML, which InteractiveHelpCallback then puts into the dialog and shows.
 */
package com.torvadex.lingqiwallpaper.ui

import android.view.View
import app.dialog.SureDialog
import app.support.UserSession
import kotlin.jvm.internal.Ref

/** 交互式帮助菜单点击监听 */
class InteractiveHelpClickListener(
    val functionButton: FunctionButtonClickListener
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val config = UserSession.instance.getPrivacyPolicyConfig()
        // When no privacy policy config is available, nothing happens and no dialog is created.
        config?.let {
            val sureDialog = Ref.ObjectRef<SureDialog>()
            sureDialog.element = SureDialog(functionButton.activity)
            sureDialog.element!!.titleTv.text = "交互壁纸自动切换说明"

            // A null interactiveConfig is passed as an empty string; the dialog is shown later by
            // the callback, not here.
            functionButton.activity.setHtmlContent(
                it.interactiveConfig ?: "",
                InteractiveHelpCallback(sureDialog, this)
            )
        }
    }
}
