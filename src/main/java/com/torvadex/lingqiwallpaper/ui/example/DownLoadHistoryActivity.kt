/*
 * Shows a wallpaper list from WallPaperListViewModel in a RecyclerView and swaps in an empty-state
 * view when that list is empty. setupViewModel creates and binds the view model, and initData
 * builds the adapter. listener then subscribes to the view model's wallpapers and progress
 * LiveData, so both lateinit fields must already be set when it runs. onRefresh and onLoadMore
 * change the view model's page and call loadWallPapers, and the results come back through the
 * wallpapers observer.
 */
package com.torvadex.lingqiwallpaper.ui.example

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torvadex.lingqiwallpaper.R
import app.adapter.DownLoadHistoryAdapter
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean
import app.viewmodel.WallPaperListViewModel
import app.databinding.ActivityDownloadHistoryBinding
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.AppUtils
import app.support.gone
import app.support.visible

class DownLoadHistoryActivity : BaseVActivity<ActivityDownloadHistoryBinding>(),OnRefreshLoadMoreListener{
    companion object{
        fun start(context: Context){
            // Without a network connection the screen is not opened, and the caller gets no signal
            // that nothing happened.
            if (!AppUtils.isNetworkAvailable(context)) {
                return
            }
            context.startActivity(Intent(context, DownLoadHistoryActivity::class.java))
        }

        const val MAX_RETRIES = 2
    }
    lateinit var downLoadHistoryViewMode: WallPaperListViewModel
    lateinit var downLoadHistoryAdapter: DownLoadHistoryAdapter
    var retries = 0
    override fun setupViewModel() {
        downLoadHistoryViewMode = ViewModelProvider(this).get(WallPaperListViewModel::class.java)
        // vdBinding is nullable, so the model is attached only when a binding exists.
        vdBinding?.model  =  downLoadHistoryViewMode
        initViewModeData(downLoadHistoryViewMode)
    }

    override val layoutResID: Int
        get() {
            return R.layout.activity_download_history
        }

    override fun initData() {
        findViewById<TextView>(R.id.tvTitle).text = "下载记录"
        findViewById<SmartRefreshLayout>(R.id.includeHistory).isEnabled = false
        findViewById<View>(R.id.back).setOnClickListener {
            finish()
        }
        // The adapter starts empty, and obsList replaces its whole contents with setList on every
        // emission.
        downLoadHistoryAdapter =  DownLoadHistoryAdapter(mutableListOf())
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = downLoadHistoryAdapter
    }

    override fun listener() {
        obsList()
        obsRequest()
    }

    fun obsList(){
        downLoadHistoryViewMode.wallPapers.observe(this, Observer<List<WallPaperListBean>> {
            downLoadHistoryAdapter.setList(it)
            // A null list and an empty list are handled the same way: includeEmpty is shown and
            // the RecyclerView is hidden.
            if (it.isNullOrEmpty()){
                findViewById<View>(R.id.includeEmpty).visible()
                findViewById<View>(R.id.recyclerView).gone()
            }else{
                findViewById<View>(R.id.includeEmpty).gone()
                findViewById<View>(R.id.recyclerView).visible()
            }
        })
    }
    fun obsRequest(){
        downLoadHistoryViewMode.progress.observe(this, Observer<Int>{
            // A failed request is tried again, at most MAX_RETRIES times
            if (retries < MAX_RETRIES) {
                // retries is never reset, so the activity issues at most two extra loads in its
                // whole life. Every progress emission counts, whatever its value, so a third
                // emission triggers nothing.
                retries++
                downLoadHistoryViewMode.loadWallPapers()
            }
        })
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number advances before the request, so page 1 becomes 2 and loadWallPapers
        // fetches page 2.
        downLoadHistoryViewMode.page = downLoadHistoryViewMode.page+1
        downLoadHistoryViewMode.loadWallPapers()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only the page goes back to the first one; the retry count stays as it is.
        downLoadHistoryViewMode.page = 1
        downLoadHistoryViewMode.loadWallPapers()
    }
}
