/*
 * Runs the login screen, which gates login on two consent flags stored in UserSession and then
 * picks a login dialog. The consent checkboxes write their state into UserSession through the two
 * shared check listeners, and the login button reads those stored flags. When both are set, the
 * button calls App.initUmeng if UserSession.isInitUM is false, then runs permissionDialog.
 * permissionDialog checks the phone and network permissions and either asks for them or goes
 * straight to oneKeyLogin, which shows either the operator one-key dialog or the code-login
 * dialog. All dialogs share the activity's LoginViewModel, so initData depends on setupViewModel
 * having already assigned it.
 */
package com.torvadex.lingqiwallpaper.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.rbb.corners.RoundTextView
import com.torvadex.lingqiwallpaper.App
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import app.databinding.ActivityLoginBinding
import dialog.LoginDialog
import dialog.LoginDialog2
import dialog.LoginDialog3
import dialog.PermissionDialog
import event.ActionMessage
import org.greenrobot.eventbus.Subscribe
import com.torvadex.lingqiwallpaper.utils.permission.PermissionCallback
import com.torvadex.lingqiwallpaper.utils.permission.PermissionUtil
import app.support.AppUtils
import app.support.AppUtils2
import app.support.UserSession
import app.viewmodel.LoginViewModel

class LoginActivity:BaseVActivity<ActivityLoginBinding>() {

    /**
     * Assigned in setupViewModel and given to every login dialog, so the dialogs and the binding
     * work on one shared view model.
     */
    lateinit var loginViewMode: LoginViewModel
    /**
     * These views are looked up lazily on first use, so they must not be touched before the layout
     * has been inflated.
     */
    private val cbUserAgreement by lazy { findViewById<CheckBox>(R.id.cbUserAgreement) }
    private val cbPrivacyPolicy by lazy { findViewById<CheckBox>(R.id.cbPrivacyPolicy) }
    private val tvUserAgreement by lazy { findViewById<View>(R.id.tvUserAgreement) }
    private val tvPrivacyPolicy by lazy { findViewById<View>(R.id.tvPrivacyPolicy) }
    private val tvLogin by lazy { findViewById<View>(R.id.tvLogin) }
    /**
     * The agreement row that is shaken when login is tapped without both consents.
     */
    private val llAgreement by lazy { findViewById<View>(R.id.llAgreement) }

    override val layoutResID: Int
        get() = R.layout.activity_login

    override fun setupViewModel() {
        // ViewModelProvider(this) scopes the model to this activity, so the same instance is
        // returned for as long as the activity is alive.
        loginViewMode= ViewModelProvider(this).get(LoginViewModel::class.java)
        // If vdBinding is null, the layout gets no model, but initViewModeData below still runs.
        vdBinding?.apply {
            model=loginViewMode
        }
        initViewModeData(loginViewMode)

    }
    override val designPattern: Boolean
        get() = true

    override fun initData() {


        // Restoring the boxes from UserSession keeps them in step with the flags that the login
        // button actually checks.
        cbUserAgreement.isChecked= UserSession.instance.isUserAgreement
        cbPrivacyPolicy.isChecked= UserSession.instance.isPrivacyPolicy

        // Created once and reused by later calls, which check isShowing before showing it again.
        dialogAccountCodeLogin= LoginDialog(this,R.style.DialogStyle)
        dialogAccountCodeLogin.loginViewMode = loginViewMode

        // The extra is copied only when present, so startLogin leaves the view model's agreed
        // value untouched. For example, startLoginNeedBack(ctx, true) gives agreed = true.
        if (intent.hasExtra("isNeedBack")) {
            loginViewMode.agreed=intent.getBooleanExtra("isNeedBack",false)
        }

        dialogAccountLogin= LoginDialog2(this, R.style.DialogStyle)
        dialogAccountLogin.dismiss()
        dialogAccountLogin.loginViewMode = loginViewMode
        tvLogin.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Clicks that isCanclick(1500) rejects are dropped without any feedback.
                if (!isCanclick(1500)){
                    return
                }
                // The flags are read from UserSession, not the checkboxes, because the check
                // listeners write every toggle straight into the store.
                if (UserSession.instance.isUserAgreement && UserSession.instance.isPrivacyPolicy) {
                    // Analytics init happens here, before any permission prompt, and only while
                    // UserSession reports it has not been done.
                    if (!UserSession.instance.isInitUM){//友盟未初始化

                        App.initUmeng(this@LoginActivity)
                    }
                    permissionDialog()

                } else {
                    // The denied path gives three cues: a vibration, a horizontal shake of the
                    // agreement row, and a message asking the user to accept both agreements.
                    AppUtils2.vibrate(this@LoginActivity)
                    startShakeByPropertyAnim(llAgreement, 1f, 1f, 10f, 200)
                    showMessage("请同意《用户协议》和《隐私协议》")
                }
            }
        })
    }

    override fun listener() {
        // Shared singleton listeners write each toggle into UserSession, and that is where the
        // login button reads consent from.
        cbUserAgreement.setOnCheckedChangeListener(UserAgreementCheckListener.instance)
        cbPrivacyPolicy.setOnCheckedChangeListener(PrivacyPolicyCheckListener.instance)
        tvUserAgreement.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // AgreementActivity is started with 1 for the user agreement and 2 for the privacy
                // policy.
                AgreementActivity.Companion.start(this@LoginActivity,1)
            }
        })

        tvPrivacyPolicy.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                AgreementActivity.Companion.start(this@LoginActivity,2)
            }
        })

    }



    /**
     * Only the "notice_login_activity_finish" action closes this screen; any other action is
     * ignored.
     */
    @Subscribe
    fun onEvent(result: ActionMessage) {
        when(result.action){
            "notice_login_activity_finish"->{
                finish()
            }
        }
    }

    /**
     * Both dialogs are assigned in initData and are used later by oneKeyLogin and the permission
     * dialog's cancel button.
     */
    lateinit var dialogAccountCodeLogin:LoginDialog
    lateinit var dialogAccountLogin:LoginDialog2



    companion object{
        /**
         * Opens the login screen without the isNeedBack extra.
         */
        fun startLogin(context: Context){
            val intent1 = Intent(context, LoginActivity::class.java)
            context.startActivity(intent1)
        }
        /**
         * Passes isNeedBack as an extra, which initData copies into loginViewMode.agreed.
         */
        fun startLoginNeedBack(context: Context, isNeedBack: Boolean){
            val intent1 = Intent(context, LoginActivity::class.java)
            intent1.putExtra("isNeedBack",isNeedBack)
            context.startActivity(intent1)
        }
    }

    /**
     * Shakes the view left and right: translationX goes -50 → 50 → 0 in 60 ms, and repeatCount = 1
     * plays it twice, about 120 ms in total. A null view is ignored.
     */
    private fun startShakeByPropertyAnim(view: View?,scaleSmall: Float ,scaleLarge : Float,
                                         shakeDegrees: Float ,mduration: Long) {
        if (view == null) {
            return
        }
        //沿X轴抖动
        ObjectAnimator.ofFloat(view,"translationX", -50f, 50f, 0f).apply {
            duration=60
            repeatCount = 1
        }.start()
    }

    /**
     * Holds the pending request from the Sure button so that system permission results can be
     * routed back to its callbacks. It stays null until that button is tapped.
     */
    var mPermissionRequest: PermissionUtil.PermissionRequestObject? = null
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results go to the pending request first, then to super. When no request exists, only
        // super handles them.
        mPermissionRequest?.onRequestPermissionsResult(requestCode,permissions,grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * An empty operator type from AppUtils means one-key login cannot be used, so the code-login
     * dialog is shown instead. Any other value opens the operator dialog.
     */
    fun oneKeyLogin(){
        /**获取OperatorType有值，运营商一键登录*/
        if(TextUtils.isEmpty(AppUtils.getOperatorType(this@LoginActivity))){
            /**显示账户登录界面，<禁止一键登录>时使用*/
            if (!dialogAccountCodeLogin.isShowing) {
                dialogAccountCodeLogin.show()
            }
        }else{
            // A new LoginDialog3 is built on each call, while the code-login dialog is the shared
            // one created in initData.
            val loginDialog3 = LoginDialog3(this@LoginActivity, R.style.DialogStyle)
            loginDialog3.setLoginViewMode(loginViewMode)
            loginDialog3.show()
            // Tapping the code-login link switches from the one-key dialog to the shared
            // code-login dialog.
            loginDialog3.findViewById<TextView>(R.id.tvCodeLogin).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    loginDialog3.dismiss()
                    if (!dialogAccountCodeLogin.isShowing)
                    dialogAccountCodeLogin.show()
                }
            })

        }
    }

    /**
     * Decides between asking for permissions and going straight to oneKeyLogin. On API 30 (R) and
     * above the set also includes READ_PHONE_NUMBERS. If any permission in the set is missing, an
     * explanation dialog is shown first. For example, on API 29 with all three permissions
     * granted, oneKeyLogin runs immediately.
     */
    fun permissionDialog(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (ContextCompat.checkSelfPermission(this@LoginActivity, android.Manifest.permission.READ_PHONE_NUMBERS)
                != PackageManager.PERMISSION_GRANTED
                ||ContextCompat.checkSelfPermission(this@LoginActivity,android.Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
                ||ContextCompat.checkSelfPermission(this@LoginActivity, android.Manifest.permission.ACCESS_WIFI_STATE)
                != PackageManager.PERMISSION_GRANTED
                ||ContextCompat.checkSelfPermission(this@LoginActivity,android.Manifest.permission.ACCESS_NETWORK_STATE)
                != PackageManager.PERMISSION_GRANTED) {
                // 当没有权限时，显示申请对话框
                val permissionLogin = PermissionDialog(this@LoginActivity, R.style.DialogStyle)
                // The explanation text comes from R.string.permission_phone_state and is the same
                // on both API branches.
                permissionLogin.findViewById<TextView>(R.id.tvContent).text =
                    getString(R.string.permission_phone_state)
                // Cancel falls back to the account-login dialog (LoginDialog2) instead of one-key
                // login.
                permissionLogin.findViewById<RoundTextView>(R.id.tvCancel)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            if (!dialogAccountLogin.isShowing)
                                dialogAccountLogin.show()
                        }
                    })

                permissionLogin.show()
                permissionLogin.findViewById<RoundTextView>(R.id.tvSure)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            permissionLogin.dismiss()
                            // After the dialog is dismissed, the system request is stored in
                            // mPermissionRequest so that onRequestPermissionsResult can reach it.
                            // If every permission is granted, oneKeyLogin runs; if any is denied,
                            // only a message is shown and no login dialog opens. Request code 0 is
                            // used.
                            mPermissionRequest= PermissionUtil.with(this@LoginActivity)
                                .request(
                                    android.Manifest.permission.READ_PHONE_STATE,
                                    android.Manifest.permission.READ_PHONE_NUMBERS,
                                    android.Manifest.permission.ACCESS_WIFI_STATE,
                                    android.Manifest.permission.ACCESS_NETWORK_STATE
                                ) .onAllGranted(object : PermissionCallback{
                                    override fun call() {
                                        oneKeyLogin()
                                    }
                                }) .onAnyDenied(object : PermissionCallback{
                                    override fun call() {
                                        showMessage("请授予权限，否则无法继续使用")
                                    }
                                })
                                .ask( 0)
                        }
                    })
            } else {
                // Everything is already granted, so the flow skips the explanation dialog.
                oneKeyLogin()
            }
        }else{
            // Below API 30 the same flow runs without READ_PHONE_NUMBERS.
            if (ContextCompat.checkSelfPermission(this@LoginActivity,android.Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
                ||ContextCompat.checkSelfPermission(this@LoginActivity, android.Manifest.permission.ACCESS_WIFI_STATE)
                != PackageManager.PERMISSION_GRANTED
                ||ContextCompat.checkSelfPermission(this@LoginActivity,android.Manifest.permission.ACCESS_NETWORK_STATE)
                != PackageManager.PERMISSION_GRANTED) {


                // 当没有权限时，显示申请对话框
                val permissionLogin = PermissionDialog(this@LoginActivity, R.style.DialogStyle)
                permissionLogin.findViewById<TextView>(R.id.tvContent).text =
                    getString(R.string.permission_phone_state)
                permissionLogin.findViewById<RoundTextView>(R.id.tvCancel)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            if (!dialogAccountLogin.isShowing)
                                dialogAccountLogin.show()
                        }
                    })

                permissionLogin.show()
                permissionLogin.findViewById<RoundTextView>(R.id.tvSure)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            permissionLogin.dismiss()
                            mPermissionRequest= PermissionUtil.with(this@LoginActivity)
                                .request(
                                    android.Manifest.permission.READ_PHONE_STATE,
                                    android.Manifest.permission.ACCESS_WIFI_STATE,
                                    android.Manifest.permission.ACCESS_NETWORK_STATE
                                ) .onAllGranted(object : PermissionCallback{
                                    override fun call() {
                                        oneKeyLogin()
                                    }
                                }) .onAnyDenied(object : PermissionCallback{
                                    override fun call() {
                                        showMessage("请授予权限，否则无法继续使用")
                                    }
                                })
                                .ask( 0)
                        }
                    })
            } else {
                // Everything is already granted here as well, so the flow goes straight to login.
                oneKeyLogin()
            }
        }
    }

}
