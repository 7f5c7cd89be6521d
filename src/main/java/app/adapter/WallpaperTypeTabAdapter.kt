/*
 * Renders wallpaper category tabs, each with a selected and an unselected sub-layout that are
 * toggled from the bean's isSelect flag. A click or selectTab clears every flag, marks one tab,
 * empties cached wallpaper lists of tabs more than four positions away, and reports the position
 * to selectListener. Binding a selected tab posts its bigImgUrl to bigImageLoader's
 * messageLiveData. Icons load from item.res when labelId is -2, from imgUrl when it starts with
 * "http", and otherwise show a loading image.
 */
package app.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.support.AppUtils2
import app.support.gone
import app.support.visible
import app.viewmodel.WallPaperListViewModel2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.TabBean
import com.bumptech.glide.Glide

class WallpaperTypeTabAdapter(list: MutableList<TabBean>?) :
    BaseMultiItemQuickAdapter<TabBean, BaseViewHolder>(list) {
    interface OnTabSelectListener{
        fun onTabSelected(position: Int)
    }


    init {
        addItemType(1, R.layout.adapter_wallpaper_type_tab_item_type_two)
    }

    override fun convert(helper: BaseViewHolder, item: TabBean) {
        // Position 0 is checked first, so a single-tab list gets only the 12dp left margin. For
        // longer lists, the last tab gets 8dp left and 20dp right, and the others get 8dp left.
        if (helper.adapterPosition == 0) {
            val params: RecyclerView.LayoutParams =
                helper.getView<ConstraintLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams
            params.setMargins(AppUtils2.dpToPx(context, 12f), 0, 0, 0)
            helper.getView<ConstraintLayout>(R.id.root).layoutParams = params
        } else if (helper.adapterPosition == data.size - 1) {
            val params: RecyclerView.LayoutParams =
                helper.getView<ConstraintLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams
            params.setMargins(AppUtils2.dpToPx(context, 8f), 0, AppUtils2.dpToPx(context, 20f), 0)
            helper.getView<ConstraintLayout>(R.id.root).layoutParams = params
        } else {
            val params: RecyclerView.LayoutParams =
                helper.getView<ConstraintLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams
            params.setMargins(AppUtils2.dpToPx(context, 8f), 0, 0, 0)
            helper.getView<ConstraintLayout>(R.id.root).layoutParams = params
        }
        // selectTab is called with dataUpdate false, so the listener fires but the adapter does
        // not redraw. The selected and unselected layouts switch only after a later notify.
        helper.getView<ConstraintLayout>(R.id.root).setOnClickListener {
            for (datum in data) {
                datum.isSelect=false
            }
            item.isSelect=true
            selectTab(helper.layoutPosition,false)
        }
        if(item.isSelect){
            visible(helper.getView(R.id.clSelect))
            gone(helper.getView(R.id.clUnSelect))
            // The URL is posted during binding, so it is posted again each time the selected row
            // is rebound.
            bigImageLoader?.apply{
                item.bigImgUrl?.let {
                    bigImageLoader?.messageLiveData?.setValue(it)
                }
            }
        }else{
            gone(helper.getView(R.id.clSelect))
            visible(helper.getView(R.id.clUnSelect))
        }
        item.name?.let {
            helper.getView<TextView>(R.id.tvName).text = it
            helper.getView<TextView>(R.id.tvNameOne).text = it
        }
        if(item.labelId != null && item.labelId==-2) {
            Glide.with(context).load(item.res)
                .placeholder(R.mipmap.icon_lable_loading)
                .into(helper.getView<ImageView>(R.id.ivBigIcon))
            Glide.with(context).load(item.res)
                .placeholder(R.mipmap.icon_lable_loading)
                .into(helper.getView<ImageView>(R.id.ivSmallIcon))
        }else{
            // A null or empty imgUrl, or any value not starting with "http" such as a local path,
            // shows the loading image directly instead of a request.
            if(item.imgUrl.isNullOrEmpty() || item.imgUrl?.startsWith("http")!=true){
                Glide.with(context).load(R.mipmap.icon_lable_loading)
                    .into(helper.getView<ImageView>(R.id.ivBigIcon))
                Glide.with(context).load(R.mipmap.icon_lable_loading)
                    .into(helper.getView<ImageView>(R.id.ivSmallIcon))
            }else {
                Glide.with(context).load(item.imgUrl)
                    .placeholder(R.mipmap.icon_lable_loading)
                    .into(helper.getView<ImageView>(R.id.ivBigIcon))
                Glide.with(context).load(item.imgUrl)
                    .placeholder(R.mipmap.icon_lable_loading)
                    .into(helper.getView<ImageView>(R.id.ivSmallIcon))
            }
        }
    }
    var selectListener: OnTabSelectListener?=null
    var bigImageLoader: WallPaperListViewModel2?=null
    /**
     * An empty list or an out-of-range position returns silently, with no listener call. For
     * position 10, indices 6 through 14 keep their data. Tabs 5 and 15 clear their own
     * wallpaperList and every child's wallpaperList.
     */
    fun selectTab(position:Int,dataUpdate:Boolean=true) {
        if(data == null || data.size == 0)return
        if(position < 0 || position >= data.size)return
        data.forEachIndexed { index, tabBean ->
            // tabs far from the selected one drop their cached wallpapers
            if(index < position - 4 || index > position + 4){
                tabBean.wallpaperList?.clear()
                tabBean.childrenList?.forEach {
                    it.wallpaperList?.clear()
                }
            }
            tabBean.isSelect=false
        }
        data[position].apply {
            isSelect=true
            // The listener runs after all flags are updated and before any notify, so it sees the
            // final selection state.
            selectListener?.onTabSelected(position)
            if(dataUpdate){
                notifyDataSetChanged()
            }
        }
    }
}
