/*
 * Shows the signed contract read back from the backend. initData asks ContractViewModel to load
 * it, and the listener copies its name, mobile and salary account into the view model's bound
 * texts. It then sets the status label and success icon from the contract's state. Both the back
 * button and the done button only close the screen.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityRealNameAuthenticationTwoBinding
import app.support.gone
import app.support.visible
import app.viewmodel.ContractViewModel
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.base.BaseVActivity

/**
 * Real-name step two: the signed contract read back from the backend (name, phone, Alipay
 * account and its state); done closes the screen.
 */
class GongMaoRealNameAuthenticationTwoActivity : BaseVActivity<ActivityRealNameAuthenticationTwoBinding>() {

    lateinit var contractViewModel: ContractViewModel

    override val layoutResID: Int
        get() = R.layout.activity_gongmao_real_name_authentication_two

    override fun setupViewModel() {
        contractViewModel = ViewModelProvider(this)[ContractViewModel::class.java]
        vdBinding?.viewModel = contractViewModel
        initViewModeData(contractViewModel)
    }

    override fun initData() {
        findViewById<TextView>(R.id.tvTitle).text = "实名认证"
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.clSubmit).setOnClickListener { finish() }
        // The load starts in initData while the observer is added in listener. LiveData hands its
        // latest value to an observer when it becomes active, so a result posted in between is
        // still delivered.
        contractViewModel.loadContractInfo()
    }

    override fun listener() {
        contractViewModel.contractInfo.observe(this) {
            contractViewModel.secondText.value = it.contractName
            contractViewModel.thirdText.value = it.contractMobile
            contractViewModel.fifthText.value = it.salaryAccount
            // state is compared as a string. "1" shows the signed text with the icon visible; any
            // other value, such as "0", shows the pending text and hides the icon.
            val signed = it.state == "1"
            findViewById<TextView>(R.id.tvVerify).text = if (signed) "已签约" else "签约审核中"
            if (signed) findViewById<View>(R.id.ivSuccessIcon).visible() else findViewById<View>(R.id.ivSuccessIcon).gone()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GongMaoRealNameAuthenticationTwoActivity::class.java))
        }
    }
}
