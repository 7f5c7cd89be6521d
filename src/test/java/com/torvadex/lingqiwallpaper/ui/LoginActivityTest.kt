/*
 * Exercises LoginActivity through Robolectric, with the backend that AccountTesting starts once
 * for the class. Helpers do four jobs: they set the consent flags on the shared UserSession before
 * building the activity, grant the phone permissions, tap past the tap guards, and find the dialog
 * that is showing. The tests cover the consent gate and permission prompt, SMS-code login, and
 * login with the SIM's own number when the caller asked to come back. A fourth test runs register,
 * change password and password login in sequence. The SMS-code and register paths end in
 * assertLoggedInAndMainOpened.
 */
package com.torvadex.lingqiwallpaper.ui

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.support.UserSession
import com.torvadex.lingqiwallpaper.R
import dialog.AccountTesting
import dialog.ChangePasswordDialog
import dialog.LoginDialog2
import dialog.LoginDialog3
import dialog.PermissionDialog
import dialog.RegisterDialog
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The login screen: its consent gate, then each way in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AccountTesting.start()

        @AfterClass @JvmStatic
        fun stop() = AccountTesting.stop()
    }

    /**
     * These are the four permissions the phone-login path asks for. The consent test checks that
     * the request holds exactly these, in this order; grantPhone grants them up front, and the
     * tests that use it get no permission prompt.
     */
    private val phonePermissions = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS,
        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE)

    /**
     * Consent is written to UserSession before the activity is built, so the screen starts either
     * already agreed or, with false, still behind the gate.
     */
    private fun open(consented: Boolean = true): LoginActivity {
        UserSession.instance.isUserAgreement = consented
        UserSession.instance.isPrivacyPolicy = consented
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    private fun grantPhone() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*phonePermissions)

    private fun tapLogin(activity: LoginActivity) {
        activity.lastClickTime = 0
        activity.findViewById<View>(R.id.tvLogin).performClick()
    }

    private fun type(dialog: Dialog, id: Int, text: String) = dialog.findViewById<EditText>(id).setText(text)

    private fun tap(dialog: Dialog, id: Int) = dialog.findViewById<View>(id).performClick()

    /**
     * getShownDialogs keeps dialogs after they close, so this picks the newest instance of the
     * class that is still showing; if there is none, last throws NoSuchElementException and the
     * test fails there.
     */
    private fun shown(type: Class<out Dialog>): Dialog = ShadowDialog.getShownDialogs().last { type.isInstance(it) && it.isShowing }

    /**
     * This is the shared ending of a successful login. The session must be logged in with a
     * non-empty token, MainActivity must be the next start, and the login screen must then finish.
     */
    private fun assertLoggedInAndMainOpened(activity: LoginActivity) {
        AccountTesting.waitFor("login") { UserSession.instance.isLogin }
        assertTrue(UserSession.instance.userToken.isNotEmpty())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        AccountTesting.waitFor("login screen closed") { activity.isFinishing }
    }

    @Test
    fun consentGateThenPermissionDialog() {
        val activity = open(consented = false)
        tapLogin(activity)
        assertEquals("请同意《用户协议》和《隐私协议》", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getShownDialogs().none { it is PermissionDialog })
        // While either consent is missing, no permission prompt appears; the checkbox clicks
        // themselves write the flags to UserSession, as the assertion after the second click
        // shows.
        activity.findViewById<CheckBox>(R.id.cbUserAgreement).performClick()
        tapLogin(activity)
        assertTrue(ShadowDialog.getShownDialogs().none { it is PermissionDialog })
        activity.findViewById<CheckBox>(R.id.cbPrivacyPolicy).performClick()
        assertTrue(UserSession.instance.isUserAgreement && UserSession.instance.isPrivacyPolicy)
        tapLogin(activity)
        // Once both consents are given, the login tap also sets isInitUM before it shows the
        // phone-state prompt.
        assertTrue(UserSession.instance.isInitUM)
        val permission = shown(PermissionDialog::class.java)
        assertEquals(activity.getString(R.string.permission_phone_state), permission.findViewById<TextView>(R.id.tvContent).text.toString())
        tap(permission, R.id.tvSure)
        // Confirming the prompt requests the phone permissions; comparing as lists makes the check
        // exact in both content and order.
        assertEquals(phonePermissions.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun smsCodeLoginChecksFieldsAndRefusesWrongCode() {
        grantPhone()
        val activity = open()
        // With the phone permissions already granted, the login tap opens the SMS-code dialog
        // directly.
        tapLogin(activity)
        val dialog = activity.dialogAccountCodeLogin
        assertTrue(dialog.isShowing)
        tap(dialog, R.id.tvSend)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        type(dialog, R.id.etAccount, "13800000501")
        tap(dialog, R.id.tvSend)
        // codeSentTo returns the code the backend issued for that number; the test needs it both
        // to build a wrong code and to log in.
        val code = AccountTesting.codeSentTo("13800000501")
        // Each tap on the dialog's login button first resets the dialog's own guard, which is
        // separate from the activity's.
        dialog.lastClickTime = 0
        tap(dialog, R.id.tvLogin)
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        // This picks a code that cannot match: if the real code is 000000 the test types 111111,
        // otherwise it types 000000.
        type(dialog, R.id.etCode, if (code == "000000") "111111" else "000000")
        dialog.lastClickTime = 0
        tap(dialog, R.id.tvLogin)
        AccountTesting.waitFor("refusal") { activity.loginViewMode.toastMessage.value == "验证码错误" }
        // A refused code must leave the session logged out.
        assertFalse(UserSession.instance.isLogin)
        type(dialog, R.id.etCode, code)
        dialog.lastClickTime = 0
        tap(dialog, R.id.tvLogin)
        assertLoggedInAndMainOpened(activity)
        assertEquals("13800000501", UserSession.instance.userInfo!!.phone)
    }

    @Test
    fun phoneLoginWithTheSimNumberGoesBackWhenAsked() {
        grantPhone()
        // The SIM is given an operator and a line number, so the one-tap dialog has a number to
        // offer and to log in with.
        val telephony = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setSimOperator("46000")
        telephony.setLine1Number("13800000601")
        UserSession.instance.isUserAgreement = true
        UserSession.instance.isPrivacyPolicy = true
        // With isNeedBack set, the screen finishes after login instead of opening MainActivity,
        // which is why no next activity is started.
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("isNeedBack", true)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        tapLogin(activity)
        val dialog = shown(LoginDialog3::class.java)
        assertEquals("13800000601", dialog.findViewById<TextView>(R.id.tvPhoneNumber).text.toString())
        tap(dialog, R.id.tvLogin)
        AccountTesting.waitFor("login screen closed") { activity.isFinishing }
        assertTrue(UserSession.instance.isLogin)
        assertEquals("13800000601", UserSession.instance.userInfo!!.phone)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun registerChangePasswordThenPasswordLoginRefusesWrongPassword() {
        val activity = open()
        tapLogin(activity)
        // This test grants no permissions, so the permission prompt appears; cancelling it leaves
        // the account-and-password dialog showing.
        tap(shown(PermissionDialog::class.java), R.id.tvCancel)
        assertTrue(activity.dialogAccountLogin.isShowing)
        tap(activity.dialogAccountLogin, R.id.tvRegister)
        val register = shown(RegisterDialog::class.java)
        type(register, R.id.etAccount, "lingqi01")
        type(register, R.id.etPassword, "secret1")
        type(register, R.id.etPasswordAgain, "secret1")
        tap(register, R.id.tvLogin)
        assertLoggedInAndMainOpened(activity)

        // Marks the session logged out, so a second LoginActivity can log in again with the same
        // account.
        UserSession.instance.isLogin = false
        val again = open()
        tapLogin(again)
        tap(shown(PermissionDialog::class.java), R.id.tvCancel)
        tap(again.dialogAccountLogin, R.id.tvChangePassword)
        val change = shown(ChangePasswordDialog::class.java)
        type(change, R.id.etAccount, "lingqi01")
        type(change, R.id.etOldPassword, "nothis1")
        type(change, R.id.etNewPassword, "secret9")
        type(change, R.id.etNewPasswordTwo, "secret9")
        tap(change, R.id.tvLogin)
        // The wrong old password must be refused first; the right one then sets the new password
        // and the dialog closes.
        AccountTesting.waitFor("refusal") { again.loginViewMode.toastMessage.value == "原密码错误" }
        // Before the retry, the dialog is cast to ChangePasswordDialog to reach lastClickTime,
        // which the Dialog type returned by shown does not expose.
        type(change, R.id.etOldPassword, "secret1")
        (change as ChangePasswordDialog).lastClickTime = 0
        tap(change, R.id.tvLogin)
        AccountTesting.waitFor("changed") { again.loginViewMode.toastMessage.value == "修改成功" }
        assertFalse(change.isShowing)

        // After the change, the password-login dialog is showing. The old password is refused and
        // the new one logs in, which shows that the change took effect on the backend.
        val dialog = shown(LoginDialog2::class.java)
        type(dialog, R.id.etAccount, "lingqi01")
        type(dialog, R.id.etPassword, "secret1")
        tap(dialog, R.id.tvLogin)
        AccountTesting.waitFor("refusal") { again.loginViewMode.toastMessage.value == "账号或密码错误" }
        assertFalse(UserSession.instance.isLogin)
        type(dialog, R.id.etPassword, "secret9")
        (dialog as LoginDialog2).lastClickTime = 0
        tap(dialog, R.id.tvLogin)
        assertLoggedInAndMainOpened(again)
    }
}
