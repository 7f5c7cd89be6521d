/*
 * Submits a user feedback record and uploads images for it, both through NetHelper.enqueueSimple.
 * Each successful upload's returned value is stored under the local url in _uploadedImages and
 * also published through uploadResult. This lets the screen map picked images to what the server
 * returned.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppUtils2
import com.torvadex.lingqiwallpaper.bean.UserFeedBackBean
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserFeedBackViewModel : BaseViewModel() {
    // 记录上传成功的图片地址
    val _uploadedImages = HashMap<String, String>()
    val uploadResult = MutableLiveData<String>()
    var feedBack = UserFeedBackBean()
    /**
     * On success a toast is shown and dismissEvent fires; on failure the first callback argument
     * is shown as a toast.
     */
    fun submitFeedBack(backRecordAddVo: UserFeedBackBean) {
        val api = ApiClient.createApi().submitFeedBack(backRecordAddVo)
        NetHelper.enqueueSimple(api, object : NetHelper.ResponseCallback {
            override fun <T> onMessage(vararg t: T) {
            }

            override fun <T> onSuccess(vararg t: T) {
                toastMessage.value = "反馈成功"
                dismissEvent.value = true
            }

            override fun <T> onFailure(vararg t: T) {
                toastMessage.value = t[0] as String
            }
        })
    }

    fun uploadImage(url: String, file: File, folder: String) {
        val fileBody: RequestBody =
            RequestBody.create(MediaType.parse("application/otcet-stream"), file)
        val fileName = file.name
        var imgName: String
        // A name containing Chinese characters is replaced with "wallpaper_" plus the current
        // milliseconds, which drops its extension; other names, such as photo.jpg, are sent
        // unchanged.
        if (AppUtils2.containsChinese(fileName)) {
            imgName = "wallpaper_" + System.currentTimeMillis()
        } else {
            imgName = file.name
        }
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", imgName, fileBody)
        val call = ApiClient.createApi().uploadImage(part, folder)
        NetHelper.enqueueSimple(
            call,
            object : NetHelper.ResponseCallback {
                override fun <T> onMessage(vararg t: T) {

                }


                override fun <T> onSuccess(vararg t: T) {
                    toastMessage.value = "图片上传成功"
                    // The second callback argument is read as a String; a second upload for the
                    // same url overwrites the earlier entry.
                    _uploadedImages[url] = t[1] as String
                    uploadResult.value = t[1] as String
                    statusMessage.value = "hide"
                }

                override fun <T> onFailure(vararg t: T) {

                }

            })

    }
}
