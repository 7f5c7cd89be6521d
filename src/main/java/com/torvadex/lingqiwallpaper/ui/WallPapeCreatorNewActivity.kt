/*
 * Shows the creator ranking as three tabs that share one grid adapter. type holds the active tab,
 * and each tab's list comes from its own LiveData. show drops any list that is not for the current
 * tab, so a late reply for a tab the user has left does not replace what is shown. selectType
 * recolors the tabs and asks restoreOrLoad for the new tab. Pull-to-refresh reloads the current
 * tab, and load-more is off.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityWallpaperCreateBinding
import app.viewmodel.WallPaperListViewModel3
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.adapter.WallPaperCreatAdapter
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import com.torvadex.lingqiwallpaper.bean.WallPaperCreatListBean

/**
 * 创作者榜单：热门、新作、最新三个列表，下拉刷新当前列表
 */
class WallPapeCreatorNewActivity : BaseVActivity<ActivityWallpaperCreateBinding>() {
    lateinit var creatViewModel: WallPaperListViewModel3
    val creatAdapter = WallPaperCreatAdapter(ArrayList())
    // 0 热门，1 新作，2 最新
    var type = 0
    /**
     * Order matters: the index in this array is the tab type, from 0 to 2.
     */
    private val tabIds = intArrayOf(R.id.tvHot, R.id.tvNew, R.id.tvLatest)

    override val layoutResID: Int
        get() = R.layout.activity_wallpaper_creat_new

    override fun setupViewModel() {
        creatViewModel = ViewModelProvider(this).get(WallPaperListViewModel3::class.java)
        initViewModeData(creatViewModel)
    }

    override fun initData() {
        findViewById<TextView>(R.id.tvTitle).text = "创作者榜单"
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = creatAdapter
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        creatViewModel.hotWallpapers.observe(this) { show(0, it) }
        creatViewModel.newWallpapers.observe(this) { show(1, it) }
        creatViewModel.latestWallpapers.observe(this) { show(2, it) }
        // This is called after the three observers are added, so the first list reaches the
        // adapter.
        selectType(0)
    }

    private fun show(listType: Int, list: List<WallPaperCreatListBean>?) {
        // For example, while tab 1 is active, a hot list (0) arriving is ignored, and the refresh
        // indicator keeps running until a list for tab 1 comes.
        if (listType != type) return
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        creatAdapter.setList(list)
    }

    fun selectType(newType: Int) {
        type = newType
        // The selected tab gets the first color and the other two get the second.
        tabIds.forEachIndexed { i, id ->
            findViewById<TextView>(id).setTextColor(Color.parseColor(if (i == newType) "#FFFFB000" else "#99394460"))
        }
        creatViewModel.restoreOrLoad(newType)
    }

    override fun listener() {
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.includePublish).setOnClickListener { VideoWallPaperPublishActivity.start(this) }
        // The loop index is the type, so tvHot gives 0, tvNew gives 1 and tvLatest gives 2.
        tabIds.forEachIndexed { i, id -> findViewById<View>(id).setOnClickListener { selectType(i) } }
        // Refresh reloads only the tab in type, and its result ends the refresh through show.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener { creatViewModel.loadWallpapers(type) }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WallPapeCreatorNewActivity::class.java))
        }
    }
}
