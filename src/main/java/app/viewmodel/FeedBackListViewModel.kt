/*
 * Loads the feedback list once at construction and deletes single entries on request.
 * loadFeedBacks enqueues getFeedBackList with FeedBackListCallback. That callback classifies the
 * response through NetHelper.handleResponseBody. It then reports a parsed list, an empty list, a
 * server failure or a transport message to the anonymous ResponseCallback, and only a list reaches
 * feedBacks. deleteFeedBack goes through NetHelper.enqueueSimple and reports a plain true or false
 * to the caller's DeleteResultCallback.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.GsonHelper
import app.support.WallPaperJsonParser
import com.torvadex.lingqiwallpaper.bean.FeedBackListBean
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedBackListViewModel : BaseViewModel() {
    var feedBacks: MutableLiveData<List<FeedBackListBean>> = MutableLiveData()
    /**
     * Paging inputs read by loadFeedBacks; with page 1 and size 400 a single request covers up to
     * 400 entries.
     */
    var page = 1
    var pageSize = 400

    init {
        loadFeedBacks()
    }

    /**
     * The caller gets false both for transport messages and for server failures; only a server
     * failure also shows its message as a toast.
     */
    fun deleteFeedBack(id: Int, deleteSuccess: DeleteResultCallback) {
        // If isClickAllowed(2000) refuses, the method returns without calling deleteSuccess, so
        // the caller gets no result at all in that case.
        if (!isClickAllowed(2000)) {
            return
        }
        val api = ApiClient.createApi().deleteFeedBack(id)
        NetHelper.enqueueSimple(api, object :NetHelper.ResponseCallback {
            override fun <T> onMessage(vararg t: T) {
                deleteSuccess.onResult(false)
            }

            override fun <T> onFailure(vararg t: T) {
                toastMessage.value = t[0] as String
                deleteSuccess.onResult(false)
            }

            override fun <T> onSuccess(vararg t: T) {
                deleteSuccess.onResult(true)
            }

        })
    }

    fun loadFeedBacks() {
        val feedBackListApi: Call<ResponseBody> =
            ApiClient.createApi().getFeedBackList(page, pageSize)

        val callback = object : NetHelper.ResponseCallback {
            override fun <T> onSuccess(vararg t: T) {
                // Replaces the whole list rather than appending, so a reload with another page
                // shows only that page.
                val list = t[0] as MutableList<FeedBackListBean>
                feedBacks.value = list
            }

            override fun <T> onMessage(vararg t: T) {

            }

            override fun <T> onFailure(vararg t: T) {

            }
        }
        // A synchronous exception from enqueue is turned into a translated message and routed to
        // onMessage.
        try {
            feedBackListApi.enqueue(FeedBackListCallback(callback))
        } catch (e: Exception) {
            callback.onMessage(NetHelper.translateError(e.stackTraceToString()))
        }
    }

    class FeedBackListCallback(private val callback: NetHelper.ResponseCallback) :
        Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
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
                        // Example: a data of "[]" (length 2) or "null" skips parsing and succeeds
                        // with an empty list, while a real non-empty array is parsed by Gson into
                        // FeedBackListBean objects.
                        val dataStr = json["data"].toString()
                        if (!NetHelper.isEmptyData(dataStr)
                            && dataStr.startsWith("[") &&
                            dataStr.endsWith("]") &&
                            dataStr.length >= 3
                        ) {
                            // A bracketed JSON string rather than an array ends as onFailure with
                            // the server's message.
                            if (json["data"] is JSONArray) {
                                val jsonData = json["data"].toString()
                                val list =
                                    GsonHelper.gson.fromJson<List<FeedBackListBean>>(
                                        jsonData,
                                        WallPaperJsonParser.listTypeOf(FeedBackListBean::class.java)
                                    )
                                callback.onSuccess(list)
                            } else {
                                callback.onFailure(message)
                            }
                        } else {
                            callback.onSuccess(mutableListOf<FeedBackListBean>())
                        }
                    } else {
                        callback.onFailure(message)
                    }
                }

                // A missing body is reported as a failure with the fixed empty-data text.
                override fun onEmpty() {
                    callback.onFailure("获取数据为空")
                }
            })
        }


    }

    /**
     * Receives the outcome of deleteFeedBack: true only from the onSuccess path of enqueueSimple.
     */
    interface DeleteResultCallback {
        fun onResult(isSuccess: Boolean)
    }
}
