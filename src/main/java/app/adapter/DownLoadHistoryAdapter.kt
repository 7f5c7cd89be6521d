/*
 * Fills each download-history row with the wallpaper's cover, name and creation time, and opens
 * the detail screen for the wallpaper in the tapped row.
 */
package app.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean
import com.torvadex.lingqiwallpaper.ui.WallPaperDetailOldActivity

/**
 * 下载记录：封面、名称与时间，点行打开壁纸详情
 */
class DownLoadHistoryAdapter(data: MutableList<WallPaperListBean>) :
    BaseQuickAdapter<WallPaperListBean, BaseViewHolder>(R.layout.adapter_download_history, data) {

    init {
        // The id falls back from wallpaperId to id to -1. A row with wallpaperId null and id 7
        // opens wallpaper 7, and a row with both null passes -1.
        setOnItemClickListener { _, _, position ->
            WallPaperDetailOldActivity.start(context, data[position].wallpaperId ?: data[position].id ?: -1)
        }
    }

    override fun convert(holder: BaseViewHolder, item: WallPaperListBean) {
        holder.setText(R.id.tvName, item.name ?: "")
        holder.setText(R.id.tvTime, item.createTime ?: "")
        Glide.with(context).load(item.imgUrl).placeholder(R.mipmap.bg_default_wellpaper)
            .into(holder.getView<ImageView>(R.id.ivImage))
    }
}
