/*
 * Backs a feedback form that uploads images, files and videos as multipart requests and loads the
 * user's settings. All three upload methods build the same file part and send it to uploadFile
 * with a folder. On success they record the returned URL in uploadedUrls under the caller's key
 * and publish it to their own LiveData. statusMessage carries "show" and "hide" strings around
 * uploads. Settings load once during construction.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppUtils
import app.support.AppUtils2
import com.torvadex.lingqiwallpaper.bean.UserFeedBackBean
import com.torvadex.lingqiwallpaper.bean.UserSettingBean
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

open class FeedbackViewModel : BaseViewModel() {
    val imageUploadResult = MutableLiveData<String>()
    val fileUploadResult = MutableLiveData<String>()
    val videoUploadResult = MutableLiveData<String>()
    val settingLive = MutableLiveData<UserSettingBean>()

    var feedBack = UserFeedBackBean()

    /**
     * Becomes true after success, failure or message alike, so it marks that the request finished,
     * not that it succeeded.
     */
    var settingsLoaded = false
    /**
     * Maps each caller-supplied url key to the URL returned by the server; uploading again under
     * the same key overwrites the entry.
     */
    val uploadedUrls = HashMap<String, String>()

    /**
     * Each new instance issues one settings request as soon as it is created.
     */
    init {
        loadUserSettings()
    }

    /**
     * When AppUtils2.containsChinese accepts the name, the file is sent as "wallpaper_" plus the
     * current millis plus everything from the first dot. For example, a name ending in .tar.gz
     * becomes wallpaper_<millis>.tar.gz. A name without a dot gets no extension.
     */
    fun uploadImage(url : String ,file: File , folder : String)
    {
        val body = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
        val name = if (AppUtils2.containsChinese(file.name)) {
            if (file.name.contains(".")) {
                "wallpaper_" + System.currentTimeMillis() + file.name.substring(file.name.indexOf("."), file.name.length)
            } else {
                "wallpaper_" + System.currentTimeMillis()
            }
        } else {
            file.getName()
        }

        val part = MultipartBody.Part.createFormData("file", name, body)
        NetHelper.enqueueSimple(ApiClient.createApi().uploadFile(part, folder), object : NetHelper.ResponseCallback {
            override fun <T : Any?> onSuccess(vararg objects: T) {
                toastMessage.value = "图片上传成功"
                // The uploaded URL is read from the second callback argument, not the first as in
                // the enqueueForObject callbacks.
                uploadedUrls[url]=objects[1] as String
                imageUploadResult.value = objects[1] as String
                statusMessage.value = "hide"
            }

            // Failure and message callbacks change nothing, so an unsuccessful image upload
            // produces no toast and no "hide".
            override fun <T : Any?> onFailure(vararg objects: T) {
            }

            override fun <T : Any?> onMessage(vararg objects: T) {
            }
        })
    }

    /**
     * Works like uploadImage but without a success toast.
     */
    fun uploadFile(url : String , file: File, folder: String) {



        val body = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
        val name = if (AppUtils2.containsChinese(file.name)) {
            if (file.name.contains(".")) {
                "wallpaper_" + System.currentTimeMillis() + file.name.substring(file.name.indexOf("."), file.name.length)
            } else {
                "wallpaper_" + System.currentTimeMillis()
            }
        } else {
            file.getName()
        }

        val part = MultipartBody.Part.createFormData("file", name, body)
        NetHelper.enqueueSimple(ApiClient.createApi().uploadFile(part, folder), object : NetHelper.ResponseCallback {
            override fun <T : Any?> onSuccess(vararg objects: T) {

                uploadedUrls[url]=objects[1] as String
                fileUploadResult.value = objects[1] as String
                statusMessage.value = "hide"
            }

            override fun <T : Any?> onFailure(vararg objects: T) {
            }

            override fun <T : Any?> onMessage(vararg objects: T) {
            }
        })
    }

    /**
     * Sets "show" before anything else, then rejects files that AppUtils.isSizeWithinLimit refuses
     * for limitSize. A rejected file gets a toast and "hide", and no request is sent.
     */
    fun uploadVideo(url: String , file: File, limitSize: Int, folder: String) {
        statusMessage.value = "show"
        if (!AppUtils.isSizeWithinLimit(file.length(), limitSize, "m")) {
            toastMessage.value = "视频文件太大"
            statusMessage.value = "hide"
            return
        }

        val body = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
        val name = if (AppUtils2.containsChinese(file.name)) {
            if (file.name.contains(".")) {
                "wallpaper_" + System.currentTimeMillis() + file.name.substring(file.name.indexOf("."), file.name.length)
            } else {
                "wallpaper_" + System.currentTimeMillis()
            }
        } else {
            file.getName()
        }

        val part = MultipartBody.Part.createFormData("file", name, body)
        NetHelper.enqueueSimple(ApiClient.createApi().uploadFile(part, folder), object : NetHelper.ResponseCallback {
            override fun <T : Any?> onSuccess(vararg objects: T) {
                toastMessage.value = "视频上传成功"

                uploadedUrls[url]=objects[1] as String
                videoUploadResult.value = objects[1] as String
                statusMessage.value = "hide"
            }

            // Failure and message both send "hide", so the "show" set at the start is matched
            // whatever the outcome.
            override fun <T : Any?> onFailure(vararg objects: T) {
                statusMessage.value = "hide"
            }

            override fun <T : Any?> onMessage(vararg objects: T) {
                statusMessage.value = "hide"
            }
        })
    }

    fun loadUserSettings() {
        // Calls the same getUserInfo endpoint as the user-info load but parses the response into
        // UserSettingBean.
        NetHelper.enqueueForObject(ApiClient.createApi().getUserInfo(),
                UserSettingBean::class.java,
                object : NetHelper.ResponseCallback {
                    override fun <T : Any?> onSuccess(vararg objects: T) {
                        settingsLoaded = true
                        val userSettingBean = objects[0] as UserSettingBean
                        settingLive.value=userSettingBean

                    }

                    override fun <T : Any?> onFailure(vararg objects: T) {
                        settingsLoaded = true
                    }

                    override fun <T : Any?> onMessage(vararg objects: T) {
                        settingsLoaded = true
                    }
                })
    }
}
