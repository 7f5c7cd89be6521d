/*
 * Binds wallpaper beans to item_wallpaper_manage cards showing only name and image; a tap opens
 * the old-style detail page.
 */
package com.torvadex.lingqiwallpaper.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.WallPaperCreatListBean
import com.torvadex.lingqiwallpaper.ui.WallPaperDetailOldActivity

/**
 * 创作者榜单的壁纸卡片，点卡片打开详情
 */
class WallPaperCreatAdapter(data: MutableList<WallPaperCreatListBean>) :
    BaseQuickAdapter<WallPaperCreatListBean, BaseViewHolder>(R.layout.item_wallpaper_manage, data) {

    init {
        // The id falls back from wallpaperId to id, then to -1 when both are null; a bean with
        // wallpaperId null and id 42 opens 42.
        setOnItemClickListener { _, _, position ->
            WallPaperDetailOldActivity.start(context, data[position].wallpaperId ?: data[position].id ?: -1)
        }
    }

    override fun convert(holder: BaseViewHolder, item: WallPaperCreatListBean) {
        holder.setText(R.id.tvName, item.name)
        // item_wallpaper_manage also serves WallPaperListNewAdapter, so its in-use label and
        // select icon are hidden here.
        holder.setGone(R.id.tvInUse, true)
        holder.setGone(R.id.ivSelect, true)
        Glide.with(context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.ivImage))
    }
}
