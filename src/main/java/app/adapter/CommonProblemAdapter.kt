/*
 * Binds question-and-answer beans to a one-layout list, showing each title as plain text and each
 * answer rendered from HTML markup. Every row after the first gets a 15dp top margin, so the list
 * starts flush and later entries are spaced apart.
 */
package app.adapter

import android.text.Html
import android.widget.TextView
import app.support.AppUtils2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rbb.corners.RoundLinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.CommonProblemDataBean

class CommonProblemAdapter(list: MutableList<CommonProblemDataBean>?) :
    BaseMultiItemQuickAdapter<CommonProblemDataBean, BaseViewHolder>(list) {

    init {
        addItemType(1, R.layout.adapter_commom_problem_item)
    }

    override fun convert(helper: BaseViewHolder, item: CommonProblemDataBean) {
        if (helper.adapterPosition == 0) {

        } else {
            val params: RecyclerView.LayoutParams =
                helper.getView<RoundLinearLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams
            params.setMargins(0, AppUtils2.dpToPx(context, 15f), 0, 0)
            helper.getView<RoundLinearLayout>(R.id.root).layoutParams = params
        }
        helper.getView<TextView>(R.id.tvTitle).text = item.title?:""
        // Html.fromHtml turns tags in the answer into styled text. A null answer becomes an empty
        // string, so the row shows blank content.
        helper.getView<TextView>(R.id.tvContent).text = Html.fromHtml(item?.answer?: "")
    }
}
