/*
 * Drives a purchase screen. pay hands an order string to PayParams, and a reported success is
 * followed by checkOrder, which asks the server about orderNo before orderPaid and payComplete
 * turn true. Construction loads the balance when a user is logged in, while loadVipItems must be
 * called separately to fill vipItems. Every result is published with setValue, so the network
 * callbacks are expected on the main thread. Errors surface through the inherited toastMessage
 * and, for the VIP list, progress.
 */
package app.viewmodel

import androidx.appcompat.app.AppCompatActivity
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import app.support.GsonHelper
import app.support.UserSession
import app.support.WallPaperJsonParser
import com.torvadex.lingqiwallpaper.bean.BanlanceBean
import com.torvadex.lingqiwallpaper.bean.VipItemBean
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.lifecycle.MutableLiveData
import listener.PayListener
import pay.alipay.OrderInfo
import pay.alipay.PayParams

class PayViewModel : BaseViewModel() {

    /**
     * Filled only by loadVipItems; an empty server list arrives as an empty list rather than
     * leaving this unset.
     */
    var vipItems = MutableLiveData<List<VipItemBean>>()
    var orderPaid = MutableLiveData<Boolean>()
    var payComplete = MutableLiveData<Boolean>()
    /**
     * Set only on a successful balance request; failures leave any earlier value in place.
     */
    var balance = MutableLiveData<BanlanceBean>()

    init {
        // The login state is read once, at construction; a later login needs an explicit
        // loadBalance call.
        if (UserSession.instance.isLogin) {
            loadBalance()
        }
    }

    fun pay(appCompatActivity: AppCompatActivity, orderInfo: String, orderNo: String) {
        val payParams = PayParams()
        val order = OrderInfo()
        order.setOrderInfo(orderInfo)
        payParams.startPay(
            appCompatActivity,
            order,
            object : PayListener {
                override fun cancel() {
                    toastMessage.setValue("支付取消")
                }

                // The client-side success alone does not set orderPaid; the server query on
                // orderNo decides that.
                override fun onSuccess() {
                    checkOrder(orderNo)
                }

                // code and message are not shown; cancel and failure each show a fixed toast.
                override fun onFailure(code: Int, message: String?) {
                    toastMessage.setValue("支付失败")
                }
            })
    }

    /**
     * Asks the server for the order's state; only a successful query sets both orderPaid and
     * payComplete to true.
     */
    fun checkOrder(orderNo: String) {
        val call = ApiClient.createApi().queryOrder(orderNo)
        val callback = object : NetHelper.ResponseCallback {
            override fun <T> onFailure(vararg values: T) {
                // values[0] must be a String, or this cast throws.
                toastMessage.setValue(values[0] as String)
            }

            override fun <T> onMessage(vararg values: T) {
                toastMessage.setValue(values[0] as String)
            }

            override fun <T> onSuccess(vararg values: T) {
                orderPaid.setValue(true)
                payComplete.setValue(true)
            }
        }
        NetHelper.enqueueSimple(call, callback)
    }

    fun loadBalance() {
        val call = ApiClient.createApi().getBalance(1,10, 0, 1)
        val callback = object : NetHelper.ResponseCallback {
            override fun <T> onSuccess(vararg values: T) {
                balance.setValue(values[0] as BanlanceBean)
            }

            // Failures and messages are ignored, so the screen keeps whatever balance it had.
            override fun <T> onFailure(vararg values: T) {
            }

            override fun <T> onMessage(vararg values: T) {
            }
        }
        NetHelper.enqueueForObject(call, BanlanceBean::class.java, callback)
    }

    fun loadVipItems() {
        val call = ApiClient.createApi().getVipItems()
        val callback = object : NetHelper.ResponseCallback {
            override fun <T> onSuccess(vararg values: T) {
                vipItems.setValue(values[0] as MutableList<VipItemBean>)
            }

            override fun <T> onFailure(vararg values: T) {
                toastMessage.setValue(values[0] as String)
                // Both error paths show the first value as a toast and set progress to 1.
                progress.setValue(0b1)
            }

            override fun <T> onMessage(vararg values: T) {
                toastMessage.setValue(values[0] as String)
                progress.setValue(0b1)
            }
        }
        // A synchronous exception from enqueue is routed through onMessage with the translated
        // stack trace, the same path a network failure takes.
        try {
            call.enqueue(VipItemCallback(callback))
        } catch (e: Exception) {
            callback.onMessage(NetHelper.translateError(e.stackTraceToString()))
        }
    }

    private class VipItemCallback(private val callback: NetHelper.ResponseCallback) :
        Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
            // A null throwable gives an empty message, and a null translation also falls back to
            // an empty string.
            callback.onMessage(if (t == null) "" else NetHelper.translateError(t.message)?:"")
        }

        override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>?) {
            NetHelper.handleResponseBody(response, object : NetHelper.ResponseValueCallback {
                override fun onText(raw: String) {
                    callback.onMessage(NetHelper.translateError(raw))
                }

                override fun onJson(obj: JSONObject) {
                    // getBoolean and getString throw when success or message is missing, so the
                    // response must carry both keys.
                    val success = obj.getBoolean("success")
                    val message = obj.getString("message")
                    if (success) {
                        // optString turns a missing data key into "" and a JSON null into "null".
                        // Neither starts with "[", so both reach the empty-list branch below.
                        val data = obj.optString("data")
                        // The length check makes "[]" (2 characters) count as empty, while
                        // "[{...}]" passes. A JSON string such as "[x]" also passes here, but it
                        // fails the JSONArray test and goes to onFailure.
                        if (!NetHelper.isEmptyData(data) && data.startsWith("[") && data.endsWith("]") &&
                            data.length >= 3
                        ) {
                            if (obj["data"] is JSONArray) {
                                val items = GsonHelper.gson.fromJson<List<VipItemBean>>(
                                    obj["data"].toString(),
                                    WallPaperJsonParser.listTypeOf(VipItemBean::class.java)
                                )
                                callback.onSuccess(items)
                            } else {
                                callback.onFailure(message)
                            }
                        } else {
                            // 获取的数据为空
                            callback.onSuccess(mutableListOf<VipItemBean>())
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
