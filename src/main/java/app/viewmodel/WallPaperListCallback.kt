/*
 * Follows the same parsing flow as the tab callback but produces a MutableList<WallPaperListBean>.
 * Network errors and text bodies reach onMessage. A successful JSON data array is parsed with Gson
 * for onSuccess. Unsuccessful or empty responses reach onFailure.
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

/**
 * 将 ResponseBody 解析后转交给 ResponseCallback：
 * - onSuccess(List<WallPaperListBean>)
 * - onMessage(msg)
 * - onFailure(msg)
 */
class WallPaperListCallback(private val callback: NetHelper.ResponseCallback) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
        // A failed call is reported through onMessage, not onFailure, so callers can tell it apart
        // from a server refusal.
        callback.onMessage(t?.let { NetHelper.translateError(it.message) } ?: "")
    }

    override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
        NetHelper.handleResponseBody(response, object : NetHelper.ResponseValueCallback {
            override fun onText(text: String) {
                callback.onMessage(NetHelper.translateError(text))
            }

            override fun onJson(json: JSONObject) {
                val success = json.getBoolean("success")
                // Both keys must be present, otherwise org.json throws JSONException.
                val message = json.getString("message")
                if (success) {
                    val dataStr = json.optString("data")
                    // Success with no usable array, such as "{}" or "[]", yields an empty list
                    // rather than a failure; below length 3 no element fits between the brackets.
                    if (NetHelper.isEmptyData(dataStr) || !dataStr.startsWith("[") || !dataStr.endsWith("]") || dataStr.length < 3) {
                        callback.onSuccess(mutableListOf<WallPaperListBean>())
                        return
                    }
                    if (json.get("data") is JSONArray) {
                        val dataJson = json.get("data").toString()
                        val gson = GsonHelper.gson
                        val type = WallPaperJsonParser.listTypeOf(WallPaperListBean::class.java)
                        // The list is mutable because the view model's handler later removes
                        // filtered items from it.
                        val list: MutableList<WallPaperListBean> = gson.fromJson(dataJson, type)
                        callback.onSuccess(list)
                    } else {
                        callback.onFailure(message)
                    }
                } else {
                    callback.onFailure(message)
                }
            }

            override fun onEmpty() {
                // An empty body counts as a failure, unlike an empty data array.
                callback.onFailure("获取数据为空")
            }
        })
    }
}
