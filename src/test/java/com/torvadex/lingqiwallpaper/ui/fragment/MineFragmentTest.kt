package com.torvadex.lingqiwallpaper.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.support.UserSession
import com.torvadex.lingqiwallpaper.R
import dialog.AccountTesting
import dialog.ChangeNameDialog
import dialog.ChangeUserImgDialog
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The mine page's profile head: the nickname opens the rename dialog, the avatar the avatar dialog with its pick and upload. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AccountTesting.start()

        @AfterClass @JvmStatic
        fun stop() = AccountTesting.stop()
    }

    /**
     * commitNow adds the fragment at once, so its view exists when this returns; with a plain
     * commit, requireView would throw until the looper ran.
     */
    private fun mine(): Pair<AppCompatActivity, MineFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun nicknameOpensRenameAndThePageShowsTheNewName() {
        AccountTesting.loginAs("13800000901")
        val (_, fragment) = mine()
        fragment.requireView().findViewById<View>(R.id.tvNickname).performClick()
        // last picks the newest ChangeNameDialog among all dialogs shown so far.
        val dialog = ShadowDialog.getShownDialogs().last { it is ChangeNameDialog }
        // The name field is still empty here, so the tap must give the prompt toast rather than
        // send a request.
        dialog.findViewById<View>(R.id.tvSure).performClick()
        assertEquals("请输入新名称", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.etName).setText("灵栖")
        dialog.findViewById<View>(R.id.tvSure).performClick()
        // The rename's answer arrives on the main looper, which waitFor keeps running until the
        // success toast shows.
        AccountTesting.waitFor("renamed") { ShadowToast.getTextOfLatestToast() == "修改成功" }
        AccountTesting.waitFor("the page shows the new name") { fragment.requireView().findViewById<TextView>(R.id.tvNickname).text.toString() == "灵栖" }
        // The stored user must carry the new name as well, not only the label.
        assertEquals("灵栖", UserSession.instance.userInfo!!.name)
        assertFalse(dialog.isShowing)
    }

    /** A 3 MB picture, above the compressor's 1 MB, with the start's native graphics. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun avatarPickIsCompressedUploadedAndSetAsTheUsersImage() {
        AccountTesting.loginAs("13800000902")
        val (activity, fragment) = mine()
        fragment.requireView().findViewById<View>(R.id.ivRoundAvatar).performClick()
        val dialog = ShadowDialog.getShownDialogs().last { it is ChangeUserImgDialog }
        assertTrue(dialog.isShowing)
        // The head image closes the dialog and starts a content pick for a result.
        dialog.findViewById<View>(R.id.ivHead).performClick()
        assertFalse(dialog.isShowing)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val image = File(activity.cacheDir, "me.png")
        // Seeded random pixels barely compress, so a 1000×1000 ARGB picture (4,000,000 raw bytes)
        // stays above 3 MB as PNG.
        val noise = java.util.Random(1).let { r -> IntArray(1000 * 1000) { r.nextInt() } }
        image.outputStream().use { Bitmap.createBitmap(noise, 1000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(image.length() > 3_000_000)
        // Hands the file back as the pick's result, as a picker would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        AccountTesting.waitFor("avatar") { fragment.profileViewModel.uploadSuccessLiveData.value == true }
        val img = UserSession.instance.userInfo!!.img!!
        assertEquals(true, img.startsWith(AccountTesting.backend.baseUrl()))
        // the compressor's JPEG was uploaded
        assertTrue(img, img.endsWith(".jpg"))
    }
}
