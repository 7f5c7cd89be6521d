/*
 * Click handler for the function button that hides the function bar and shows the local wallpaper
 * selection dialog, which it creates once and stores on the activity. On first creation it
 * attaches the dialog's help, question, dismiss and preview listeners, each holding this object so
 * it can reach the activity. Later clicks reuse the stored dialog.
 */
package com.torvadex.lingqiwallpaper.ui

import android.view.View
import android.widget.ImageView
import app.dialog.SelectLocalWallpaperDialog
import app.support.gone
import com.rbb.corners.RoundLinearLayout
import com.torvadex.lingqiwallpaper.R

/** 功能按钮点击监听：隐藏功能栏，按需创建并显示选择本地壁纸对话框 */
class FunctionButtonClickListener(
    val activity: MainActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Returns early when activity.isCanclick(2000) is false, so such taps change no views.
        if (!activity.isCanclick(2000)) return
        activity.findViewById<RoundLinearLayout>(com.torvadex.lingqiwallpaper.R.id.llFunction).gone()

        // Creation and listener setup run only while the field is null, so each dialog instance
        // gets its listeners once.
        if (activity.dialogSelectLocalWallPaperVBDialog == null) {
            activity.dialogSelectLocalWallPaperVBDialog =
                SelectLocalWallpaperDialog(activity, R.style.DialogStyle)
            activity.dialogSelectLocalWallPaperVBDialog!!
                .findViewById<android.view.View>(com.torvadex.lingqiwallpaper.R.id.viewTip)
                .setOnClickListener(InteractiveHelpClickListener(this))
            activity.dialogSelectLocalWallPaperVBDialog!!
                .findViewById<android.view.View>(com.torvadex.lingqiwallpaper.R.id.viewTipVideo)
                .setOnClickListener(DynamicHelpClickListener(this))
            activity.dialogSelectLocalWallPaperVBDialog!!
                .findViewById<ImageView>(com.torvadex.lingqiwallpaper.R.id.ivQusetionTwo)
                .setOnClickListener(QuestionIconClickListener(this))
            activity.dialogSelectLocalWallPaperVBDialog!!.setOnDismissListener(
                DialogDismissListener(this)
            )
            activity.dialogSelectLocalWallPaperVBDialog!!
                .setPreviewListener(PreViewDialogCallback(this))
        }
        // On every click, with a new or a reused dialog, the dialog is shown and then its settings
        // and view model switches are reset.
        activity.dialogSelectLocalWallPaperVBDialog?.let {
            it.show()
            it.restoreSettings()
            it.resetViewModelSwitches()
        }
    }
}
