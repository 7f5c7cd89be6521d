/*
 * Card list steered by two flags set from outside. managePage makes a tap toggle a mark instead of
 * opening the detail page, and also enables the in-use check. manageMode gates both the toggle and
 * the select icon. Marks live on each bean's selectDelete.
 */
package com.torvadex.lingqiwallpaper.adapter

import android.widget.ImageView
import app.support.UnityWallPaper
import app.viewmodel.WallPaperListViewModel4
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean
import com.torvadex.lingqiwallpaper.ui.WallPaperDetailActivity

/**
 * 壁纸卡片列表。仓库页（managePage）的卡片标出正在使用的壁纸；管理模式下点卡片标记或取消删除，
 * 正在使用的壁纸不能标记，每次改动回调 OnSelectListener。
 */
class WallPaperListNewAdapter(data: MutableList<WallPaperListBean>) :
    BaseQuickAdapter<WallPaperListBean, BaseViewHolder>(R.layout.item_wallpaper_manage, data) {

    interface OnSelectListener {
        fun onSelect()
    }

    private var viewModel: WallPaperListViewModel4? = null
    private var managePage = false
    private var manageMode = false
    private var onSelectListener: OnSelectListener? = null

    init {
        setOnItemClickListener { _, _, position ->
            if (managePage) toggleDelete(position) else WallPaperDetailActivity.start(context, data[position].wallpaperId ?: data[position].id ?: -1)
        }
    }

    fun setViewModel(viewModel: WallPaperListViewModel4) {
        this.viewModel = viewModel
    }

    fun setManagePage(managePage: Boolean) {
        this.managePage = managePage
    }

    fun setManageMode(manageMode: Boolean) {
        // Only stores the flag; visible cards change once they are rebound, for example after
        // notifyDataSetChanged.
        this.manageMode = manageMode
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        onSelectListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: WallPaperListBean) {
        // Outside managePage inUse is false, so the in-use label stays hidden.
        val inUse = managePage && UnityWallPaper.INSTANCE.matchesWallpaperId(item.wallpaperId ?: -1)
        holder.setText(R.id.tvName, item.name)
        holder.setGone(R.id.tvInUse, !inUse)
        // With manageMode on, a card not in use shows its icon and the in-use card hides it; with
        // manageMode off every icon is hidden.
        holder.setGone(R.id.ivSelect, !manageMode || inUse)
        holder.setImageResource(
            R.id.ivSelect,
            if (item.selectDelete) R.mipmap.icon_delete_all_select else R.mipmap.icon_delete_all_unselect
        )
        Glide.with(context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.ivImage))
    }

    /**
     * Changes the bean and calls the listener but does not rebind the row, so the icon updates
     * only after the adapter is refreshed.
     */
    fun toggleDelete(position: Int) {
        if (!manageMode) return
        val item = data[position]
        // Checked here as well as hidden in convert, so the in-use wallpaper can never be marked;
        // a null wallpaperId is tested as -1.
        if (UnityWallPaper.INSTANCE.matchesWallpaperId(item.wallpaperId ?: -1)) return
        item.selectDelete = !item.selectDelete
        onSelectListener?.onSelect()
    }
}
