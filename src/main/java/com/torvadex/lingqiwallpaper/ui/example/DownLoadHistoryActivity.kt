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
import com.torvadex.lingqiwallpaper.viewmode.DownLoadHistoryViewMode
import app.databinding.ActivityDownloadHistoryBinding
import kotlinx.android.synthetic.main.activity_download_history.*
import app.support.AppUtils
import app.support.gone
import app.support.visible

class DownLoadHistoryActivity : BaseVActivity<ActivityDownloadHistoryBinding>(),OnRefreshLoadMoreListener{
    companion object{
        fun start(context: Context){
            // Without a network connection the screen is never opened and the caller gets no
            // feedback; the history is only loaded from the view model's request.
            if (!AppUtils.isNetworkAvailable(context)) {
                return
            }
            context.startActivity(Intent(context, DownLoadHistoryActivity::class.java))
        }
    }
    lateinit var downLoadHistoryViewMode: DownLoadHistoryViewMode
    lateinit var downLoadHistoryAdapter: DownLoadHistoryAdapter
    override fun setupViewModel() {
        downLoadHistoryViewMode = ViewModelProvider(this).get(DownLoadHistoryViewMode::class.java)
        vdBinding?.model  =  downLoadHistoryViewMode
        initViewModeData(downLoadHistoryViewMode)
    }

    override val layoutResID: Int
        get() {
            return R.layout.activity_download_history
        }

    override fun initData() {
        tvTitle.text = "下载记录"
        (includeHistory as SmartRefreshLayout).isEnabled = false
        back.setOnClickListener {
            finish()
        }
        downLoadHistoryAdapter =  DownLoadHistoryAdapter(mutableListOf())
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = downLoadHistoryAdapter
    }

    override fun listener() {
        obsList()
        obsRequest()
    }

    fun obsList(){
        downLoadHistoryViewMode.wallPapers.observe(this, Observer<List<WallPaperListBean>> {
            downLoadHistoryAdapter.setData(it)
            // The adapter receives the list before visibility is switched, so an empty or null
            // list both clears rows and shows the empty view instead.
            if (it.isNullOrEmpty()){
                ll_empty.visible()
                recyclerView.gone()
            }else{
                ll_empty.gone()
                recyclerView.visible()
            }
        })
    }
    fun obsRequest(){
        downLoadHistoryViewMode.progress.observe(this, Observer<Int>{
            // Every emission of progress triggers a full reload with the current page, so a value
            // set repeatedly reloads repeatedly.
            downLoadHistoryViewMode.loadWallPapers()
        })
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page only increases here; onRefresh is the only place it returns to 1.
        downLoadHistoryViewMode.page = downLoadHistoryViewMode.page+1
        downLoadHistoryViewMode.loadWallPapers()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        downLoadHistoryViewMode.page = 1
        downLoadHistoryViewMode.loadWallPapers()
    }
}
