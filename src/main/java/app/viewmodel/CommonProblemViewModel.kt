/*
 * Fetches the common-problem list once, when the view model is created, and publishes it through
 * commonProblems. CommonProblemCallback hands the Retrofit response to
 * NetHelper.handleResponseBody and turns its text, JSON or empty outcome into onMessage, onFailure
 * or onSuccess on the anonymous ResponseCallback. Only onSuccess updates the LiveData, and all
 * three paths hide the loading indicator, so a failed load leaves the previous list in place.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.GsonHelper
import app.support.WallPaperJsonParser
import com.torvadex.lingqiwallpaper.bean.CommonProblemDataBean
import com.torvadex.lingqiwallpaper.bean.ProgressMessageBean
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommonProblemViewModel : BaseViewModel() {
    var commonProblems : MutableLiveData<List<CommonProblemDataBean>> = MutableLiveData()
    init {
        loadCommonProblems()
    }

    /**
     * Always requests page 1; calling it again starts a fresh request whose result replaces the
     * whole list.
     */
    fun loadCommonProblems() {
        val call = ApiClient.createApi().getCommonProblems(1)
        val callback = object : NetHelper.ResponseCallback {
            override fun <T> onMessage(vararg t: T) {
                loadingState.postValue(ProgressMessageBean.getHide())
            }

            override fun <T> onFailure(vararg t: T) {
                loadingState.postValue(ProgressMessageBean.getHide())
            }
            override fun <T> onSuccess(vararg t: T) {
                // The cast is unchecked and relies on onJson passing either a Gson-parsed list or
                // an empty mutable list as the first argument.
                val list = t[0] as MutableList<CommonProblemDataBean>
                commonProblems.value = list
                loadingState.postValue(ProgressMessageBean.getHide())
            }
        }
        // enqueue can throw synchronously, for instance when the same Call was already executed;
        // such errors take the onMessage path with the translated stack trace.
        try {
            call.enqueue(CommonProblemCallback(callback))
        } catch (e: Exception) {
            callback.onMessage(NetHelper.translateError(e.stackTraceToString()))
        }
    }

    class CommonProblemCallback(private val callback: NetHelper.ResponseCallback) :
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
                    // getBoolean and getString throw a JSONException when the key is absent, so
                    // both fields are required even on failure.
                    val success = json.getBoolean("success")
                    val message = json.getString("message")
                    if (success) {
                        val dataStr = json["data"].toString()
                        // Only a non-empty bracketed value goes to Gson: "[]" is two characters
                        // long and a null data stringifies to "null", so both fall to the
                        // empty-list success branch.
                        if (!NetHelper.isEmptyData(dataStr)
                            && dataStr.startsWith("[") &&
                            dataStr.endsWith("]") &&
                            dataStr.length >= 3
                        ) {
                            // A JSON string such as "[x]" passes the text test but is not a
                            // JSONArray, so it is reported as a failure with the server's message.
                            if (json["data"] is JSONArray) {
                                val jsonData = json["data"].toString()
                                val list = GsonHelper.gson.fromJson<List<CommonProblemDataBean>>(
                                    jsonData,
                                    WallPaperJsonParser.listTypeOf(CommonProblemDataBean::class.java)
                                )
                                callback.onSuccess(list)
                            } else {
                                callback.onFailure(message)
                            }
                        } else {
                            callback.onSuccess(mutableListOf<CommonProblemDataBean>())
                        }
                    } else {
                        callback.onFailure(message)
                    }
                }

                override fun onEmpty() {
                    callback.onFailure("获取数据为空")
                }
            })
        }

    }
}
