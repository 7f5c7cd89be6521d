/*
 * Runs the settings screen: initData copies stored flags from UserSession into four switches, then
 * wires rows for switching account, binding a phone, about, clearing downloads, logging out and
 * resetting the wallpaper. Three switches write their changes straight back to UserSession.
 * onResume re-reads whether the app's own wallpaper is active and overwrites both the wallpaper
 * switch and its stored flag. Clearing downloads first asks for storage permissions; the
 * platform's answer reaches the stored request object through onRequestPermissionsResult, which
 * then runs deleteDlcFile. Both clearing and a successful logout end by finishing every activity
 * held by ActivityTracker.
 */
package com.torvadex.lingqiwallpaper.ui

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.databinding.SettingBinding
import app.dialog.SureCancelDialog
import app.net.ApiClient
import app.net.NetHelper
import app.support.ActivityTracker
import app.support.AppUtils
import app.support.AppUtils2
import app.support.FileUtils2
import app.support.PrefsHelper
import app.support.UserSession
import app.support.UnityWallPaper
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import com.torvadex.lingqiwallpaper.utils.permission.PermissionCallback
import com.torvadex.lingqiwallpaper.utils.permission.PermissionUtil
import app.viewmodel.SettingViewModel
import dialog.BindPhoneDialog
import dialog.ChangeAccountDialog
import java.io.File
import wallpaper.service.WallpaperLauncher

/**
 * 设置页。
 */
class SetingActivity : BaseVActivity<SettingBinding>() {

    /**
     * Created in setupViewModel; it is lateinit, so reading it before that call throws.
     */
    lateinit var setingViewMode: SettingViewModel
    /**
     * Becomes true only after initData has run to its end, once every listener is attached.
     */
    var isInit = false

    override fun setupViewModel() {
        setingViewMode = ViewModelProvider(this).get(
            SettingViewModel::class.java
        )
        // The binding may be null, so the view model is set as the layout's data only when the
        // binding exists; initViewModeData runs in either case.
        if (vdBinding != null) {
            vdBinding!!.setData(setingViewMode)
        }
        initViewModeData(setingViewMode)
    }

    override fun listener() {}

    override fun initData() {
        (findViewById<View>(R.id.tvTitle) as TextView).text = "设置"
        findViewById<View>(R.id.tvTitle).setOnClickListener { v ->  }
        findViewById<View>(R.id.ivBack).setOnClickListener {
            AppUtils2.vibrate(this@SetingActivity)
            finish()
        }
        // Each switch gets its stored value here, before any change listener is attached further
        // down, so these first assignments do not write back into UserSession.
        val swWallPaper = findViewById<View>(R.id.swWallPaper) as Switch
        swWallPaper.isChecked = UserSession.instance.isWallPaperSwitch
        val swChangeRole = findViewById<View>(R.id.swChangeRole) as Switch
        swChangeRole.isChecked = UserSession.instance.isUnlockChangeRole
        val swChangeScene = findViewById<View>(R.id.swChangeScene) as Switch
        swChangeScene.isChecked = UserSession.instance.isUnlockChangeScene
        val swCloud = findViewById<View>(R.id.swCloud) as Switch
        swCloud.isChecked = UserSession.instance.isCloudSwitch
        //------------------------切换账号-----------------------------------
        val clChangeAccount = findViewById<View>(R.id.clChangeAccount) as ConstraintLayout
        // A click does anything only when isCanclick(2000) returns true.
        clChangeAccount.setOnClickListener { v: View? ->
            if (!isCanclick(2000)) {
                return@setOnClickListener
            }
            ChangeAccountDialog(this@SetingActivity, R.style.DialogStyle).show()
        }
        // an entry added: nothing else opens the bind-phone dialog
        findViewById<View>(R.id.clBindPhone).setOnClickListener {
            if (isCanclick(2000)) BindPhoneDialog(this@SetingActivity, R.style.DialogStyle).show()
        }
        //------------------------关于我们-----------------------------------
        val clAboutUs = findViewById<View>(R.id.clAboutUs) as ConstraintLayout
        // Opens the about page through its companion start, which vibrates first.
        clAboutUs.setOnClickListener { v -> AboutUsActivity.Companion.start(this) }
        //-------------------清除本地下载-----------------------------------------
        val clearAllDownLoad = findViewById<View>(R.id.clClearAllDownLoad) as ConstraintLayout
        clearAllDownLoad.setOnClickListener { v: View? ->
            val sureCancelDialog = SureCancelDialog(this@SetingActivity)
            sureCancelDialog.show()
            sureCancelDialog.contentTv.text = "是否要清除所有下载?"
            // Confirming first closes the dialog, then asks for both storage permissions; the
            // request object is kept in mPermissionRequest so the result can be routed back to it.
            sureCancelDialog.sureTv.setOnClickListener { v1 ->
                sureCancelDialog.dismiss()

                mPermissionRequest = PermissionUtil.with(this@SetingActivity)
                    .request(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                    .onAllGranted(object : PermissionCallback {
                        override fun call() {
                            // Deletion runs only when every requested permission is granted; if
                            // any is denied, the empty callback below leaves the files alone.
                            deleteDlcFile(this@SetingActivity)
                        }
                    })
                    .onAnyDenied(object : PermissionCallback {
                        override fun call() {
                        }
                    })
                    .ask(0)
            }
        }
        //------------------------登出-----------------------------------
        val clOut = findViewById<View>(R.id.clOut) as ConstraintLayout
        clOut.setOnClickListener { v: View? ->
            if (!isCanclick(2000)) {
                return@setOnClickListener
            }
            val sureCancelDialog = SureCancelDialog(this@SetingActivity)
            sureCancelDialog.show()
            sureCancelDialog.contentTv.text = "是否登出?"
            // The dialog closes only in onSuccess; on failure or a message it stays open and
            // nothing is cleared.
            sureCancelDialog.sureTv.setOnClickListener { v1 ->
                val call = ApiClient.createApi().logout()
                NetHelper.enqueueSimple(call, object : NetHelper.ResponseCallback {
                    override fun <T> onSuccess(vararg t: T) {
                        sureCancelDialog.dismiss()
                        // Every tracked activity, including this one, is finished first, and then
                        // the saved login data and token are removed and the agreement, privacy
                        // and login flags are reset.
                        ActivityTracker.getInstance().finishAll()
                        UserSession.instance.store!!.remove("Login_CallBackBean")
                        UserSession.instance.store!!.remove("User_Token")
                        UserSession.instance.isUserAgreement = false
                        UserSession.instance.isPrivacyPolicy = false
                        UserSession.instance.isLogin = false
                    }

                    override fun <T> onFailure(vararg t: T) {
                    }

                    override fun <T> onMessage(vararg t: T) {
                    }
                })
            }
        }
        val viewWallPaper = findViewById<View>(R.id.viewWallPaper) as View
        // The switch's current state picks the branch. When it is on, a confirm dialog offers to
        // reset the wallpaper; when it is off, the system wallpaper picker opens, and onResume
        // later shows the result.
        viewWallPaper.setOnClickListener { v ->  //清除壁纸，重新选壁纸
            if (swWallPaper.isChecked) {
                //已经设置过壁纸，提示是否还原
                val sureCancelDialog = SureCancelDialog(this)
                sureCancelDialog.contentTv.text = "是否将壁纸还原为系统默认?"
                sureCancelDialog.sureTv.setOnClickListener { v1 ->
                    swWallPaper.isChecked = false
                    val wallpaperManager = WallpaperManager.getInstance(this@SetingActivity)
                    // WallpaperManager.clear() restores the system default wallpaper; the switch
                    // and the stored flag are then set off to match.
                    wallpaperManager.clear()
                    UserSession.instance.isWallPaperSwitch = false
                    sureCancelDialog.dismiss()
                }
                sureCancelDialog.show()
            } else {
                //没设置壁纸，跳转系统设置
                WallpaperLauncher.launchWallpaperPicker(this@SetingActivity, false)
            }
        }
        //-------------------switch是否使用云端渲染--------------------------------------------------------
        swCloud.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean -> UserSession.instance.isCloudSwitch = isChecked }
        //-------------------switch是否解锁切换人物--------------------------------------------------------
        swChangeRole.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean -> UserSession.instance.isUnlockChangeRole = isChecked }
        //-------------------switch是否解锁切换场景--------------------------------------------------------
        swChangeScene.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean -> UserSession.instance.isUnlockChangeScene = isChecked }
        // Only the wallpaper switch has no change listener; it changes through the reset dialog
        // and onResume.
        isInit = true
    }

    /**
     * Holds the latest permission request so onRequestPermissionsResult can pass results to it;
     * while it is null, the ?. call skips forwarding.
     */
    var mPermissionRequest: PermissionUtil.PermissionRequestObject? = null


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        mPermissionRequest?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Removes downloaded content in two passes, then resets the stored selection. Under
     * updatesPath, the outer loop acts only on an entry named exactly Android, and the inner loop
     * only on an entry named exactly dlc. So at most one folder goes, for example updatesPath +
     * "/Android/dlc". Under downloadPath, every entry is removed.
     */
    fun deleteDlcFile(context: Context) {
        // File.list() returns null when the updates directory is missing or unreadable; that
        // result is treated as an empty listing.
        for (updatePackage in File(UnityWallPaper.INSTANCE.updatesPath).list().orEmpty()) {
            if (updatePackage != "Android") {
                continue
            }

            for (dlc in File(UnityWallPaper.INSTANCE.updatesPath + "/Android").list()) {
                if (dlc != "dlc") {
                    continue
                }

                Log.e("downloadTask", "删除" + UnityWallPaper.INSTANCE.updatesPath + "/Android/" + dlc)
                FileUtils2.deletePath(UnityWallPaper.INSTANCE.updatesPath + "/Android/" + dlc)
            }
        }

        // Unlike the updates path, every entry in the download directory is deleted with no name
        // filter. A missing directory makes list() return null, which is treated as empty.
        for (dlc in File(UnityWallPaper.INSTANCE.downloadPath).list().orEmpty()) {
            FileUtils2.deletePath(UnityWallPaper.INSTANCE.downloadPath + "/" + dlc)
        }

        // 清除设置
        PrefsHelper.clear()
        // After PrefsHelper.clear(), the current role and scene are set back to id 0 with empty
        // names. The toast is shown, and then every tracked activity is finished.
        UserSession.instance.setCurrentUseRoleId(0)
        UserSession.instance.setCurrentUseRoleName("")
        UserSession.instance.setCurrentUseSceneId(0)
        UserSession.instance.setCurrentUseSceneName("")
        AppUtils.showToast(this, "清除成功")
        ActivityTracker.getInstance().finishAll()
    }


    override val layoutResID: Int
        get() = R.layout.activity_seting

    /**
     * This runs again each time the screen comes back, for example after the wallpaper picker. The
     * switch is set from isOwnWallpaperActive, replacing the stored value given in initData, and
     * the stored flag is then synced to it.
     */
    override fun onResume() {
        super.onResume()
        // 刷新我的壁纸开关
        (findViewById<View>(R.id.swWallPaper) as Switch).isChecked = UnityWallPaper.INSTANCE.isOwnWallpaperActive
        UserSession.instance.isWallPaperSwitch = (findViewById<View>(R.id.swWallPaper) as Switch).isChecked
    }

    companion object {
        fun start(context: Context) {
            // Each launch vibrates once before starting the settings activity.
            AppUtils2.vibrate(context)
            context.startActivity(Intent(context, SetingActivity::class.java))
        }
    }

}
