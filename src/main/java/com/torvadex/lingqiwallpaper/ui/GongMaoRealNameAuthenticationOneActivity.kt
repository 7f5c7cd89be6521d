/*
 * Collects the real-name signing details through a data-bound ContractViewModel and submits them.
 * When the view model's contractInfo turns non-null, the screen opens step two and finishes
 * itself. setupViewModel assigns the lateinit contractViewModel that initData and listener both
 * use, so it has to run before them.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.databinding.RealNameAuthBinding
import app.support.AppUtils2
import app.viewmodel.ContractViewModel
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.base.BaseVActivity

/**
 * Real-name signing before a withdrawal: name, ID number, phone and Alipay account, each with its
 * clear button; once the backend has signed the contract and it reads back, step two shows it.
 */
class GongMaoRealNameAuthenticationOneActivity : BaseVActivity<RealNameAuthBinding>() {

    lateinit var contractViewModel: ContractViewModel

    override val layoutResID: Int
        get() = R.layout.activity_gongmao_real_name_authentication_one

    override fun setupViewModel() {
        // The provider scopes the view model to this activity, so the bound fields, the clear
        // buttons and the submit call all share one instance.
        contractViewModel = ViewModelProvider(this)[ContractViewModel::class.java]
        vdBinding?.viewModel = contractViewModel
        initViewModeData(contractViewModel)
    }

    override fun initData() {
        findViewById<TextView>(R.id.tvTitle).text = "实名认证"
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        // Each clear button maps to one view-model field: the name button to secondText, the code
        // button to firstText, the phone button to thirdText and viewFour to the fourth text.
        findViewById<View>(R.id.includeClearName).setOnClickListener { contractViewModel.clearSecondText() }
        findViewById<View>(R.id.includeClearCode).setOnClickListener { contractViewModel.clearFirstText() }
        findViewById<View>(R.id.includeClearPhone).setOnClickListener { contractViewModel.clearThirdText() }
        findViewById<View>(R.id.viewFour).setOnClickListener { contractViewModel.clearFourthText() }
        findViewById<View>(R.id.realname_authentication_btn).setOnClickListener {
            // The tap reaches submitContract only when isCanclick(2000) returns true. The checkbox
            // is read at tap time, and its checked state is passed as the argument.
            if (isCanclick(2000)) {
                contractViewModel.submitContract(findViewById<CheckBox>(R.id.cbAgree).isChecked)
            }
        }
    }

    override fun listener() {
        contractViewModel.contractInfo.observe(this) {
            // A null value is ignored, so only a non-null contract moves on. Finishing here keeps
            // step one off the back stack.
            if (it != null) {
                GongMaoRealNameAuthenticationTwoActivity.start(this)
                finish()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            // Every launch through start vibrates before the screen opens.
            AppUtils2.vibrate(context)
            context.startActivity(Intent(context, GongMaoRealNameAuthenticationOneActivity::class.java))
        }
    }
}
