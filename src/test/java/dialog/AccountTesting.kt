package dialog

import android.os.Looper
import app.net.ApiClient
import app.net.NetHelper
import app.support.UserSession
import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torvadex.lingqiwallpaper.bean.UserInfoBean
import okhttp3.ResponseBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import retrofit2.Call

/** The backend stand-in for the tests that talk to it, the waits their network callbacks need, and accounts on it. */
object AccountTesting {
    @JvmStatic lateinit var backend: Backend

    /** Starts the stand-in and points the app at it: the setting for an ApiClient not made yet, the client for one made. */
    @JvmStatic fun start() {
        // Port 0 lets the system pick a free port.
        backend = Backend.start(0)
        System.setProperty("app.baseUrl", backend.baseUrl())
        ApiClient.setBaseUrl(backend.baseUrl())
    }

    @JvmStatic fun stop() = backend.stop()

    /** Runs the main looper, where the network callbacks arrive, until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        // Ten seconds at most; the failure message names what never came.
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            // Network answers are posted to the main looper; idling runs them, and the sleep gives
            // the network threads time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The code the stand-in sent to the phone, once it has sent one. */
    fun codeSentTo(phone: String): String {
        waitFor("code to $phone") { backend.codeSentTo(phone) != null }
        return backend.codeSentTo(phone)
    }

    /** A session on the stand-in and the stored user, as a login leaves them. */
    fun loginAs(phone: String): UserInfoBean = signIn(ApiClient.createApi().loginByPhone(phone, null, null, null, 0))

    /** Runs a login or register call as the app does, and stores the user and token it gives. */
    fun signIn(call: Call<ResponseBody>): UserInfoBean {
        var user: UserInfoBean? = null
        // Its callback is posted to the main looper, which waitFor runs.
        NetHelper.enqueueWithToken(call, UserInfoBean::class.java,
            object : NetHelper.ResponseCallback {
                override fun <T> onSuccess(vararg t: T) {
                    user = t[0] as UserInfoBean
                    UserSession.instance.userInfo = user
                    // onSuccess gives the user first and the token second.
                    UserSession.instance.userToken = t[1] as String
                    UserSession.instance.isLogin = true
                }
                override fun <T> onFailure(vararg t: T) {}
                override fun <T> onMessage(vararg t: T) {}
            })
        waitFor("sign-in") { user != null }
        return user!!
    }

    /** The envelope's data of a call made at once; it must succeed. */
    fun data(call: Call<ResponseBody>): JsonObject? {
        val body = JsonParser.parseString(call.execute().body()!!.string()).asJsonObject
        assertTrue(body.toString(), body["success"].asBoolean)
        // Data that is not an object, such as JSON null, gives null.
        return if (body["data"].isJsonObject) body["data"].asJsonObject else null
    }

    /** An account with [children] invitees, each of whom bought the month card, so it holds their rebates. */
    fun parentWithRebates(phone: String, children: Int): UserInfoBean {
        val parent = loginAs(phone)
        for (i in 1..children) {
            // the invitee's session on the stand-in, at once: the app keeps nothing of it
            data(ApiClient.createApi().loginByPhone(phone.dropLast(3) + (100 + i), null, null, parent.inviteCode, 0))
            backend.markPaid(data(ApiClient.createApi().payVip(1, 0, 0))!!["orderNo"].asString)
        }
        // Logged in again so the user returned is read after the purchases.
        return loginAs(phone)
    }
}
