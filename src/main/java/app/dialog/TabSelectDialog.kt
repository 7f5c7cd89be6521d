/*
 * A dialog that picks tabs on two levels, each shown in a four-column grid. loadTabData fills the
 * first grid from page data, and fills the second grid from the children of a selected first-level
 * tab. When a first-level tab is picked, the dialog shows its cached children. If it has none,
 * loadChildTabs fetches them, and ChildTabsCallback caches them on the tab and fills the second
 * grid. When the dialog is dismissed, the selected names from both adapters go to
 * onSelectListener. initViews must run before loadTabData or any selection, because it creates
 * both lateinit adapters.
 */
package app.dialog

import app.adapter.WallpaperTabAdapter
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseDialog2
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.TabBean
import com.torvadex.lingqiwallpaper.bean.WallPaperPapeData
import com.torvadex.lingqiwallpaper.ui.widget.MaxHeightRecyclerView
import app.databinding.FoundSelectLabelDialogBinding
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppUtils2
import app.support.GridSpacingDecoration
import app.viewmodel.WallPaperListViewModel2

class TabSelectDialog(context: Context, themeResId: Int) : BaseDialog2<FoundSelectLabelDialogBinding?>(context, themeResId) {
    /**
     * This view model is scoped to the activity and bound to the layout as its label data.
     */
    lateinit var fragmentFoundViewMode: WallPaperListViewModel2
    lateinit var oneTabAdapter: WallpaperTabAdapter
    lateinit var twoTabAdapter: WallpaperTabAdapter

    interface OnTabSelectListener {
        fun onTabSelected(oneLevelName: String?, twoLevelName: String?)
    }
    
    var onSelectListener: OnTabSelectListener? = null

    
    override fun getLayoutId(): Int {
        return R.layout.dialog_found_select_label
    }

    override fun initViews() {
        initWindow()
        
        // 初始化一级标签适配器
        oneTabAdapter = WallpaperTabAdapter(ArrayList())
        oneTabAdapter.setTabSelectListener(object : WallpaperTabAdapter.OnTabSelectListener {
            override fun onTabSelected(item: TabBean) {
                // 检查二级标签是否已加载
                val childrenList = item.getChildrenList()
                // A null child list and an empty one both count as not loaded, so a parent that
                // really has no children is fetched again on every selection.
                if (childrenList == null || childrenList.isEmpty()) {
                    // 加载二级标签数据
                    loadChildTabs(item, twoTabAdapter)
                } else {
                    // 更新二级标签适配器
                    val list = item.getChildrenList()
                    if (list != null) {
                        for (twoTabItem in list) {
                            // Setting type 1 here gives cached children the same list item type
                            // that ChildTabsCallback gives freshly loaded ones.
                            twoTabItem.setListItemType(1)
                        }
                        // No notifyDataSetChanged here, unlike loadTabData; refreshing relies on
                        // setList itself.
                        twoTabAdapter.setList(list)
                    }
                }
            }
        })
        
        // 设置一级标签列表
        val oneSpanCount = 4
        // Both grids use 12dp gaps in each direction, converted to pixels for the display density.
        val oneHorizontalSpacingPx = AppUtils2.dpToPx(context, 12f)
        val oneVerticalSpacingPx = AppUtils2.dpToPx(context, 12f)
        val oneSpacingDecoration = GridSpacingDecoration(oneSpanCount, oneHorizontalSpacingPx, oneVerticalSpacingPx)
        
        findViewById<MaxHeightRecyclerView>(R.id.rvOneLevel).setLayoutManager(GridLayoutManager(context, oneSpanCount))
        findViewById<MaxHeightRecyclerView>(R.id.rvOneLevel).addItemDecoration(oneSpacingDecoration)
        findViewById<MaxHeightRecyclerView>(R.id.rvOneLevel).setAdapter(oneTabAdapter)
        
        // 初始化二级标签适配器
        twoTabAdapter = WallpaperTabAdapter(ArrayList())
        
        // 设置二级标签列表
        val twoSpanCount = 4
        val twoHorizontalSpacingPx = AppUtils2.dpToPx(context, 12f)
        val twoVerticalSpacingPx = AppUtils2.dpToPx(context, 12f)
        val twoSpacingDecoration = GridSpacingDecoration(twoSpanCount, twoHorizontalSpacingPx, twoVerticalSpacingPx)
        
        findViewById<RecyclerView>(R.id.rvTwoLevel).setLayoutManager(GridLayoutManager(context, twoSpanCount))
        findViewById<RecyclerView>(R.id.rvTwoLevel).addItemDecoration(twoSpacingDecoration)
        findViewById<RecyclerView>(R.id.rvTwoLevel).setAdapter(twoTabAdapter)

        // 设置对话框消失监听器
        setOnDismissListener {
            // This runs on every dismissal, including a cancel, and reports whatever each adapter
            // holds as selected at that moment.
            if (onSelectListener != null) {
                onSelectListener!!.onTabSelected(oneTabAdapter.getSelectedName(), twoTabAdapter.getSelectedName())
            }
        }
    }

    override fun initViewModel() {
        // getActivity() is asserted non-null, so the dialog must be attached to an activity when
        // this runs.
        fragmentFoundViewMode = ViewModelProvider(getActivity()!!).get<WallPaperListViewModel2>(WallPaperListViewModel2::class.java)
        getBinding()?.setLabelData(fragmentFoundViewMode)
    }
    /**
     * Requests the children of one parent by its desktop type and id, each taken as 0 when null.
     * Results pass through TabLoadCallback to ChildTabsCallback. An exception thrown while
     * enqueuing goes to onMessage, which ChildTabsCallback ignores.
     */
    fun loadChildTabs(data: TabBean, twoTabAdapter: WallpaperTabAdapter) {
        val fetcher = NetHelper
        val responseCallback = ChildTabsCallback(data, twoTabAdapter)
            val apiService = ApiClient.createApi()
            val deskType = data.getDesktopType() ?: 0
            val parentId = data.getId() ?: 0
            val call = apiService.getChildTabList(deskType, parentId)
            try {
                call.enqueue(TabLoadCallback(responseCallback))
            } catch (e: Exception) {
                responseCallback.onMessage(fetcher.translateError(e.stackTraceToString()))
            }
        }


    /**
     * 设置标签数据
     */
    fun loadTabData( tabs: WallPaperPapeData?) {
        // Null page data or a null first-level list leaves both grids unchanged.
        if (tabs==null){
            return
        }
        val oneLevelTabs = tabs.typeTabList
        if (oneLevelTabs == null) {
            return
        }
        oneTabAdapter.setList(oneLevelTabs)
        oneTabAdapter.notifyDataSetChanged()
        // 加载选中标签的二级标签
            for (item in oneLevelTabs) {
                // Each selected tab that has children replaces the second grid, so if several are
                // selected the last one in list order wins. A selected tab with null children
                // changes nothing.
                if (item.isSelect()) {
                    val twoTabs = item.getChildrenList()
                    if (twoTabs != null) {

                        for (twoTabItem in twoTabs) {
                            twoTabItem.setListItemType(1)
                        }

                            twoTabAdapter.setList(twoTabs)
                            twoTabAdapter.notifyDataSetChanged()
                    }
                }
            }


    }

}
