package com.torvadex.lingqiwallpaper.viewmode

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import com.torvadex.lingqiwallpaper.bean.BanlanceBean
import com.torvadex.lingqiwallpaper.bean.BanlanceBean.BanlanceDetail
import com.torvadex.lingqiwallpaper.bean.SubordinateBean
import com.torvadex.lingqiwallpaper.bean.UserContractInfo

/**
 * The balance screen's state: the overview, one paged list of details (optionally of one type)
 * and one of subordinates, and whether a withdrawal contract exists.
 */
class BanlanceViewMode : BaseViewModel() {

    /** The detail types as the backend numbers them (the ordinal). */
    enum class BanlanceType { Reward, Rebate, Recharge, Withdrawal }

    var banlanceLiveData = MutableLiveData<BanlanceBean>()
    var detailListLiveData = MutableLiveData<List<BanlanceDetail?>?>()
    var subordinateListLiveData = MutableLiveData<MutableList<SubordinateBean?>?>()
    var refreshLiveData = MutableLiveData<Boolean>()
    var hasContractLiveData = MutableLiveData<Boolean>()
    var mContractInfo = MutableLiveData<UserContractInfo>()

    /** 0 the detail tab, 1 the subordinate tab. */
    var tabType = 0
    var detailPage = 1
    var subordinatePage = 1
    var pageSize = 10
    /** The detail type shown; null shows all. */
    var moneyType: BanlanceType? = null

    init {
        loadDetailList()
        loadSubordinateList()
    }

    fun selectMoneyType(type: BanlanceType?) {
        moneyType = type
        refreshLiveData.value = true
    }

    fun loadDetailList() {
        load(0, detailPage) {
            detailListLiveData.value = it.detailList ?: ArrayList()
        }
    }

    fun loadSubordinateList() {
        load(1, subordinatePage) {
            subordinateListLiveData.value = it.subordinateList?.toMutableList() ?: ArrayList()
        }
    }

    private fun load(listType: Int, page: Int, onList: (BanlanceBean) -> Unit) {
        NetHelper.enqueueForObject(
            ApiClient.createApi().getBalance(page, pageSize, listType, moneyType?.ordinal ?: -1),
            BanlanceBean::class.java,
            object : NetHelper.ResponseCallback {
                override fun <T> onSuccess(vararg t: T) {
                    val bean = t[0] as BanlanceBean
                    banlanceLiveData.value = bean
                    onList(bean)
                }

                override fun <T> onFailure(vararg t: T) {
                    toastMessage.value = t[0] as String
                }

                override fun <T> onMessage(vararg t: T) {
                    toastMessage.value = t[0] as String
                }
            })
    }

    /** A contract read back means the user may withdraw; none (empty data) sends them to sign one. */
    fun loadContractInfo() {
        NetHelper.enqueueForObject(
            ApiClient.createApi().userContractInfo,
            UserContractInfo::class.java,
            object : NetHelper.ResponseCallback {
                override fun <T> onSuccess(vararg t: T) {
                    mContractInfo.value = t[0] as UserContractInfo
                    hasContractLiveData.value = true
                }

                override fun <T> onFailure(vararg t: T) {
                    hasContractLiveData.value = false
                }

                override fun <T> onMessage(vararg t: T) {
                    toastMessage.value = t[0] as String
                }
            })
    }

    /** Asks to withdraw the amount to the contract's account, then reloads the balance and details. */
    fun withdraw(money: String) {
        NetHelper.enqueueSimple(ApiClient.createApi().withdraw(money), object : NetHelper.ResponseCallback {
            override fun <T> onSuccess(vararg t: T) {
                toastMessage.value = "提现申请已提交"
                refreshLiveData.value = true
            }

            override fun <T> onFailure(vararg t: T) {
                toastMessage.value = t[0] as String
            }

            override fun <T> onMessage(vararg t: T) {
                toastMessage.value = t[0] as String
            }
        })
    }
}
