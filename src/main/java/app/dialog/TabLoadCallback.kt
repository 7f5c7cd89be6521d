/*
 * Turns a Retrofit response that carries a tab list into calls on a NetHelper.ResponseCallback.
 * Transport errors and plain-text bodies go to onMessage as translated errors. A JSON body is
 * checked for its success flag, and a data array is parsed with Gson into TabBean objects for
 * onSuccess. An unsuccessful response, a data field that is not an array, or an empty body goes to
 * onFailure.
 */
package app.dialog

import com.torvadex.lingqiwallpaper.bean.TabBean
import app.net.NetHelper
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.support.GsonHelper
import app.support.WallPaperJsonParser

class TabLoadCallback( callback: NetHelper.ResponseCallback) : Callback<ResponseBody?> {
    private val callback: NetHelper.ResponseCallback

    init {
        this.callback = callback
    }

    override fun onResponse(call: Call<ResponseBody?>?, response: Response<ResponseBody?>?) {
        NetHelper.handleResponseBody(response, object : NetHelper.ResponseValueCallback {
            override fun onText(str: String) {
                callback.onMessage(*arrayOf<Any?>(NetHelper.translateError(str)))
            }

            override fun onJson(obj: JSONObject) {
                val success = obj.getBoolean("success")
                val message = obj.getString("message")
                if (success) {
                    val data = obj.optString("data")
                    // Data that isEmptyData flags, that is not in brackets, or that is shorter
                    // than three characters (for example "[]") gives onSuccess an empty list
                    // without being parsed.
                    if (NetHelper.isEmptyData(data) || !data.startsWith("[") || !data.endsWith("]") || data.length < 3) {
                        callback.onSuccess(*arrayOf<Any?>(ArrayList<TabBean>()))
                        return
                    }
                    // optString also returns plain string values, so a string that only looks like
                    // an array fails this check and reaches onFailure below.
                    if (obj.get("data") is JSONArray) {
                            val data: List<TabBean> = GsonHelper.gson.fromJson(
                                obj.get("data").toString(),  /* typeOfT = */
                                WallPaperJsonParser.listTypeOf(
                                    TabBean::class.java
                                )
                            )
                            callback.onSuccess(*arrayOf<Any?>(data))
                            return
                        }

                    callback.onFailure(*arrayOf<Any?>(message))
                } else {
                    callback.onFailure(*arrayOf<Any?>(message))
                }
            }

            override fun onEmpty() {
                callback.onFailure(*arrayOf<Any?>("获取数据为空"))
            }
        })
    }

    override fun onFailure(call: Call<ResponseBody?>?, t: Throwable?) {
        // Both a null throwable and a null translation end up as an empty string, so onMessage
        // always gets a non-null String.
        var message = if (t != null) NetHelper.translateError(t.message) else null
        if (message == null) {
            message = ""
        }
        callback.onMessage(*arrayOf<Any?>(message))
    }
}
