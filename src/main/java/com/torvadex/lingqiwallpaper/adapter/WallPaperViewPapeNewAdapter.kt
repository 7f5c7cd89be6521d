/*
 * Binds one page per top-level tab. Each page shows a horizontal strip of the tab's child tabs,
 * when it has any, above a two-column wallpaper grid. Binding a page or picking a child tab calls
 * show, which either reuses the rows cached on that TabBean or asks viewModel for page 1.
 * Pull-down and pull-up call load with page 1 or the next page. Replies come back through onData,
 * which updates the grid, the footer and the empty text, and copies the rows back into the
 * TabBean.
 */
package com.torvadex.lingqiwallpaper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TabLevelTwoAdapter
import app.support.gone
import app.support.visible
import app.viewmodel.WallPaperListViewModel2
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.TabBean
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean

/**
 * 发现页内层分页：每个一级标签一页，页内是二级标签条和可下拉刷新、上拉加载的壁纸列表。
 */
class WallPaperViewPapeNewAdapter(private val context: Context, tabList: MutableList<TabBean>) :
    RecyclerView.Adapter<WallPaperViewPapeNewAdapter.FragmentTwo>() {

    /**
     * Must be assigned before the first page binds a tab without cached rows, because load calls
     * it and a lateinit property throws when read unassigned.
     */
    lateinit var viewModel: WallPaperListViewModel2
    private var tabs: MutableList<TabBean> = tabList
    // 每页最近一次绑定的页面
    val fragments = HashMap<Int, FragmentTwo>()
    private var pageIdle = true

    fun setTabList(list: MutableList<TabBean>) {
        tabs = list
        notifyDataSetChanged()
    }

    fun setPageIdle(idle: Boolean) {
        pageIdle = idle
    }

    override fun getItemCount(): Int = tabs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FragmentTwo {
        return FragmentTwo(LayoutInflater.from(context).inflate(R.layout.viewpape_wallpaper_list, parent, false))
    }

    override fun onBindViewHolder(holder: FragmentTwo, position: Int) {
        // A recycled holder bound to a new position is stored under the new key but stays under
        // its old one too, so one holder can appear under several keys.
        fragments[position] = holder
        holder.bind(tabs[position])
    }

    inner class FragmentTwo(itemView: View) : RecyclerView.ViewHolder(itemView), OnRefreshLoadMoreListener,
        TabLevelTwoAdapter.OnTabItemSelectListener, WallPaperListViewModel2.ResponseHandler {
        val appBarLayout: AppBarLayout = itemView.findViewById(R.id.appBarLayout)
        val childTabRecycler: RecyclerView = itemView.findViewById(R.id.rvChildTab)
        val wallpaperRecycler: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val refreshLayout: SmartRefreshLayout = itemView.findViewById(R.id.smartRefreshLayout)
        val tvEmpty: TextView = itemView.findViewById(R.id.tvEmpty)
        val listAdapter = WallPaperListNewAdapter(ArrayList())
        val childAdapter = TabLevelTwoAdapter(ArrayList())
        // 当前列表对应的标签（有二级标签时为选中的二级标签）
        var current: TabBean? = null
        var parentTab: TabBean? = null

        init {
            childTabRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            childTabRecycler.adapter = childAdapter
            childAdapter.selectListener = this
            wallpaperRecycler.layoutManager = GridLayoutManager(context, 2)
            wallpaperRecycler.adapter = listAdapter
            refreshLayout.setOnRefreshLoadMoreListener(this)
        }

        fun bind(tab: TabBean) {
            parentTab = tab
            val children = tab.childrenList
            if (children.isNullOrEmpty()) {
                childTabRecycler.gone()
                show(tab)
            } else {
                childTabRecycler.visible()
                childAdapter.setItems(children)
                // Opens on whichever child the strip reports as selected, so that index must lie
                // inside children.
                show(children[childAdapter.getSelectedPosition()])
            }
        }

        override fun onTabItemSelected(position: Int, tab: TabBean) {
            if (parentTab?.childrenList?.contains(tab) == true) show(tab)
        }

        private fun show(tab: TabBean) {
            // Identity check: rebinding the same tab, or tapping the child already shown, neither
            // reloads nor resets the grid.
            if (current === tab) return
            current = tab
            if (tab.desktopType == null) tab.desktopType = parentTab?.desktopType
            val cached = tab.wallpaperList
            if (cached.isNullOrEmpty()) {
                load(tab, 1)
            } else {
                listAdapter.setList(cached)
                showEmpty(false)
            }
        }

        private fun load(tab: TabBean, page: Int) {
            tab.page = page
            tab.limit = pageSize
            // The reply goes through a wrapper that drops it unless this tab is still current, so
            // a slow reply for a tab the user has left cannot overwrite the grid. The last
            // argument is true for every page after the first.
            viewModel.loadWallPaperList(tab, object : WallPaperListViewModel2.ResponseHandler {
                override fun <T> onData(vararg args: T) {
                    // 只处理当前标签的返回
                    if (current === tab) this@FragmentTwo.onData(*args)
                }
            }, page != 1)
        }

        /**
         * args holds the rows, a success flag and the backend's row count, in that order. On a
         * failed load-more, page is stepped back so the next pull-up asks for the same page again.
         * For example, if page 3 fails, page returns to 2 and the retry requests 3.
         */
        override fun <T> onData(vararg args: T) {
            val tab = current ?: return
            @Suppress("UNCHECKED_CAST")
            val list = args[0] as List<WallPaperListBean>
            val success = args[1] as Boolean
            if (tab.page == 1) {
                refreshLayout.finishRefresh(success)
                if (success) listAdapter.setList(list)
            } else {
                if (success) listAdapter.addData(list) else tab.page--
                refreshLayout.finishLoadMore(success)
            }
            // 后端返回不足一页即已到底（已下载的条目被过滤前计数）
            if (success) refreshLayout.setNoMoreData((args[2] as Int) < tab.limit)
            // The cache is a copy of the grid's rows, including rows appended by load-more, so a
            // later show of this tab restores them without a request.
            tab.wallpaperList = ArrayList(listAdapter.data)
            showEmpty(listAdapter.data.isEmpty())
        }

        private fun showEmpty(empty: Boolean) {
            if (empty) tvEmpty.visible() else tvEmpty.gone()
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            current?.let { load(it, 1) }
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            current?.let { load(it, it.page + 1) }
        }
    }

    companion object {
        // 每页条数
        var pageSize = 20
    }
}
