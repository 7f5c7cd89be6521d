/*
 * Label grid whose selection state lives on each TabBean's isSelect. A tap flips the flag and
 * rebinds that row, and convert mirrors the flag onto tvName's selected state. items exposes the
 * current data so callers can read the choices back.
 */
package com.torvadex.lingqiwallpaper.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.TabBean

/**
 * 兴趣标签网格：点击切换选中状态，选中的标签换底色。
 */
class HobbyLabelAdapter(list: MutableList<TabBean>?) :
    BaseQuickAdapter<TabBean, BaseViewHolder>(R.layout.adapter_hobby_label, list) {

    val items: List<TabBean>?
        get() = data

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            item.isSelect = !item.isSelect
            notifyItemChanged(position)
        }
    }

    fun updateItems(list: List<TabBean>) {
        // setList replaces the whole list, so each label's selection comes from the new beans.
        setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: TabBean) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        tvName.text = item.name
        tvName.isSelected = item.isSelect
    }
}
