/*
 * Preview callback for the local wallpaper dialog that closes the dialog and switches the screen
 * into preview mode.
 */
package com.torvadex.lingqiwallpaper.ui

import app.dialog.SelectLocalWallpaperDialog
import app.support.gone
import app.support.visible
import com.rbb.corners.RoundConstraintLayout

/** 选择本地壁纸预览回调 */
class PreViewDialogCallback(
    val functionButton: FunctionButtonClickListener
) : SelectLocalWallpaperDialog.OnPreviewListener {
    override fun onPreview() {
        functionButton.activity.dialogSelectLocalWallPaperVBDialog?.dismiss()
        // A new ColorDialogClickListener is set on each preview and replaces the previous one;
        // tapping clShowColorDialog later leaves this preview.
        functionButton.activity.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.torvadex.lingqiwallpaper.R.id.clShowColorDialog).setOnClickListener(
            ColorDialogClickListener(this)
        )
        functionButton.activity.findViewById<RoundConstraintLayout>(com.torvadex.lingqiwallpaper.R.id.clOpenFunction).gone()

        // The pager becomes visible only after activity.preView() runs; ColorDialogClickListener
        // reverses this by calling preViewFinish() before hiding the pager.
        functionButton.activity.preView()
        functionButton.activity.findViewById<androidx.viewpager.widget.ViewPager>(com.torvadex.lingqiwallpaper.R.id.vpPreView).visible()
    }
}
