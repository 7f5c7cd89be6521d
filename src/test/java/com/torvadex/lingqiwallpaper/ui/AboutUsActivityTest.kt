/*
 * Runs AboutUsActivity with AccountTesting started once for the whole class and stopped after it.
 * Each test opens a new activity, taps through the screen, and then polls with waitFor, because
 * the result of each request arrives asynchronously. Account cancellation is checked two ways: by
 * SMS code for an account logged in by phone, and by password for an account registered without a
 * phone. The policy test follows the started intent into AgreementActivity.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.net.ApiClient
import app.support.AppInfo
import app.support.UserSession
import com.torvadex.lingqiwallpaper.R
import dialog.AccountTesting
import dialog.CancelAccountDialog
import dialog.ChangeAccountDialog2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** About us: version, update check, account cancellation, and the policy documents it opens. */
@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AccountTesting.start()

        @AfterClass @JvmStatic
        fun stop() = AccountTesting.stop()
    }

    private fun open(): AboutUsActivity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()

    private fun cancelled() {
        // Cancelling an account logs the user out, empties the user token and clears the
        // user-agreement flag.
        AccountTesting.waitFor("cancelled") { !UserSession.instance.isLogin }
        assertEquals("", UserSession.instance.userToken)
        assertFalse(UserSession.instance.isUserAgreement)
    }

    @Test
    fun versionAndUpdateCheck() {
        val activity = open()
        assertEquals("Version " + AppInfo.getVersionName(), activity.findViewById<TextView>(R.id.tvVersion).text.toString())
        // Zeroed so that the tap throttle, which measures from the last accepted tap, lets this
        // click through; the cancel tests do the same.
        activity.lastClickTime = 0
        activity.findViewById<View>(R.id.tvCheckVerison).performClick()
        // Polls the view model's toast message; once the check has finished, the update info
        // stored in the session carries the installed version code.
        AccountTesting.waitFor("update check") { activity.aboutUsViewMode.toastMessage.value == "已是最新版本" }
        assertEquals(AppInfo.getAppVersionCode(), UserSession.instance.updateInfo.versionCode)
    }

    @Test
    fun cancelAccountBySmsCode() {
        AccountTesting.loginAs("13800000301")
        val activity = open()
        activity.lastClickTime = 0
        activity.findViewById<View>(R.id.tvCancelAccount).performClick()
        // Takes the last CancelAccountDialog in the list of shown dialogs, since earlier dialogs
        // may still be in that list.
        val dialog = ShadowDialog.getShownDialogs().last { it is CancelAccountDialog }
        dialog.findViewById<View>(R.id.tvSend).performClick()
        // The code is the one AccountTesting recorded for this phone after tvSend asked for it.
        dialog.findViewById<EditText>(R.id.etCode).setText(AccountTesting.codeSentTo("13800000301"))
        dialog.findViewById<View>(R.id.tvLogin).performClick()
        cancelled()
        assertEquals("注销账号成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancelAccountByPasswordWhenNoPhone() {
        // An account registered by name, without a phone, so the cancel tap offers
        // ChangeAccountDialog2 for a password instead of the SMS dialog.
        AccountTesting.signIn(ApiClient.createApi().register("lingqi02", "secret2", "secret2"))
        val activity = open()
        activity.lastClickTime = 0
        activity.findViewById<View>(R.id.tvCancelAccount).performClick()
        val dialog = ShadowDialog.getShownDialogs().last { it is ChangeAccountDialog2 }
        dialog.findViewById<EditText>(R.id.etPassword).setText("wrong22")
        dialog.findViewById<View>(R.id.tvSure).performClick()
        // A wrong password is refused with a toast and the user stays logged in; the same dialog
        // is then used again with the right password.
        AccountTesting.waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "验证码或密码错误" }
        assertTrue(UserSession.instance.isLogin)
        dialog.findViewById<EditText>(R.id.etPassword).setText("secret2")
        dialog.findViewById<View>(R.id.tvSure).performClick()
        cancelled()
    }

    @Test
    fun policyDocumentIsFetchedAndShown() {
        val about = open()
        about.findViewById<View>(R.id.tvUserAgreement).performClick()
        val intent: Intent = shadowOf(about).nextStartedActivity
        // The agreement link passes type 1 in the intent, and that intent is then used unchanged
        // to build AgreementActivity.
        assertEquals(1, intent.getIntExtra("type", 0))
        val activity = Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()
        assertEquals("用户协议", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The title is set at once, but the content arrives from a fetch, so it is polled for.
        AccountTesting.waitFor("document") { activity.findViewById<TextView>(R.id.tvContent).text.toString() == "用户协议" }
    }
}
