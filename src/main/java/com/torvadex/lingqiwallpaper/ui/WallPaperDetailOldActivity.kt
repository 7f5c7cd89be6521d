package com.torvadex.lingqiwallpaper.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.LabelAdapter
import app.adapter.WallPaperSourceAdapter
import app.databinding.WallpaperDetailOldBinding
import app.viewmodel.ShareViewModel
import app.viewmodel.WallPaperDetailViewModel
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean
import com.torvadex.lingqiwallpaper.ui.widget.ViewWallpaperDetailOldBottom

/**
 * 壁纸详情（旧版，可上拉的底部面板）：由 DetailBeanObserver 填充，点赞与取消点赞
 */
class WallPaperDetailOldActivity : BaseVActivity<WallpaperDetailOldBinding>() {
    lateinit var wallPaperDetailViewMode: WallPaperDetailViewModel
    lateinit var shareViewModel: ShareViewModel
    val wallPaperLabelAdapter = LabelAdapter(ArrayList())
    val wallPaperSourceAdapter = WallPaperSourceAdapter(ArrayList())

    override val layoutResID: Int
        get() = R.layout.activity_wellpaper_detail_old

    override fun setupViewModel() {
        wallPaperDetailViewMode = ViewModelProvider(this).get(WallPaperDetailViewModel::class.java)
        shareViewModel = ViewModelProvider(this).get(ShareViewModel::class.java)
        vdBinding?.setDetailUser(wallPaperDetailViewMode)
        vdBinding?.setDetailWallpaper(shareViewModel)
        initViewModeData(wallPaperDetailViewMode)
    }

    override fun initData() {
        wallPaperDetailViewMode.wallpaperId = intent.getIntExtra("wallpaperId", -1)
        WallPaperDetailActivity.showDetailLists(this, wallPaperLabelAdapter, wallPaperSourceAdapter)
        findViewById<ViewWallpaperDetailOldBottom>(R.id.bottomPanel).moveCallBack = MoveCallbackLogger()
        wallPaperDetailViewMode.wallpaperDetail.observe(this, DetailBeanObserver<Any>(this))
        WallPaperDetailActivity.observeLike(this, wallPaperDetailViewMode)
        wallPaperDetailViewMode.loadDetail()
    }

    override fun listener() {
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.llLike).setOnClickListener { WallPaperDetailActivity.like(this, wallPaperDetailViewMode) }
        WallPaperDetailDownload.bind(this, wallPaperDetailViewMode)
    }

    fun setDownLoadState(type: Int) {
        WallPaperDetailActivity.useStateOf(wallPaperDetailViewMode)
    }

    fun refreshVerisonState(bean: WallPaperDetailBean) {
        WallPaperDetailActivity.checkVersion(wallPaperDetailViewMode, bean)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, wallpaperId: Int) {
            val intent = Intent(context, WallPaperDetailOldActivity::class.java)
            intent.putExtra("wallpaperId", wallpaperId)
            context.startActivity(intent)
        }
    }
}
