/*
 * Shows one author, found by the "uuid" extra, with that author's wallpapers in a two-column grid.
 * initData reads authorViewModel, so setupViewModel must have assigned it first. initData
 * subscribes to four LiveData streams before it starts both loads, so the first results already
 * have observers. Each loaded wallpaper list rebuilds the dialog's labels. Picking a label asks
 * the view model to filter, and the filtered result replaces the grid's rows without touching the
 * labels.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BottomLabelAdapter
import app.databinding.UserInfoDetailBinding
import app.dialog.BottomTypeDialog
import app.viewmodel.AuthorWallPaperViewModel
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.adapter.WallPaperListNewAdapter
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import com.torvadex.lingqiwallpaper.bean.TabBean
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean

/**
 * 作者主页：作者信息、徽章、关注与粉丝、作品列表及按标签筛选，关注/取消关注
 */
class AuthorInfoDetailActivity : BaseVActivity<UserInfoDetailBinding>() {
    lateinit var authorViewModel: AuthorWallPaperViewModel
    val wallpaperAdapter = WallPaperListNewAdapter(ArrayList())
    lateinit var typeSelect: BottomTypeDialog

    override val layoutResID: Int
        get() = R.layout.activity_userinfo_detail

    override fun setupViewModel() {
        authorViewModel = ViewModelProvider(this).get(AuthorWallPaperViewModel::class.java)
        vdBinding?.setUserInfoModel(authorViewModel)
        initViewModeData(authorViewModel)
    }

    override fun initData() {
        // A missing extra becomes an empty id rather than null, and both loads below still run
        // with it.
        authorViewModel.authorId = intent.getStringExtra("uuid") ?: ""
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = wallpaperAdapter
        typeSelect = BottomTypeDialog(this, R.style.DialogStyle)
        typeSelect.typeAdapter.setListener(object : BottomLabelAdapter.TabClickListener {
            override fun onItemClick(item: TabBean) {
                // Passes the picked label's id. The result arrives through filteredListLive and
                // replaces the grid's rows, while the dialog's labels stay as they were.
                authorViewModel.filterWallpaperList(0, item.id, null)
                typeSelect.dismiss()
            }
        })
        authorViewModel.authorDetailLive.observe(this) { author ->
            findViewById<TextView>(R.id.tvTitle).text = author.name ?: ""
            AuthorWallPaperViewModel.loadBadge(this, author.userType ?: 0, findViewById<ImageView>(R.id.ivBadge))
            // Each missing number falls back to 0. For example, a null fansCount shows as 粉丝 0,
            // and a null attentionType shows the not-followed text.
            findViewById<TextView>(R.id.llFollow).text = "关注 ${author.attentionCount ?: 0}"
            findViewById<TextView>(R.id.llFans).text = "粉丝 ${author.fansCount ?: 0}"
            showAttention(author.attentionType ?: 0)
        }
        // after a follow or unfollow the counts are read again from the backend
        authorViewModel.attentionLive.observe(this) { showAttention(it); authorViewModel.loadAuthorDetail() }
        authorViewModel.wallpaperListLive.observe(this) { showWallpapers(it) }
        authorViewModel.filteredListLive.observe(this) { wallpaperAdapter.setList(it) }
        authorViewModel.loadAuthorDetail()
        authorViewModel.loadWallpaperList(null, null, null)
    }

    private fun showAttention(type: Int) {
        // Only 1 counts as followed. A 0, 2 or any other value shows the follow text.
        vdBinding!!.tvFollow.text = if (type == 1) "已关注" else "关注"
    }

    /** 作品列表，及其标签供筛选 */
    private fun showWallpapers(list: List<WallPaperListBean>) {
        wallpaperAdapter.setList(list)
        findViewById<TextView>(R.id.tvWallpaper).text = "作品 ${list.size}"
        val labels = ArrayList<TabBean>()
        for (bean in list) {
            // Wallpapers with no label are skipped, and a label whose id was already collected is
            // not added again. For example, labels with ids 3, 3 and 5 give two tabs in first-seen
            // order.
            val label = bean.label ?: continue
            if (labels.none { it.id == label.id }) labels.add(label)
        }
        typeSelect.setTabs(labels)
    }

    override fun listener() {
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.tvWallpaper).setOnClickListener {
            // Opens only when the dialog is not already showing and its adapter has data. An
            // author with no labelled wallpapers therefore never gets an empty dialog.
            if (!typeSelect.isShowing && typeSelect.typeAdapter.data.isNotEmpty()) typeSelect.show()
        }
        findViewById<View>(R.id.llFollow).setOnClickListener {
            // The follow counter passes 1 and the fans counter passes 2, with false as the last
            // argument for both.
            FollowListActivity.Companion.launch(this, authorViewModel.authorId, 1, false)
        }
        findViewById<View>(R.id.llFans).setOnClickListener {
            FollowListActivity.Companion.launch(this, authorViewModel.authorId, 2, false)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, uuid: String) {
            val intent = Intent(context, AuthorInfoDetailActivity::class.java)
            intent.putExtra("uuid", uuid)
            context.startActivity(intent)
        }
    }
}
