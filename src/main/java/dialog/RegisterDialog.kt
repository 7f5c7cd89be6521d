/*
 * Collects an account, a password and a repeated password. Each field shows its hint while empty
 * and a clear control once it has text. A button press passes a click-interval check, then
 * requires all three fields to be non-empty, then sends a register request. A successful reply
 * stores the returned user info and token in UserSession and marks the session logged in. It then
 * opens MainActivity and posts an EventBus message named for finishing the login activity.
 * Listeners are attached in onCreate, which Dialog runs on the first show.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import event.ActionMessage
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppUtils
import app.support.UserSession
import app.support.gone
import app.support.visible
import app.viewmodel.LoginViewModel
import base.BaseDialog
import com.rbb.corners.RoundTextView
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.UserInfoBean
import com.torvadex.lingqiwallpaper.ui.MainActivity
import org.greenrobot.eventbus.EventBus

class RegisterDialog : BaseDialog {

    lateinit var loginViewMode: LoginViewModel

    /**
     * This constructor does not size or show the window, so the caller has to call showAtBottom
     * (or show) itself.
     */
    constructor(mContext: Context) : super(mContext) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached here rather than in a constructor, because onCreate runs only
        // once per dialog, on its first show.
        bindListeners()
    }


    /**
     * 关闭登陆弹窗
     */
    fun closeDialog() {
        // cancel triggers any cancel listener; dismiss then closes the dialog.
        cancel()
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_account_register
    }

    override fun initData() {

    }

    /**
     * Sizes the window as a full-width bottom sheet and then shows it. The first show() call runs
     * onCreate, which binds the listeners.
     */
    fun showAtBottom() {
        window!!.let {
            val decorView = it.decorView
            decorView.setPadding(0, 0, 0, 0)

            it.setGravity(Gravity.BOTTOM or Gravity.RELATIVE_LAYOUT_DIRECTION)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp

            // Taps outside the dialog do not close it.
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun bindListeners() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        // All three watchers follow the same rule. An empty field shows its tip label and hides
        // its clear include; a non-empty field does the reverse. For example, typing "a" into an
        // empty account field hides tvAccountTip and shows includeClearAccount.
        findViewById<EditText>(R.id.etAccount).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The text is read from the view instead of from p0; inside afterTextChanged both
                // hold the same content.
                val text = findViewById<EditText>(R.id.etAccount).text.toString()
                if (text.isEmpty()) {
                    findViewById<TextView>(R.id.tvAccountTip).visible()
                    findViewById<View>(R.id.includeClearAccount).gone()
                } else {
                    findViewById<TextView>(R.id.tvAccountTip).gone()
                    findViewById<View>(R.id.includeClearAccount).visible()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        findViewById<EditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val text = findViewById<EditText>(R.id.etPassword).text.toString()
                if (text.isEmpty()) {
                    findViewById<TextView>(R.id.tvPasswordTip).visible()
                    findViewById<View>(R.id.includeClearPassword).gone()
                } else {
                    findViewById<TextView>(R.id.tvPasswordTip).gone()
                    findViewById<View>(R.id.includeClearPassword).visible()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        findViewById<EditText>(R.id.etPasswordAgain).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val text = findViewById<EditText>(R.id.etPasswordAgain).text.toString()
                if (text.isEmpty()) {
                    findViewById<TextView>(R.id.tvPasswordAgainTip).visible()
                    findViewById<View>(R.id.includeClearPasswordTwo).gone()
                } else {
                    findViewById<TextView>(R.id.tvPasswordAgainTip).gone()
                    findViewById<View>(R.id.includeClearPasswordTwo).visible()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        //登录按钮
        findViewById<RoundTextView>(R.id.tvLogin).setOnClickListener {
            // Returns early whenever isClickAllowed(2000) rejects the press, so nothing below runs
            // for that tap.
            if (!isClickAllowed(2000)) return@setOnClickListener

            // The fields are checked in the order account, password, repeated password. The first
            // empty one shows its toast and stops the handler. For example, with an empty account
            // and an empty password, only the account toast appears.
            val account = findViewById<EditText>(R.id.etAccount).text.toString()
            if(account.isEmpty()) {
                AppUtils.showToast(context, "请输入账号")
                return@setOnClickListener
            }

            val password = findViewById<EditText>(R.id.etPassword).text.toString()
            if(password.isEmpty()) {
                AppUtils.showToast(context, "请输入密码")
                return@setOnClickListener
            }

            val passwordAgain = findViewById<EditText>(R.id.etPasswordAgain).text.toString()
            if(passwordAgain.isEmpty()) {
                AppUtils.showToast(context, "请再次输入密码")
                return@setOnClickListener
            }

            submitRegister()
        }
    }

    /**
     * Reads the three fields again at call time and passes them to api.register in the order
     * account, password, repeated password. The request goes through enqueueWithToken, with
     * UserInfoBean as the expected type.
     */
    fun submitRegister() {
        val api = ApiClient.createApi()
        val requestBody = api.register(
            findViewById<EditText>(R.id.etAccount).text.toString(),
            findViewById<EditText>(R.id.etPassword).text.toString(),
            findViewById<EditText>(R.id.etPasswordAgain).text.toString(),
        )
        NetHelper.enqueueWithToken(requestBody, UserInfoBean::class.java, object: NetHelper.ResponseCallback {
            override fun <T : Any?> onSuccess(vararg t: T) {
                // onSuccess expects t[0] to be the UserInfoBean and t[1] to be the token string.
                // Either cast throws if the helper delivers other types.
                val userInfo = (t[0] as UserInfoBean)
                UserSession.instance.userInfo = userInfo
                UserSession.instance.userToken = t[1] as String
                UserSession.instance.isLogin = true

                // The dialog itself is not dismissed here; only MainActivity is started and the
                // finish message is posted.
                MainActivity.start(context)
                EventBus.getDefault().post(ActionMessage("notice_login_activity_finish"))
            }

            // Server messages and failures are ignored here, so the dialog stays open with the
            // entered text.
            override fun <T : Any?> onMessage(vararg t: T) {
            }

            override fun <T : Any?> onFailure(vararg t: T) {
            }

        })
    }

    /**
     * Building with a theme shows the dialog right away, because showAtBottom calls show().
     */
    constructor(mContext: Context, themeResId: Int) : super(mContext, themeResId) {
        showAtBottom()
    }

    /**
     * This pass-through constructor neither sizes nor shows the window.
     */
    constructor(
        mContext: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(mContext, cancelable, cancelListener)

}
