/*
 * Click handler that ends a wallpaper preview and brings back the local wallpaper selection
 * dialog, reversing what PreViewDialogCallback.onPreview set up.
 */
package com.torvadex.lingqiwallpaper.ui

import android.view.View
import app.support.gone
import app.support.visible
import com.rbb.corners.RoundConstraintLayout

/** clShowColorDialog 点击监听：结束预览并重新显示选择对话框 */
class ColorDialogClickListener(
    private val callback: PreViewDialogCallback
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = callback.functionButton.activity
        // Preview is finished first, then the pager is hidden and the function entry shown again.
        activity.preViewFinish()
        activity.findViewById<androidx.viewpager.widget.ViewPager>(com.torvadex.lingqiwallpaper.R.id.vpPreView).gone()
        activity.findViewById<RoundConstraintLayout>(com.torvadex.lingqiwallpaper.R.id.clOpenFunction).visible()
        // Shows nothing if the dialog field is still null.
        activity.dialogSelectLocalWallPaperVBDialog?.show()
    }
}
