/*
 * Bottom-anchored dialog that collects an account, the old password and the new password twice,
 * and submits them as a password-change request. onCreate attaches watchers to the four fields and
 * a throttled submit listener. changePassword checks each field for emptiness in order, then
 * enqueues the request through NetHelper. Results are reported through the LoginViewModel's
 * toastMessage rather than direct toasts. On success this dialog is replaced by a LoginDialog2
 * that receives the same view model, so loginViewMode must be assigned before any response
 * arrives.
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
import base.BaseDialog
import com.rbb.corners.RoundTextView
import com.torvadex.lingqiwallpaper.R
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppUtils
import app.support.gone
import app.support.visible
import app.viewmodel.LoginViewModel

class ChangePasswordDialog : BaseDialog {
    /**
     * The creator must set this; because it is lateinit, a callback that reads it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var loginViewMode: LoginViewModel
    constructor(context: Context) : super(context)
    /**
     * Only this constructor calls setUpWindow, which ends with show(), so building the dialog with
     * a theme puts it on screen at once; the other two constructors neither size nor show the
     * window.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        setUpWindow()
    }
    
    
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
    ) : super(context, cancelable, cancelListener)
    
    override fun getLayoutId(): Int {
        return R.layout.dialog_change_password
    }
    

    
    /**
     * Nothing happens here; listeners are attached in onCreate instead.
     */
    override fun initDialog() {
    }

    fun changePassword(){
        // Fields are checked in screen order, and the first empty one stops with its own toast.
        // For example, a filled account with an empty old password shows the second prompt and
        // sends nothing. The two new passwords are not compared here; all four values go to the
        // server.
        if(findViewById<EditText>(R.id.etAccount).text.toString().isEmpty()){
            AppUtils.showToast(context, "请输入账号")
            return
        }
        if(findViewById<EditText>(R.id.etOldPassword).text.toString().isEmpty()){
            AppUtils.showToast(context, "请输入旧密码")
            return
        }
        if(findViewById<EditText>(R.id.etNewPassword).text.toString().isEmpty()){
            AppUtils.showToast(context, "请输入新密码")
            return
        }
        if(findViewById<EditText>(R.id.etNewPasswordTwo).text.toString().isEmpty()){
            AppUtils.showToast(context, "请再次输入新密码")
            return
        }
        // All four texts are read again from the views at call time and passed in account, old,
        // new, repeat order.
        NetHelper.enqueueSimple(ApiClient.createApi().changePassword(
            findViewById<EditText>(R.id.etAccount).text.toString(),
            findViewById<EditText>(R.id.etOldPassword).text.toString(),
            findViewById<EditText>(R.id.etNewPassword).text.toString(),
            findViewById<EditText>(R.id.etNewPasswordTwo).text.toString()), object : NetHelper.ResponseCallback{
            override fun <T> onSuccess(vararg result: T) {
                // Success is reported by setting toastMessage on the shared view model, not by a
                // local toast.
                loginViewMode.toastMessage.value = "修改成功"
                dismiss()
                // After dismissing, a LoginDialog2 with DialogStyle is built from the same context
                // and given this view model before show(), so the login dialog reports through the
                // same channel.
                LoginDialog2(context, R.style.DialogStyle).also {
                    it.loginViewMode = loginViewMode
                }.show()
            }
            
            override fun <T> onFailure(vararg result: T) {
                // The first callback argument is cast to String; a non-String value would throw
                // ClassCastException.
                loginViewMode.toastMessage.value = result[0] as String
            }
            
            override fun <T> onMessage(vararg result: T) {}
        })
    }
    
    /**
     * The close icon does not use this; it calls dismiss() alone.
     */
    fun close(){
        this.cancel()
        this.dismiss()
    }
    
    fun setUpWindow(){
        window!!.also {
            it.decorView.setPadding(0, 0, 0, 0)
            // Bottom gravity with zero decor padding and a MATCH_PARENT width makes the dialog a
            // full-width sheet at the screen's lower edge.
            it.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION or Gravity.BOTTOM)
            it.attributes = it.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        setCanceledOnTouchOutside(false)
        // Because show() is called here, calling setUpWindow also displays the dialog; the themed
        // constructor relies on this.
        show()
    }
    
    
    fun setupListeners(){
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // dismiss() without cancel() means an OnCancelListener passed to the third constructor
            // does not fire from this icon.
            dismiss()
        }
        findViewById<EditText>(R.id.etAccount).addTextChangedListener(
            object :TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    
                }
                
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                
                }
                
                // Each of the four fields follows the same rule. Empty shows its tip and hides its
                // clear control, and any text reverses that. Each watcher reads its field by id,
                // not from p0.
                override fun afterTextChanged(p0: Editable?) {
                    if(findViewById<EditText>(R.id.etAccount).text.toString().isEmpty()){
                        findViewById<TextView>(R.id.etAccountTip).apply {
                            visible(this)
                        }
                        findViewById<View>(R.id.includeClearAccount).apply {
                            gone(this)
                        }
                    } else {
                        findViewById<TextView>(R.id.etAccountTip).apply {
                            gone(this)
                        }
                        findViewById<View>(R.id.includeClearAccount).apply {
                            visible(this)
                        }
                    }
                }
            }
        )
        

        findViewById<EditText>(R.id.etOldPassword).addTextChangedListener(
            object :TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    
                }
                
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    
                }
                
                // The old-password field uses the same tip and clear toggle, with its own ids.
                override fun afterTextChanged(p0: Editable?) {
                    if(findViewById<EditText>(R.id.etOldPassword).text.toString().isEmpty()){
                        findViewById<TextView>(R.id.etOldPasswordTip).apply {
                            visible(this)
                        }
                        findViewById<View>(R.id.includeClearOldPassword).apply {
                            gone(this)
                        }
                    } else {
                        findViewById<TextView>(R.id.etOldPasswordTip).apply {
                            gone(this)
                        }
                        findViewById<View>(R.id.includeClearOldPassword).apply {
                            visible(this)
                        }
                    }
                }
            }
        )
        
        
        findViewById<EditText>(R.id.etNewPassword).addTextChangedListener(
            object :TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    
                }
                
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    
                }
                
                // The new-password toggle only reflects emptiness; no length or content rule is
                // applied.
                override fun afterTextChanged(p0: Editable?) {
                    if(findViewById<EditText>(R.id.etNewPassword).text.toString().isEmpty()){
                        findViewById<TextView>(R.id.etNewPasswordTip).apply {
                            visible(this)
                        }
                        findViewById<View>(R.id.includeClearNewPassword).apply {
                            gone(this)
                        }
                    } else {
                        findViewById<TextView>(R.id.etNewPasswordTip).apply {
                            gone(this)
                        }
                        findViewById<View>(R.id.includeClearNewPassword).apply {
                            visible(this)
                        }
                    }
                }
            }
        )
        
        
        findViewById<EditText>(R.id.etNewPasswordTwo).addTextChangedListener(
            object :TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    
                }
                
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    
                }
                
                // The repeat field is toggled on its own; nothing here compares it with
                // etNewPassword.
                override fun afterTextChanged(p0: Editable?) {
                    if(findViewById<EditText>(R.id.etNewPasswordTwo).text.toString().isEmpty()){
                        findViewById<TextView>(R.id.etNewPasswordTwoTip).apply {
                            visible(this)
                        }
                        findViewById<View>(R.id.includeClearNewPasswordTwo).apply {
                            gone(this)
                        }
                    } else {
                        findViewById<TextView>(R.id.etNewPasswordTwoTip).apply {
                            gone(this)
                        }
                        findViewById<View>(R.id.includeClearNewPasswordTwo).apply {
                            visible(this)
                        }
                    }
                }
            }
        )
        
        // Ignore repeated clicks within 2000 ms
        findViewById<RoundTextView>(R.id.tvLogin).setOnClickListener {
            if(isClickAllowed(2000)) {
                changePassword()
            }
        }
    }
    
    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached only after super.onCreate has run, so the findViewById lookups
        // happen after the base class's creation step rather than in the constructors.
        setupListeners()
    }
    
}
