/*
 * Shows tab items of two kinds. Items of type 1 use the add layout and call addClickListener when
 * tapped. Items of type 2 show the tab name with a delete icon. Every item after the first gets an
 * 8dp left margin. Deleting removes the bean from the adapter's data and redraws the whole list.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.support.AppUtils2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.TabBean

class VideoPublishTabAdapter(list: MutableList<TabBean>?) :
    BaseMultiItemQuickAdapter<TabBean, BaseViewHolder>(list) {
    interface OnAddClickListener{
        fun onAddClick()
    }


    init {
        addItemType(1, R.layout.adapter_video_pulish_add_tab_add)
        addItemType(2, R.layout.adapter_video_pulish_add_tab)
    }

    override fun convert(helper: BaseViewHolder, item: TabBean) {
        if (helper.adapterPosition == 0) {

        } else {
            val params: RecyclerView.LayoutParams =
                helper.getView<ConstraintLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams
            params.setMargins(AppUtils2.dpToPx(context, 8f), 0, 0, 0)
            helper.getView<ConstraintLayout>(R.id.root).layoutParams = params
        }
        // itemViewType comes from the bound bean's type, so it selects between the two layouts
        // registered in init. Each branch touches only the views that exist in its layout.
        if(helper.itemViewType==1) {
            helper.getView<ConstraintLayout>(R.id.root)
                .setOnClickListener {
                    addClickListener?.onAddClick()
                }
        }
        if(helper.itemViewType==2){
            helper.getView<TextView>(R.id.tvLabeName).text = item.name?:""
            helper.getView<ImageView>(R.id.ivDelete).setOnClickListener(View.OnClickListener {
                // The bean is removed from data by equality. notifyDataSetChanged rebinds every
                // row, so positions and margins are worked out again.
                data.remove(item)
                notifyDataSetChanged()
            })
        }
    }
    var addClickListener:OnAddClickListener?=null
}
