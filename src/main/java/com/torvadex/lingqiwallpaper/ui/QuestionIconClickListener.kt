/*
 * Click handler that reuses the dynamic help flow by performing a click on the dialog's
 * viewTipVideo view.
 */
package com.torvadex.lingqiwallpaper.ui

import android.view.View
import com.torvadex.lingqiwallpaper.R

/** ivQusetionTwo 按钮点击监听，转发为 viewTipVideo 的点击 */
class QuestionIconClickListener(
    private val functionButton: FunctionButtonClickListener
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = functionButton.activity.dialogSelectLocalWallPaperVBDialog
        // FunctionButtonClickListener creates the dialog before it attaches this listener, so the
        // dialog is set here; the !! would throw if it were null.
        dialog!!.findViewById<android.view.View>(R.id.viewTipVideo).performClick()
    }
}
