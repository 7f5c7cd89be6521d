/*
 * Checks the server for a newer app version on demand, showing a status message around the request
 * and hiding it afterward. The result is always cached in UserSession. updateInfo is set only when
 * the server's versionCode exceeds the installed one.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppInfo
import app.support.UserSession
import com.torvadex.lingqiwallpaper.bean.UpdateInfo

class UpdateCheckViewModel : BaseViewModel() {
    val updateInfo = MutableLiveData<UpdateInfo>()
    fun checkUpdate() {
        statusMessage.value = "show"
        NetHelper.enqueueForObject(ApiClient.createApi().checkVersion(), UpdateInfo::class.java, object : NetHelper.ResponseCallback {
            override fun <T> onMessage(vararg t: T) {
                statusMessage.value = "hide"
            }

            override fun <T> onSuccess(vararg t: T) {
                statusMessage.value = "hide"
                val info = t[0] as UpdateInfo
                UserSession.instance.updateInfo = info
                // Example: server 12 against installed 11 publishes the info; 12 against 12 toasts
                // the latest-version text; 11 against 12 shows nothing.
                if (info.versionCode > AppInfo.getAppVersionCode()) {
                    updateInfo.value = info
                } else if (info.versionCode == AppInfo.getAppVersionCode()) {
                    toastMessage.value = "已是最新版本"
                }
            }

            override fun <T> onFailure(vararg t: T) {
                // An empty response counts as being up to date, while other failures only hide the
                // status.
                if ((t[0] as String) == "获取数据为空") {
                    toastMessage.value = "已是最新版本"
                }
                statusMessage.value = "hide"
            }
        })

    }
}
