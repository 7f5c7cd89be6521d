/*
 * Account-and-password login sheet. Its two text fields each toggle a tip and a clear control as
 * they are edited. The login button checks the account, then the password, before handing both to
 * the shared LoginViewModel. Every other link closes this dialog first and passes the same view
 * model to the dialog it opens.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.support.AppUtils
import app.support.gone
import app.support.visible
import app.viewmodel.LoginViewModel
import base.BaseDialog
import com.rbb.corners.RoundTextView
import com.torvadex.lingqiwallpaper.R

/**
 * Bottom sheet for logging in with account and password (login type 1). It links to registration,
 * the password change and the SMS-code login, each sharing this dialog's view model.
 */
class LoginDialog2 : BaseDialog {

    /**
     * Must be assigned before the login button or any link is tapped; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginViewMode: LoginViewModel

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun getLayoutId(): Int = R.layout.dialog_account_login

    override fun initViews() {
        setupWindow()
        // A tap outside does not close the sheet, so only the close icon or a link dismisses it.
        setCanceledOnTouchOutside(false)
        bindClicks()
    }

    fun bindClicks() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // Each field is paired with its own tip and clear-control views; the watchers react only
        // to edits, so the visibility before the first keystroke comes from the layout.
        watchField(R.id.etAccount, R.id.tvAccountTip, R.id.includeClearAccount)
        watchField(R.id.etPassword, R.id.tvPasswordTip, R.id.includeClearPassword)

        findViewById<RoundTextView>(R.id.tvLogin).setOnClickListener {
            // Login passes 2000 to isClickAllowed, while the links below pass 1000.
            if (!isClickAllowed(2000)) return@setOnClickListener
            val account = findViewById<EditText>(R.id.etAccount).text.toString()
            // The account is checked first, so with both fields empty only the account toast
            // appears; the text is not trimmed, so spaces alone count as input.
            if (account.isEmpty()) {
                AppUtils.showToast(context, "请输入账号")
                return@setOnClickListener
            }
            val password = findViewById<EditText>(R.id.etPassword).text.toString()
            if (password.isEmpty()) {
                AppUtils.showToast(context, "请输入密码")
                return@setOnClickListener
            }
            // The password goes in the last argument with login type 1; the second argument is
            // null.
            loginViewMode.loginWithPhone(context, account, null, 1, password)
        }

        findViewById<TextView>(R.id.tvRegister).setOnClickListener {
            if (!isClickAllowed(1000)) return@setOnClickListener
            // Dismissed first, so the two sheets never show at once.
            dismiss()
            // The new dialog gets this dialog's view model, so all login paths share one model.
            RegisterDialog(context, R.style.DialogStyle).loginViewMode = loginViewMode
        }

        findViewById<TextView>(R.id.tvChangePassword).setOnClickListener {
            if (!isClickAllowed(1000)) return@setOnClickListener
            dismiss()
            ChangePasswordDialog(context, R.style.DialogStyle).loginViewMode = loginViewMode
        }

        findViewById<TextView>(R.id.tvCodeLogin).setOnClickListener {
            if (!isClickAllowed(1000)) return@setOnClickListener
            dismiss()
            // The view model is assigned inside also, before show() is called.
            LoginDialog(context, R.style.DialogStyle).also { it.loginViewMode = loginViewMode }.show()
        }
    }

    /** The tip shows while the field is empty, the clear control while it holds text. */
    private fun watchField(field: Int, tip: Int, clear: Int) {
        // Reads the EditText's own text instead of the Editable passed in, which gives the same
        // content after a change.
        val editText = findViewById<EditText>(field)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty shows the tip and hides the clear control; any text reverses both.
                if (editText.text.isEmpty()) {
                    findViewById<View>(tip).visible()
                    findViewById<View>(clear).gone()
                } else {
                    findViewById<View>(tip).gone()
                    findViewById<View>(clear).visible()
                }
            }
        })
    }
}
