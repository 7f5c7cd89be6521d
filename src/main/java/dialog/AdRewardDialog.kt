/*
 * Shows a bottom-anchored dialog that offers three reward routes: opening the wallpaper creator
 * screen, opening the VIP screen, or asking for a share by posting an EventBus event. The two
 * constructors that take a theme or no extra arguments inflate the layout, wire the click handlers
 * and fill in text, then size the window. Binding also fills the instant-reward amount from the
 * session's text config. It also starts a network request whose reply updates the daily share
 * counter label. The host context is cast to AppCompatActivity, so it has to be one.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import event.ActionMessage
import app.net.ApiClient
import app.net.NetHelper
import app.support.UserSession
import com.rbb.corners.RoundConstraintLayout
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.ui.VipActivity
import com.torvadex.lingqiwallpaper.ui.WallPapeCreatorNewActivity
import org.greenrobot.eventbus.EventBus

class AdRewardDialog : Dialog {

    lateinit var activity: AppCompatActivity

    constructor(context: Context) : super(context) {
        // The cast throws ClassCastException when the dialog is built from a plain Context or a
        // non-AppCompat activity.
        activity = context as AppCompatActivity
        setContentView(R.layout.dialog_ad_get)

        // bindViews has to follow setContentView, because findViewById searches the layout that
        // was just inflated.
        bindViews()

        configWindow()

    }

    /**
     * Asks the server for share status with argument 1. On success the second callback value is
     * parsed with toBoolean, so only the text "true" (in any case) shows the counter as 1/1; any
     * other text shows 0/1.
     */
    fun loadShareCount() {
        val api = ApiClient.createApi()
        val requestBody = api.getShareCount(1)
        NetHelper.enqueueSimple(requestBody, object :NetHelper.ResponseCallback{
            override fun <T : Any?> onMessage(vararg t: T) {
                Log.e("", t[0] as String)
            }

            override fun <T : Any?> onFailure(vararg t: T) {
                Log.e("", t[0] as String)
            }

            override fun <T : Any?> onSuccess(vararg t: T) {
                val isShare = (t[1] as String).toBoolean()
                if(isShare) {
                    findViewById<TextView>(R.id.tvShareNum).text = "每日分享（1/1）"
                } else {
                    findViewById<TextView>(R.id.tvShareNum).text = "每日分享（0/1）"
                }
            }

        })
    }

    fun closeDialog() {
        // cancel triggers any cancel listener; dismiss then closes the dialog.
        cancel()
        dismiss()
    }

    fun configWindow() {
        // The window!! assertion throws if the dialog has no window.
        window!!.let {
            val decorView = it.decorView
            decorView.setPadding(0, 0, 0, 0)

            // Bottom gravity plus full width and wrap-content height makes the dialog sit as a
            // bottom sheet.
            it.setGravity(Gravity.BOTTOM or Gravity.RELATIVE_LAYOUT_DIRECTION)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp

            // Taps outside the dialog do not close it; the close icon or code has to close it.
            setCanceledOnTouchOutside(false)
        }
    }

    fun bindViews() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        findViewById<RoundConstraintLayout>(R.id.clCreat).setOnClickListener {
            WallPapeCreatorNewActivity.start(context)
        }

        findViewById<RoundConstraintLayout>(R.id.clVip).setOnClickListener {
            VipActivity.start(context)
        }

        // The share tile uses one shared stateless listener that hands the action off over
        // EventBus instead of sharing here.
        findViewById<RoundConstraintLayout>(R.id.clShareBg).setOnClickListener(
            ShareClickListener.instance
        )

        //设置立即奖励灵气值
        val baseTextConfig = UserSession.instance.baseTextConfig
        // With no text config, tvGive keeps its layout text. A null give value shows as 0.
        baseTextConfig?.let {
            findViewById<TextView>(R.id.tvGive).text = "立即获得${it.give ?: 0}灵气"
        }

        // The share-status request goes out every time views are bound, which here means once per
        // construction.
        loadShareCount()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        activity = context as AppCompatActivity
        setContentView(R.layout.dialog_ad_get)

        bindViews()

        configWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * This constructor only passes through to Dialog. It sets no layout, binds no views and leaves
     * activity unset.
     */
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    /**
     * Private constructor plus the companion instance means every dialog shares the same listener.
     * onClick posts an ActionMessage tagged "Show_Share" to the default EventBus, and whichever
     * subscriber receives ActionMessage decides what happens.
     */
    class ShareClickListener private constructor() : android.view.View.OnClickListener {

        companion object {
            val instance = ShareClickListener()
        }

        override fun onClick(view: android.view.View) {
            EventBus.getDefault().post(ActionMessage("Show_Share"))
        }

    }

}
