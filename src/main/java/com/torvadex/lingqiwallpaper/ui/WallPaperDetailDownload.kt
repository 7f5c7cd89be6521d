/*
 * Provides shared download, purchase, use and reward wiring for a detail screen. bind attaches the
 * click handlers and observers to one WallPaperDetailViewModel. onDownloadClick chooses between
 * paying, downloading and using based on useState. refreshUseState recomputes useState after a
 * download ends or a wallpaper is applied. Video wallpapers (type 2) go through VideoWallPaper and
 * TypeListCache, and all other types go through UnityWallPaper.
 */
package com.torvadex.lingqiwallpaper.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.support.AppUtils
import app.support.UnityWallPaper
import app.support.VideoWallPaper
import app.viewmodel.TypeListCache
import app.viewmodel.WallPaperDetailViewModel
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper
import dialog.AdRewardDialog
import dialog.DownloadDialog
import dialog.PayDialog
import dialog.RewardDialog

/**
 * 两个详情页共用的下载、购买、使用与打赏：未下载时下载（付费未购买的先支付），
 * 已下载时使用（角色/场景经 UnityWallPaper，视频经 VideoWallPaper）；灵气不足时打开赚灵气面板
 */
object WallPaperDetailDownload {
    /** 视频壁纸的类型 */
    const val TYPE_VIDEO = 2

    fun bind(activity: BaseVActivity<*>, viewModel: WallPaperDetailViewModel) {
        val downLoadViewMode = ViewModelProvider(activity).get(DownLoadViewMode::class.java)
        // This is shared by the two observers below: the download observer stores the dialog it
        // shows so that the state observer can dismiss it.
        var downloadDialog: DownloadDialog? = null
        activity.findViewById<View>(R.id.clDownload).setOnClickListener { onDownloadClick(activity, viewModel) }
        activity.findViewById<View>(R.id.llReard).setOnClickListener {
            val dialog = RewardDialog(activity, R.style.DialogStyle)
            // The reward dialog is built fresh on each tap with the current wallpaper id.
            dialog.wallpaperId = viewModel.wallpaperId
            dialog.attachActivity(activity)
            dialog.show()
        }
        // Each emission shows a new DownloadDialog and starts the download. A video goes through a
        // detail task from VideoWallPaper, and any other type through UnityWallPaper's download
        // bean.
        viewModel.downloadDetail.observe(activity) { bean ->
            val dialog = DownloadDialog(activity, R.style.DialogStyle)
            dialog.parentViewMode = viewModel
            dialog.show()
            downloadDialog = dialog
            if (bean.type == TYPE_VIDEO) {
                downLoadViewMode.downloadVideo(VideoWallPaper.instance.createDetailTask(bean), bean.title)
            } else {
                downLoadViewMode.downloadWallPaper(UnityWallPaper.INSTANCE.getDownLoadBean(bean))
            }
        }
        // START is ignored. Any other state dismisses the dialog; FAIL then reports the failure,
        // and the rest refresh the use state.
        viewModel.downloadState.observe(activity) { state ->
            if (state == DownLoadViewMode.DownloadState.START) return@observe
            downloadDialog?.dismiss()
            if (state == DownLoadViewMode.DownloadState.FAIL) {
                activity.showMessage("下载失败")
                return@observe
            }
            refreshUseState(activity, viewModel)
        }
        // 灵气不足时打开赚灵气面板
        viewModel.needCoins.observe(activity) { if (it == true) AdRewardDialog(activity, R.style.DialogStyle).show() }
        // 购买成功后开始下载
        viewModel.downloadingFlag.observe(activity) { if (it == true) viewModel.download() }
    }

    fun onDownloadClick(activity: BaseVActivity<*>, viewModel: WallPaperDetailViewModel) {
        // Returns silently while the detail is not loaded or the user is not logged in.
        val bean = viewModel.wallpaperDetail.value ?: return
        if (!AppUtils.isLogin(activity)) return
        if (viewModel.useState == AbstractWallPaper.WallPaperUseState.UN_DOWNLOAD) {
            // A pay-type wallpaper with isPay() of 0 opens the pay dialog first. Any other
            // combination downloads right away.
            if (bean.downloadType == AbstractWallPaper.TYPE_PAY && bean.isPay() == 0) {
                val dialog = PayDialog(activity, R.style.DialogStyle)
                dialog.wallpaperId = viewModel.wallpaperId
                dialog.parentViewMode = viewModel
                dialog.init(activity)
                dialog.show()
            } else {
                viewModel.download()
            }
            return
        }
        // Any state other than UN_DOWNLOAD applies the wallpaper.
        if (bean.type == TYPE_VIDEO) {
            val local = TypeListCache.wallPaperList.firstOrNull { it.wallpaperId == viewModel.wallpaperId } ?: return
            // The path is a plain concatenation: dirPath "/a/" and fileName "b.mp4" give
            // "/a/b.mp4", so dirPath must end with a separator. Nothing happens if the id is not
            // in TypeListCache.
            VideoWallPaper.instance.applyVideoSource(activity, local.wallpaperId, local.dirPath + local.fileName)
        } else {
            // A null wallpaperType returns before anything is applied, so the state is not
            // refreshed either.
            viewModel.abstractWallPaper.useWallPaper(activity, viewModel, viewModel.wallpaperType ?: return)
        }
        refreshUseState(activity, viewModel)
    }

    /** 按本地文件与当前使用的壁纸重设状态与状态文字 */
    fun refreshUseState(activity: BaseVActivity<*>, viewModel: WallPaperDetailViewModel) {
        val bean = viewModel.wallpaperDetail.value ?: return
        val id = viewModel.wallpaperId
        if (bean.type == TYPE_VIDEO) {
            viewModel.useState = when {
                // For video, the active check goes through UnityWallPaper.isActiveTypeId and the
                // download check through TypeListCache, instead of the lookups in useStateOf.
                UnityWallPaper.INSTANCE.isActiveTypeId(id) -> AbstractWallPaper.WallPaperUseState.USE_ING
                TypeListCache.wallPaperList.any { it.wallpaperId == id } -> AbstractWallPaper.WallPaperUseState.DOWNLOAD_FINISH
                else -> AbstractWallPaper.WallPaperUseState.UN_DOWNLOAD
            }
        } else {
            WallPaperDetailActivity.useStateOf(viewModel)
        }
        // The first argument is passed as null, and the text in tvVipState follows the new
        // useState.
        AbstractWallPaper.updateStateView(null, activity.findViewById<TextView>(R.id.tvVipState), viewModel.useState, bean)
    }
}
