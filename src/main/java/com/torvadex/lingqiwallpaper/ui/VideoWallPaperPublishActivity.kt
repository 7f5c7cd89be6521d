/*
 * Publishes a video wallpaper. A horizontal list of chosen labels, led by an add item, sits above
 * a four-column grid of all labels from tabList. The grid reports picks to WallpaperViewModel,
 * whose selectedTab hides the grid and appends the label once. A video picked under REQUEST_VIDEO
 * is uploaded, and the URL that arrives in uploadMessage is played in the video player. tabAdapter
 * and labelAdapter are built in initData, so listener relies on initData having run first.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.VideoLabelAdapter
import app.adapter.VideoPublishTabAdapter
import app.databinding.InterActivePublishBinding
import app.support.AppUtils2
import app.viewmodel.WallpaperViewModel
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import com.torvadex.lingqiwallpaper.bean.TabBean
import com.zhihu.matisse.Matisse
import java.io.File

/**
 * 发布视频壁纸：选择并上传视频、添加标签、查看四种下载方式的说明
 */
class VideoWallPaperPublishActivity : BaseVActivity<InterActivePublishBinding>() {
    lateinit var wallpaperViewModel: WallpaperViewModel
    lateinit var tabAdapter: VideoPublishTabAdapter
    lateinit var labelAdapter: VideoLabelAdapter
    /**
     * The view is looked up on first use, after the layout is set.
     */
    private val rvLabel by lazy { findViewById<RecyclerView>(R.id.rvLabel)!! }

    override val layoutResID: Int
        get() = R.layout.activity_inter_active_publish

    override fun setupViewModel() {
        wallpaperViewModel = ViewModelProvider(this).get(WallpaperViewModel::class.java)
        vdBinding?.publishData = wallpaperViewModel
        initViewModeData(wallpaperViewModel)
    }

    override fun initData() {
        val binding = vdBinding!!
        findViewById<TextView>(R.id.tvTitle).text = "发布视频壁纸"
        // 第一项是添加按钮，其后是已选的标签
        tabAdapter = VideoPublishTabAdapter(arrayListOf(TabBean()))
        binding.imageRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.imageRecycler.adapter = tabAdapter
        labelAdapter = VideoLabelAdapter(arrayListOf())
        // Label taps go to the view model, which answers through selectedTab below.
        labelAdapter.labelListener = wallpaperViewModel
        rvLabel.layoutManager = GridLayoutManager(this, 4)
        rvLabel.adapter = labelAdapter
        wallpaperViewModel.tabList.observe(this) { labelAdapter.setList(it) }
        wallpaperViewModel.selectedTab.observe(this) { tab ->
            rvLabel.visibility = View.GONE
            // contains relies on TabBean equality, so a label already in the list is not added
            // twice. Only a new label is given listItemType 2 and appended.
            if (!tabAdapter.data.contains(tab)) {
                tab.listItemType = 2
                tabAdapter.addData(tab)
            }
        }
        // The value is taken as a URL string and played as soon as it arrives.
        wallpaperViewModel.uploadMessage.observe(this) { url ->
            binding.videoPlayer.visibility = View.VISIBLE
            binding.videoPlayer.setVideoURI(Uri.parse(url))
            binding.videoPlayer.start()
        }
    }

    override fun listener() {
        val binding = vdBinding!!
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        tabAdapter.addClickListener = object : VideoPublishTabAdapter.OnAddClickListener {
            override fun onAddClick() {
                // Tapping the add item shows the label grid again; picking a label hides it.
                rvLabel.visibility = View.VISIBLE
            }
        }
        // At most one video is requested, under request code 124.
        binding.videoContainer.setOnClickListener { AppUtils2.pickVideo(this, 1, REQUEST_VIDEO) }
        binding.downloadWayFirst.setOnClickListener(FreeDownloadClickListener(this))
        binding.downloadWaySecond.setOnClickListener(AdDownloadClickListener(this))
        binding.downloadWayThird.setOnClickListener(AuraDownloadClickListener(this))
        binding.downloadWayFourth.setOnClickListener(PayDownloadClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null Intent are checked. The first returned path is
        // uploaded, with 100 and "web/img" passed as given.
        if (requestCode == REQUEST_VIDEO && data != null) {
            val videos = Matisse.obtainPathResult(data)
            if (videos != null && videos.size > 0) {
                val path = videos[0]
                wallpaperViewModel.uploadFile(path, File(path), 100, "web/img")
            }
        }
    }

    companion object {
        const val REQUEST_VIDEO = 124

        fun start(context: Context) {
            context.startActivity(Intent(context, VideoWallPaperPublishActivity::class.java))
        }
    }
}
