/*
 * Robolectric tests of the settings screen, driven by clicks on its views and on the confirm
 * dialogs it opens. AccountTesting supplies the backend, logins and sent codes for the whole
 * class. Each test opens a fresh activity, acts on it, and checks the stored session, the files on
 * disk, the latest toast or whether the activity is finishing. Backend replies are awaited with
 * AccountTesting.waitFor and a condition rather than a fixed delay.
 */
package com.torvadex.lingqiwallpaper.ui

import android.Manifest
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.Switch
import app.dialog.SureCancelDialog
import app.support.PrefsHelper
import app.support.UnityWallPaper
import app.support.UserSession
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.service.LiveWallpaperService
import app.net.ApiClient
import dialog.AccountTesting
import dialog.BindPhoneDialog
import dialog.ChangeAccountDialog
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The settings screen: its switches, change account, clear downloads, logout and the system wallpaper. */
@RunWith(RobolectricTestRunner::class)
class SetingActivityTest {
    companion object {
        /**
         * The account backend is started once before the first test and stopped after the last, so
         * all tests share it.
         */
        @BeforeClass @JvmStatic
        fun start() = AccountTesting.start()

        @AfterClass @JvmStatic
        fun stop() = AccountTesting.stop()
    }

    /**
     * setup runs the activity through create, start, resume and visible, so its views are laid out
     * and clickable.
     */
    private fun open(): SetingActivity = Robolectric.buildActivity(SetingActivity::class.java).setup().get()

    /**
     * Takes the most recently shown confirm dialog; last throws if none was shown, which fails the
     * test at that step.
     */
    private fun sureCancel(): SureCancelDialog = ShadowDialog.getShownDialogs().last { it is SureCancelDialog } as SureCancelDialog

    @Test
    fun switchesAreSaved() {
        val activity = open()
        // Each switch id is paired with a getter for its stored flag. The loop checks that the
        // switch opens showing the stored value and that one click flips it, for example false
        // before and true after.
        val saved = mapOf<Int, () -> Boolean>(
            R.id.swCloud to { UserSession.instance.isCloudSwitch },
            R.id.swChangeRole to { UserSession.instance.isUnlockChangeRole },
            R.id.swChangeScene to { UserSession.instance.isUnlockChangeScene })
        for ((id, stored) in saved) {
            val switch = activity.findViewById<Switch>(id)
            val before = stored()
            assertEquals(before, switch.isChecked)
            switch.performClick()
            assertEquals(!before, stored())
        }
    }

    @Test
    fun systemWallpaperOpensTheChooserOrRestoresTheDefault() {
        val activity = open()
        // With the switch as opened, the first click must start the live wallpaper chooser aimed
        // at LiveWallpaperService.
        activity.findViewById<View>(R.id.viewWallPaper).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.action)
        assertEquals(ComponentName(activity, LiveWallpaperService::class.java),
            intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))

        val swWallPaper = activity.findViewById<Switch>(R.id.swWallPaper)
        // Both the view and the session flag are set on. The same click then asks to restore the
        // default wallpaper instead, and confirming clears both.
        swWallPaper.isChecked = true
        UserSession.instance.isWallPaperSwitch = true
        activity.findViewById<View>(R.id.viewWallPaper).performClick()
        val dialog = sureCancel()
        assertEquals("是否将壁纸还原为系统默认?", dialog.contentTv.text.toString())
        dialog.sureTv.performClick()
        assertFalse(swWallPaper.isChecked)
        assertFalse(UserSession.instance.isWallPaperSwitch)
    }

    @Test
    fun clearDownloadsAfterConfirmAndStoragePermission() {
        // Fills the places a clear should empty: a bundle under the updates path, a video folder
        // under the download path, a saved role preference and a role id of 5.
        val dlc = File(UnityWallPaper.INSTANCE.updatesPath + "/Android/dlc").apply { mkdirs() }
        File(dlc, "role.bundle").writeText("x")
        val download = File(UnityWallPaper.INSTANCE.downloadPath, "video").apply { mkdirs() }
        PrefsHelper.put("current_role", "1")
        UserSession.instance.setCurrentUseRoleId(5)
        val activity = open()
        activity.findViewById<View>(R.id.clClearAllDownLoad).performClick()
        val dialog = sureCancel()
        assertEquals("是否要清除所有下载?", dialog.contentTv.text.toString())
        dialog.sureTv.performClick()
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertEquals(storage.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Nothing is deleted between the confirm and the permission answer. The grant is delivered
        // by hand with request code 0.
        assertTrue(dlc.exists())
        activity.onRequestPermissionsResult(0, storage, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertFalse(dlc.exists())
        assertFalse(download.exists())
        assertNull(PrefsHelper.getString("current_role"))
        assertEquals(0, UserSession.instance.currentUseRoleId)
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun clearDownloadsBeforeAnythingWasDownloaded() {
        // Both folders are removed first, so the clear runs with nothing on disk and must still
        // reset the role id and report success.
        File(UnityWallPaper.INSTANCE.updatesPath).deleteRecursively()
        File(UnityWallPaper.INSTANCE.downloadPath).deleteRecursively()
        UserSession.instance.setCurrentUseRoleId(5)
        val activity = open()
        activity.findViewById<View>(R.id.clClearAllDownLoad).performClick()
        sureCancel().sureTv.performClick()
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.onRequestPermissionsResult(0, storage, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertEquals(0, UserSession.instance.currentUseRoleId)
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logoutClearsTheLoginAfterTheBackendAnswers() {
        AccountTesting.loginAs("13800000701")
        val activity = open()
        activity.findViewById<View>(R.id.clOut).performClick()
        val dialog = sureCancel()
        assertEquals("是否登出?", dialog.contentTv.text.toString())
        dialog.sureTv.performClick()
        // The logout reply arrives asynchronously, so the test polls until the session is no
        // longer logged in.
        AccountTesting.waitFor("logout") { !UserSession.instance.isLogin }
        assertEquals("", UserSession.instance.userToken)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun changeAccountChecksPhonesThenMovesToTheNewOne() {
        AccountTesting.loginAs("13800000401")
        val activity = open()
        activity.findViewById<View>(R.id.clChangeAccount).performClick()
        val dialog = ShadowDialog.getShownDialogs().last { it is ChangeAccountDialog } as ChangeAccountDialog
        val account = dialog.findViewById<EditText>(R.id.etAccount)
        val code = dialog.findViewById<EditText>(R.id.etCode)
        // Clicks send and returns the code AccountTesting recorded for that phone, which is then
        // typed into the code field.
        fun sendCode(phone: String): String {
            dialog.findViewById<View>(R.id.tvSend).performClick()
            return AccountTesting.codeSentTo(phone)
        }
        // A seven-digit number fails the format check. A well-formed number other than the
        // logged-in one is refused at the first step.
        account.setText("1380000")
        dialog.findViewById<View>(R.id.tvSend).performClick()
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())
        account.setText("13800000499")
        dialog.findViewById<View>(R.id.tvSend).performClick()
        assertEquals("请输入当前已登录账号", ShadowToast.getTextOfLatestToast())
        account.setText("13800000401")
        // The logged-in phone with its code moves the dialog to step 2. There the new phone and
        // its code complete the change.
        code.setText(sendCode("13800000401"))
        dialog.findViewById<View>(R.id.tvLogin).performClick()
        assertEquals(2, dialog.step)
        account.setText("13800000402")
        code.setText(sendCode("13800000402"))
        dialog.findViewById<View>(R.id.tvLogin).performClick()
        AccountTesting.waitFor("changed") { !dialog.isShowing }
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bindPhoneRefusesAnEmptyNumberThenBindsNumberAndCode() {
        AccountTesting.loginAs("13800000801")
        open().findViewById<View>(R.id.clBindPhone).performClick()
        val dialog = ShadowDialog.getShownDialogs().last { it is BindPhoneDialog } as BindPhoneDialog
        // Send with the number field empty shows only a toast.
        dialog.findViewById<View>(R.id.tvSend).performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.etAccount).setText("13800000899")
        dialog.findViewById<View>(R.id.tvSend).performClick()
        dialog.findViewById<EditText>(R.id.etCode).setText(AccountTesting.codeSentTo("13800000899"))
        dialog.findViewById<View>(R.id.tvLogin).performClick()
        AccountTesting.waitFor("bound") { !dialog.isShowing }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        // The bound number is read back from the backend's user info, not from the dialog.
        assertEquals("13800000899", AccountTesting.data(ApiClient.createApi().getUserInfo())!!["phone"].asString)
    }
}
