/*
 * Shows a bottom-anchored dialog that sends a verification code to the logged-in user's stored
 * phone number and deletes the account once the code is entered. After a successful send, a shared
 * 60-second CancelCodeTimer disables the send button and counts down on it until onFinish restores
 * it. The confirm button posts the code through cancelAccount. On success the dialog closes, saved
 * login data and consent flags are cleared, and all tracked activities are finished. A failure
 * from either request is shown as a toast of the first callback argument.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.net.ApiClient
import app.net.NetHelper
import app.support.ActivityTracker
import app.support.AppUtils
import app.support.UserSession
import app.support.gone
import app.support.visible
import base.BaseDialog
import com.rbb.corners.RoundTextView
import com.torvadex.lingqiwallpaper.R

class CancelAccountDialog : BaseDialog {
    // 60-second resend countdown, ticking once per second
    var countDownTimer: CountDownTimer = CancelCodeTimer(this, 60 * 1000, 1000)
    /**
     * Looks the send button up through the dialog on every callback, so the dialog's layout must
     * still be set when ticks arrive.
     */
    class CancelCodeTimer(val dialog: CancelAccountDialog, millisInFuture: Long, countDownInterval: Long) :  CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {


            dialog.findViewById<RoundTextView>(R.id.tvSend).setText("发送")
            dialog.findViewById<RoundTextView>(R.id.tvSend).isEnabled = true
            AppUtils.setShapeBackground(dialog.context,dialog.findViewById<RoundTextView>(R.id.tvSend),R.drawable.shape_verification_code)
            dialog.findViewById<RoundTextView>(R.id.tvSend).setTextColor(Color.parseColor("#FF0084FF"))

        }

        override fun onTick(millisUntilFinished: Long) {

            // The remaining milliseconds are floored to whole seconds, so 12,900 ms left shows
            // 12s.
            dialog.findViewById<RoundTextView>(R.id.tvSend).setText((millisUntilFinished / 1000).toString() + "s")
        }

    }
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    /**
     * Of the three constructors, only this one calls initView itself.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId){
        initView()
    }

    override fun getLayoutId(): Int = R.layout.dialog_cancel_account
    /**
     * Makes the window full-width, wrap-height and bottom-aligned with no decor padding, then
     * binds listeners. window!! throws if no window exists.
     */
    override fun initView(){
        window!!.apply {
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM or Gravity.RELATIVE_LAYOUT_DIRECTION)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        setCanceledOnTouchOutside(false)
        bindListeners()
    }

    fun bindListeners(){
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // The close icon only dismisses and never calls cancel, so a cancel listener is not
            // triggered, unlike cancelAndDismiss.
            dismiss()
        }
        findViewById<RoundTextView>(R.id.tvSend).setOnClickListener {
            // The click is ignored whenever checkSendInterval with a 5,000 ms window returns
            // false.
            if(!checkSendInterval(5 * 1000)){
                return@setOnClickListener
            }
            // The phone number comes from the session's user info rather than from input, and the
            // !! operators throw if no user or phone is stored.
            sendCode(UserSession.instance.getUserInfo()!!.phone!!)
        }
        findViewById<EditText>(R.id.etCode).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The code tip is visible exactly while the code field is empty.
            override fun afterTextChanged(s: Editable?) {
                if(findViewById<EditText>(R.id.etCode).text.toString().isNullOrEmpty()){
                    visible(findViewById<TextView>(R.id.tvCodeTip))
                }else{
                    gone(findViewById<TextView>(R.id.tvCodeTip))
                }
            }
        })
        // Only a non-empty code is required, because the account to delete is identified by the
        // session rather than by a typed phone number.
        findViewById<RoundTextView>(R.id.tvLogin).setOnClickListener {
            val codeStr = findViewById<EditText>(R.id.etCode).text.toString()
            if(codeStr.isNullOrEmpty()){
                AppUtils.showToast(context,"请填入验证码")
                return@setOnClickListener
            }
            cancelAccount(findViewById<EditText>(R.id.etCode).text.toString())
        }
    }
    fun sendCode(phone:String){
        NetHelper.enqueueSimple(ApiClient.createApi().sendCancelCode(phone),object : NetHelper.ResponseCallback{
            // Disables the button only after the server accepts the send, and the first onTick
            // then overwrites the label set below with the seconds left.
            override fun <T> onSuccess(vararg t: T) {
                countDownTimer.start()
                findViewById<RoundTextView>(R.id.tvSend).setText("发送")
                findViewById<RoundTextView>(R.id.tvSend).isEnabled = false
                findViewById<RoundTextView>(R.id.tvSend).setTextColor(Color.parseColor("#66394460"))
                AppUtils.setShapeBackground(context,findViewById<RoundTextView>(R.id.tvSend),R.drawable.shape_reward_unselect)
            }

            override fun <T> onFailure(vararg t: T) {
                AppUtils.showToast(context,t[0] as String)
            }

            override fun <T> onMessage(vararg t: T) {
            }

        })
    }
    /**
     * On success the steps run in this order: toast, dismiss, remove the saved login callback and
     * token, reset the agreement, privacy and login flags, then finish every tracked activity.
     * getStore()!! throws if the session has no store.
     */
    fun cancelAccount(code:String){
        NetHelper.enqueueSimple(ApiClient.createApi().cancelAccount(code),object : NetHelper.ResponseCallback{
            override fun <T> onSuccess(vararg t: T) {
                AppUtils.showToast(context,"注销账号成功")
                dismiss()
                UserSession.instance.getStore()!!.remove("Login_CallBackBean")
                UserSession.instance.getStore()!!.remove("User_Token")
                UserSession.instance.setUserAgreement(false)
                UserSession.instance.setPrivacyPolicy(false)
                UserSession.instance.setLogin(false)
                ActivityTracker.getInstance().finishAll()
            }

            override fun <T> onFailure(vararg t: T) {
                AppUtils.showToast(context,t[0] as String)
            }

            override fun <T> onMessage(vararg t: T) {
            }

        })
    }
    /**
     * Calls cancel before dismiss so that any cancel listener passed to the constructor is
     * notified.
     */
    fun cancelAndDismiss() {
        cancel()
        dismiss()
    }
}
