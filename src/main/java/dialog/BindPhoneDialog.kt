/*
 * Shows a bottom-anchored dialog where the user enters a phone number, requests a verification
 * code and submits both to bind that phone. initView sizes the window and then wires the
 * listeners. The send button calls sendCode, and a successful send starts the shared 60-second
 * SendCodeTimer, which disables the button and shows the seconds left until onFinish restores it.
 * The submit button checks both fields, resets the send button and cancels the timer before
 * bindAccount posts the phone and code. The dialog is dismissed only on success, and a failure is
 * shown as a toast of the first callback argument.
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
import app.support.AppUtils
import app.support.gone
import app.support.visible
import base.BaseDialog
import com.rbb.corners.RoundTextView
import com.torvadex.lingqiwallpaper.R

class BindPhoneDialog : BaseDialog {
    // 60-second resend countdown, ticking once per second
    var countDownTimer: CountDownTimer = SendCodeTimer(this, 60 * 1000, 1000)

    /**
     * Finds the send button through the dialog on every callback rather than keeping a reference
     * to it.
     */
    class SendCodeTimer(val dialog: BindPhoneDialog, millisInFuture: Long, countDownInterval: Long) :  CountDownTimer(millisInFuture, countDownInterval) {
        // Returns the send button to its enabled look: label, enabled state, background shape and
        // text colour, the same reset the submit handler applies.
        override fun onFinish() {


            dialog.findViewById<RoundTextView>(R.id.tvSend).setText("发送")
            dialog.findViewById<RoundTextView>(R.id.tvSend).isEnabled = true
            AppUtils.setShapeBackground(dialog.context,dialog.findViewById<RoundTextView>(R.id.tvSend),R.drawable.shape_verification_code)
            dialog.findViewById<RoundTextView>(R.id.tvSend).setTextColor(Color.parseColor("#FF0084FF"))

        }

        override fun onTick(millisUntilFinished: Long) {

            // Integer division drops the fraction, so with 59,400 ms left the label reads 59s.
            dialog.findViewById<RoundTextView>(R.id.tvSend).setText((millisUntilFinished / 1000).toString() + "s")
        }

    }


    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun getLayoutId(): Int = R.layout.dialog_bind_phone_num

    /**
     * Sizes the window first, then attaches every click and text listener.
     */
    override fun initView() {
        setupWindow()
        bindListeners()
    }

    override fun setupWindow() {
        // window!! throws if the dialog has no window. Clearing the decor padding lets the
        // full-width content sit flush against the bottom edge.
        window!!.apply {
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM or Gravity.RELATIVE_LAYOUT_DIRECTION)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false)
    }

    fun bindListeners() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            cancelAndDismiss()
        }
        findViewById<EditText>(R.id.etAccount).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The account tip is visible exactly while the phone field is empty and is hidden as
            // soon as any character is typed.
            override fun afterTextChanged(s: Editable?) {
                if(findViewById<EditText>(R.id.etAccount).text.toString().isNullOrEmpty()){
                    visible(findViewById<TextView>(R.id.tvAccountTip))
                }else{
                    gone(findViewById<TextView>(R.id.tvAccountTip))
                }
            }
        })

        findViewById<EditText>(R.id.etCode).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The hint is cleared while the code field has text and set again when the field
                // becomes empty.
                if(findViewById<EditText>(R.id.etCode).text.toString().isNullOrEmpty()){
                    findViewById<EditText>(R.id.etCode).hint = "请输入手机号"
                }else{
                    findViewById<EditText>(R.id.etCode).hint = ""
                }
            }
        })


        // An empty phone number produces a toast and no request, so sendCode is only reached with
        // non-empty text.
        findViewById<RoundTextView>(R.id.tvSend).setOnClickListener {
            val accountStr = findViewById<EditText>(R.id.etAccount).text.toString()
            if(accountStr.isNullOrEmpty()){
                AppUtils.showToast(context,"请输入手机号")
                return@setOnClickListener
            }
            sendCode(findViewById<EditText>(R.id.etAccount).text.toString())
        }

        findViewById<RoundTextView>(R.id.tvLogin).setOnClickListener {
            val accountStr = findViewById<EditText>(R.id.etAccount).text.toString()
            if(accountStr.isNullOrEmpty()){
                AppUtils.showToast(context,"请输入手机号")
                return@setOnClickListener
            }

            val codeStr = findViewById<EditText>(R.id.etCode).text.toString()
            if(codeStr.isNullOrEmpty()){
                AppUtils.showToast(context,"请输入验证码")
                return@setOnClickListener
            }
            // Re-enabling the send button and cancelling the countdown here means a later onFinish
            // will not fire for this attempt. The user can also request a new code if binding
            // fails.
            findViewById<RoundTextView>(R.id.tvSend).isEnabled = true
            AppUtils.setShapeBackground(context,findViewById<RoundTextView>(R.id.tvSend),R.drawable.shape_verification_code)
            findViewById<RoundTextView>(R.id.tvSend).setTextColor(Color.parseColor("#FF0084FF"))
            countDownTimer.cancel()
            bindAccount()
        }
    }
    /**
     * The button is disabled only after the server accepts the request. On failure it stays
     * enabled and the first callback argument, cast to String, is toasted.
     */
    fun sendCode(phone:String){
        NetHelper.enqueueSimple(ApiClient.createApi().sendBindCode(phone),object : NetHelper.ResponseCallback{
            override fun <T> onSuccess(vararg t: T) {
                // After start, each onTick replaces the label set below with the seconds
                // remaining.
                countDownTimer.start()
                findViewById<RoundTextView>(R.id.tvSend).isEnabled = false
                findViewById<RoundTextView>(R.id.tvSend).setText("发送")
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
     * Reads both fields at call time and sends them together. On failure the dialog stays open
     * with the entered values, so the user can retry.
     */
    fun bindAccount(){
        val accountStr = findViewById<EditText>(R.id.etAccount).text.toString()
        val codeStr = findViewById<EditText>(R.id.etCode).text.toString()

        NetHelper.enqueueSimple(ApiClient.createApi().bindPhone(accountStr,codeStr),object : NetHelper.ResponseCallback{
            override fun <T> onSuccess(vararg t: T) {
                AppUtils.showToast(context,"绑定成功")
                dismiss()
            }

            override fun <T> onFailure(vararg t: T) {
                AppUtils.showToast(context,t[0] as String)
            }

            override fun <T> onMessage(vararg t: T) {
            }

        })
    }

    /**
     * cancel runs before dismiss so that any cancel listener passed to the constructor is
     * notified.
     */
    fun cancelAndDismiss() {
        cancel()
        dismiss()
    }
}
