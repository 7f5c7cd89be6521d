package dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.torvadex.lingqiwallpaper.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The account dialogs against the backend stand-in: each sends its code or request and shows the answer.
 * The rename and avatar dialogs are tested where the mine page opens them (MineFragmentTest).
 */
@RunWith(RobolectricTestRunner::class)
class AccountDialogsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AccountTesting.start()

        @AfterClass @JvmStatic
        fun stop() = AccountTesting.stop()
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun type(dialog: Dialog, id: Int, text: String) = dialog.findViewById<EditText>(id).setText(text)

    private fun tap(dialog: Dialog, id: Int) = dialog.findViewById<View>(id).performClick()

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Sends a code to the phone and waits until the stand-in has sent it. */
    private fun sendCode(dialog: Dialog, phone: String): String {
        tap(dialog, R.id.tvSend)
        val code = AccountTesting.codeSentTo(phone)
        // The disabled send button shows the countdown has started.
        AccountTesting.waitFor("send button locked") { !dialog.findViewById<View>(R.id.tvSend).isEnabled }
        return code
    }

    @Test
    fun bindPhoneRefusesWrongCodeThenBinds() {
        AccountTesting.loginAs("13800000101")
        val dialog = BindPhoneDialog(activity, R.style.DialogStyle).also { it.show() }
        // With no phone typed, sending is refused with a toast.
        tap(dialog, R.id.tvSend)
        assertEquals("请输入手机号", toast())
        type(dialog, R.id.etAccount, "13800000102")
        val code = sendCode(dialog, "13800000102")
        // Any six digits other than the code sent; if the code is 000000, another wrong one is
        // needed.
        type(dialog, R.id.etCode, if (code == "000000") "111111" else "000000")
        tap(dialog, R.id.tvLogin)
        AccountTesting.waitFor("refusal") { toast() == "验证码错误" }
        // A wrong code leaves the dialog open for another try.
        assertTrue(dialog.isShowing)
        type(dialog, R.id.etCode, code)
        tap(dialog, R.id.tvLogin)
        AccountTesting.waitFor("bound") { toast() == "绑定成功" }
        assertFalse(dialog.isShowing)
    }
}
