/*
 * Shows a VIP recharge screen: a list of plans from the pay view model, the user's remaining VIP
 * days, and payment when a plan is tapped. A tap checks the loaded account balance. A positive
 * balance fills the balance-pay dialog, whose buttons lead to payByBanlance or payByZhiFuBao.
 * Otherwise it goes straight to payByZhiFuBao. Both call payVip with the plan id and the payType
 * and require flags. Observers registered in initData keep the list and the VIP-day text current,
 * and a successful payment reloads user info. initData reads payViewMode, so setupViewModel must
 * have run before it.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.VipItemAdapter as VipListAdapter
import app.viewmodel.AuthorWallPaperViewModel as UserInfoViewMode
import app.viewmodel.PayViewModel as PayViewMode
import dialog.BalancePayDialog as DialogBanlancePay
import com.rbb.corners.RoundTextView
import com.rbb.timenotebook.base.AbstractActivity
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import com.torvadex.lingqiwallpaper.bean.PayProgram
import com.torvadex.lingqiwallpaper.bean.PrivacyPolicyBean
import com.torvadex.lingqiwallpaper.bean.UserInfoBean
import com.torvadex.lingqiwallpaper.bean.VipItemBean
import app.databinding.ActivityVipBinding
import app.dialog.SureDialog
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppUtils2
import app.support.UserSession
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

class VipActivity : BaseVActivity<ActivityVipBinding>(){


    /**
     * Created once in initData and reused for every tap; its button listeners are reassigned on
     * each tap, so they always act on the most recently tapped position.
     */
    lateinit var dialogBanlancePay : DialogBanlancePay
    lateinit var payViewMode: PayViewMode
    lateinit var vipListAdapter : VipListAdapter
    lateinit var userInfoViewMode: UserInfoViewMode

    override fun setupViewModel() {
        payViewMode = ViewModelProvider(this)[PayViewMode::class.java]
        vdBinding?.model = payViewMode
        initViewModeData(payViewMode)


        userInfoViewMode = ViewModelProvider(this).get(UserInfoViewMode::class.java)
        initViewModeData(userInfoViewMode)
    }

    /**
     * Replaces the adapter contents with two default-constructed beans.
     */
    fun getTestData() {
        val list = ArrayList<VipItemBean>()
        list.add(VipItemBean())
        list.add(VipItemBean())
        vipListAdapter?.setNewData(list)
    }

    /**
     * Throttled to one click per 2000 ms. With no privacy-policy config in the session, nothing
     * happens; otherwise a SureDialog is built and shown only once the recharge HTML has been
     * rendered.
     */
    class RechargeInfoClickListener(private val owner: VipActivity) : View.OnClickListener {
        /**
         * Holds the dialog through the Ref so the text can be filled in when the content arrives;
         * it switches to the UI thread before touching the dialog's views.
         */
        class RechargeContentCallback(private val ref: Ref.ObjectRef<SureDialog?>,private val listener: RechargeInfoClickListener) : AbstractActivity.HtmlContentCallback{
            override fun onHtmlContent(st: CharSequence) {
                listener.owner.runOnUiThread{
                    ref.element!!.contentTv.text = st.toString()
                    ref.element!!.show()
                }
            }
        }
        override fun onClick(view: View?) {
            //防止点击过快
            if (owner.isCanclick(2000)) {
                val bean: PrivacyPolicyBean? = UserSession.instance.getPrivacyPolicyConfig()
                bean?.let {
                    val sureDialog : Ref.ObjectRef<SureDialog?> = Ref.ObjectRef()
                    sureDialog.element = SureDialog(owner)
                    sureDialog.element!!.titleTv.text = "充值说明"
                    // A null recharge field is passed as an empty string, so the dialog still
                    // opens.
                    owner.setHtmlContent(it.recharge ?: "" ,RechargeContentCallback(sureDialog, this))

                }
            }
        }
    }

    override fun initData() {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "VIP充值"
        tvTitle.setOnClickListener(RechargeInfoClickListener(this))
        // Routes through the title's listener, so the icon shares the same throttle and dialog.
        findViewById<ImageView>(R.id.ivTitleTip).setOnClickListener{
            tvTitle.performClick()
        }
        findViewById<View>(R.id.ivBack).setOnClickListener {
            AppUtils2.vibrate(this)
            finish()
        }
        dialogBanlancePay = DialogBanlancePay(this, R.style.DialogStyle)


        // Starts empty and is filled by obsList when vipItems emits.
        vipListAdapter = VipListAdapter(ArrayList())
        vipListAdapter.setVipListener(payViewMode)
        vipListAdapter.setOnItemClickListener { adapter, view, position ->
            //余额支付 balance
            //支付宝
            if(payViewMode.balance.value == null){
                payViewMode.loadBalance()
                showTips("网络异常请重试")
                return@setOnItemClickListener
            }

            // The dialog opens only if nowMoney is non-null, above zero and the dialog isn't
            // already open. A null, zero or negative balance goes straight to payByZhiFuBao with
            // require 0.
            if(payViewMode.balance.value!!.nowMoney != null && payViewMode.balance.value!!.nowMoney!!>BigDecimal(0) && !dialogBanlancePay.isShowing){
                //有余额时弹出余额支付窗口
                dialogBanlancePay.show()
                dialogBanlancePay.callback = payViewMode

                // The plan price goes into both balance and payMoney, while the dialog's price
                // takes the account balance. For a 30 plan with 10 in the account, tvMoney shows
                // "30元" and tvCurrentBanlance shows 10.
                dialogBanlancePay.balance = (adapter as VipListAdapter).getItem(position).price
                dialogBanlancePay.payMoney = (adapter as VipListAdapter).getItem(position).price
                dialogBanlancePay.price = payViewMode.balance.value!!.nowMoney!!
                dialogBanlancePay.findViewById<TextView>(R.id.tvMoney).text = dialogBanlancePay.balance.toString()+"元"
                dialogBanlancePay.findViewById<TextView>(R.id.tvCurrentBanlance).text = payViewMode.balance.value!!.nowMoney!!.toString()
                // Triggers the handler the dialog itself attaches to tvAll, which may change
                // payMoney before the user confirms.
                dialogBanlancePay.findViewById<TextView>(R.id.tvAll).performClick()

                // payMoney still above zero means the balance does not cover the plan, so
                // payByZhiFuBao is called with require 1. At zero or below, payByBanlance is
                // called with payType 1. For example, a payMoney of 0 takes the balance path.
                dialogBanlancePay.findViewById<RoundTextView>(R.id.tvSurePay).setOnClickListener {
                    if (isCanclick(3000)) {
                        if(dialogBanlancePay.payMoney!! > BigDecimal(0)){
                            payByZhiFuBao((adapter as VipListAdapter).getItem(position).id!!,payType =0,require= 1)
                        }else{
                            payByBanlance((adapter as VipListAdapter).getItem(position).id!!,payType =1,require= 0)
                        }
                    }
                }
                // Cancel pays the full price through payByZhiFuBao with both flags at 0; the
                // dialog is not dismissed here.
                dialogBanlancePay.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                    if (isCanclick(3000)) {
                        payByZhiFuBao((adapter as VipListAdapter).getItem(position).id!!,payType =0,require= 0)
                    }
                }
            }
            else{
                payByZhiFuBao((adapter as VipListAdapter).getItem(position).id!!,payType =0,require= 0)
            }


        }
        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = vipListAdapter

        obsList()
        obsPay()
        obsRequest()
        obsUserInfo()

        // Starts the plan fetch; results arrive through the vipItems observer set in obsList.
        payViewMode.loadVipItems()
    }





    override val layoutResID: Int
        get() = R.layout.activity_vip

    override fun listener() {

    }

    fun obsList(){
        payViewMode.vipItems.observe(this, Observer<List<VipItemBean>> (){
            vipListAdapter?.setList(it)
        })
    }

    fun obsPay(){
        // The emitted Boolean isn't read: every emission shows the success message, closes the
        // dialog and reloads user info, which in turn reaches obsUserInfo.
        payViewMode.orderPaid.observe(this, Observer<Boolean> (){
            showMessage("支付成功")
            dialogBanlancePay.dismiss()
            userInfoViewMode.loadUserInfo()
        })
    }

    fun obsRequest(){
        // Any progress emission, whatever its value, reloads the plan list.
        payViewMode.progress
                .observe(this, Observer<Int?> {
                    payViewMode.loadVipItems()
                })
    }

    fun obsUserInfo(){
        userInfoViewMode.userInfoLive.observe(this, Observer<UserInfoBean>(
                ) {
            // Reads the user from UserSession rather than the emitted bean.
            refreshVipDay()
        })
    }

    override fun onResume() {
        super.onResume()
        refreshVipDay()
    }


    /**
     * Message and failure callbacks show their first argument cast to String; success closes the
     * dialog and reloads user info so the day count updates.
     */
    fun payByBanlance(id: Int, payType : Int,require: Int) {
        NetHelper.enqueueForObject(
                ApiClient.createApi().payVip(id,payType,require),PayProgram::class.java,object : NetHelper.ResponseCallback{
            override fun <T> onMessage(vararg t: T) {
                showMessage(t[0] as String)
            }

            override fun <T> onFailure(vararg t: T) {
                showMessage(t[0] as String)
            }

            override fun <T> onSuccess(vararg t: T) {
                showTips("支付成功")
                dialogBanlancePay.dismiss()
                userInfoViewMode.loadUserInfo()
            }
        }
        )
    }


    fun payByZhiFuBao(id: Int, payType : Int,require: Int) {
        NetHelper.enqueueForObject(
                ApiClient.createApi().payVip(id,payType,require),PayProgram::class.java,object : NetHelper.ResponseCallback{
            override fun <T> onMessage(vararg t: T) {
                showMessage(t[0] as String)
            }

            override fun <T> onFailure(vararg t: T) {
                showMessage(t[0] as String)
            }

            override fun <T> onSuccess(vararg t: T) {
                // The returned PayProgram supplies orderInfo and orderNo to payViewMode.pay, which
                // needs the activity held by mActivity.
                val program : PayProgram = t[0] as PayProgram
                payViewMode.pay(mActivity.get()!! as AppCompatActivity,program.orderInfo,program.orderNo)
            }

        }
        )
    }

    /**
     * With a null user or a null remainDay the text is left unchanged. A remainDay of 5 shows
     * "剩余5天", while 0 or less shows the expired text.
     */
    fun refreshVipDay(){
        val userInfo: UserInfoBean? = UserSession.instance.getUserInfo()
        if(userInfo != null && userInfo.remainDay!=null){
            val value = userInfo.remainDay!!
            if(value > 0){
                findViewById<TextView>(R.id.tvVipTip).text = "剩余"+value+"天"
            }else{
                findViewById<TextView>(R.id.tvVipTip).text = "VIP已过期"
            }
        }
    }



    companion object {
        fun start(context: Context) {
            // Vibrates before launching, matching the back button's feedback.
            AppUtils2.vibrate(context)
            context.startActivity(Intent(context,VipActivity::class.java))
        }
    }
}
