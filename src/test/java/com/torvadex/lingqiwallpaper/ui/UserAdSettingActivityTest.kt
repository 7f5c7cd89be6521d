/*
 * Drives UserAdSettingActivity with the backend that AccountTesting starts for the class. A
 * signed-in user with storage permissions fills the image list to its limit through the picker. An
 * oversized video is refused and a small one is uploaded. After saving, a fresh activity must show
 * the same images in the same order and the same video URL. Each pick goes through pick, and each
 * upload is awaited with waitFor.
 */
package com.torvadex.lingqiwallpaper.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FeedbackImageAdapter
import dialog.AccountTesting
import com.torvadex.lingqiwallpaper.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile

/** Ad settings on BaseUserInfoSetingActivity: images (ten at most, no repeats), a video within its limit, saved and read back. */
@RunWith(RobolectricTestRunner::class)
class UserAdSettingActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AccountTesting.start()

        @AfterClass @JvmStatic
        fun stop() = AccountTesting.stop()
    }

    /**
     * Taps the given button and requires the started request to carry the expected code: 1 for
     * images and 125 for video in this test. It then returns the file as a RESULT_OK result.
     */
    private fun pick(activity: UserAdSettingActivity, button: View, code: Int, file: File) {
        activity.lastClickTime = 0 // past the guard against quick repeated taps
        button.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(code, request.requestCode)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun imagesAndVideoAreSavedAndReadBack() {
        AccountTesting.loginAs("13800000120")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(UserAdSettingActivity::class.java).setup().get()
        val images = activity.findViewById<RecyclerView>(R.id.recyclerview).adapter as FeedbackImageAdapter
        val camera = activity.findViewById<View>(R.id.llCamera)
        // The image files differ from one another only in their last byte, so all ten are
        // distinct, while the first can be picked again unchanged.
        val first = File(app.cacheDir, "ad0.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 0)) }
        for (i in 0 until 10) {
            val file = if (i == 0) first else File(app.cacheDir, "ad$i.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, i.toByte())) }
            pick(activity, camera, 1, file)
            // After the pick at index i, the list must hold i + 1 images; for example, 3 after the
            // pick at index 2.
            AccountTesting.waitFor("image $i") { images.data.size == i + 1 }
            if (i == 0) {
                // the same picture again is not uploaded or added twice
                pick(activity, camera, 1, first)
                shadowOf(android.os.Looper.getMainLooper()).idle()
                assertEquals(1, images.data.size)
            }
        }
        activity.lastClickTime = 0
        // With ten images, the camera tap shows the limit toast and starts no picker request, so
        // nextStartedActivityForResult is null.
        camera.performClick()
        assertEquals("最多上传10张图片", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)

        val upload = activity.findViewById<View>(R.id.btnUpload)
        val big = File(app.cacheDir, "big.mp4")
        // setLength makes a 21 MiB file, 22,020,096 bytes, without writing its content. It is
        // refused, while the 2048-byte file below is accepted, so the size limit lies between the
        // two.
        RandomAccessFile(big, "rw").use { it.setLength(21L * 1024 * 1024) }
        pick(activity, upload, 125, big)
        // Idling the main looper lets the size check run before the toast text and the empty URL
        // field are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("视频文件太大", activity.userInfoSetingViewMode.toastMessage.value)
        assertEquals("", activity.findViewById<EditText>(R.id.etUpVideoUrl).text.toString())

        val small = File(app.cacheDir, "ad.mp4").apply { writeBytes(ByteArray(2048) { 7 }) }
        pick(activity, upload, 125, small)
        val video = activity.findViewById<EditText>(R.id.etUpVideoUrl)
        AccountTesting.waitFor("video") { video.text.isNotEmpty() }
        assertTrue(video.text.toString().startsWith(AccountTesting.backend.baseUrl()))

        // The URLs are captured before saving, so the read-back list can be compared entry by
        // entry, which also checks their order.
        val urls = images.data.map { it.url }
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        AccountTesting.waitFor("saved") { activity.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())

        val again = Robolectric.buildActivity(UserAdSettingActivity::class.java).setup().get()
        val readBack = again.findViewById<RecyclerView>(R.id.recyclerview).adapter as FeedbackImageAdapter
        AccountTesting.waitFor("read back") { readBack.data.size == 10 }
        assertEquals(urls, readBack.data.map { it.url })
        // video still refers to the first activity's field, whose text is the URL that was saved.
        assertEquals(video.text.toString(), again.findViewById<EditText>(R.id.etUpVideoUrl).text.toString())
    }
}
