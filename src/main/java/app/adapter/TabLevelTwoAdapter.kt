/*
 * Shows second-level tabs whose selection state lives in each TabBean's isSelect flag. A row
 * click, selectByName or setItems marks a tab and calls selectListener with its index and bean.
 * The click and selectByName paths then redraw the whole list, and the selected tab is drawn in
 * the fully opaque text colour. Margins depend on position: 8dp before the first tab, 30dp between
 * tabs, and an extra 40dp after the last. getSelectedPosition and selectedName read the state
 * back, while selectPosition only rewrites flags.
 */
package app.adapter

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.support.AppUtils2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.TabBean

class TabLevelTwoAdapter(list: MutableList<TabBean>?) :
    BaseMultiItemQuickAdapter<TabBean, BaseViewHolder>(list) {
    interface OnTabItemSelectListener{
        fun onTabItemSelected(position: Int,tab:TabBean)
    }


    init {
        addItemType(1, R.layout.adapter_tab_level_two_item)
    }

    override fun convert(helper: BaseViewHolder, item: TabBean) {
        // For four tabs, positions 1 and 2 take 30dp left, position 3 takes 30dp left plus 40dp
        // right, and position 0 takes 8dp left. A single tab matches the second branch, because 0
        // equals size-1.
        if(helper.adapterPosition>0 && helper.adapterPosition < data.size-1) {
            val params: RecyclerView.LayoutParams =
                helper.getView<ConstraintLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams
            params.setMargins(AppUtils2.dpToPx(context, 30f), 0, 0, 0)
            helper.getView<ConstraintLayout>(R.id.root).layoutParams = params
        }else if(helper.adapterPosition == data.size -1){
            val params: RecyclerView.LayoutParams =
                helper.getView<ConstraintLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams
            params.setMargins(AppUtils2.dpToPx(context, 30f), 0, AppUtils2.dpToPx(context, 40f), 0)
            helper.getView<ConstraintLayout>(R.id.root).layoutParams = params
        }else{
            val params: RecyclerView.LayoutParams =
                helper.getView<ConstraintLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams
            params.setMargins(AppUtils2.dpToPx(context, 8f), 0, 0, 0)
            helper.getView<ConstraintLayout>(R.id.root).layoutParams = params
        }
        item.name?.let {
            helper.getView<TextView>(R.id.tvContent).text = it
        }
        if (item.isSelect) {
            // selectedName is set only while a selected row is being bound, so it follows the last
            // selected tab that was drawn.
            selectedName = item.name?:""
            // Both colour literals are ARGB with the same RGB. The unselected one has a lower
            // alpha byte, which makes the text translucent.
            helper.getView<TextView>(R.id.tvContent).setTextColor(Color.parseColor("#FF394460"))
        } else {
            helper.getView<TextView>(R.id.tvContent).setTextColor(Color.parseColor("#7D394460"))
        }
        helper.getView<ConstraintLayout>(R.id.root).setOnClickListener {
            // Tapping the tab that is already selected returns early, so the listener is not
            // called again.
            if(item.isSelect)return@setOnClickListener
            // The index is compared with adapterPosition read at click time, not at bind time.
            // This marks the row's current position, and the listener fires once for it.
            data.forEachIndexed { index,bean->
                if (index==helper.adapterPosition) {
                    bean.isSelect=true
                    selectListener?.onTabItemSelected(helper.adapterPosition,bean)
                }else{
                    bean.isSelect=false
                }
            }
            notifyDataSetChanged()
        }
    }
    var selectListener:OnTabItemSelectListener?=null
    var selectedName=""
    /**
     * Returns the first selected index. When nothing is selected or the list is empty, it returns
     * 0.
     */
    fun getSelectedPosition():Int{
        data.forEachIndexed { index, tabBean ->
            if(tabBean.isSelect){
                return index
            }
        }
        return 0
    }
    /**
     * Changes no selection. It calls the listener once for each bean already marked selected and
     * does not redraw.
     */
    fun dispatchSelection(){
        data.forEachIndexed { index, tabBean ->
            if(tabBean.isSelect){
                tabBean.isSelect=true
                selectListener?.onTabItemSelected(index,tabBean)
            }
        }
    }
    /**
     * Selects every tab whose name equals n and fires the listener for each one. It returns the
     * last matching index. With no match, every tab ends up unselected and 0 is returned.
     */
    fun selectByName(n : String):Int{
        var index = 0
        data.forEachIndexed { i, tabBean ->
            if(tabBean.name==n){
                index = i
                tabBean.isSelect=true
                selectListener?.onTabItemSelected(i,tabBean)
            }else{
                tabBean.isSelect=false
            }
        }
        notifyDataSetChanged()
        return index
    }
    /**
     * Sets listItemType to 1 on each bean, the only type registered in init. If none is marked,
     * the first bean is selected and reported before setList runs. For example, [A, B] with no
     * flags selects A and calls the listener with (0, A).
     */
    fun setItems(list: List<TabBean>){
        var hasSelect=false
        list.forEach {
            if(it.isSelect){
                hasSelect=true
            }
            it.listItemType=1
        }
        if(!hasSelect && list.isNotEmpty()){
            list[0].isSelect=true
            selectListener?.onTabItemSelected(0,list[0])
        }
        setList(list)
    }


    /**
     * index must lie within data. The flags change without a notify call, so rows redraw only on a
     * later refresh.
     */
    fun selectPosition(index:Int){
        data.forEach {
            it.isSelect=false
        }
        data[index].isSelect=true
    }
}
