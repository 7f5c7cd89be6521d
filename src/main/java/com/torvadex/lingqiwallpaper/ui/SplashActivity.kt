/*
 * Waits on UpdateViewModel before leaving the splash screen. updateInfo shows a single reused
 * UpdateDialog. A countdownState of 2 calls next, which opens the main screen or the hobby label
 * selection depending on UserSession, then finishes. Dismissing the dialog hands control back
 * through waitAndFinish.
 */
package com.torvadex.lingqiwallpaper.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivitySplashBinding
import app.support.UserSession
import app.viewmodel.UpdateViewModel
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import com.torvadex.lingqiwallpaper.bean.UpdateInfo
import dialog.UpdateDialog

/**
 * 启动页：检查更新，至少停留三秒；首次进入选择兴趣标签，否则进入首页。
 * 有新版本时弹出更新框，关闭后继续进入应用。
 */
class SplashActivity : BaseVActivity<ActivitySplashBinding>() {
    lateinit var updateViewModel: UpdateViewModel
    var updateDialog: UpdateDialog? = null

    override fun setupViewModel() {
        updateViewModel = ViewModelProvider(this).get(UpdateViewModel::class.java)
        vdBinding?.splashState = updateViewModel
        initViewModeData(updateViewModel)
    }

    override val layoutResID: Int
        get() = R.layout.activity_splash

    override fun initData() {
    }

    override fun listener() {
        updateViewModel.updateInfo.observe(this, Observer<UpdateInfo> { showUpdate(it) })
        updateViewModel.countdownState.observe(this, Observer<Int> {
            // Only the value 2 moves on; all other states are ignored.
            if (it == 2) next()
        })
    }

    fun showUpdate(info: UpdateInfo) {
        // The dialog and its dismiss listener are set up once, and later updates reuse the same
        // dialog.
        if (updateDialog == null) {
            updateDialog = UpdateDialog(this, R.style.my_dialog)
            // 取消或安装后关闭弹窗，继续进入应用
            updateDialog!!.setOnDismissListener { updateViewModel.waitAndFinish() }
        }
        updateDialog!!.show()
        updateDialog!!.showUpdateInfo(info)
    }

    fun next() {
        // Stops a second call from opening the next screen again once finish has been called.
        if (isFinishing) return
        if (UserSession.instance.isSelectHobbyLabel) {
            MainActivity.start(this)
        } else {
            SelectHobbyLabelActivity.start(this)
        }
        finish()
    }
}
