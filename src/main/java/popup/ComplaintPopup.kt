/*
 * Builds a vertical list of tappable report reasons, one centered text row per entry of REASONS,
 * and shows it as a popup. bindData must run before a tap can send anything. A tap calls report,
 * which sends the reason for the bound wallpaper through NetHelper.enqueueSimple and closes the
 * popup straight away. The toast for the result appears later, whenever the callback runs.
 */
package popup

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppUtils
import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean

/**
 * 举报弹窗：列出举报原因，点选一项即把该壁纸的举报发给后台并关闭
 */
class ComplaintPopup(private val activity: Activity) : PopupWindow(activity) {
    var bean: WallPaperDetailBean? = null
    /**
     * One row per REASONS entry, in the same order as the array.
     */
    val reasonViews = ArrayList<TextView>()

    init {
        val list = LinearLayout(activity)
        list.orientation = LinearLayout.VERTICAL
        list.setBackgroundColor(Color.WHITE)
        val padding = (12 * activity.resources.displayMetrics.density).toInt()
        for (reason in REASONS) {
            val item = TextView(activity)
            item.text = reason
            item.gravity = Gravity.CENTER
            item.setTextColor(Color.parseColor("#FF394460"))
            item.setPadding(padding * 2, padding, padding * 2, padding)
            // Each row's listener captures its own reason string, so a tap sends the text shown on
            // that row.
            item.setOnClickListener { report(reason) }
            reasonViews.add(item)
            list.addView(item)
        }
        contentView = list
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
    }

    fun bindData(bean: WallPaperDetailBean) {
        this.bean = bean
    }

    private fun report(reason: String) {
        // With no bean bound, the tap does nothing: nothing is sent and the popup stays open.
        val detail = bean ?: return
        // A wallpaperId of -1 falls back to the bean's own id; for example wallpaperId -1 and id
        // 42 sends 42, while wallpaperId 7 sends 7.
        val id = if (detail.wallpaperId != -1) detail.wallpaperId else detail.id
        NetHelper.enqueueSimple(ApiClient.createApi().complaint(id, reason), object : NetHelper.ResponseCallback {
            override fun <T> onSuccess(vararg t: T) {
                AppUtils.showToast(activity, "举报成功")
            }

            override fun <T> onFailure(vararg t: T) {
                AppUtils.showToast(activity, t[0] as String)
            }

            override fun <T> onMessage(vararg t: T) {
                AppUtils.showToast(activity, t[0] as String)
            }
        })
        // Runs right after the request is queued, not after the reply, so the popup is gone before
        // any toast appears.
        dismiss()
    }

    companion object {
        val REASONS = arrayOf("色情低俗", "侵犯版权", "内容不符", "其他问题")
    }
}
