/*
 * Adapts Retrofit's raw-body callback to NetHelper.ResponseCallback for a list of FollowListBean.
 * Transport failures go to onMessage as translated text. Responses go to
 * NetHelper.handleResponseBody along with an object whose onText, onJson and onEmpty hooks forward
 * to the wrapped callback. Only the JSON path can produce onSuccess, with either a Gson-parsed
 * list or an empty list.
 */
package app.viewmodel

import app.net.NetHelper
import app.support.GsonHelper
import app.support.WallPaperJsonParser
import com.torvadex.lingqiwallpaper.bean.FollowListBean
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FollowCallback internal constructor(callback: NetHelper.ResponseCallback) :
    Callback<ResponseBody?> {
    private val callback: NetHelper.ResponseCallback

    init {
        this.callback = callback
    }

    public override fun onFailure(call: Call<ResponseBody?>?, e1: Throwable?) {
        var error: String = ""
        // A null throwable still triggers onMessage, just with an empty string.
        error = e1?.let { NetHelper.translateError(it.message) } ?: ""
        callback.onMessage(error)
    }

    public override fun onResponse(
        call: Call<ResponseBody?>?,
        response: Response<ResponseBody?>?
    ) {
        NetHelper.handleResponseBody(response, object: NetHelper.ResponseValueCallback {
            override fun onText(body: String) {
                callback.onMessage(NetHelper.translateError(body))
            }

            override fun onJson(value: JSONObject) {
                // org.json's getBoolean and getString throw JSONException if the key is absent.
                // Because message is read before success is checked, both keys must exist.
                val success = value.getBoolean("success")

                val message = value.getString("message")
                if (success) {
                    val dataString: String = value.get("data").toString()
                    // Data that does not look like a non-empty array counts as success with an
                    // empty list. For example, "[]" (length 2) or an object "{...}" both take this
                    // branch, while "[{}]" (length 4) goes on to parsing.
                    if (NetHelper.isEmptyData(dataString) || !dataString.startsWith("[") || !dataString.endsWith(
                            "]"
                        ) || dataString.length < 3
                    ) {
                        callback.onSuccess(ArrayList<FollowListBean>())
                    } else {
                        //data 为数组时用 Gson 手动解析为列表
                        if (value.get("data") is JSONArray) {
                            callback.onSuccess(
                                GsonHelper.gson
                                    .fromJson<MutableList<FollowListBean>>(
                                        value.get("data").toString(),
                                        WallPaperJsonParser.listTypeOf(
                                            FollowListBean::class.java
                                        )
                                    )
                            )
                        } else {
                            // This is reached only when the text looks like an array but data is
                            // not a JSONArray, such as a JSON string whose value is "[a]".
                            callback.onFailure(message)
                        }
                    }
                } else {
                    callback.onFailure(message)
                }
            }

            override fun onEmpty() {
                // An empty body is reported as a failure, not as an empty list.
                callback.onFailure("获取数据为空")
            }
        })
    }
}
