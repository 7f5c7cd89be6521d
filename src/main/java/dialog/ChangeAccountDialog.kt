/*
 * Runs a two-step dialog that moves the logged-in user to a different phone number. In step 1 the
 * user enters the number held in UserSession, requests a code with sendCode and presses tvLogin.
 * That press saves the number and code into account and code, then resets the same fields for step
 * 2. In step 2 the same etAccount and etCode fields hold the new number and its code, and
 * submitChange sends all four values to changeAccount. The shared SendCodeTimer starts only after
 * a code request succeeds, and it is cancelled when step 2 begins so the new number can be sent a
 * code at once.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppUtils
import app.support.PhoneValidator
import app.support.UserSession
import app.support.gone
import app.support.visible
import com.rbb.corners.RoundTextView
import com.torvadex.lingqiwallpaper.R
import base.BaseDialog

class ChangeAccountDialog : BaseDialog {

    // 1: verify the current account, 2: enter the new account
    var step = 1
    var account = ""
    var code = ""
    /**
     * A single timer serves both steps: 60 000 ms in total with a tick every 1000 ms, so the send
     * button counts down from about 60s and becomes active again in onFinish.
     */
    var timer: CountDownTimer = SendCodeTimer(60 * 1000, 1000)

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    /**
     * Sizes and positions the window first, then attaches every click and text listener.
     */
    override fun initView() {
        setupWindow()
        bindListeners()
    }

    fun bindListeners() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismissDialog()
        }
        // While the account field is empty, the tip shows and the clear button hides; as soon as
        // it has content the two swap. It reads the field directly instead of using s.
        findViewById<EditText>(R.id.etAccount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (findViewById<EditText>(R.id.etAccount).text.toString().isEmpty()) {
                    findViewById<TextView>(R.id.tvAccountTip).visible()
                    findViewById<View>(R.id.includeClearPhone).gone()
                } else {
                    findViewById<TextView>(R.id.tvAccountTip).gone()
                    findViewById<View>(R.id.includeClearPhone).visible()
                }
            }
        })
        // Same toggle for the code field, which also swaps its hint text on and off.
        findViewById<EditText>(R.id.etCode).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (findViewById<EditText>(R.id.etCode).text.toString().isEmpty()) {
                    findViewById<EditText>(R.id.etCode).hint = "请输入手机号"
                    findViewById<View>(R.id.includeClearCode).gone()
                } else {
                    findViewById<EditText>(R.id.etCode).hint = ""
                    findViewById<View>(R.id.includeClearCode).visible()
                }
            }
        })
        // Checks run in this order: the field is not empty (the message depends on step), the text
        // is a valid phone number, and in step 1 only, it equals the session's phone. A code is
        // requested for the typed number only if every check passes.
        findViewById<RoundTextView>(R.id.tvSend).setOnClickListener {
            if (findViewById<EditText>(R.id.etAccount).text.toString().isEmpty()) {
                if (step == 1) {
                    AppUtils.showToast(context, "请输入原账号")
                } else {
                    AppUtils.showToast(context, "请输入新账号")
                }
                return@setOnClickListener
            }
            if (!PhoneValidator.isPhone(findViewById<EditText>(R.id.etAccount).text)) {
                AppUtils.showToast(context, "请输入正确的手机号码")
                return@setOnClickListener
            }
            if (step == 1) {
                // getUserInfo()!! throws if no user is stored, so this dialog requires a logged-in
                // session.
                if (!TextUtils.equals(
                        findViewById<EditText>(R.id.etAccount).text,
                        UserSession.instance.getUserInfo()!!.phone
                    )
                ) {
                    AppUtils.showToast(context, "请输入当前已登录账号")
                    return@setOnClickListener
                }
            }
            sendCode(findViewById<EditText>(R.id.etAccount).text.toString())
        }
        // The same button moves from step 1 to step 2 and later submits the change; step decides
        // which branch runs.
        findViewById<RoundTextView>(R.id.tvLogin).setOnClickListener {
            if (step == 1) {
                if (findViewById<EditText>(R.id.etAccount).text.toString().isEmpty()) {
                    AppUtils.showToast(context, "请输入原账号")
                    return@setOnClickListener
                } else {
                    if (!PhoneValidator.isPhone(findViewById<EditText>(R.id.etAccount).text)) {
                        AppUtils.showToast(context, "请输入正确的手机号码")
                        return@setOnClickListener
                    } else {
                        if (!TextUtils.equals(
                                findViewById<EditText>(R.id.etAccount).text,
                                UserSession.instance.getUserInfo()!!.phone
                            )
                        ) {
                            AppUtils.showToast(context, "请输入当前已登录账号")
                            return@setOnClickListener
                        }
                    }
                }
                if (findViewById<EditText>(R.id.etCode).text.toString().isEmpty()) {
                    AppUtils.showToast(context, "请输入验证码")
                    return@setOnClickListener
                }
                // These values are saved before the fields are cleared below, because step 2
                // reuses the same two EditTexts for the new number.
                account = findViewById<EditText>(R.id.etAccount).text.toString()
                code = findViewById<EditText>(R.id.etCode).text.toString()

                findViewById<TextView>(R.id.tvAccountHead).text = "新账号"

                // Clearing the field fires the watcher above, so the tip shows again and the clear
                // button hides.
                findViewById<EditText>(R.id.etAccount).text.clear()
                findViewById<EditText>(R.id.etAccount).requestFocus()
                findViewById<TextView>(R.id.tvAccountTip).text = "请输入新账号"

                findViewById<EditText>(R.id.etCode).text.clear()
                // Puts the send button back in its active state in case the step 1 countdown was
                // still running; timer.cancel() below stops later ticks from writing over this
                // text.
                findViewById<RoundTextView>(R.id.tvSend).text = "发送"
                findViewById<RoundTextView>(R.id.tvSend).isEnabled = true
                AppUtils.setViewBackground(
                    context,
                    findViewById(R.id.tvSend),
                    R.drawable.shape_verification_code
                )
                findViewById<RoundTextView>(R.id.tvSend).setTextColor(Color.parseColor("#FF0084FF"))

                findViewById<RoundTextView>(R.id.tvLogin).text = "确定"

                timer.cancel()
                // From here on the send and submit checks treat the fields as the new account and
                // skip the session-phone comparison.
                step = 2
            } else if (step == 2) {
                if (findViewById<EditText>(R.id.etAccount).text.toString().isEmpty()) {
                    AppUtils.showToast(context, "请输入新账号")
                    return@setOnClickListener
                } else {
                    if (!PhoneValidator.isPhone(findViewById<EditText>(R.id.etAccount).text)) {
                        AppUtils.showToast(context, "请输入正确的手机号码")
                        return@setOnClickListener
                    }
                }
                if (findViewById<EditText>(R.id.etCode).text.toString().isEmpty()) {
                    AppUtils.showToast(context, "请输入新账号验证码")
                    return@setOnClickListener
                }
                submitChange()
            }
        }
    }

    /**
     * Sends the old number, old code, new number and new code in that order, reading the last two
     * from the fields at call time. Both callbacks cast the first vararg to a String message. On
     * failure the dialog stays on step 2, so the user can try again.
     */
    fun submitChange() {
        NetHelper.enqueueSimple(
            ApiClient.createApi().changeAccount(
                account,
                code,
                findViewById<EditText>(R.id.etAccount).text.toString(),
                findViewById<EditText>(R.id.etCode).text.toString()
            ),
            object : NetHelper.ResponseCallback {
                override fun <T> onFailure(vararg t: T) {
                    AppUtils.showToast(context, t[0] as String)
                }

                override fun <T> onSuccess(vararg t: T) {
                    AppUtils.showToast(context, t[0] as String)
                    dismiss()
                }

                override fun <T> onMessage(vararg t: T) {}
            }
        )
    }

    /**
     * The button is disabled and the countdown started only in onSuccess, so after a failed
     * request the button stays clickable and the failure message is shown.
     */
    fun sendCode(phone: String) {
        NetHelper.enqueueSimple(ApiClient.createApi().sendVerifyCode(phone), object : NetHelper.ResponseCallback {
            override fun <T> onSuccess(vararg t: T) {
                timer.start()
                findViewById<RoundTextView>(R.id.tvSend).text = "发送"
                findViewById<RoundTextView>(R.id.tvSend).isEnabled = false
                AppUtils.setViewBackground(
                    context,
                    findViewById(R.id.tvSend),
                    R.drawable.shape_reward_unselect
                )
                findViewById<RoundTextView>(R.id.tvSend).setTextColor(Color.parseColor("#66394460"))
            }

            override fun <T> onFailure(vararg t: T) {
                AppUtils.showToast(context, t[0] as String)
            }

            override fun <T> onMessage(vararg t: T) {}
        })
    }

    /**
     * Used by the close icon. cancel() notifies any OnCancelListener, such as one passed to the
     * third constructor.
     */
    fun dismissDialog() {
        cancel()
        dismiss()
    }

    /**
     * Makes a full-width, content-height window pinned to the bottom with no decor padding.
     * Touches outside do not close it, so it closes through ivClose or the network callbacks.
     */
    override fun setupWindow() {
        window!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.RELATIVE_LAYOUT_DIRECTION or Gravity.BOTTOM
        window!!.attributes = attributes
        setCanceledOnTouchOutside(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_change_account
    }

    /**
     * An inner class, so it can call the dialog's findViewById and context.
     */
    inner class SendCodeTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            findViewById<RoundTextView>(R.id.tvSend).text = "发送"
            findViewById<RoundTextView>(R.id.tvSend).isEnabled = true
            AppUtils.setViewBackground(
                context,
                findViewById(R.id.tvSend),
                R.drawable.shape_verification_code
            )
            findViewById<RoundTextView>(R.id.tvSend).setTextColor(Color.parseColor("#FF0084FF"))
        }

        /**
         * Integer division truncates, so 59 999 ms remaining shows as 59s.
         */
        override fun onTick(millisUntilFinished: Long) {
            findViewById<RoundTextView>(R.id.tvSend).text =
                (millisUntilFinished / 1000).toString() + "s"
        }
    }
}
