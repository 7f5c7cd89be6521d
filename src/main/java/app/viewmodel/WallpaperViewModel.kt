/*
 * Provides wallpaper tab lists and file uploads. The tab load starts from the init block with the
 * default type and subType -1. It goes through TabListCallback, which unwraps a {success, message,
 * data} JSON reply into a TabBean list or a failure message before it reaches tabList. uploadFile
 * checks the file size first. It gives a file whose name contains Chinese characters a timestamp
 * name that keeps the extension. It then sends the file as a multipart "file" part. The returned
 * server URL is recorded in uploadedUrls under the caller's url and also sent to uploadMessage.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppUtils
import app.support.AppUtils2
import app.support.GsonHelper
import app.support.WallPaperJsonParser
import com.torvadex.lingqiwallpaper.bean.TabBean
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WallpaperViewModel : BaseViewModel() {

    /**
     * Maps the caller-supplied url to the URL returned by the server; uploading again under the
     * same key overwrites the entry.
     */
    val uploadedUrls = hashMapOf<String, String>()
    val uploadMessage = MutableLiveData<String>()

    var tabList = MutableLiveData<List<TabBean>>()

    var selectedTab = MutableLiveData<TabBean>()

    /**
     * Constructing the view model starts a network request right away.
     */
    init {
        loadTabs(AbstractWallPaper.defaultType, -1)
    }

    fun loadTabs(type: Int, subType: Int) {
        val pCall = ApiClient.createApi().getTabList(type, subType)
        val callback = object : NetHelper.ResponseCallback {
            override fun <T : Any?> onMessage(vararg t: T) {

            }

            override fun <T : Any?> onFailure(vararg t: T) {

            }

            override fun <T : Any?> onSuccess(vararg t: T) {
                // TabListCallback passes a List<TabBean> (possibly empty) to onSuccess, which is
                // what this cast relies on.
                val list = t[0]
                tabList.value = (list as MutableList<TabBean>)
            }
        }
        // Exceptions thrown while enqueueing become an onMessage call, which this callback
        // ignores, so tabList stays unchanged.
        try {
            pCall.enqueue(TabListCallback(callback))
        } catch (e: Exception) {
            callback.onMessage(NetHelper.translateError(e.stackTraceToString()))
        }
    }


    fun uploadFile(url: String, file: File, max: Int, folder: String) {
        statusMessage.value = "show"
        // If the size check fails, the busy state set just above is hidden again before returning.
        val allow = AppUtils.isFileSizeAllowed(file.length(), max, "m")
        if (!allow) {
            toastMessage.value = "视频文件太大"
            statusMessage.value = "hide"
            return
        }
        val body = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
        // Only the name changes, not the file. For example, 壁纸.tar.gz becomes
        // wallpaper_<millis>.tar.gz, because the extension is taken from the first dot. A Chinese
        // name with no dot becomes just wallpaper_<millis>.
        val name = if (AppUtils2.containsChinese(file.name)) {
            if (file.name.contains(".")) {
                "wallpaper_" + System.currentTimeMillis() + file.name.substring(
                    file.name.indexOf("."),
                    file.name.length
                )
            } else {
                "wallpaper_" + System.currentTimeMillis()
            }
        } else {
            file.name
        }
        // The server receives the file under form field "file" with the name chosen above.
        val part = MultipartBody.Part.createFormData("file", name, body)


        val api = ApiClient.createApi()
        NetHelper.enqueueSimple(
            api.uploadFile(part, folder),
            object : NetHelper.ResponseCallback {
                // Message and failure only hide the busy state; no toast is shown and uploadedUrls
                // is not changed.
                override fun <T : Any?> onMessage(vararg t: T) {
                    statusMessage.value = "hide"
                }

                override fun <T : Any?> onFailure(vararg t: T) {
                    statusMessage.value = "hide"

                }

                override fun <T : Any?> onSuccess(vararg t: T) {
                    toastMessage.setValue("视频上传成功")
                    // t[1] holds the uploaded file's URL; the map entry is written before
                    // uploadMessage notifies observers.
                    uploadedUrls[url] = t[1] as String
                    uploadMessage.setValue(t[1] as String)
                    statusMessage.value = "hide"
                }
            })
    }

    /**
     * Adapts a Retrofit callback to NetHelper.ResponseCallback so that the raw body can be
     * unwrapped here.
     */
    class TabListCallback(private val callback: NetHelper.ResponseCallback) :
        Callback<ResponseBody?> {
        override fun onFailure(call: Call<ResponseBody?>?, t: Throwable?) {
            // A null throwable produces an empty message rather than a translated one.
            val message = if (t == null) {
                ""
            } else {
                NetHelper.translateError(t.message) ?: ""
            }
            callback.onMessage(message)
        }

        override fun onResponse(call: Call<ResponseBody?>?, response: Response<ResponseBody?>?) {
            NetHelper.handleResponseBody(response, object : NetHelper.ResponseValueCallback {
                override fun onText(str: String) {
                    callback.onMessage(NetHelper.translateError(str))
                }

                override fun onJson(obj: JSONObject) {
                    // Both keys are read with org.json getters that throw when a key is missing,
                    // so "message" must be present even on success.
                    val code = obj.getBoolean("success")
                    val msg = obj.getString("message")
                    if (code) {
                        val str = obj.get("data").toString()
                        // A data value that is empty, shorter than 3 characters (such as "[]"), or
                        // not bracketed counts as success with an empty list, not as a failure.
                        if (NetHelper.isEmptyData(str) || !str.startsWith("[") || !str.endsWith("]") || str.length < 3) {
                            callback.onSuccess(arrayListOf<TabBean>())
                            return
                        }
                        // Data can pass the bracket check yet still not be a JSONArray, such as
                        // the string "[x]"; that case goes to onFailure with the server message.
                        if (obj.get("data") is JSONArray) {
                            val list: List<TabBean> = GsonHelper.gson.fromJson(
                                obj.get("data").toString(),
                                WallPaperJsonParser.listTypeOf(TabBean::class.java)
                            )
                            callback.onSuccess(list)
                        } else {
                            callback.onFailure(msg)
                        }
                    } else {
                        callback.onFailure(msg)
                    }
                }

                // A response with no body is reported as a failure with a fixed message.
                override fun onEmpty() {
                    callback.onFailure("获取数据为空")
                }
            })
        }
    }


}
