package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import com.torvadex.lingqiwallpaper.bean.UserContractInfo

/**
 * Holds the input texts and the fetched contract info for one screen; each LiveData starts with no
 * value until set.
 */
class ContractViewModel : BaseViewModel() {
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

    /**
     * Clearing sets an empty string rather than null, so observers always receive a non-null text.
     */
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

    fun loadContractInfo() {
        NetHelper.enqueueForObject(
            ApiClient.createApi().userContractInfo,
            UserContractInfo::class.java,
            object : NetHelper.ResponseCallback {
                override fun <T : Any?> onMessage(vararg t: T) {

                }

                override fun <T : Any?> onFailure(vararg t: T) {

                }

                // The first callback argument is taken as the parsed UserContractInfo; failures
                // and messages leave contractInfo untouched.
                override fun <T : Any?> onSuccess(vararg t: T) {
                    val info = t[0] as UserContractInfo
                    contractInfo.value=info
                }

            })
    }

}
