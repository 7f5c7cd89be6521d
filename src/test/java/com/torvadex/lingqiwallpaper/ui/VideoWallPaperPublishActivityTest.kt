/*
 * Drives the video wallpaper publish screen under Robolectric against the backend that
 * AccountTesting runs for the whole class. The first test enters from the creator list and picks
 * then deletes a label. It then uploads a picked video, checks that the returned URL serves the
 * same bytes, and opens the explanation of a download way. The second test checks that a file over
 * the size limit is refused and that a non-ASCII file name is renamed. The third feeds raw
 * responses straight into WallpaperViewModel.TabListCallback. The helpers idle the main looper and
 * answer the screen's picker request as the system would, so each assertion sees the screen after
 * its step has run.
 */
package com.torvadex.lingqiwallpaper.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SureDialog
import app.net.NetHelper
import app.viewmodel.ProfileViewModel
import app.viewmodel.WallpaperViewModel
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.TabBean
import dialog.AccountTesting
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.URL

/** Publishing a video wallpaper: its labels, the video upload and its limits, the download-way texts. */
@RunWith(RobolectricTestRunner::class)
class VideoWallPaperPublishActivityTest {
    /**
     * The backend starts once before the first test and stops after the last, so every test in the
     * class shares its state.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AccountTesting.start()

        @AfterClass @JvmStatic
        fun stop() = AccountTesting.stop()
    }

    /**
     * Idling first runs pending adapter updates and layout; without it a row added a moment ago
     * may have no view holder yet, and the !! throws.
     */
    private fun item(list: RecyclerView, position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Clicks the video area, checks that the screen asked for a result under REQUEST_VIDEO, then
     * returns RESULT_OK with the file's Uri as the intent data; the screen's result handling is
     * what starts the size check and the upload.
     */
    private fun pickVideo(activity: VideoWallPaperPublishActivity, file: File) {
        activity.vdBinding!!.videoContainer.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VideoWallPaperPublishActivity.REQUEST_VIDEO, request.requestCode)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun publishFromTheCreatorListUploadsTheVideo() {
        val creator = Robolectric.buildActivity(WallPapeCreatorNewActivity::class.java).setup().get()
        creator.findViewById<View>(R.id.includePublish).performClick()
        val intent = shadowOf(creator).nextStartedActivity
        assertEquals(VideoWallPaperPublishActivity::class.java.name, intent.component!!.className)
        // The publish screen is built from the intent the creator screen actually started, so
        // whatever extras that screen puts in reach it unchanged.
        val publish = Robolectric.buildActivity(VideoWallPaperPublishActivity::class.java, intent).setup().get()
        val binding = publish.vdBinding!!

        // the video labels from the backend; a picked one joins the tabs after the add button
        AccountTesting.waitFor("labels") { publish.labelAdapter.data.isNotEmpty() }
        assertEquals("视频", publish.labelAdapter.data[0].name)
        val labels = publish.findViewById<RecyclerView>(R.id.rvLabel)
        // Position 0 of the tab list is the add button, shown as a null-named entry; clicking it
        // opens the label list, and picking a label closes the list and appends the label after
        // that entry.
        item(binding.imageRecycler, 0).performClick()
        assertEquals(View.VISIBLE, labels.visibility)
        item(labels, 0).findViewById<TextView>(R.id.tvLabeName).performClick()
        assertEquals(View.GONE, labels.visibility)
        assertEquals(listOf(null, "视频"), publish.tabAdapter.data.map { it.name })
        assertEquals("视频", item(binding.imageRecycler, 1).findViewById<TextView>(R.id.tvLabeName).text.toString())
        // Deleting the label at position 1 leaves only the add entry, so the size drops from 2 to
        // 1.
        item(binding.imageRecycler, 1).findViewById<View>(R.id.ivDelete).performClick()
        assertEquals(1, publish.tabAdapter.data.size)

        // the video goes to the backend, which serves it back; the player shows it
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "publish.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        pickVideo(publish, video)
        AccountTesting.waitFor("upload") { publish.wallpaperViewModel.uploadMessage.value != null }
        val url = publish.wallpaperViewModel.uploadMessage.value!!
        // The URL must point at the backend and end with "_publish.mp4": the stored name is a
        // prefix followed by the picked file's own name.
        assertTrue(url, url.startsWith(AccountTesting.backend.baseUrl()) && url.endsWith("_publish.mp4"))
        assertTrue(URL(url).readBytes().contentEquals(video.readBytes()))
        assertEquals("视频上传成功", publish.wallpaperViewModel.toastMessage.value)
        assertEquals(View.VISIBLE, binding.videoPlayer.visibility)

        // a download way explains itself with the backend's policy text
        ProfileViewModel()
        AccountTesting.waitFor("policy") { app.support.UserSession.instance.privacyPolicyConfig != null }
        binding.downloadWayFirst.performClick()
        // The dialog appears after asynchronous work, so the test polls for a SureDialog that is
        // showing before it reads it.
        AccountTesting.waitFor("explanation") { (ShadowDialog.getLatestDialog() as? SureDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as SureDialog
        assertEquals("免费下载说明", dialog.titleTv.text.toString())
        assertEquals("免费下载说明", dialog.contentTv.text.toString())
    }

    @Test
    fun anOversizedVideoIsRefusedAndAChineseNameIsReplaced() {
        val publish = Robolectric.buildActivity(VideoWallPaperPublishActivity::class.java).setup().get()
        val cache = RuntimeEnvironment.getApplication().cacheDir
        val big = File(cache, "big.mp4")
        // setLength makes a file of 101 × 1024 × 1024 = 105,906,176 bytes without writing them.
        // That is over the screen's limit, so it toasts "视频文件太大" and never sets uploadMessage.
        RandomAccessFile(big, "rw").use { it.setLength(101L * 1024 * 1024) }
        pickVideo(publish, big)
        // The refusal involves no network, so one idle of the main looper is enough for the toast
        // value to be set.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("视频文件太大", publish.wallpaperViewModel.toastMessage.value)
        assertNull(publish.wallpaperViewModel.uploadMessage.value)

        // everything from the first dot on is kept after a timestamped name
        pickVideo(publish, File(cache, "壁纸.v1.mp4").apply { writeBytes(ByteArray(16)) })
        AccountTesting.waitFor("upload") { publish.wallpaperViewModel.uploadMessage.value != null }
        val url = publish.wallpaperViewModel.uploadMessage.value!!
        // The pattern asks for digits, "_wallpaper_", more digits, then ".v1.mp4". So the stem
        // "壁纸" is dropped, and the part from its first dot is kept, not just the last extension.
        assertTrue(url, Regex(".*/\\d+_wallpaper_\\d+\\.v1\\.mp4").matches(url))
    }

    @Test
    fun theTabListAnswersOnlyARealArray() {
        val results = ArrayList<String>()
        // Each outcome appends one line to results, so the final assertion checks both which
        // branch each answer took and the order they came in.
        val callback = WallpaperViewModel.TabListCallback(object : NetHelper.ResponseCallback {
            override fun <T> onSuccess(vararg t: T) { results.add("tabs " + (t[0] as List<TabBean>).size) }
            override fun <T> onFailure(vararg t: T) { results.add("failed " + t[0]) }
            override fun <T> onMessage(vararg t: T) { results.add("message " + t[0]) }
        })
        // Builds a Retrofit success response around the raw JSON body; the call argument is null
        // because the callback here only reads the response.
        fun answer(json: String) = callback.onResponse(null, Response.success(ResponseBody.create(MediaType.parse("application/json"), json)))
        answer("""{"success":true,"message":"ok","data":[]}""")
        answer("""{"success":true,"message":"not a list","data":"[1]"}""")
        answer("""{"success":false,"message":"refused","data":[{"name":"a"}]}""")
        answer("")
        callback.onFailure(null, IOException("Failed to connect to host"))
        // Traced: an empty array gives "tabs 0"; a string where the array belongs fails with the
        // message; success false fails with its message even though a list is present; an empty
        // body fails with "获取数据为空"; an IOException arrives as onMessage with "连接服务器失败".
        assertEquals(listOf("tabs 0", "failed not a list", "failed refused", "failed 获取数据为空", "message 连接服务器失败"), results)
    }
}
