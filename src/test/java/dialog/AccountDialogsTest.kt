package dialog

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.net.ApiClient
import app.net.NetHelper
import app.support.UserSession
import backend.Backend
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.UserInfoBean
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account dialogs against the backend stand-in: each sends its code or request and shows the answer. */
@RunWith(RobolectricTestRunner::class)
class AccountDialogsTest {
    companion object {
        lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun start() {
            backend = Backend.start(0)
            System.setProperty("app.baseUrl", backend.baseUrl())
        }

        @AfterClass @JvmStatic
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

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun type(dialog: android.app.Dialog, id: Int, text: String) = dialog.findViewById<EditText>(id).setText(text)

    private fun tap(dialog: android.app.Dialog, id: Int) = dialog.findViewById<View>(id).performClick()

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Sends a code to the phone and waits until the stand-in has sent it. */
    private fun sendCode(dialog: android.app.Dialog, phone: String): String {
        tap(dialog, R.id.tvSend)
        waitFor("code to $phone") { backend.codeSentTo(phone) != null }
        waitFor("send button locked") { !dialog.findViewById<View>(R.id.tvSend).isEnabled }
        return backend.codeSentTo(phone)
    }

    @Test
    fun bindPhoneRefusesWrongCodeThenBinds() {
        loginAs("13800000101")
        val dialog = BindPhoneDialog(activity, R.style.DialogStyle).also { it.show() }
        tap(dialog, R.id.tvSend)
        assertEquals("请输入手机号", toast())
        type(dialog, R.id.etAccount, "13800000102")
        val code = sendCode(dialog, "13800000102")
        type(dialog, R.id.etCode, if (code == "000000") "111111" else "000000")
        tap(dialog, R.id.tvLogin)
        waitFor("refusal") { toast() == "验证码错误" }
        assertTrue(dialog.isShowing)
        type(dialog, R.id.etCode, code)
        tap(dialog, R.id.tvLogin)
        waitFor("bound") { toast() == "绑定成功" }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun changeNameStoresTheNewName() {
        loginAs("13800000201")
        val dialog = ChangeNameDialog(activity, R.style.DialogStyle).also { it.show() }
        tap(dialog, R.id.tvSure)
        assertEquals("请输入新名称", toast())
        type(dialog, R.id.etName, "小灵")
        tap(dialog, R.id.tvSure)
        waitFor("renamed") { toast() == "修改成功" }
        assertEquals("小灵", UserSession.instance.userInfo!!.name)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelAccountBySmsCodeClearsTheLogin() {
        loginAs("13800000301")
        val dialog = CancelAccountDialog(activity, R.style.DialogStyle).also { it.show() }
        type(dialog, R.id.etCode, sendCode(dialog, "13800000301"))
        tap(dialog, R.id.tvLogin)
        waitFor("cancelled") { toast() == "注销账号成功" }
        assertFalse(UserSession.instance.isLogin)
        assertNull(UserSession.instance.store.decodeString("User_Token", null))
    }

    @Test
    fun changeAccountChecksPhonesThenMovesToTheNewOne() {
        loginAs("13800000401")
        val dialog = ChangeAccountDialog(activity, R.style.DialogStyle).also { it.show() }
        type(dialog, R.id.etAccount, "1380000")
        tap(dialog, R.id.tvSend)
        assertEquals("请输入正确的手机号码", toast())
        type(dialog, R.id.etAccount, "13800000499")
        tap(dialog, R.id.tvSend)
        assertEquals("请输入当前已登录账号", toast())
        type(dialog, R.id.etAccount, "13800000401")
        type(dialog, R.id.etCode, sendCode(dialog, "13800000401"))
        tap(dialog, R.id.tvLogin)
        assertEquals(2, dialog.step)
        type(dialog, R.id.etAccount, "13800000402")
        type(dialog, R.id.etCode, sendCode(dialog, "13800000402"))
        tap(dialog, R.id.tvLogin)
        waitFor("changed") { !dialog.isShowing }
        assertTrue(toast()!!.isNotEmpty())
    }
}
