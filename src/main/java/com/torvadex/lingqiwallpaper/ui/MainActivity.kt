/*
 * Hosts the home screen: a two-page ViewPager over the wallpaper, a function bar the user can
 * fold, and the Unity resource download. WallPaperHomeModel drives the download: needDownload true
 * starts downloadUnityBundle with baseConfig, downloadProgress updates a progress dialog, and
 * downloadState closes it. preView and preViewFinish swap the pager for the color panel and record
 * the mode in isPreView. EventBus messages, handled on the main thread, switch pages or reload the
 * video list.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityMainBinding
import app.dialog.SelectLocalWallpaperDialog
import app.viewmodel.WallPaperHomeModel
import com.rbb.corners.RoundConstraintLayout
import com.rbb.corners.RoundLinearLayout
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import com.torvadex.lingqiwallpaper.dialog.DialogColorPicker
import com.torvadex.lingqiwallpaper.ui.fragment.FoundFragment
import com.torvadex.lingqiwallpaper.ui.fragment.MineFragment
import event.ActionMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.support.gone
import app.support.visible

/**
 * 首页：壁纸预览、功能栏（本地壁纸）、发现页和我的页面。
 */
class MainActivity : BaseVActivity<ActivityMainBinding>() {
    lateinit var wallPaperHomeModel: WallPaperHomeModel

    //选择本地壁纸弹窗
    var dialogSelectLocalWallPaperVBDialog: SelectLocalWallpaperDialog? = null

    //是否在预览壁纸
    var isPreView = false

    // 发现页与我的页面
    val pages: List<Fragment> by lazy { listOf(FoundFragment(), MineFragment()) }

    override fun setupViewModel() {
        // wallPaperHomeModel is lateinit and is read by listener and by the event handler, so this
        // assignment has to come first.
        wallPaperHomeModel = ViewModelProvider(this).get(WallPaperHomeModel::class.java)
        vdBinding?.viewModel = wallPaperHomeModel
        initViewModeData(wallPaperHomeModel)
    }

    override val layoutResID: Int
        get() = R.layout.activity_main_new

    override fun initData() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the
        // others stop at started. getItem hands back the same lazily built instances. Position 0
        // is the found page and 1 is the mine page, matching the tab clicks and the
        // "change_fragment" index.
        vdBinding!!.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = pages.size
                override fun getItem(position: Int): Fragment = pages[position]
            }
    }

    override fun listener() {
        // 功能按钮展开或收起功能栏
        findViewById<RoundConstraintLayout>(R.id.clOpenFunction)!!.setOnClickListener {
            val llFunction = findViewById<RoundLinearLayout>(R.id.llFunction)!!
            // Only VISIBLE counts as open, so a bar that is INVISIBLE or GONE is shown on the next
            // tap.
            if (llFunction.visibility == View.VISIBLE) llFunction.gone() else llFunction.visible()
        }
        findViewById<View>(R.id.tvLocalWallpaper)!!.setOnClickListener(FunctionButtonClickListener(this))
        findViewById<View>(R.id.tvChangePrefab)!!.setOnClickListener(ChangePrefabClickListener)
        findViewById<View>(R.id.tvSceneColor)!!.setOnClickListener { DialogColorPicker(this, R.style.DialogStyle).show() }
        findViewById<View>(R.id.tvTabFound)!!.setOnClickListener { vdBinding!!.viewPager.currentItem = 0 }
        findViewById<View>(R.id.tvTabMine)!!.setOnClickListener { vdBinding!!.viewPager.currentItem = 1 }

        // 本地没有 Unity 基础资源时下载
        wallPaperHomeModel.needDownload.observe(this, Observer<Boolean> {
            // Only true starts a download. False or null does nothing, and so does a null
            // baseConfig at that moment.
            if (it == true) wallPaperHomeModel.baseConfig?.let { config -> wallPaperHomeModel.downloadUnityBundle(config) }
        })
        // Each progress value re-shows the dialog text; for example, 40 shows "资源下载中 40%".
        wallPaperHomeModel.downloadProgress.observe(this, Observer<Int> { showProgress("资源下载中 $it%") })
        // A value of 1 closes the progress dialog, and -1 closes it and reports the failure. Any
        // other value leaves the dialog on screen.
        wallPaperHomeModel.downloadState.observe(this, Observer<Int> {
            if (it == 1) hideProgress()
            if (it == -1) {
                hideProgress()
                showMessage("资源下载失败")
            }
        })
    }

    /**
     * 预览壁纸：隐藏页面，露出壁纸
     */
    fun preView() {
        // Hiding the pager exposes the wallpaper behind it, and the color panel appears.
        // preViewFinish undoes both steps and clears the flag.
        isPreView = true
        vdBinding!!.viewPager.gone()
        findViewById<View>(R.id.clShowColorDialog)!!.visible()
    }

    fun preViewFinish() {
        isPreView = false
        vdBinding!!.viewPager.visible()
        findViewById<View>(R.id.clShowColorDialog)!!.gone()
    }

    /**
     * 收起 Unity 功能栏
     */
    fun hideUnityFunctionSet() {
        // This only hides the bar; the next tap on clOpenFunction shows it again.
        findViewById<RoundLinearLayout>(R.id.llFunction)!!.gone()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionMessage(message: ActionMessage) {
        // Data that is not an Int is dropped by the safe cast, so the page stays as it is.
        when (message.action) {
            "change_fragment" -> (message.data as? Int)?.let { vdBinding!!.viewPager.currentItem = it }
            "notice_home_unity_change" -> wallPaperHomeModel.loadVideoList()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        /**
         * launch just forwards to start.
         */
        @JvmStatic
        fun launch(context: Context) = start(context)
    }
}
