/*
 * Shows each source as one line of the platform's simple_list_item_1 row, with its url as the only
 * text. The entry's type is not read, so every kind of entry looks alike.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvadex.lingqiwallpaper.bean.WallPaperSourceBean

/**
 * 详情页的自媒体来源：视频（type 2）与作者主页链接（type 1），每行一个地址
 */
class WallPaperSourceAdapter(data: MutableList<WallPaperSourceBean>) :
    BaseQuickAdapter<WallPaperSourceBean, BaseViewHolder>(android.R.layout.simple_list_item_1, data) {
    override fun convert(holder: BaseViewHolder, item: WallPaperSourceBean) {
        holder.setText(android.R.id.text1, item.url)
    }
}
