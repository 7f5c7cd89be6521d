/*
 * Checks the invite dialog from the QR code to the shared picture. A logged-in user opens the
 * dialog; the test waits until the view model holds a 240-pixel QR bitmap and the image view
 * displays it. External storage is then redirected to the app's files folder and the storage
 * permission granted, so the picture can be saved. Tapping share must start a chooser around
 * ACTION_SEND with a stream Uri. The file behind that Uri must decode to the card's exact size,
 * with enough dark pixels in the code area, and the dialog must be closed afterwards.
 */
package app.dialog

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.rbb.corners.RoundImageView
import com.torvadex.lingqiwallpaper.R
import dialog.AccountTesting
import dialog.AccountTesting.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

/** The invite card: the user's QR code from the backend, shared as a picture through the system's chooser. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InviteDialogTest {
    @Before
    fun setUp() {
        AccountTesting.start()
        // The QR code is fetched for a logged-in account, so each test logs in first.
        AccountTesting.loginAs("13500000000")
    }

    @After
    fun tearDown() = AccountTesting.stop()

    @Test
    fun qrCodeShownAndShared() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = InviteDialog(activity, R.style.dialog)
        dialog.show()
        waitFor("QR code") { dialog.viewModel!!.captchaBitmap.value != null }
        assertEquals(240, dialog.viewModel!!.captchaBitmap.value!!.width)
        waitFor("QR code shown") { dialog.findViewById<RoundImageView>(R.id.ivCode).drawable != null }
        // Points the shadowed external storage at the activity's files folder, so the saved
        // picture lands where the test can read it.
        ShadowEnvironment.setExternalStorageDirectory(activity.filesDir.toPath())
        shadowOf(activity.application).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        dialog.findViewById<View>(R.id.ivShare).performClick()
        waitFor("chooser") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)
        assertNotNull(stream)
        // the shared picture is the card that holds the QR code: its size, with the code's dark modules in it
        val card = dialog.findViewById<View>(R.id.clShareToOther)
        val code = dialog.findViewById<View>(R.id.ivCode)
        // Confirms that the code view sits inside the shared card, so its bounds fall within the
        // picture.
        assertTrue(generateSequence(code.parent as View?) { it.parent as? View }.any { it === card })
        val bytes = java.io.File(stream!!.path!!).readBytes()
        val picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(card.width, picture.width)
        assertEquals(card.height, picture.height)
        var dark = 0
        // Scans the code view's left/top–right/bottom box in picture coordinates.
        for (x in code.left until code.right) for (y in code.top until code.bottom) {
            // A pixel counts as dark when its red channel is below 64.
            if (Color.red(picture.getPixel(x, y)) < 64) dark++
        }
        // More than a tenth of the area must be dark; a 200×200 code needs over 4000 dark pixels.
        assertTrue("dark pixels: $dark", dark > code.width * code.height / 10)
        assertFalse(dialog.isShowing)
    }
}
