/*
 * Runs profile network requests and publishes the results through LiveData and UserSession.
 * uploadImage sends a file as a multipart part and, on success, passes the returned second
 * callback argument to updateAvatar. updateAvatar stores that string as the user's image and sets
 * uploadSuccessLiveData. loadPrivacyPolicy runs from init, once per instance, and stores the
 * parsed config in UserSession.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppUtils2
import app.support.UserSession
import com.torvadex.lingqiwallpaper.bean.PrivacyPolicyBean
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * 个人资料相关的网络操作：修改头像、上传图片、加载隐私政策配置。
 */
class ProfileViewModel : BaseViewModel() {
    /**
     * Set only to true, after the server accepts a new avatar; nothing here resets it.
     */
    var uploadSuccessLiveData = MutableLiveData<Boolean>()

    init { loadPrivacyPolicy() }

    fun updateAvatar(imgUrl: String) {
    val api = ApiClient.createApi()
        val call = api.updateUserImage(null, imgUrl)
        NetHelper.enqueueSimple(call, object : NetHelper.ResponseCallback {
            override fun <T : Any?> onSuccess(vararg args: T) {
                // If userInfo is null, no local state changes, yet the toast and the success flag
                // below still fire.
                UserSession.instance.userInfo?.let {
                    it.img = imgUrl
                    // Reassigning the same object sends the change through UserSession's userInfo
                    // setter instead of only changing it in place.
                    UserSession.instance.userInfo = it
                }
                toastMessage.value = "修改成功"
                uploadSuccessLiveData.value = true
            }
            override fun <T : Any?> onMessage(vararg args: T) {}
            override fun <T : Any?> onFailure(vararg args: T) {
                // The first failure argument is cast to String; any other type throws
                // ClassCastException here.
                toastMessage.value = args[0] as String
            }
        })
    }

    fun loadPrivacyPolicy() {
        val api = ApiClient.createApi()
        val call = api.getPrivacyPolicy(7)
        NetHelper.enqueueSimple(call, object : NetHelper.ResponseCallback {
            override fun <T : Any?> onSuccess(vararg args: T) {
                // The second success argument is treated as the JSON text of the policy.
                val config = NetHelper.fromJson(PrivacyPolicyBean::class.java, args[1] as String)
                UserSession.instance.privacyPolicyConfig = config
            }
            override fun <T : Any?> onMessage(vararg args: T) { progress.value = 1 }
            override fun <T : Any?> onFailure(vararg args: T) { progress.value = 1 }
        })
    }

    fun uploadImage(file: File, folder: String) {
        val requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
        // A name containing Chinese characters becomes wallpaper_ plus the current millis, with no
        // extension, so 壁纸.jpg is sent as wallpaper_<millis>; other names are sent unchanged.
        val name = if (AppUtils2.containsChinese(file.name)) "wallpaper_${System.currentTimeMillis()}" else file.name
        val body = MultipartBody.Part.createFormData("file", name, requestFile)
        val api = ApiClient.createApi()
        val call = api.uploadFile(body, folder)
        NetHelper.enqueueSimple(call, object : NetHelper.ResponseCallback {
            override fun <T : Any?> onSuccess(vararg args: T) {
                toastMessage.value = "图片上传成功"
                // A successful upload leads straight into updateAvatar; a failed upload shows
                // nothing.
                updateAvatar(args[1] as String)
            }
            override fun <T : Any?> onMessage(vararg args: T) {}
            override fun <T : Any?> onFailure(vararg args: T) {}
        })
    }
}
