/*
 * Shows a balance screen with two paged lists, income details and subordinates, switched by tabs
 * and fed by LiveData from BanlanceViewMode. setupViewModel creates the view model, initData wires
 * views, adapters, tabs and buttons, and listener registers the observers that fill totals and
 * lists. Paging state (tabType, detailPage, subordinatePage, pageSize) lives in the view model:
 * the refresh and load-more callbacks change a page number and request a load, and the list
 * observers read that page to decide whether to replace or append rows. The withdraw button
 * branches on the view model's contract state, which onResume reloads.
 */
package com.torvadex.lingqiwallpaper.ui

import app.adapter.BalanceDetailAdapter as BanlanceDetailAdapter
import app.adapter.SubordinateAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import com.torvadex.lingqiwallpaper.bean.BanlanceBean
import com.torvadex.lingqiwallpaper.bean.BanlanceBean.BanlanceDetail
import com.torvadex.lingqiwallpaper.bean.SubordinateBean
import com.torvadex.lingqiwallpaper.viewmode.BanlanceViewMode
import app.databinding.ActivityBanlanceBinding
import dialog.SelectMoneyTypeDialog
import dialog.WithdrawDialog
import app.support.AppUtils2
import app.support.gone
import app.support.visible

class BanlanceActivity : BaseVActivity<ActivityBanlanceBinding>(), OnRefreshLoadMoreListener {

    /**
     * lateinit, so setupViewModel must run before initData, listener or any callback reads it, or
     * access throws.
     */
    lateinit var banlanceViewMode: BanlanceViewMode
    lateinit var banlanceDetailAdapter: BanlanceDetailAdapter
    lateinit var subordinateAdapter: SubordinateAdapter

    override val designPattern: Boolean
        get() = true

    override val layoutResID: Int
        get() = R.layout.activity_banlance

    override fun setupViewModel() {
        banlanceViewMode = ViewModelProvider(this).get(
            BanlanceViewMode::class.java
        )
        // vdBinding is nullable here, so the binding only gets the view model when it exists.
        vdBinding?.viewModel = banlanceViewMode
        initViewModeData(banlanceViewMode)
    }

    /**
     * Each of these getters calls findViewById on every access rather than caching the view.
     */
    private val includeDetail get() = findViewById<SmartRefreshLayout>(R.id.includeDetail)
    private val includeSubordinate get() = findViewById<SmartRefreshLayout>(R.id.includeSubordinate)
    private val tvDetail get() = findViewById<TextView>(R.id.tvDetail)
    private val tvDetailNum get() = findViewById<TextView>(R.id.tvDetailNum)
    private val tvSubordinate get() = findViewById<TextView>(R.id.tvSubordinate)
    private val tvSubordinateNum get() = findViewById<TextView>(R.id.tvSubordinateNum)

    override fun initData() {
        // Sets the screen title text in the shared header.
        findViewById<TextView>(R.id.tvTitle).setText("余额查看")
        findViewById<View>(R.id.ivBack).setOnClickListener {
            AppUtils2.vibrate(this)
            finish()
        }
        // Adapters start empty and are filled only by the list observers, which assume initData
        // has already assigned them.
        banlanceDetailAdapter = BanlanceDetailAdapter(ArrayList())
        // Both included layouts hold a view with id recyclerView, so the lookup is scoped through
        // each refresh layout to reach its own list.
        includeDetail.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        includeDetail.findViewById<RecyclerView>(R.id.recyclerView).adapter = banlanceDetailAdapter
        subordinateAdapter = SubordinateAdapter(ArrayList())
        includeSubordinate.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        includeSubordinate.findViewById<RecyclerView>(R.id.recyclerView).adapter = subordinateAdapter
        // One listener serves both layouts; onRefresh and onLoadMore pick the list from tabType,
        // not from the layout that fired.
        includeDetail.setOnRefreshLoadMoreListener(this)
        includeSubordinate.setOnRefreshLoadMoreListener(this)
        findViewById<View>(R.id.llDetail).setOnClickListener {
            // Tapping the already selected detail tab opens the money type dialog
            if (banlanceViewMode.tabType == 0) {
                val dialog = SelectMoneyTypeDialog(this, R.style.DialogStyle)
                dialog.setBanlanceViewMode(banlanceViewMode)
                dialog.show()
            }
            // tabType 0 marks the detail tab as showing; the check above reads its value from
            // before this assignment.
            banlanceViewMode.tabType = 0
            // The showing tab's two labels take the highlight colour and the other tab's labels
            // the plain colour; the subordinate handler below mirrors this.
            tvDetail.setTextColor(Color.parseColor("#FF0084FF"))
            tvDetailNum.setTextColor(Color.parseColor("#FF0084FF"))
            tvSubordinate.setTextColor(Color.parseColor("#FF394460"))
            tvSubordinateNum.setTextColor(Color.parseColor("#FF394460"))
            includeDetail.visible()
            includeSubordinate.gone()
        }
        findViewById<View>(R.id.llSubordinate).setOnClickListener {
            banlanceViewMode.tabType = 1
            tvSubordinate.setTextColor(Color.parseColor("#FF0084FF"))
            tvSubordinateNum.setTextColor(Color.parseColor("#FF0084FF"))
            tvDetail.setTextColor(Color.parseColor("#FF394460"))
            tvDetailNum.setTextColor(Color.parseColor("#FF394460"))
            includeDetail.gone()
            includeSubordinate.visible()
        }
        findViewById<View>(R.id.tvMakeMoney).setOnClickListener {
            BanlanceGetActivity.Companion.start(this)
        }
        findViewById<View>(R.id.tvWithDraw).setOnClickListener {
            // Unless isCanclick(3000) returns true, the tap is dropped, so repeated taps cannot
            // open stacked dialogs.
            if (!isCanclick(3000)) {
                return@setOnClickListener
            }
            // Without a contract the tap opens the real-name screen instead; onResume reloads
            // contract info when the user comes back.
            if (banlanceViewMode.hasContractLiveData.value!!) { //已签约
                val dialog = WithdrawDialog(this, R.style.DialogStyle)
                dialog.setViewMode(banlanceViewMode)
                // Contract details are filled only if they have already loaded; otherwise the
                // dialog opens without them.
                if(banlanceViewMode.mContractInfo.value != null){
                    dialog.fillContractInfo(banlanceViewMode.mContractInfo.value!!)
                }
                dialog.show()
            } else {
                GongMaoRealNameAuthenticationOneActivity.start(this)
            }
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle, so updates arrive only while it is at
     * least started.
     */
    override fun listener() {
        obsRefresh()
        obsMoneyDetail()
        obsMoneyDetailList()
        obsUserSubordinateInfoList()
    }

    fun obsMoneyDetail() {
        banlanceViewMode.banlanceLiveData.observe(this, object : Observer<BanlanceBean?> {
            override fun onChanged(t: BanlanceBean?) {
                // A null bean changes nothing, and each null field keeps the text its view already
                // had.
                if (null != t) {
                    val nowMoney = t.nowMoney
                    if (nowMoney != null) {
                        // toFloat() then toString() always shows a decimal part, so an amount of 3
                        // is shown as 3.0.
                        findViewById<TextView>(R.id.tvMoney).text = nowMoney.toFloat().toString()
                    }
                    val accumulatedIncome = t.accumulatedIncome
                    if (accumulatedIncome != null) {
                        findViewById<TextView>(R.id.tvAllInCome).text = accumulatedIncome.toFloat().toString()
                    }
                    val accumulatedWithdrawDeposit = t.accumulatedWithdrawDeposit
                    if (accumulatedWithdrawDeposit != null) {
                        findViewById<TextView>(R.id.tvAllWithDraw).text = accumulatedWithdrawDeposit.toFloat().toString()
                    }
                    val detailsNumber = t.detailsNumber
                    if (detailsNumber != null) {
                        // The count is wrapped in full-width brackets next to the tab label.
                        tvDetailNum.text = "（所有" + detailsNumber + "条）"
                    }
                    val subordinateNumber = t.subordinateNumber
                    if (subordinateNumber != null) {
                        tvSubordinateNum.text = "（所有" + subordinateNumber + "条）"
                    }
                }
            }
        })
    }

    fun obsMoneyDetailList() {
        banlanceViewMode.detailListLiveData.observe(this, object : Observer<List<BanlanceDetail?>?> {
            override fun onChanged(t: List<BanlanceDetail?>?) {
                // detailPage is 1 after a refresh, so the new rows replace the old; any later page
                // is appended to the adapter's own data list and the whole list is redrawn.
                if (banlanceViewMode.detailPage == 1) {
                    banlanceDetailAdapter.setList(t?.filterNotNull())
                } else {
                    val dataList: MutableList<BanlanceDetail> =
                        banlanceDetailAdapter.data
                    dataList.addAll(t!!.filterNotNull())
                    banlanceDetailAdapter.notifyDataSetChanged()
                }
                // A short page means no more data: if pageSize were 20 and 12 rows came back,
                // load-more is turned off; a full 20 keeps it on.
                if (t!!.size < banlanceViewMode.pageSize) {
                    includeDetail.setEnableLoadMore(false)
                } else {
                    includeDetail.setEnableLoadMore(true)
                }
                // Ends whichever pull-to-refresh or load-more animation is running on the detail
                // layout.
                includeDetail.closeHeaderOrFooter()
            }
        })
    }

    fun obsRefresh() {
        banlanceViewMode.refreshLiveData.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                // Only a true value acts, and it always reloads the detail list from page 1,
                // whichever tab is showing.
                if (t!!) {
                    banlanceViewMode.detailPage = 1
                    includeDetail.setEnableLoadMore(true)
                    banlanceViewMode.loadDetailList()
                }
            }
        })
    }

    fun obsUserSubordinateInfoList() {
        banlanceViewMode.subordinateListLiveData.observe(this, object : Observer<MutableList<SubordinateBean?>?> {
            override fun onChanged(t: MutableList<SubordinateBean?>?) {
                // Page 1 replaces the subordinate rows; a later page is appended.
                if (banlanceViewMode.subordinatePage == 1) {
                    subordinateAdapter.setList(t?.filterNotNull())
                } else {
                    subordinateAdapter.addData(t!!.filterNotNull())
                }
                // Unlike the detail list, a full page never turns load-more back on here;
                // onRefresh does that for this list.
                if (t!!.size < banlanceViewMode.pageSize) {
                    includeSubordinate.setEnableLoadMore(false)
                }
                includeSubordinate.closeHeaderOrFooter()
            }
        })
    }

    /** A contract signed on the real-name screen counts as soon as this screen shows again. */
    override fun onResume() {
        super.onResume()
        banlanceViewMode.loadContractInfo()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The showing tab's page is advanced and loaded.
        if (banlanceViewMode.tabType == 0) {
            // The page grows before the load, so when the result arrives the observer sees a page
            // above 1 and appends.
            banlanceViewMode.detailPage++
            banlanceViewMode.loadDetailList()
        } else if (banlanceViewMode.tabType == 1) {
            banlanceViewMode.subordinatePage++
            banlanceViewMode.loadSubordinateList()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Both page numbers go back to 1 although only the showing tab's list is reloaded.
        banlanceViewMode.detailPage = 1
        banlanceViewMode.subordinatePage = 1
        if (banlanceViewMode.tabType == 0) {
            // Load-more is turned back on because an earlier short page may have disabled it.
            includeDetail.setEnableLoadMore(true)
            banlanceViewMode.loadDetailList()
        } else if (banlanceViewMode.tabType == 1) {
            includeSubordinate.setEnableLoadMore(true)
            banlanceViewMode.loadSubordinateList()
        }
    }

    companion object {
        fun start(context: Context) {
            // Vibrates before the new screen starts, matching the back button in initData.
            AppUtils2.vibrate(context)
            val intent = Intent(context, BanlanceActivity::class.java)
            context.startActivity(intent)
        }
    }
}
