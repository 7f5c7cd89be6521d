/*
 * Dismiss handler for the local wallpaper dialog that brings back the function entry unless a
 * preview is running, then hides the Unity function set.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.DialogInterface
import app.support.visible
import com.rbb.corners.RoundConstraintLayout

/** 选择本地壁纸 Dialog 消失监听 */
class DialogDismissListener(
    private val functionButton: FunctionButtonClickListener
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Skipped while isPreView is true, so an entry hidden for preview stays hidden.
        if (!functionButton.activity.isPreView) {
            functionButton.activity.findViewById<RoundConstraintLayout>(com.torvadex.lingqiwallpaper.R.id.clOpenFunction).visible()
        }
        functionButton.activity.hideUnityFunctionSet()
    }
}
