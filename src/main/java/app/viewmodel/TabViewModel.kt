/*
 * Supplies the tab list, preferring the labels cached in UserSession and otherwise fetching them
 * through TabCallback, which turns the raw response body into a TabBean list or an error. A
 * successful fetch marks every tab with list item type 1 and stores the list back into the
 * session. Later loadTabs calls then return that cached list whatever categoryId and hobbyId they
 * pass.
 */
package app.viewmodel

import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.GsonHelper
import app.support.UserSession
import app.support.WallPaperJsonParser
import com.torvadex.lingqiwallpaper.bean.TabBean
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.lifecycle.MutableLiveData

/**
 * Holds the tab list; construction loads tabs for the wallpaper type in use with hobbyId -1.
 */
class TabViewModel : BaseViewModel() {

    val tabs = MutableLiveData<List<TabBean>>()

    init {
        loadTabs(UserSession.instance.currentUseWallpaperType, -1)
    }

    fun loadTabs(categoryId:Int, hobbyId: Int) {
        val localTabs = UserSession.instance.hobbyLabels
        // A null or empty cache falls through to the network request. A cached list is published
        // directly, and categoryId and hobbyId go unused.
        if (localTabs?.isNotEmpty() == true) {
            if (localTabs.size > 0) {
                tabs.setValue(localTabs)
                return
            }
        }
        val call = ApiClient.createApi().getTabs(categoryId, hobbyId)
        val callback = object : NetHelper.ResponseCallback {
            // The failure and message callbacks do nothing, so tabs stays unset when the request
            // fails.
            override fun <T> onFailure(vararg values: T) {

            }

            override fun <T> onSuccess(vararg values: T) {
                val tmpTabs = values[0] as MutableList<TabBean>
                for (tab in tmpTabs) {
                    tab.setListItemType(1)
                }
                // Because the list is cached before it is published, a TabViewModel built
                // afterwards gets these tabs without a request.
                UserSession.instance.hobbyLabels = tmpTabs
                tabs.setValue(tmpTabs)
            }

            override fun <T> onMessage(vararg values: T) {

            }

        }

        try {
            call.enqueue(TabCallback(callback))
        } catch (e: Exception) {
            // An exception thrown by enqueue itself goes to onMessage, which ignores it here.
            callback.onMessage(NetHelper.translateError(e.stackTraceToString()))
        }
    }

    private class TabCallback(private val callback: NetHelper.ResponseCallback) :
        Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
            // A null throwable yields "", and a null translation falls back to "".
            callback.onMessage(if (t == null) "" else NetHelper.translateError(t.message)?:"")
        }

        override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
            NetHelper.handleResponseBody(response, object : NetHelper.ResponseValueCallback {
                override fun onText(raw: String) {
                    callback.onMessage(NetHelper.translateError(raw))
                }

                override fun onJson(obj: JSONObject) {
                    val success = obj.getBoolean("success")
                    val message = obj.getString("message")
                    if (success) {
                        // obj["data"] uses JSONObject.get, so the data key must be present. A JSON
                        // null becomes "null" and lands in the empty-list branch.
                        val data = obj["data"].toString()
                        // "[]" has length 2 and counts as empty. Only bracketed text of at least
                        // three characters that is also a JSONArray gets deserialised.
                        if (!NetHelper.isEmptyData(data) && data.startsWith("[") && data.endsWith("]") &&
                            data.length >= 3
                        ) {
                            if (obj["data"] is JSONArray) {
                                val tmpTabs = GsonHelper.gson.fromJson<List<TabBean>>(
                                    obj["data"].toString(),
                                    WallPaperJsonParser.listTypeOf(TabBean::class.java)
                                )
                                callback.onSuccess(tmpTabs)
                            } else {
                                callback.onFailure(message)
                            }
                        } else {
                            // 获取的数据为空
                            callback.onSuccess(mutableListOf<TabBean>())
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

}
