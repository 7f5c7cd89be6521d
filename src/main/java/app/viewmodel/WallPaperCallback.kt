/*
 * Adapts a Retrofit callback for a raw response body into the app's NetHelper.ResponseCallback, so
 * callers get a list of WallPaperListBean, a message or a failure text. Transport errors go to
 * onMessage. Bodies go to NetHelper.handleResponseBody, and its text, JSON or empty outcome is
 * mapped here. Every success path passes exactly one argument, a list.
 */
package app.viewmodel

import app.net.NetHelper
import app.support.GsonHelper
import app.support.WallPaperJsonParser
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class WallPaperCallback(private val callback: NetHelper.ResponseCallback) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, e: Throwable?) {
        val errorMessage: String
        // A null throwable, or a message that translates to null, becomes an empty string, so
        // onMessage never receives null.
        errorMessage = if (e == null) "" else NetHelper.translateError(e.message) ?: ""
        callback.onMessage(errorMessage)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>?) {
        NetHelper.handleResponseBody(response, object : NetHelper.ResponseValueCallback {
            override fun onText(str: String) {
                callback.onMessage(NetHelper.translateError(str))
            }

            override fun onJson(obj: JSONObject) {
                // getBoolean and getString throw a JSONException out of onJson when either key is
                // missing.
                val isSuccess = obj.getBoolean("success")
                val message = obj.getString("message")
                if (isSuccess) {
                    val data = obj["data"].toString()
                    if (NetHelper.isEmptyData(data)) {
                        callback.onSuccess(mutableListOf<Any>())
                        return
                    }

                    // 处理数据为数组时的情况
                    if (data.startsWith("[")) {
                        if (data.endsWith("]")) {
                            if (data.length < 3) {
                                callback.onSuccess(mutableListOf<Any>())
                                return
                            }
                        } else {
                            callback.onSuccess(mutableListOf<Any>())
                            return
                        }
                    } else {
                        callback.onSuccess(mutableListOf<Any>())
                        return
                    }

                    // 处理数据为数组时
                    if (obj["data"] is JSONArray) {
                        val items = GsonHelper.gson.fromJson<List<WallPaperListBean>>(
                            obj["data"].toString(),
                            WallPaperJsonParser.listTypeOf(WallPaperListBean::class.java)
                        )

                        callback.onSuccess(items)

                        // 处理单条数据
                    } else {
                        callback.onFailure(message)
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
