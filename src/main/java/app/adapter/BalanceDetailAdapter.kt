/*
 * Binds balance history entries into one registered row layout, filling in the time, the running
 * balance and an amount line. The label, colour and extra views of the amount line depend on the
 * entry's type. The base multi-item adapter inflates the layout registered under TYPE_NORMAL and
 * calls convert for each row it shows. Row views are recycled, so each type branch sets the
 * visibility of the divider and the balance views on every bind.
 */
package app.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.support.AppUtils2
import app.support.gone
import app.support.visible
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.BanlanceBean.BanlanceDetail
import com.torvadex.lingqiwallpaper.viewmode.BanlanceViewMode

class BalanceDetailAdapter constructor(list: MutableList<BanlanceDetail>?)  : BaseMultiItemQuickAdapter<BanlanceDetail, BaseViewHolder>(list) {

    companion object{
        const val TYPE_NORMAL = 1
    }

    init {
        addItemType(TYPE_NORMAL, R.layout.adpter_banlance_detail_item)
    }

    override fun convert(helper: BaseViewHolder, item: BanlanceDetail) {
        // Every row except the first gets an 8dp top margin, converted to pixels through
        // AppUtils2.dpToPx, so rows are spaced apart while the list starts flush at the top.
        if(helper.adapterPosition != 0){
            val layoutParams =  helper.getView<ConstraintLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(0, AppUtils2.dpToPx(context, 8f), 0, 0)
            helper.getView<ConstraintLayout>(R.id.root).layoutParams = layoutParams
        }
        helper.getView<TextView>(R.id.tvTime).text = item.createdTime?:""
        // The balance is shown as a Float, so a remainMoney of 12 appears as 12.0 inside the
        // label.
        helper.getView<TextView>(R.id.tvBalance).text =  "总余额${item.remainMoney?.toFloat()}元"

        // item.type is compared with BanlanceType ordinals, so the stored number must equal the
        // enum entry's declaration index. If a type matches no branch, or money is null, the tip
        // and amount views are left unchanged.
        when(item.type){
            BanlanceViewMode.BanlanceType.Reward.ordinal->{
                item.money?.let {
                    helper.getView<TextView>(R.id.tvTip).text = item.name?:"打赏"
                    helper.getView<TextView>(R.id.tvMoney).text = "余额收入${it.toFloat()}元"
                    // Colours are ARGB hex strings parsed by Color.parseColor. Each type sets its
                    // own amount colour, and rebate and withdrawal share the same one.
                    helper.getView<TextView>(R.id.tvMoney).setTextColor(Color.parseColor("#FFFFB000"))
                    visible(helper.getView(R.id.tvLine))
                    visible(helper.getView(R.id.tvBalance))
                }
            }
            BanlanceViewMode.BanlanceType.Rebate.ordinal->{
                item.money?.let {
                    helper.getView<TextView>(R.id.tvTip).text = item.name?:"返利"
                    helper.getView<TextView>(R.id.tvMoney).text = "返利${it.toFloat()}元"
                    helper.getView<TextView>(R.id.tvMoney).setTextColor(Color.parseColor("#FF0084FF"))
                    visible(helper.getView(R.id.tvLine))
                    visible(helper.getView(R.id.tvBalance))
                }
            }
            BanlanceViewMode.BanlanceType.Recharge.ordinal->{
                item.money?.let {
                    // Recharge is the only branch that falls back to empty tip text when name is
                    // null; the others fall back to a fixed label.
                    helper.getView<TextView>(R.id.tvTip).text = item.name?:""
                    helper.getView<TextView>(R.id.tvMoney).text = "花费${it.toFloat()}元"
                    helper.getView<TextView>(R.id.tvMoney).setTextColor(Color.parseColor("#FFFF3670"))
                    visible(helper.getView(R.id.tvLine))
                    visible(helper.getView(R.id.tvBalance))
                }
            }
            BanlanceViewMode.BanlanceType.Withdrawal.ordinal->{
                item.money?.let {
                    helper.getView<TextView>(R.id.tvTip).text = item.name?:"申请提现"
                    helper.getView<TextView>(R.id.tvMoney).text = "提现${it.toFloat()}元"
                    helper.getView<TextView>(R.id.tvMoney).setTextColor(Color.parseColor("#FF0084FF"))
                    // Withdrawal is the only type that hides the divider and the running balance.
                    // The other branches make them visible again, which matters because a recycled
                    // row may still be hidden from an earlier withdrawal row.
                    gone(helper.getView(R.id.tvLine))
                    gone(helper.getView(R.id.tvBalance))
                }
            }
        }
    }
}
