/*
 * Handles the login screen: fetching the privacy policy and phone login. fetchPrivacyPolicy
 * requests policy 7 and parses the raw JSON from the second callback argument. It stores the
 * result in UserSession and in privacyPolicy. loginWithPhone rejects an empty number, shows a busy
 * state through statusMessage "show", and hides it again on every callback path. On success it
 * fills UserSession with the user, token and login flag before setting dismissEvent.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.UserSession
import com.torvadex.lingqiwallpaper.bean.PrivacyPolicyBean
import com.torvadex.lingqiwallpaper.bean.UserInfoBean
import com.torvadex.lingqiwallpaper.ui.MainActivity

class LoginViewModel : BaseViewModel() {

    /**
     * Read only in loginWithPhone's success path, where it decides whether MainActivity is
     * launched.
     */
    var agreed: Boolean = false

    var privacyPolicy = MutableLiveData<PrivacyPolicyBean>()

    fun fetchPrivacyPolicy() {
        NetHelper.enqueueSimple(
            ApiClient.createApi().privacyPolicy(7),
            object : NetHelper.ResponseCallback {
                override fun <T : Any?> onMessage(vararg t: T) {
                    // Only the message and failure paths set progress; the success path leaves it
                    // untouched.
                    progress.value = 1
                }

                override fun <T : Any?> onFailure(vararg t: T) {
                    progress.value = 1
                }

                override fun <T : Any?> onSuccess(vararg t: T) {
                    // The success path reads t[1] as the raw JSON string, not t[0], and parses it
                    // here.
                    val str = t[1] as String
                    val data = NetHelper.fromJson(PrivacyPolicyBean::class.java, str)
                    // The session is set before the LiveData, so observers that read UserSession
                    // see the new policy.
                    UserSession.instance.privacyPolicyConfig = data
                    privacyPolicy.value = data
                }
            })
    }

    @JvmOverloads
    fun loginWithPhone(context: Context, phoneNumber: String, code: String?, type: Int, password: String? = null) {
        // Only an empty string is rejected; a number made of spaces is still sent.
        if (phoneNumber.length == 0) {
            toastMessage.value="手机号为空"
            return
        }
        statusMessage.value = "show"
        val pCall =
            ApiClient.createApi().loginByPhone(phoneNumber, code ?: null, password, null,type)
        NetHelper.enqueueWithToken(
            pCall,
            UserInfoBean::class.java,
            object : NetHelper.ResponseCallback {

                override fun <T : Any?> onMessage(vararg t: T) {
                    statusMessage.value = "hide"
                    toastMessage.value= t[0] as String
                }

                override fun <T : Any?> onFailure(vararg t: T) {
                    statusMessage.value = "hide"
                    toastMessage.value= t[0] as String
                }

                override fun <T : Any?> onSuccess(vararg t: T) {
                    // For this call, t[0] is the parsed UserInfoBean and t[1] is the token string.
                    val info = t[0] as UserInfoBean
                    UserSession.instance.userInfo = info
                    UserSession.instance.userToken = t[1] as String
                    UserSession.instance.isLogin = true
                    statusMessage.value = "hide"
                    if (!agreed) {
                        MainActivity.launch(context);
                    }
                    // close
                    dismissEvent.value = true
                }

            }
        )
    }


}
