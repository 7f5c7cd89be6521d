/*
 * Holds the follow-list LiveData and runs two requests. followUser posts a follow or unfollow, is
 * throttled by isClickAllowed, shows a toast based on status, then calls followSuccess.
 * loadFollowList sends getFollowList through FollowCallback, which parses the body, and publishes
 * the resulting list to followList. Neither method reacts to onMessage or onFailure.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.net.ApiClient
import app.net.NetHelper
import com.torvadex.lingqiwallpaper.bean.FollowListBean

class FollowViewModel : BaseViewModel() {
    var followList: MutableLiveData<List<FollowListBean>> = MutableLiveData<List<FollowListBean>>()
    var page: Int = 1
    var pageIndex: Int = 1
    var pageSize: Int = 1000
    var uuid: String = ""

    interface FollowSuccessCallback {
        fun onSuccess()
    }

    /**
     * 关注 / 取消关注
     */
    fun followUser(targetUuid: String, status: Int, followSuccess: FollowSuccessCallback) {
        // When the 2000 throttle refuses the click, no request is sent and followSuccess is never
        // called.
        if (!this.isClickAllowed(2000)) {
            return
        }
        NetHelper.enqueueSimple(
            ApiClient.createApi().follow(targetUuid, status),
            object : NetHelper.ResponseCallback {
                public override fun <T> onMessage(vararg data: T) {
                }

                public override fun <T> onSuccess(vararg data: T) {
                    // Only status 1 and 0 produce a toast. Any other status skips the toast but
                    // still reaches followSuccess.
                    if (status == 1) {
                        this@FollowViewModel.toastMessage.setValue("关注成功")
                    } else if (status == 0) {
                        this@FollowViewModel.toastMessage.setValue("取消关注成功")
                    }
                    if (followSuccess != null) {
                        followSuccess.onSuccess()
                    }
                }

                public override fun <T> onFailure(vararg message: T) {
                }
            })
    }




    fun loadFollowList(targetUuid: String, page: Int) {
        // An empty uuid sends no request and leaves followList unchanged.
        if (targetUuid.isEmpty()) {
            return
        }
        val call = ApiClient.createApi().getFollowList(
            targetUuid, page
        )
        val callback = object :
            NetHelper.ResponseCallback {
            public override fun <T> onSuccess(vararg data: T) {

                // FollowCallback passes the list as the only vararg. setValue needs the main
                // thread, which is where Retrofit delivers enqueue callbacks on Android.
                followList.setValue(data[0] as MutableList<FollowListBean>)
            }

            public override fun <T> onMessage(vararg message: T) {
            }

            public override fun <T> onFailure(vararg message: T) {
            }
        }
        // If enqueue throws, the stack trace is translated and passed to onMessage, which does
        // nothing here, so the error is dropped.
        try {
            call.enqueue(FollowCallback(callback))
        } catch (e: Exception) {
            callback.onMessage(
                NetHelper.translateError(
                    e.stackTraceToString()
                )
            )
        }
    }
}
