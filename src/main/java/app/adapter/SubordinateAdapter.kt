/*
 * Shows SubordinateBean entries, one layout per row, with an avatar loaded through Glide, a
 * membership badge, the name, the registration time and the ID. Rows after the first get an 8dp
 * top margin. The badge depends on expireTime: it is shown only while the parsed expiry lies after
 * the current time. Other fields are written only when non-null.
 */
package app.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.support.AppUtils
import app.support.AppUtils2
import app.support.DateUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.SubordinateBean
import com.bumptech.glide.Glide

class SubordinateAdapter(list: MutableList<SubordinateBean>?) :
    BaseMultiItemQuickAdapter<SubordinateBean, BaseViewHolder>(list) {

    init {
        addItemType(1, R.layout.adpter_subordinate_item)
    }

    override fun convert(helper: BaseViewHolder, item: SubordinateBean) {
        if (helper.adapterPosition == 0) {

        } else {
            val params: RecyclerView.LayoutParams =
                helper.getView<ConstraintLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams
            params.setMargins(0, AppUtils2.dpToPx(context, 8f), 0, 0)
            helper.getView<ConstraintLayout>(R.id.root).layoutParams = params
        }
        item.img?.let {
            Glide.with(context).load(it).into(helper.getView<ImageView>(R.id.ivHead))
        }

        // 控制会员标识显示
        val expireTime = item.expireTime
        // The expiry string goes through DateUtils.parseDateStrict, and the result is compared
        // with System.currentTimeMillis(). For example, an expiry one day ahead shows the badge,
        // and yesterday's expiry hides it. A null or empty expireTime never reaches the parser.
        if(!expireTime.isNullOrEmpty() && DateUtils.parseDateStrict(expireTime) > System.currentTimeMillis()){
            AppUtils.setBackgroundRes(context, helper.getView<ImageView>(R.id.ivVip), R.mipmap.bg_vip_bg)
        }else{
            // Views are recycled, so clearing the background here keeps a reused row from showing
            // the badge of a member bound earlier.
            helper.getView<ImageView>(R.id.ivVip).setBackground(null)
        }

        item.name?.let {
            helper.getView<TextView>(R.id.tvTitle).text = it
        }
        item.dateTime?.let {
            // The fixed prefix labels the value as a registration time. A uuid of 1024 likewise
            // renders as "ID: 1024".
            helper.getView<TextView>(R.id.tvTime).text = "注册时间 $it"
        }
        item.uuid?.let {
            helper.getView<TextView>(R.id.tvID).text = "ID: $it"
        }
    }
}
