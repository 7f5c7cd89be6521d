/*
 * Manages a contract-signing form held in seven text LiveData fields, plus the user's contract
 * record in contractInfo. submitContract checks the form and agreement in a fixed order and stops
 * at the first gap with a toast. Otherwise it posts the four values and shows the server's reply.
 * On success it calls loadContractInfo, which fetches the current UserContractInfo and publishes
 * it. Load errors and messages are dropped, so contractInfo keeps its previous value.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import com.torvadex.lingqiwallpaper.bean.UserContractInfo

class ContractViewModel : BaseViewModel() {
    /**
     * Each clear method sets its field to "" rather than null; submitContract treats both the same
     * because it uses isNullOrEmpty.
     */
    var firstText: MutableLiveData<String> = MutableLiveData()
    var secondText: MutableLiveData<String> = MutableLiveData()
    var thirdText: MutableLiveData<String> = MutableLiveData()
    var fourthText: MutableLiveData<String> = MutableLiveData()
    var fifthText: MutableLiveData<String> = MutableLiveData()
    var sixthText: MutableLiveData<String> = MutableLiveData()
    var seventhText: MutableLiveData<String> = MutableLiveData()

    var contractInfo: MutableLiveData<UserContractInfo> = MutableLiveData()

    fun setup() {

    }

    fun clearFirstText(){
        firstText.value=""
    }
    fun clearSecondText(){
        secondText.value=""
    }
    fun clearThirdText(){
        thirdText.value=""
    }

    fun clearFourthText(){
        fourthText.value=""
    }
    fun clearFifthText(){
        fifthText.value=""
    }

    /**
     * Signs the withdrawal contract with the form's name (secondText), ID number (firstText), phone
     * (thirdText) and Alipay account (fourthText); each must be filled in and the terms agreed.
     */
    fun submitContract(agreed: Boolean) {
        // Trimming makes input of only spaces count as missing.
        val name = secondText.value?.trim()
        val idNumber = firstText.value?.trim()
        val phone = thirdText.value?.trim()
        val account = fourthText.value?.trim()
        // Branches are checked top to bottom, so only the first gap is reported; with an empty
        // name and an empty phone, only the name prompt is shown.
        val missing = when {
            name.isNullOrEmpty() -> "请输入真实姓名"
            idNumber.isNullOrEmpty() -> "请输入身份证号码"
            phone.isNullOrEmpty() -> "请输入手机号码"
            account.isNullOrEmpty() -> "请输入支付宝账号"
            !agreed -> "请先阅读并同意协议"
            else -> null
        }
        if (missing != null) {
            toastMessage.value = missing
            return
        }
        // By this point all four values are non-null and non-empty, since any null or empty one
        // returned above.
        NetHelper.enqueueSimple(
            ApiClient.createApi().signContract(name, idNumber, phone, account),
            object : NetHelper.ResponseCallback {
                override fun <T : Any?> onSuccess(vararg t: T) {
                    // Every outcome shows t[0] as text, so the server message is expected first in
                    // the callback arguments.
                    toastMessage.value = t[0] as String
                    // Reloading after a successful sign lets observers of contractInfo see the
                    // updated record.
                    loadContractInfo()
                }

                override fun <T : Any?> onFailure(vararg t: T) {
                    toastMessage.value = t[0] as String
                }

                override fun <T : Any?> onMessage(vararg t: T) {
                    toastMessage.value = t[0] as String
                }
            })
    }

    fun loadContractInfo() {
        NetHelper.enqueueForObject(
            ApiClient.createApi().userContractInfo,
            UserContractInfo::class.java,
            object : NetHelper.ResponseCallback {
                // Both no-op handlers leave contractInfo unchanged when the load fails.
                override fun <T : Any?> onMessage(vararg t: T) {

                }

                override fun <T : Any?> onFailure(vararg t: T) {

                }

                override fun <T : Any?> onSuccess(vararg t: T) {
                    val info = t[0] as UserContractInfo
                    contractInfo.value=info
                }

            })
    }

}
