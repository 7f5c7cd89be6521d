/*
 * Bottom-anchored dialog that asks for a password and sends an account-cancel request with it.
 * initDialog sizes the window and then wires the views. The confirm button runs cancelAccount,
 * which checks the field, enqueues the call through NetHelper and, on success, clears UserSession
 * state and finishes all tracked activities. A watcher on the password field swaps a tip view and
 * a clear control depending on whether the field is empty.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import base.BaseDialog
import com.rbb.corners.RoundTextView
import com.torvadex.lingqiwallpaper.R
import app.net.ApiClient
import app.net.NetHelper
import app.support.ActivityTracker
import app.support.AppUtils
import app.support.UserSession
import app.support.gone
import app.support.visible

class ChangeAccountDialog2 : BaseDialog {
    /**
     * All three constructors only forward to BaseDialog; window sizing and listeners come from
     * initDialog.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
    ) : super(context, cancelable, cancelListener)
    
    override fun getLayoutId(): Int {
        return R.layout.dialog_change_account_by_password
    }
    
    override fun initDialog() {
        setUpWindow()
        setupListeners()
    }

    // On success, clears the stored login data and closes all activities
    fun cancelAccount(){
        // An empty password stops here with a toast and no request is sent; only emptiness is
        // checked, so any non-empty text is submitted.
        if(findViewById<EditText>(R.id.etPassword).text.isEmpty()){
            AppUtils.showToast(context, "请输入密码")
            return
        }
        // The field is read again as a String for the request; ApiClient builds the call and
        // NetHelper runs it, reporting through the three callbacks below.
        NetHelper.enqueueSimple(ApiClient.createApi().cancelAccount(findViewById<EditText>(R.id.etPassword).text.toString()), object : NetHelper.ResponseCallback{
            override fun <T> onSuccess(vararg result: T) {
                // The first callback argument is cast to String and shown; a non-String value
                // there would throw ClassCastException.
                AppUtils.showToast(context,result[0] as String)
                dismiss()
                // The dialog is already dismissed at this point; store is asserted non-null, so a
                // missing store throws here after the dialog has closed.
                UserSession.instance.store!!.remove("Login_CallBackBean")
                UserSession.instance.store!!.remove("User_Token")
                // Both agreement flags and the login flag are reset, so any code reading
                // UserSession afterwards sees a signed-out user with no recorded agreement.
                UserSession.instance.isUserAgreement = false
                UserSession.instance.isPrivacyPolicy = false
                UserSession.instance.isLogin = false
                ActivityTracker.getInstance().finishAll()
            }
            
            override fun <T> onFailure(vararg result: T) {
                AppUtils.showToast(context,result[0] as String)
            }
            
            // Intermediate messages are ignored.
            override fun <T> onMessage(vararg result: T) {}
        })
    }
    
    fun close(){
        cancel()
        dismiss()
    }
    
    fun setUpWindow(){
        window!!.also {
            it.decorView.setPadding(0, 0, 0, 0)
            // Bottom gravity pins the dialog to the lower edge; with zero decor padding and
            // MATCH_PARENT width it spans the full screen width.
            it.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION or Gravity.BOTTOM)
            it.attributes = it.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Outside touches do not close it; in this code the close icon and a successful request
        // are what close it.
        setCanceledOnTouchOutside(false)
    }
    
    
    fun setupListeners(){
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            close()
        }
        findViewById<EditText>(R.id.etPassword).addTextChangedListener(
            object :TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    
                }
                
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    
                }
                
                // The field is read by id rather than from p0. Empty shows tvAccountTip and hides
                // the clear control, any text does the reverse, so after every edit exactly one of
                // the two is visible.
                override fun afterTextChanged(p0: Editable?) {
                    if(findViewById<EditText>(R.id.etPassword).text.toString().isEmpty()){
                        findViewById<TextView>(R.id.tvAccountTip).apply {
                            visible(this)
                        }
                        findViewById<View>(R.id.includeClearPhone).apply {
                            gone(this)
                        }
                    } else {
                        findViewById<TextView>(R.id.tvAccountTip).apply {
                            gone(this)
                        }
                        findViewById<View>(R.id.includeClearPhone).apply {
                            visible(this)
                        }
                    }
                }
            }
        )
        // Each tap runs cancelAccount, which validates the field and enqueues a new request.
        findViewById<RoundTextView>(R.id.tvSure).setOnClickListener {
            cancelAccount()
        }
    }
    
    
}
