/*
 * Outer page adapter: each page, one per WallPaperPapeData, holds a horizontal strip of type tabs
 * and an inner ViewPager2 of fragment pages. Binding wires the two together, so tapping a tab
 * moves the inner pager and changing the inner page reselects the tab. The holders map lets
 * callers reach a bound page by its outer position, either to select a tab and child tab by name
 * or to refresh the current fragment's wallpaper list. fragmentFoundViewMode must be assigned
 * before the first bind, because every bind hands it to both new adapters and the page callback
 * writes to its loadingLiveData.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.viewmodel.WallPaperListViewModel2
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.adapter.WallPaperViewPapeNewAdapter
import com.torvadex.lingqiwallpaper.bean.WallPaperPapeData
import com.torvadex.lingqiwallpaper.ui.widget.ViewPager2Container

class WallPaperPageAdapter (mContext: Context, data: List<WallPaperPapeData>) : RecyclerView.Adapter<WallPaperPageAdapter.PageHolder>() {
    private val context = mContext
    /**
     * Holders are keyed by the position they were last bound to; a holder's old entry is removed
     * when it is bound to another position.
     */
    var holders = HashMap<Int, PageHolder>()
    var wallPapers = data
    private val inflater = LayoutInflater.from(context)
    lateinit var  fragmentFoundViewMode: WallPaperListViewModel2
    var selectedPage = 0

    /**
     * Swaps the list and redraws every page. The holders map keeps its old entries until each
     * holder is bound again.
     */
    fun updateData(data: List<WallPaperPapeData>) {
        wallPapers = data
        notifyDataSetChanged()
    }


    /**
     * Looks up the bound page at position and, when both names are given, scans its top-level
     * tabs. For each tab named tabName, only the children named childName end up selected, and
     * that tab's index is recorded, with the last match winning. For tabs A, B, C and tabName B,
     * index becomes 1 and the strip selects tab 1. childName is asserted with !! afterwards, so it
     * must not be null whenever a holder exists for the position.
     */
    fun selectTab(position: Int = 0, tabName: String?, childName: String?) {
        holders[position]?.let {
            var index = -1
            if (childName != null && tabName != null) {
                wallPapers[position]?.getTypeTabList()?.let { data ->
                    run returnTag@{
                        data.forEachIndexed { pos, i ->
                            if (i.getName().equals(tabName)) {
                                i.getChildrenList()?.forEach { child ->
                                    if (child.getName().equals(childName)) {
                                        child.setSelect(true)
                                    } else {
                                        child.setSelect(false)
                                    }
                                }
                                index = pos
                            }
                        }
                    }
                }
            }
            if (index != -1) (it.typeRecycler.adapter as WallpaperTypeTabAdapter).selectTab(index)
            selectChildTab(position, childName!!)
        }
    }


    /**
     * Acts on the fragment shown at the inner pager's current item, whatever tab was just chosen.
     * TabLevelTwoAdapter.selectByName returns the child position to scroll to, and the app bar
     * expands with animation. Nothing happens when the position has no holder or fragments has no
     * entry for the current item.
     */
    fun selectChildTab(position: Int, name: String) {
        holders[position]?.let {
            it.viewPager.adapter?.let { viewPagerAdapter ->
                (viewPagerAdapter as WallPaperViewPapeNewAdapter).fragments[it.viewPager.currentItem]?.let {
                    val childIndex = (it.childTabRecycler.adapter as TabLevelTwoAdapter).selectByName(name)
                    it.childTabRecycler.smoothScrollToPosition(childIndex)
                    it.appBarLayout.setExpanded(true, true)
                }
            }
        }
    }

    /**
     * Redraws the whole wallpaper list of the fragment at the inner pager's current item and
     * leaves the other inner pages as they are.
     */
    fun refreshChildAdapter(position: Int) {
        holders[position]?.let {
            var fragment: WallPaperViewPapeNewAdapter.FragmentTwo?
            it.viewPager.adapter?.let { viewPagerAdapter ->
                val adapter = viewPagerAdapter as WallPaperViewPapeNewAdapter
                fragment = adapter.fragments[it.viewPager.currentItem]
                fragment?.let { SecondFragment ->
                    SecondFragment.wallpaperRecycler.adapter?.notifyDataSetChanged()
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        return PageHolder(inflater.inflate(R.layout.viewpape_wallpaper_new, parent, false))
    }

    override fun getItemCount(): Int {
        return wallPapers.size
    }

    /**
     * Views of one outer page. pageCallback keeps the callback registered by the latest bind so
     * that the next bind can remove it.
     */
    inner class PageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var typeRecycler: RecyclerView = itemView.findViewById(R.id.rvType)
        var pagerContainer: ViewPager2Container = itemView.findViewById(R.id.ViewPager2Container)
        var viewPager: ViewPager2 = itemView.findViewById(R.id.viewPape)
        var pageCallback: ViewPager2.OnPageChangeCallback? = null
    }



    /**
     * Each bind builds new tab and page adapters and registers a new page callback on the inner
     * pager. The callback from the holder's previous bind is unregistered first.
     */
    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val data = wallPapers[position]
        holders.values.remove(holder)
        holders.put(position, holder)
        Log.e("viewPape","选中$position")
        val tabAdapter = WallpaperTypeTabAdapter(data.getTypeTabList())
        // Each bind starts a new page adapter from an empty list and then gives it the tabs
        // through setTabList, passing an empty list when the data has none.
        val adapter = WallPaperViewPapeNewAdapter(context, ArrayList())
        tabAdapter.selectListener = TabSwitchListener(holder)
        adapter.viewModel = fragmentFoundViewMode
        adapter.setTabList(data.getTypeTabList() ?: ArrayList())
        holder.viewPager.adapter = adapter
        // -1 is ViewPager2's default offscreen limit, which leaves page retention to the internal
        // RecyclerView's caching.
        holder.viewPager.offscreenPageLimit = -1
        // Without this step, a recycled holder would keep callbacks from earlier binds that still
        // drive those binds' adapters.
        holder.pageCallback?.let { holder.viewPager.unregisterOnPageChangeCallback(it) }
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                Log.e("tabLayout", "滑动onPageScrolled$position")
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Only the idle state marks the page adapter idle and has the settled fragment's
                // child tab adapter dispatch its selection, so child tab handling waits until a
                // swipe has fully stopped. Dragging also sets loadingLiveData to false.
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        //正在拖动
                        adapter.setPageIdle(false)
                        fragmentFoundViewMode.loadingLiveData.setValue(false)
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        //静置没有滚动
                        adapter.setPageIdle(true)
                        adapter.fragments[holder.viewPager.currentItem]?.let {
                            (it.childTabRecycler.adapter as TabLevelTwoAdapter).dispatchSelection()
                        }
                        Log.e("tabLayout", "滑动onPageSelected$position" + "lastPageSelect" + selectedPage)
                        // selectedPage is one field shared by all holders, so it holds the inner
                        // page index of whichever outer page settled last.
                        selectedPage = holder.viewPager.currentItem
                    }
                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        //设置，取消中
                        adapter.setPageIdle(false)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.e("tabLayout", "滑动onPageSelected$position" + "lastPageSelect" + selectedPage)
                // Keeps the type strip in step with swipes, and the newly selected fragment's app
                // bar collapses at once without animation. This position is the inner page index
                // and shadows the bind position.
                tabAdapter.selectTab(position)
                holder.typeRecycler.scrollToPosition(position)
                adapter.fragments[position]?.appBarLayout?.setExpanded(false, false)
            }
        }
        holder.pageCallback = pageCallback
        holder.viewPager.registerOnPageChangeCallback(pageCallback)


        tabAdapter.bigImageLoader = fragmentFoundViewMode
        holder.typeRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.typeRecycler.adapter = tabAdapter
        holder.pagerContainer.setInterceptEnabled(false)
        (holder.viewPager.getChildAt(0)).overScrollMode = View.OVER_SCROLL_NEVER
        holder.viewPager.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Moves the inner pager to a tapped tab only when it is not already showing that page. The
     * onPageSelected that follows then reselects the same tab in the strip.
     */
    class TabSwitchListener(private val holder: PageHolder) : WallpaperTypeTabAdapter.OnTabSelectListener {
        override fun onTabSelected(position: Int) {
            if (holder.viewPager.getCurrentItem() != position) {
                Log.e("tabLayout", "setCurrentItem$position")
                holder.viewPager.setCurrentItem(position)
            }
        }
    }

    interface OnToggleListener {
        fun onToggle(enabled: Boolean)
    }
}
