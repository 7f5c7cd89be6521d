/*
 * Loads the wallpaper list once at construction and publishes it through wallPapers, showing a
 * loading indicator while the request runs. WallPaperListCallback turns the Retrofit response into
 * onMessage, onFailure or onSuccess on the anonymous ResponseCallback. It does this through
 * NetHelper.handleResponseBody and a bracket and JSONArray check before Gson parsing. Every
 * outcome hides the indicator. Message and failure outcomes also set progress to 1, and server
 * failures show their message.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.GsonHelper
import app.support.WallPaperJsonParser
import com.torvadex.lingqiwallpaper.bean.ProgressMessageBean
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WallPaperListViewModel : BaseViewModel() {
    var wallPapers = MutableLiveData<List<WallPaperListBean>>()
    var pageSize = 20
    var page = 1

    init {
        loadWallPapers()
    }

    fun loadWallPapers() {
        // The indicator is set before the call so that each of the three outcomes can hide it.
        loadingState.value = ProgressMessageBean.getShow("")
        val call = ApiClient.createApi().wallPapers
        val callback = object : NetHelper.ResponseCallback {
            override fun <T> onMessage(vararg t: T) {
                loadingState.value = ProgressMessageBean.getHide()
                progress.value = 1
            }

            override fun <T> onFailure(vararg t: T) {
                toastMessage.value = t[0] as String
                loadingState.value = ProgressMessageBean.getHide()
                progress.value = 1
            }

            override fun <T> onSuccess(vararg t: T) {
                val list = t[0] as MutableList<WallPaperListBean>
                // Copies wallpaperId into id on each bean before publishing, so id matches
                // wallpaperId in every published list; an empty list is published unchanged.
                for (bean in list) {
                    bean.id = bean.wallpaperId
                }
                wallPapers.value = list
                loadingState.value = ProgressMessageBean.getHide()
            }
        }
        try {
            // A synchronous enqueue exception goes to onMessage, which hides the indicator just as
            // a network failure does.
            call.enqueue(WallPaperListCallback(callback))
        } catch (e: Exception) {
            callback.onMessage(NetHelper.translateError(e.stackTraceToString()))
        }
    }

    class WallPaperListCallback(private val callback: NetHelper.ResponseCallback) :
        Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
            // Transport failures are translated through NetHelper and routed to onMessage, so no
            // toast is shown for them.
            val message: String = t?.let { NetHelper.translateError(it.message) } ?: ""
            callback.onMessage(message)
        }

        override fun onResponse(
            call: Call<ResponseBody>?,
            response: Response<ResponseBody>?
        ) {
            NetHelper.handleResponseBody(response, object : NetHelper.ResponseValueCallback {
                override fun onText(str: String) {
                    callback.onMessage(NetHelper.translateError(str))
                }

                override fun onJson(json: JSONObject) {
                    val success = json.getBoolean("success")
                    val message = json.getString("message")
                    if (success) {
                        // Example: "[]" or "null" yields a successful empty list that replaces the
                        // shown wallpapers; a non-empty array is parsed into WallPaperListBean
                        // objects.
                        val dataStr = json["data"].toString()
                        if (!NetHelper.isEmptyData(dataStr)
                            && dataStr.startsWith("[") &&
                            dataStr.endsWith("]") &&
                            dataStr.length >= 3
                        ) {
                            if (json["data"] is JSONArray) {
                                val jsonData = json["data"].toString()
                                val list =
                                    GsonHelper.gson.fromJson<List<WallPaperListBean>>(
                                        jsonData,
                                        WallPaperJsonParser.listTypeOf(WallPaperListBean::class.java)
                                    )
                                callback.onSuccess(list)
                            } else {
                                // The data text looked like an array but is not a JSONArray, as
                                // with a quoted string.
                                callback.onFailure(message)
                            }
                        } else {
                            callback.onSuccess(mutableListOf<WallPaperListBean>())
                        }
                    } else {
                        callback.onFailure(message)
                    }
                }

                override fun onEmpty() {
                    // A missing body becomes a failure carrying the fixed empty-data text, which
                    // onFailure then shows as a toast.
                    callback.onFailure("获取数据为空")
                }
            })

        }

    }
}
