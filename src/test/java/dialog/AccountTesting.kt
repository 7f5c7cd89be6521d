package dialog

import android.os.Looper
import app.net.ApiClient
import app.net.NetHelper
import app.support.UserSession
import backend.Backend
import com.torvadex.lingqiwallpaper.bean.UserInfoBean
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The backend stand-in for the account tests, and the waits their network callbacks need. */
object AccountTesting {
    lateinit var backend: Backend

    fun start() {
        backend = Backend.start(0)
        System.setProperty("app.baseUrl", backend.baseUrl())
    }

    fun stop() = backend.stop()

    /** Runs the main looper, where the network callbacks arrive, until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A session on the stand-in and the stored user, as a login leaves them. */
    fun loginAs(phone: String): UserInfoBean {
        ApiClient.setBaseUrl(backend.baseUrl())
        var user: UserInfoBean? = null
        NetHelper.enqueueWithToken(ApiClient.createApi().loginByPhone(phone, null, null, null, 0), UserInfoBean::class.java,
            object : NetHelper.ResponseCallback {
                override fun <T> onSuccess(vararg t: T) {
                    user = t[0] as UserInfoBean
                    UserSession.instance.userInfo = user
                    UserSession.instance.userToken = t[1] as String
                    UserSession.instance.isLogin = true
                }
                override fun <T> onFailure(vararg t: T) {}
                override fun <T> onMessage(vararg t: T) {}
            })
        waitFor("login") { user != null }
        return user!!
    }
}
