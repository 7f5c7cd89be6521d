package app.net

import android.os.Looper
import com.torvadex.lingqiwallpaper.bean.FeedBackListBean
import com.torvadex.lingqiwallpaper.bean.UserContractInfo
import com.torvadex.lingqiwallpaper.bean.UserFeedBackBean
import com.torvadex.lingqiwallpaper.bean.UserInfoBean
import dialog.AccountTesting
import dialog.AccountTesting.backend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** NetHelper's helpers through ApiClient against the backend stand-in: each outcome reaches its callback. */
@RunWith(RobolectricTestRunner::class)
class NetHelperTest {
    companion object {
        const val PHONE = "13900000009"

        @BeforeClass @JvmStatic
        fun start() = AccountTesting.start()

        @AfterClass @JvmStatic
        fun stop() = AccountTesting.stop()
    }

    /** Records which callback ran and with what. */
    class Got : NetHelper.ResponseCallback {
        private val latch = CountDownLatch(1)
        var kind = ""
        var args: List<Any?> = emptyList()
        /**
         * Counts the latch down, so await returns after the first callback; a later callback would
         * still overwrite kind and args.
         */
        private fun <T> put(k: String, t: Array<out T>) { kind = k; args = t.toList(); latch.countDown() }
        override fun <T> onSuccess(vararg t: T) = put("success", t)
        override fun <T> onFailure(vararg t: T) = put("failure", t)
        override fun <T> onMessage(vararg t: T) = put("message", t)
        // Callbacks arrive on the main looper, which the test runs while it waits
        fun await(): Got = apply {
            // Waits at most 10 s, running main-looper work between short latch waits, because the
            // callbacks are posted there.
            val end = System.currentTimeMillis() + 10000
            while (latch.count > 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                latch.await(10, TimeUnit.MILLISECONDS)
            }
            assertTrue("no callback", latch.count == 0L)
        }
    }

    private fun api() = ApiClient.createApi()

    /**
     * Creates a Got, lets the block start the call with it, and blocks until a callback arrives.
     */
    private fun got(start: (Got) -> Unit) = Got().also(start).await()

    /** Logs in with an SMS code the stand-in printed; returns the callback of the login call. */
    private fun login(): Got {
        assertEquals("success", got { NetHelper.enqueueSimple(api().getSmsCode(PHONE), it) }.kind)
        return got { NetHelper.enqueueWithToken(api().loginByPhone(PHONE, backend.codeSentTo(PHONE), null, null, 2), UserInfoBean::class.java, it) }
    }

    private fun logout() = got { NetHelper.enqueueSimple(api().logout(), it) }

    /** The same call against a port where nothing listens. */
    private fun offline(start: (Got) -> Unit): Got {
        // Opens and then closes a socket on a free port, leaving a port where nothing listens.
        val port = ServerSocket(0).use { it.localPort }
        ApiClient.setBaseUrl("http://localhost:$port/")
        try {
            return got(start)
        } finally {
            // Restored in finally, so a failed assertion cannot leave later calls pointed at the
            // dead port.
            ApiClient.setBaseUrl(backend.baseUrl())
        }
    }

    private fun check(g: Got, kind: String, first: Any?) {
        assertEquals(kind, g.kind)
        // Only the first callback argument is compared; further arguments are ignored.
        assertEquals(first, g.args[0])
    }

    @Test
    fun tokenHelperGivesUserAndToken() {
        val r = login()
        assertEquals("success", r.kind)
        assertEquals(PHONE, (r.args[0] as UserInfoBean).phone)
        // The token helper passes the parsed user first and a non-empty token second.
        assertTrue((r.args[1] as String).isNotEmpty())
        // A call that succeeds without data gives failure with EMPTY_DATA_MESSAGE rather than
        // success with null.
        check(got { NetHelper.enqueueWithToken(api().userContractInfo, UserInfoBean::class.java, it) }, "failure", NetHelper.EMPTY_DATA_MESSAGE)
        // The wrong code "x" returns the server's own error text as a failure.
        check(got { NetHelper.enqueueWithToken(api().loginByPhone(PHONE, "x", null, null, 2), UserInfoBean::class.java, it) }, "failure", "验证码错误")
        check(offline { NetHelper.enqueueWithToken(api().loginByPhone(PHONE, "x", null, null, 2), UserInfoBean::class.java, it) }, "message", "连接服务器失败")
    }

    @Test
    fun objectHelperParsesBean() {
        login()
        assertEquals(PHONE, (got { NetHelper.enqueueForObject(api().userInfo, UserInfoBean::class.java, it) }.args[0] as UserInfoBean).phone)
        check(got { NetHelper.enqueueForObject(api().userContractInfo, UserContractInfo::class.java, it) }, "failure", NetHelper.EMPTY_DATA_MESSAGE)
        logout()
        check(got { NetHelper.enqueueForObject(api().userInfo, UserInfoBean::class.java, it) }, "failure", "请先登录")
        check(offline { NetHelper.enqueueForObject(api().userInfo, UserInfoBean::class.java, it) }, "message", "连接服务器失败")
    }

    @Test
    fun simpleHelperGivesMessageAndData() {
        login()
        val liked = got { NetHelper.enqueueSimple(api().starWallpaper(1, 1), it) }
        // A successful simple call passes the message first and the data, here "9", second.
        assertEquals(listOf<Any?>("success", "点赞成功", "9"), listOf(liked.kind) + liked.args)
        // When the server returns no data, only the message is passed.
        assertEquals(listOf<Any?>("保存成功"), got { NetHelper.enqueueSimple(api().updateHobbyLabels("381"), it) }.args)
        check(got { NetHelper.enqueueSimple(api().getDownloadUrl(2), it) }, "failure", "该壁纸为会员专享，请先开通会员")
        check(offline { NetHelper.enqueueSimple(api().getDownloadUrl(1), it) }, "message", "连接服务器失败")
    }

    @Test
    fun listHelperParsesList() {
        login()
        // Wrapped in a lambda so the same list call can be repeated: while logged in, after
        // submitting feedback, after logout and offline.
        val list = { cb: Got -> NetHelper.enqueueForMessage<FeedBackListBean>(api().getFeedBackList(1, 400), cb) }
        // Expects the list to start empty, relying on no earlier feedback for this phone in the
        // shared backend.
        check(got(list), "success", emptyList<FeedBackListBean>())
        val feedBack = UserFeedBackBean().apply { backMsg = "闪退了" }
        assertEquals("success", got { NetHelper.enqueueSimple(api().submitFeedBack(feedBack), it) }.kind)
        assertEquals("闪退了", ((got(list).args[0] as List<*>)[0] as FeedBackListBean).backMsg)
        logout()
        check(got(list), "failure", "请先登录")
        check(offline(list), "message", "连接服务器失败")
    }
}
