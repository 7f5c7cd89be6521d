/*
 * Shows the user's own wallpapers in a two-column grid, split into two tabs that load through
 * loadRoles and loadVideoWallPapers, with type and style filters in bottom dialogs and a manage
 * mode for deleting several rows at once. Each list the view model publishes (roleList, videoList,
 * filteredList) goes through wallList, which marks the rows, rebuilds the type tabs with their
 * merged styles and replaces the adapter data. currentSelect decides which tab's lists and filter
 * calls are used, and typeBean, styleBean and stateBean carry the filter choices into every filter
 * call. The view model must be set in setupViewModel before initData or listener runs, and the two
 * dialogs must be built in listener before wallList or resetFilter runs, since all of these use
 * them. Deleting removes the selected rows' files under paths chosen by each row's wellPaperType,
 * then drops those rows from the adapter.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rbb.corners.RoundTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.dialog.BottomTypeDialog
import app.dialog.SureCancelDialog
import com.torvadex.lingqiwallpaper.R
import app.adapter.BottomLabelAdapter
import com.torvadex.lingqiwallpaper.adapter.WallPaperListNewAdapter
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import com.torvadex.lingqiwallpaper.bean.TabBean
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean
import event.ActionMessage
import app.viewmodel.WallPaperListViewModel4
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper
import app.databinding.ManageWallpaperBinding
import org.greenrobot.eventbus.Subscribe
import app.support.AppUtils
import app.support.AppUtils2
import app.support.FileUtils2
import app.support.GridSpacingDecoration
import app.support.UnityWallPaper
import app.support.VideoWallPaper
import app.support.gone
import app.support.visible
import java.io.File

/**
 * Registered as the refresh listener, though listener turns pull-to-refresh and load-more off.
 */
class WallPaperManageNewActivity : BaseVActivity<ManageWallpaperBinding>(), OnRefreshLoadMoreListener {

    companion object {
        /**
         * Does nothing when AppUtils.canStart returns false; otherwise it vibrates first and then
         * opens the screen.
         */
        fun start(context: Context) {
            if (!AppUtils.canStart(context)) {
                return
            }
            AppUtils2.vibrate(context)
            context.startActivity(Intent(context, WallPaperManageNewActivity::class.java))
        }
    }

    /**
     * Set in setupViewModel; any read before that throws, because the property is lateinit.
     */
    lateinit var wallPaperManageViewMode: WallPaperListViewModel4

    /**
     * Built in initData; every later use relies on !!, so initData must have run first.
     */
    var wallPaperListNewAdapter: WallPaperListNewAdapter? = null

    /**
     * Tracks the select-all toggle; calculationDelete recomputes it after each change, so the
     * click handler's value can be overridden.
     */
    var isAllSelect: Boolean = false

    /**
     * A null bean means nothing has been picked, and a bean whose id is null stands for "all";
     * either way the filter gets null for that level.
     */
    var typeBean: TabBean? = null
    var styleBean: TabBean? = null
    /**
     * Built with a name only, and nothing here changes it, so every filter call passes this same
     * state value.
     */
    var stateBean: TabBean = TabBean("全部");
    override val layoutResID: Int
        get() = R.layout.activity_wallpaper_manage_new

    /**
     * Compared with AbstractWallPaper.unDownloadState and downloadFinishState to tell the tabs
     * apart; it starts at 0.
     */
    var currentSelect: Int = 0

    override fun setupViewModel() {
        // Scoped to this activity, so the lists survive a configuration change.
        wallPaperManageViewMode = ViewModelProvider(this).get(WallPaperListViewModel4::class.java)
        vdBinding?.viewModel = wallPaperManageViewMode
        initViewModeData(wallPaperManageViewMode)
    }

    override fun initData() {
        findViewById<TextView>(R.id.tvTitle).text = "我的仓库"
        findViewById<TextView>(R.id.tvAll).gone()
        findViewById<ImageView>(R.id.ivAll).gone()

        // Starts empty; rows arrive only through wallList.
        wallPaperListNewAdapter = WallPaperListNewAdapter(ArrayList())
        wallPaperListNewAdapter!!.setViewModel(wallPaperManageViewMode)
        wallPaperListNewAdapter!!.setManagePage(true)
        // Each toggle of a row recounts the selection and redraws every row.
        wallPaperListNewAdapter!!.setOnSelectListener(object : WallPaperListNewAdapter.OnSelectListener {
            override fun onSelect() {
                calculationDelete()
                wallPaperListNewAdapter!!.notifyDataSetChanged()
            }
        })
        val manager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            GridSpacingDecoration(2, AppUtils2.dpToPx(this, 10f), AppUtils2.dpToPx(this, 10f))
        )
        findViewById<RecyclerView>(R.id.recyclerView).adapter = wallPaperListNewAdapter

        // Both loads start at once, and each observer hands its list to wallList when it arrives.
        wallPaperManageViewMode.loadRoles()
        wallPaperManageViewMode.loadVideoWallPapers(true, true)
    }

    /**
     * Counts the rows marked for deletion, sets the select-all icon and the delete label, then
     * refreshes the type tabs for the current tab.
     */
    fun calculationDelete() {
        var num: Int = 0
        var maxTwo = false
        wallPaperListNewAdapter!!.data.forEach {
            if (it.selectDelete) {
                num++
            }
            // Rows that match here are never marked by select-all, so a full selection is one
            // short of the row count; wallpaperId must not be null or the !! throws.
            if (UnityWallPaper.INSTANCE.matchesWallpaperId(it.wallpaperId!!)) {
                maxTwo = true
            }


        }


        // Example: with 5 rows and none matching, 5 marked rows give select-all; with one matching
        // row, 4 marked rows give select-all through the branch below; 0 marked rows always show
        // the unselected icon.
        if (num != 0 && num == wallPaperListNewAdapter!!.data.size) {
            isAllSelect = true
            AppUtils.loadImage(this@WallPaperManageNewActivity, findViewById(R.id.ivAllSelect), R.mipmap.icon_delete_all_select)
        } else if (maxTwo && num != 0) {
            if (num == wallPaperListNewAdapter!!.data.size - 1) {
                isAllSelect = true
                AppUtils.loadImage(this@WallPaperManageNewActivity, findViewById(R.id.ivAllSelect), R.mipmap.icon_delete_all_select)
            } else {
                isAllSelect = false
                AppUtils.loadImage(this@WallPaperManageNewActivity, findViewById(R.id.ivAllSelect), R.mipmap.icon_delete_all_unselect)
            }
        } else {
            isAllSelect = false
            AppUtils.loadImage(this@WallPaperManageNewActivity, findViewById(R.id.ivAllSelect), R.mipmap.icon_delete_all_unselect)
        }

        findViewById<RoundTextView>(R.id.tvDelete).text = ("删除" + num + "个形象")
        // Rebuilds the type filter data from the list of the tab now shown. Only the two known tab
        // values refresh; any other currentSelect leaves the filter data as is. The rows shown in
        // the adapter are kept as they were.
        val shown = wallPaperListNewAdapter!!.data
        if (currentSelect == AbstractWallPaper.unDownloadState) {
            wallPaperManageViewMode.roleList.value?.let {
                wallList(it)
            }
        } else if (currentSelect == AbstractWallPaper.downloadFinishState) {
            wallPaperManageViewMode.videoList.value?.let {
                wallList(it)
            }
        }
        // shown is taken before the calls above because wallList(it) also replaces the adapter
        // rows with the whole tab list, so passing it back here restores the rows that were
        // showing, filtered or not.
        wallList(shown, false)
    }


    /**
     * 取消管理
     */
    fun cancelManage() {

        findViewById<TextView>(R.id.tvTitle).text = "我的仓库"

        val llManage = findViewById<LinearLayout>(R.id.llManage)
        llManage.visible()
        val llAllSelect = findViewById<LinearLayout>(R.id.llAllSelect)
        llAllSelect.gone()
        val clBottom = findViewById<ConstraintLayout>(R.id.clBottom)
        clBottom.gone()

        wallPaperListNewAdapter!!.setManageMode(false)
        wallPaperListNewAdapter!!.data.forEach {
            it.selectDelete = false
        }
        wallPaperListNewAdapter!!.notifyDataSetChanged()

    }


    /**
     * A tab switch, or type 全部, starts the tab with no type or style picked, as a freshly opened
     * warehouse.
     */
    fun resetFilter() {
        typeBean = null
        styleBean = null
        findViewById<TextView>(R.id.tvTypeName).text = "全部"
        findViewById<TextView>(R.id.tvStyle).text = "全部"
        // With an empty style list, the llStyle click will not open the dialog until a type with
        // children is picked.
        styleSelect.setTabs(java.util.ArrayList())
        findViewById<TextView>(R.id.tvStyleNum).text = "0"
    }


    /**
     * Lists basePath/type and deletes the entry whose name equals fileName; when the folder is
     * missing or is not a directory, list() returns null and nothing is deleted.
     */
    fun deleteBaseConfigFile(context: Context, type: String, fileName: String) {

        val fileContent = File(UnityWallPaper.INSTANCE.basePath + "/" + type);
        if (fileContent!!.list() != null) {
            val items = fileContent!!.list()
            for (item in items!!) {
                if (item == fileName) {
                    val filePath = UnityWallPaper.INSTANCE.basePath + "/" + type + "/" + item
                    Log.e("downloadTask", "删除" + filePath)
                    FileUtils2.deletePath(filePath);
                }
            }
        }

    }


    /**
     * Works like deleteBaseConfigFile, but in the download folder from
     * getWallPaperDownloadPath(0), deleting the entry named by the id.
     */
    fun deleteVideoFile(context: Context, id: String) {

        val fileContent = File(VideoWallPaper.instance.getWallPaperDownloadPath(0));
        if (fileContent!!.list() != null) {
            val items = fileContent!!.list()
            for (item in items!!) {
                if (item == id) {
                    val filePath = VideoWallPaper.instance.getWallPaperDownloadPath(0) + "/" + item
                    Log.e("downloadTask", "删除" + filePath)
                    FileUtils2.deletePath(filePath);
                }
            }
        }

    }


    override fun listener() {
        findViewById<ImageView>(R.id.back).setOnClickListener {
            AppUtils2.vibrate(mActivity.get()!!)
            finish()
        }

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        // Pull-to-refresh stays off, so onRefresh runs only if the layout is enabled again.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).isEnabled = false


        // Switching tabs swaps the two tab colours, leaves manage mode and clears the filters
        // before reloading, so no stale selection or filter carries over to the new list.
        findViewById<RoundTextView>(R.id.tvInteractiveWallpaperSelect).setOnClickListener {
            currentSelect = AbstractWallPaper.unDownloadState
            findViewById<RoundTextView>(R.id.tvInteractiveWallpaperSelect).setTextColor((Color.parseColor("#ffffff")))
            findViewById<RoundTextView>(R.id.tvInteractiveWallpaperSelect).setBackgroundColor((Color.parseColor("#FF0084FF")))
            findViewById<RoundTextView>(R.id.tvDynamicWallpaperSelect).setTextColor((Color.parseColor("#FF394460")))
            findViewById<RoundTextView>(R.id.tvDynamicWallpaperSelect).setBackgroundColor((Color.parseColor("#0D394460")))
            cancelManage()
            resetFilter()
            wallPaperManageViewMode!!.loadRoles(true)
        }
        findViewById<RoundTextView>(R.id.tvDynamicWallpaperSelect).setOnClickListener {
            currentSelect = AbstractWallPaper.downloadFinishState
            findViewById<RoundTextView>(R.id.tvDynamicWallpaperSelect).setTextColor(Color.parseColor("#ffffff"))
            findViewById<RoundTextView>(R.id.tvDynamicWallpaperSelect).setBackgroundColor((Color.parseColor("#FF0084FF")))
            findViewById<RoundTextView>(R.id.tvInteractiveWallpaperSelect).setTextColor(Color.parseColor("#FF394460"))
            findViewById<RoundTextView>(R.id.tvInteractiveWallpaperSelect).setBackgroundColor((Color.parseColor("#0D394460")))
            cancelManage()
            resetFilter()
            wallPaperManageViewMode!!.loadVideoWallPapers(true, false)
        }
        findViewById<LinearLayout>(R.id.llManage).setOnClickListener {
            startManage()
        }
        // Select-all marks every row except those matching UnityWallPaper; calculationDelete then
        // sets the final icon, so a list made only of matching rows ends up unselected.
        findViewById<LinearLayout>(R.id.llAllSelect).setOnClickListener {

            if (isAllSelect) {
                isAllSelect = false
                AppUtils.loadImage(this@WallPaperManageNewActivity, findViewById(R.id.ivAllSelect), R.mipmap.icon_delete_all_unselect)
                wallPaperListNewAdapter!!.data.forEach {
                    it.selectDelete = false
                }
                wallPaperListNewAdapter!!.notifyDataSetChanged()
                calculationDelete()
            } else {
                isAllSelect = true
                AppUtils.loadImage(this@WallPaperManageNewActivity, findViewById(R.id.ivAllSelect), R.mipmap.icon_delete_all_select)
                wallPaperListNewAdapter!!.data.forEach {
                    if (!UnityWallPaper.INSTANCE.matchesWallpaperId(it.wallpaperId!!)) {
                        it.selectDelete = true
                    }
                }
                wallPaperListNewAdapter!!.notifyDataSetChanged()
                calculationDelete()
            }
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            cancelManage()
        }
        findViewById<RoundTextView>(R.id.tvDelete).setOnClickListener {

            if (!isCanclick(2000)) return@setOnClickListener
            val deleteDialog = SureCancelDialog(this@WallPaperManageNewActivity)
            deleteDialog.show()
            deleteDialog.contentTv.text = "是否删除壁纸？"
            deleteDialog.sureTv.setOnClickListener {


                // Disabling the button before the dialog closes keeps a second tap from running
                // the deletion again.
                deleteDialog.sureTv.isEnabled = false
                deleteDialog.dismiss()

                // The marked rows are gathered first so the adapter data is not changed while it
                // is being read.
                val list = ArrayList<WallPaperListBean>()
                wallPaperListNewAdapter!!.data.forEach {
                    if (it.selectDelete) {
                        list.add(it)
                    }
                }
                // Example: a row with wellPaperType offMode and bundleName "a" loses
                // basePath/role/a, onMode uses scene instead, and useIngState deletes the video
                // entry named by its id; a row with a null bundleName keeps its files but still
                // leaves the list.
                for (item in list) {
                    val bundleName = item.bundleName

                    if (bundleName != null) {
                        if (item.wellPaperType == AbstractWallPaper.offMode) {
                            deleteBaseConfigFile(this@WallPaperManageNewActivity, "role", bundleName)
                        } else if (item.wellPaperType == AbstractWallPaper.onMode) {
                            deleteBaseConfigFile(this@WallPaperManageNewActivity, "scene", bundleName)
                        } else if (item.wellPaperType == AbstractWallPaper.useIngState) {
                            deleteVideoFile(this@WallPaperManageNewActivity, item.id.toString())
                        }
                    }
                }

                // Only the adapter rows shrink; calculationDelete then rebuilds the type tabs from
                // the view model lists and shows the shortened adapter list.
                wallPaperListNewAdapter!!.data.removeAll(list)
                wallPaperListNewAdapter!!.notifyDataSetChanged()
                calculationDelete()

            }

        }
        // The dialogs are built here, which is why typeSelect and styleSelect are lateinit; a
        // currentSelect matching neither tab only closes the dialog.
        typeSelect = BottomTypeDialog(this, R.style.DialogStyle);
        typeSelect!!.typeAdapter.setListener(object : BottomLabelAdapter.TabClickListener {
            override fun onItemClick(tabBean: TabBean) {
                when (currentSelect) {
                    AbstractWallPaper.unDownloadState -> {
                        typeBean = tabBean
                        // A null id stands for "all": it clears the type and style choices, their
                        // texts and the style list, as a tab switch does, and the filter runs with
                        // no type and no style.
                        if (tabBean.id == null) {
                            resetFilter()
                            wallPaperManageViewMode.filterRole(stateBean.state, null, null)

                        } else {
                            findViewById<TextView>(R.id.tvTypeName).text = tabBean.name
                            // With a specific style already picked, choosing a type only swaps the
                            // style list and does not filter again; the grid keeps the earlier
                            // filter until a style is picked.
                            if (styleBean == null || styleBean!!.id == null) {
                                wallPaperManageViewMode!!.filterRole(stateBean.state, typeBean?.id, null)
                            }
                            // A type with no children gives an empty style list and a count of 0.
                            styleSelect!!.setTabs(tabBean.childrenList ?: java.util.ArrayList())
                            findViewById<TextView>(R.id.tvStyleNum).text = styleSelect!!.typeAdapter.data.size.toString()
                        }
                    }

                    // Mirrors the branch above, but filters through filterVideo.
                    AbstractWallPaper.downloadFinishState -> {
                        typeBean = tabBean
                        if (tabBean.id == null) {
                            resetFilter()
                            wallPaperManageViewMode.filterVideo(stateBean.state, null, null)

                        } else {
                            findViewById<TextView>(R.id.tvTypeName).text = tabBean.name
                            if (styleBean == null || styleBean!!.id == null) {
                                wallPaperManageViewMode.filterVideo(stateBean.state, typeBean?.id, null)
                            }
                            styleSelect!!.setTabs(tabBean.childrenList ?: java.util.ArrayList())
                            findViewById<TextView>(R.id.tvStyleNum).text = styleSelect!!.typeAdapter.data.size.toString()
                        }
                    }
                }

                typeSelect!!.dismiss()
            }

        })
        styleSelect = BottomTypeDialog(this, R.style.DialogStyle);
        styleSelect!!.typeAdapter.setListener(object : BottomLabelAdapter.TabClickListener {
            override fun onItemClick(tabBean: TabBean) {
                styleBean = tabBean
                // Both branches filter with tabBean.id, which is null for "all", through the
                // filter of the tab showing, as the type dialog does.
                val filter = if (currentSelect == AbstractWallPaper.downloadFinishState) wallPaperManageViewMode::filterVideo else wallPaperManageViewMode::filterRole
                if (tabBean.id == null) {
                    findViewById<TextView>(R.id.tvStyle).text = "全部"
                    filter(stateBean.state, typeBean?.id, tabBean.id)
                } else {
                    findViewById<TextView>(R.id.tvStyle).text = tabBean.name
                    filter(stateBean.state, typeBean?.id, tabBean.id)
                }
                styleSelect!!.dismiss()
            }

        })
        findViewById<View>(R.id.llType).setOnClickListener {
            // Opens only when the dialog is closed and holds tabs, which wallList supplies when it
            // is called with isSetTypeData true.
            if (!typeSelect!!.isShowing && !typeSelect!!.typeAdapter.data.isNullOrEmpty()) {
                typeSelect!!.show()
            }
        }


        findViewById<View>(R.id.llStyle).setOnClickListener {
            if (!styleSelect!!.isShowing && !styleSelect!!.typeAdapter.data.isNullOrEmpty()) {
                styleSelect!!.show()
            }
        }

        //默认选择
        findViewById<RoundTextView>(R.id.tvInteractiveWallpaperSelect).setTextColor((Color.parseColor("#ffffff")))
        findViewById<RoundTextView>(R.id.tvInteractiveWallpaperSelect).setBackgroundColor((Color.parseColor("#FF0084FF")))
        findViewById<RoundTextView>(R.id.tvInteractiveWallpaperSelect).visible()
        findViewById<TextView>(R.id.tvTypeNum).gone()


        // Observers are registered last, after the dialogs that wallList needs have been built.
        obsWallpaperList()
        obsVideoWallpaperList()
        obsShowWallpaperList()
        obsShowVideo()
    }


    fun obsShowVideo() {
        // Any emission, true or false, shows the second tab button.
        wallPaperManageViewMode.emptyState.observe(this, Observer<Boolean> {
            findViewById<RoundTextView>(R.id.tvDynamicWallpaperSelect).visible()
        })

    }

    fun obsShowWallpaperList() {
        // Passes false so that a filtered list never replaces the type tabs built from the full
        // list.
        wallPaperManageViewMode.filteredList.observe(this, Observer<List<WallPaperListBean>> {
            wallList(it, false)
        })

    }

    /**
     * Each emission replaces the grid rows and rebuilds the type tabs.
     */
    fun obsVideoWallpaperList() {
        wallPaperManageViewMode.videoList.observe(this, Observer<List<WallPaperListBean>> {
            wallList(it)
        })
    }

    fun obsWallpaperList() {
        wallPaperManageViewMode.roleList.observe(this, Observer<List<WallPaperListBean>> {
            wallList(it)
        })
    }

    lateinit var typeSelect: BottomTypeDialog
    lateinit var styleSelect: BottomTypeDialog

    /**
     * 开始管理
     */
    fun startManage() {
        findViewById<TextView>(R.id.tvTitle).text = "管理仓库"
        val llManage = findViewById<LinearLayout>(R.id.llManage)
        llManage.gone()


        wallPaperListNewAdapter!!.setManageMode(true)
        AppUtils.loadImage(this@WallPaperManageNewActivity, findViewById(R.id.ivAllSelect), R.mipmap.icon_delete_all_unselect)

        AppUtils.loadImage(this@WallPaperManageNewActivity, findViewById(R.id.ivAllSelect), R.mipmap.icon_delete_all_unselect)
        wallPaperListNewAdapter!!.data.forEach {
            it.selectDelete = false
        }
        wallPaperListNewAdapter!!.notifyDataSetChanged()
        calculationDelete()
        val clBottom = findViewById<ConstraintLayout>(R.id.clBottom)
        clBottom.visible()
        val llAllSelect = findViewById<LinearLayout>(R.id.llAllSelect)
        llAllSelect.visible()
    }


    /**
     * 接收消息
     */
    @Subscribe
    fun onEvent(result: ActionMessage) {
        when (result.action) {
            "notice_wallpaper_change" -> {
            }
        }
    }


    /**
     * Reloads with false only when currentSelect equals 0 or 1; wallList calls finishRefresh when
     * the new list arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (currentSelect == 0) {
            wallPaperManageViewMode!!.loadRoles(false)
        }
        if (currentSelect == 1) {
            wallPaperManageViewMode!!.loadVideoWallPapers(false, false)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    /**
     * Redraws the rows without reloading, so changes made elsewhere show up when the screen
     * returns.
     */
    override fun onResume() {
        super.onResume()

        wallPaperListNewAdapter?.notifyDataSetChanged()
    }

    /**
     * Groups rows by their label id: showType keeps the first label seen for each id, and
     * showStyle merges that label's children by child id, keeping the first child of each id.
     */
    fun wallList(it: List<WallPaperListBean>, isSetTypeData: Boolean = true) {
        val showType = HashMap<Int, TabBean>()
        var showStyle = HashMap<Int, HashMap<Int, TabBean>>()
        val items = ArrayList<TabBean>()
        for (item in it) {
            // Every row passed in is marked as type 2, filtered lists included.
            item.listItemType = 2
            if (item.label != null && item.label!!.id != null) {
                //没有标签，加上标签，并封装二级分类
                if (showStyle[item.label!!.id!!] == null) {
                    val children = HashMap<Int, TabBean>()
                    item.label!!.childrenList?.forEach {
                        val id = it.id
                        if (id != null && children[id.toInt()] == null) {
                            children[id.toInt()] = it
                        }
                    }
                    showStyle[item.label!!.id!!] = children
                    showType[item.label!!.id!!] = item.label!!
                } else {
                    //有标签，二级分类不重复，就放进去
                    val children = showStyle[item.label!!.id!!]!!
                    item.label!!.childrenList?.forEach {
                        val id = it.id
                        if (id != null && children[id.toInt()] == null) {
                            children[id.toInt()] = it
                        }
                    }
                }
            }
        }

        // Each type is a new TabBean holding the merged style list, so the items keep their own
        // styles for the filter; order follows HashMap iteration, not list order.
        showType.forEach { (key, value) ->
            val styles = showStyle[key]
            val item = ArrayList<TabBean>()
            styles?.forEach {
                if (it.value != null) item.add(it.value)
            }
            items.add(TabBean(value.name).apply { id = value.id; childrenList = item })
        }
        // The type count and tabs change only when isSetTypeData is true; filtered lists leave
        // them as they were.
        if (isSetTypeData) {
            findViewById<TextView>(R.id.tvTypeNum).text = items.size.toString()
            typeSelect!!.setTabs(items)
        }

        // The adapter takes this list as its data, so the cast requires a mutable list.
        wallPaperListNewAdapter!!.setNewInstance(it as MutableList<WallPaperListBean>)

        // An empty or null list shows the no-records view in place of the grid.
        if (it.isNullOrEmpty()) {
            findViewById<View>(R.id.includeNotRecord).visible()
        } else {
            findViewById<View>(R.id.includeNotRecord).gone()
        }

        // Ends any refresh animation once a list has been shown.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
    }


}
