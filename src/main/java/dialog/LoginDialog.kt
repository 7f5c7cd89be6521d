/*
 * Bottom-anchored dialog for signing in with a phone number and an SMS code. bindClicks wires
 * every control: text watchers switch the hint and clear views as each field empties or fills, the
 * send button calls sendCode, and the login button checks both fields before submitLogin passes
 * them to loginViewMode. sendCode disables the send button, starts codeTimer and requests a code.
 * The button's enabled look comes back in four places (timer finish, login, request failure,
 * request message), and each of these ends the countdown or follows it, so a late tick cannot
 * overwrite the restored label. The caller must assign loginViewMode before login or switching
 * dialogs.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.rbb.corners.RoundTextView
import com.torvadex.lingqiwallpaper.R
import app.net.ApiClient
import app.net.NetHelper
import app.support.gone
import app.support.setViewBackground
import app.support.showToast
import app.support.visible
import base.BaseDialog
import app.viewmodel.LoginViewModel

class LoginDialog: BaseDialog {

    /**
     * Counts down 300 s (300 * 1000 ms) in 1000 ms steps. Only sendCode starts it; login and a
     * failed or message-only code request stop it.
     */
    var codeTimer: CountDownTimer = CodeTimer(300* 1000,1000)
    /**
     * Set by the code that creates the dialog. Reading it before then throws
     * UninitializedPropertyAccessException, and both the login click and the switch to
     * LoginDialog2 read it.
     */
    lateinit var loginViewMode :LoginViewModel

    constructor(context: Context):super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun getLayoutId(): Int {
        return R.layout.dialog_account_code_login
    }

    /**
     * bindClicks looks every view up by id, so the content from getLayoutId must already be in
     * place when this runs.
     */
    override fun initViews() {
        initWindow()
        bindClicks()

    }

    /**
     * Reads both fields again rather than taking them as arguments. The login click has already
     * rejected empty values before it calls this.
     */
    fun submitLogin(){

        val phone = this.findViewById<EditText>(R.id.etAccount).text.toString()
        val code = this.findViewById<EditText>(R.id.etCode).text.toString()
        loginViewMode.loginWithPhone(context,phone,code,2)
    }

    /**
     * Each tick updates the countdown label on the send button, and finishing restores the button
     * to its enabled state.
     */
    inner class CodeTimer(millisInFuture: Long, countDownInterval: Long): CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 299500 ms left shows as "299s".
            val second = millisUntilFinished/1000

            this@LoginDialog.findViewById<RoundTextView>(R.id.tvSend).text = "${second}s"
        }

        /**
         * These are the same restore steps as in the login click and the request callbacks. Keep
         * all four in step when changing the button's look.
         */
        override fun onFinish() {
            this@LoginDialog.findViewById<RoundTextView>(R.id.tvSend).text = "发送"
            this@LoginDialog.findViewById<TextView>(R.id.tvSend).isEnabled = true
            context.setViewBackground(this@LoginDialog.findViewById(R.id.tvSend),R.drawable.shape_verification_code)
            this@LoginDialog.findViewById<RoundTextView>(R.id.tvSend).setTextColor(Color.parseColor("#FF0084FF"))
        }
    }

    /**
     * Zero decor padding and MATCH_PARENT width make the dialog span the full screen width,
     * anchored to the bottom, with its height fitted to the content. Touches outside are ignored,
     * so ivClose or the back key closes it.
     */
    fun initWindow(){
        val dialogWindow: Window = window!!
        dialogWindow.decorView.setPadding(0,0,0,0)
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        dialogWindow.setGravity(Gravity.BOTTOM or Gravity.RELATIVE_LAYOUT_DIRECTION)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp

        setCanceledOnTouchOutside(false)
    }

    /**
     * cancel() also notifies any cancel listener, such as one passed to the three-argument
     * constructor, before the dialog closes.
     */
    fun dismissDialog(){
        this.cancel()
        this.dismiss()
    }

    fun bindClicks(){

        this.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismissDialog()
        }

        // Hands over to LoginDialog2 and passes it the same view model, so both dialogs report to
        // one place. The click is dropped when isClickAllowed(1000) returns false.
        this.findViewById<TextView>(R.id.tvOneKeyLogin).setOnClickListener{
            if(!isClickAllowed(1000)) return@setOnClickListener
            dismiss()
            val otherLoginDialog = LoginDialog2(context,R.style.DialogStyle)
            otherLoginDialog.loginViewMode = loginViewMode
            otherLoginDialog.show()
        }

        this.findViewById<EditText>(R.id.etAccount).addTextChangedListener(object : TextWatcher{

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Reads the field itself instead of s. Empty text shows the tip and hides the
            // clear-phone view; any text does the reverse.
            override fun afterTextChanged(s: Editable?) {

                val phone  = this@LoginDialog.findViewById<EditText>(R.id.etAccount).text.toString()

                if(phone.isEmpty()){
                    this@LoginDialog.findViewById<TextView>(R.id.tvAccountTip).visible()
                    this@LoginDialog.findViewById<View>(R.id.includeClearPhone).gone()
                }else{
                    this@LoginDialog.findViewById<TextView>(R.id.tvAccountTip).gone()
                    this@LoginDialog.findViewById<View>(R.id.includeClearPhone).visible()
                }
            }

        })

        this.findViewById<EditText>(R.id.etCode).addTextChangedListener(object : TextWatcher{

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same toggle as the phone field, applied to the code tip and its clear view.
            override fun afterTextChanged(s: Editable?) {
                val code  = this@LoginDialog.findViewById<EditText>(R.id.etCode).text.toString()

                if(code.isEmpty()){
                    this@LoginDialog.findViewById<TextView>(R.id.tvCodeTip).visible()
                    this@LoginDialog.findViewById<View>(R.id.includeClearCode).gone()
                }else{
                    this@LoginDialog.findViewById<TextView>(R.id.tvCodeTip).gone()
                    this@LoginDialog.findViewById<View>(R.id.includeClearCode).visible()
                }
            }
        })

        // An empty phone number is rejected with a toast before the isClickAllowed(3000) check
        // runs. Only a non-empty number reaches sendCode.
        this.findViewById<RoundTextView>(R.id.tvSend).setOnClickListener {
            val phone  = this@LoginDialog.findViewById<EditText>(R.id.etAccount).text.toString()
            if(phone.isEmpty()){
                context.showToast("请输入手机号")
                return@setOnClickListener
            }

            if(!isClickAllowed(3000)) return@setOnClickListener
            sendCode(this@LoginDialog.findViewById<EditText>(R.id.etAccount).text.toString())
        }

        // Here the isClickAllowed(3000) check comes before validation. Submission goes ahead only
        // when both fields are non-empty.
        this.findViewById<RoundTextView>(R.id.tvLogin).setOnClickListener {

            if(!isClickAllowed(3000)) return@setOnClickListener

            val phone  = this@LoginDialog.findViewById<EditText>(R.id.etAccount).text.toString()
            if(phone.isEmpty()){
                context.showToast("请输入手机号")
                return@setOnClickListener
            }

            val code  = this@LoginDialog.findViewById<EditText>(R.id.etCode).text.toString()
            if(code.isEmpty()){
                context.showToast("请输入验证码")
                return@setOnClickListener
            }

            // Restores the send button and stops the countdown before submitting, so the next
            // attempt can request a fresh code at once.
            this@LoginDialog.findViewById<RoundTextView>(R.id.tvSend).text = "发送"
            this@LoginDialog.findViewById<TextView>(R.id.tvSend).isEnabled = true
            context.setViewBackground(this@LoginDialog.findViewById(R.id.tvSend),R.drawable.shape_verification_code)
            this@LoginDialog.findViewById<RoundTextView>(R.id.tvSend).setTextColor(Color.parseColor("#FF0084FF"))
            // Once the timer is cancelled, no later onTick runs to overwrite the label that was
            // just reset.
            codeTimer.cancel()
            submitLogin()

        }
    }

    /**
     * Disables the button and starts the countdown before the request goes out, which blocks
     * repeat taps while the request is pending. onSuccess leaves the countdown running until
     * onFinish enables the button again.
     */
    fun sendCode(phone :String){
        codeTimer.start()

        this@LoginDialog.findViewById<RoundTextView>(R.id.tvSend).setTextColor(Color.parseColor("#66394460"))
        context.setViewBackground(this@LoginDialog.findViewById(R.id.tvSend),R.drawable.shape_reward_unselect)
        this@LoginDialog.findViewById<TextView>(R.id.tvSend).isEnabled = false

        NetHelper.enqueueSimple(
            ApiClient.createApi().getSmsCode(phone),
            object  : NetHelper.ResponseCallback{
                override fun <T> onSuccess(vararg vars: T) {

                }

                override fun <T> onFailure(vararg vars: T) {

                    // Shows the first callback value, taken as the message String, then restores
                    // the button the same way onFinish does.
                    context.showToast(vars[0] as String)
                    codeTimer.cancel()
                    this@LoginDialog.findViewById<RoundTextView>(R.id.tvSend).text = "发送"
                    this@LoginDialog.findViewById<TextView>(R.id.tvSend).isEnabled = true
                    context.setViewBackground(this@LoginDialog.findViewById(R.id.tvSend),R.drawable.shape_verification_code)
                    this@LoginDialog.findViewById<RoundTextView>(R.id.tvSend).setTextColor(Color.parseColor("#FF0084FF"))
                }

                override fun <T> onMessage(vararg vars: T) {

                    // Works like onFailure but without a toast: the countdown stops and the button
                    // becomes usable again.
                    codeTimer.cancel()

                    this@LoginDialog.findViewById<RoundTextView>(R.id.tvSend).text = "发送"
                    this@LoginDialog.findViewById<TextView>(R.id.tvSend).isEnabled = true
                    context.setViewBackground(this@LoginDialog.findViewById(R.id.tvSend),R.drawable.shape_verification_code)
                    this@LoginDialog.findViewById<RoundTextView>(R.id.tvSend).setTextColor(Color.parseColor("#FF0084FF"))
                }

            }
        )
    }
}
