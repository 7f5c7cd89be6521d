/*
 * Shows a wallpaper's detail for the id passed in the intent, filled by WallPaperDetailObserver,
 * with like and unlike. The companion helpers take any BaseVActivity and a
 * WallPaperDetailViewModel, so they rely on that activity's layout having the same view ids.
 * useStateOf and checkVersion set the view model's useState from the local wallpapers in
 * UnityWallPaper: in use, downloaded or not downloaded. Download, purchase, use and reward are
 * wired by WallPaperDetailDownload.bind in listener.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LabelAdapter
import app.adapter.WallPaperSourceAdapter
import app.databinding.WallpaperDetailBinding
import app.support.AppUtils
import app.support.UnityWallPaper
import app.viewmodel.ShareViewModel
import app.viewmodel.WallPaperDetailViewModel
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper

/**
 * 壁纸详情（新版）：由 WallPaperDetailObserver 填充，点赞与取消点赞
 */
class WallPaperDetailActivity : BaseVActivity<WallpaperDetailBinding>() {
    lateinit var wallPaperDetailViewMode: WallPaperDetailViewModel
    lateinit var shareViewModel: ShareViewModel
    val wallPaperLabelAdapter = LabelAdapter(ArrayList())
    val wallPaperSourceAdapter = WallPaperSourceAdapter(ArrayList())

    override val layoutResID: Int
        get() = R.layout.activity_wellpaper_detail

    override fun setupViewModel() {
        wallPaperDetailViewMode = ViewModelProvider(this).get(WallPaperDetailViewModel::class.java)
        // Both view models are scoped to this activity. The detail one is bound as info and the
        // share one as detailInfo.
        shareViewModel = ViewModelProvider(this).get(ShareViewModel::class.java)
        vdBinding?.setInfo(wallPaperDetailViewMode)
        vdBinding?.setDetailInfo(shareViewModel)
        initViewModeData(wallPaperDetailViewMode)
    }

    override fun initData() {
        // A missing extra yields -1. The id must be set before loadDetail, which runs last, after
        // every observer is added.
        wallPaperDetailViewMode.wallpaperId = intent.getIntExtra("wallpaperId", -1)
        showDetailLists(this, wallPaperLabelAdapter, wallPaperSourceAdapter)
        wallPaperDetailViewMode.wallpaperDetail.observe(this, WallPaperDetailObserver(this))
        observeLike(this, wallPaperDetailViewMode)
        wallPaperDetailViewMode.loadDetail()
    }

    override fun listener() {
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.llLike).setOnClickListener { like(this, wallPaperDetailViewMode) }
        // bind looks up clDownload and the other views, so it runs after the layout is set.
        WallPaperDetailDownload.bind(this, wallPaperDetailViewMode)
    }

    /**
     * 按本地是否已有该壁纸（以及是否正在使用）确定使用状态
     */
    fun setDownLoadState(type: Int) {
        // Delegates to useStateOf, which decides the state from the wallpaper id alone.
        useStateOf(wallPaperDetailViewMode)
    }

    /**
     * 本地版本低于服务器版本时需重新下载
     */
    fun refreshVerisonState(bean: WallPaperDetailBean) {
        // Delegates to checkVersion with this screen's view model.
        checkVersion(wallPaperDetailViewMode, bean)
    }

    companion object {
        /** 按本地是否已有该壁纸（以及是否正在使用）确定使用状态 */
        fun useStateOf(viewModel: WallPaperDetailViewModel) {
            val id = viewModel.wallpaperId
            // The checks run in order, so a wallpaper that is both stored locally and active
            // becomes USE_ING.
            viewModel.useState = when {
                UnityWallPaper.INSTANCE.isWallpaperIdActive(id) -> AbstractWallPaper.WallPaperUseState.USE_ING
                UnityWallPaper.INSTANCE.findModelById(id) != null -> AbstractWallPaper.WallPaperUseState.DOWNLOAD_FINISH
                else -> AbstractWallPaper.WallPaperUseState.UN_DOWNLOAD
            }
        }

        /** 本地版本低于服务器版本时需重新下载 */
        fun checkVersion(viewModel: WallPaperDetailViewModel, bean: WallPaperDetailBean) {
            // Nothing changes when the wallpaper is not found locally.
            val local = UnityWallPaper.INSTANCE.findModelById(viewModel.wallpaperId) ?: return
            // A null server versionCode counts as 0. For example, local 3 and server 5 give
            // UN_DOWNLOAD, while a null server version leaves the state as it was. The state is
            // only ever lowered here.
            if (local.versionCode < (bean.versionCode ?: 0)) {
                viewModel.useState = AbstractWallPaper.WallPaperUseState.UN_DOWNLOAD
            }
        }

        @JvmStatic
        fun start(context: Context, wallpaperId: Int) {
            // The extra key must match the one read in initData.
            val intent = Intent(context, WallPaperDetailActivity::class.java)
            intent.putExtra("wallpaperId", wallpaperId)
            context.startActivity(intent)
        }

        /** 标签与来源列表 */
        fun showDetailLists(activity: BaseVActivity<*>, labels: LabelAdapter, sources: WallPaperSourceAdapter) {
            // Labels scroll horizontally, while sources use a vertical list.
            activity.findViewById<RecyclerView>(R.id.rvLabel).layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            activity.findViewById<RecyclerView>(R.id.rvLabel).adapter = labels
            activity.findViewById<RecyclerView>(R.id.rvSource).layoutManager = LinearLayoutManager(activity)
            activity.findViewById<RecyclerView>(R.id.rvSource).adapter = sources
        }

        /** 点赞数与点赞状态 */
        fun observeLike(activity: BaseVActivity<*>, viewModel: WallPaperDetailViewModel) {
            // starType and likeResult both set ivLike selected only for the value 1; any other
            // value clears it.
            viewModel.starCount.observe(activity) { activity.findViewById<TextView>(R.id.tvLikeNum).text = it.toString() }
            viewModel.starType.observe(activity) { activity.findViewById<View>(R.id.ivLike).isSelected = it == 1 }
            viewModel.likeResult.observe(activity) { activity.findViewById<View>(R.id.ivLike).isSelected = it == 1 }
        }

        /** 点赞需先登录 */
        fun like(activity: BaseVActivity<*>, viewModel: WallPaperDetailViewModel) {
            // Without a login, only the message is shown and toggleLike is not called.
            if (!AppUtils.isLogin(activity)) {
                activity.showMessage("请先登录")
                return
            }
            viewModel.toggleLike()
        }
    }
}
