/*
 * Shows a full-width bar at the top of an activity's window with one line of text, then closes it
 * after the given number of milliseconds. The close is a Runnable posted on the text view. Each
 * show call cancels the pending close before posting a new one, so repeated calls replace the text
 * and restart the timer instead of stacking popups.
 */
package popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * 顶部提示弹窗：在页面顶部显示一行提示，到时自动关闭
 */
class TipPopup(context: Context, attrs: AttributeSet?) : PopupWindow(context, attrs) {
    private val tipView = TextView(context)
    /**
     * The isShowing check makes a late run harmless if the popup was already closed some other
     * way.
     */
    private val dismissTask = Runnable { if (isShowing) dismiss() }

    init {
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        tipView.setPadding(padding, padding, padding, padding)
        tipView.gravity = Gravity.CENTER
        tipView.setTextColor(Color.WHITE)
        tipView.setBackgroundColor(Color.parseColor("#E6394460"))
        contentView = tipView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * @param duration 显示时长（毫秒）
     */
    fun show(activity: Activity?, content: String?, duration: Int) {
        // A missing or finishing activity has no window to anchor to, so the call is skipped.
        if (activity == null || activity.isFinishing) return
        tipView.text = content
        val anchor = activity.window.decorView
        // Cancelling first gives each call its full duration; show(3000) followed 1000 ms later by
        // show(2000) closes the bar 2000 ms after the second call.
        tipView.removeCallbacks(dismissTask)
        if (!isShowing) showAtLocation(anchor, Gravity.TOP, 0, 0)
        tipView.postDelayed(dismissTask, duration.toLong())
    }

}
