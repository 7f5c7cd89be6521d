/*
 * Drives the feedback screen and the FAQ screen through Robolectric, against the backend that
 * AccountTesting starts once for the class and stops after it. The feedback test is one ordered
 * story. A signed-in user picks a type, is refused an empty submit, attaches an image and submits.
 * Then a fresh FeedbackActivity opens the user's list, deletes the entry and reopens the list to
 * see it empty. Each step waits with AccountTesting.waitFor on state the previous step produced,
 * so the steps cannot be reordered.
 */
package com.torvadex.lingqiwallpaper.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.CommonProblemAdapter
import app.adapter.FeedbackImageAdapter
import app.dialog.FeedBackListDialog
import app.dialog.SureCancelDialog
import com.torvadex.lingqiwallpaper.R
import dialog.AccountTesting
import dialog.FeedbackTypeDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** Feedback (type, text, an image, submit, my list, delete) and the FAQ, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AccountTesting.start()

        @AfterClass @JvmStatic
        fun stop() = AccountTesting.stop()
    }

    /**
     * Feeds a file to the activity as if it were chosen in a picker. Tapping the add-image row
     * must start a request with code 1, and that request is answered with RESULT_OK and the file's
     * Uri; lastClickTime is cleared on every call, so back-to-back picks are each accepted.
     */
    private fun pick(activity: FeedbackActivity, file: File) {
        activity.lastClickTime = 0 // past the guard against quick repeated taps
        activity.findViewById<View>(R.id.llAddImg).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1, request.requestCode)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun feedbackWithAnImageIsSubmittedListedAndDeleted() {
        AccountTesting.loginAs("13800000012")
        val controller = Robolectric.buildActivity(FeedbackActivity::class.java).setup()
        val activity = controller.get()

        activity.findViewById<View>(R.id.tvFeedType).performClick()
        val typeDialog = ShadowDialog.getLatestDialog() as FeedbackTypeDialog
        typeDialog.findViewById<View>(R.id.tvTypeSuggest).performClick()
        // Choosing tvTypeSuggest in the type dialog writes its label into the activity's
        // tvFeedType.
        assertEquals("产品建议", activity.findViewById<TextView>(R.id.tvFeedType).text.toString())

        // an empty text is refused before anything is sent
        activity.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast())

        // The image file is written once and picked twice below; picking this same file again is
        // what checks that a repeat is not added.
        val image = File(activity.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        pick(activity, image)
        val images = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as FeedbackImageAdapter
        // The upload result arrives later, so the test polls until the adapter holds one entry,
        // then checks that the stored URL points at the backend rather than at the local file.
        AccountTesting.waitFor("upload") { images.data.size == 1 }
        val url = images.data[0].url
        assertTrue(url, url.startsWith(AccountTesting.backend.baseUrl()))
        // the same picture again is not added twice
        pick(activity, image)
        // Idling the main looper lets any work queued by the second pick finish before the count
        // is read, so a count of 1 is not just a check made too early.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, images.data.size)

        activity.findViewById<EditText>(R.id.etContent).setText("壁纸切换时会闪一下")
        activity.lastClickTime = 0
        activity.findViewById<View>(R.id.tvSubmit).performClick()
        AccountTesting.waitFor("submitted") { activity.isFinishing }
        // A successful submit finishes the activity; its success text is read from the view
        // model's toastMessage.
        assertEquals("反馈成功", activity.userFeedBackViewMode.toastMessage.value)

        // A second FeedbackActivity is built because the first one has finished; the list it opens
        // is fetched from the backend, so it shows what the submit stored.
        val again = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        again.findViewById<View>(R.id.llMyFeedback).performClick()
        val list = ShadowDialog.getLatestDialog() as FeedBackListDialog
        val pager = list.findViewById<ViewPager2>(R.id.viewPape)
        AccountTesting.waitFor("my list") { list.pagerAdapter.data.isNotEmpty() }
        assertEquals("壁纸切换时会闪一下", list.pagerAdapter.data[0].backMsg)
        assertEquals("1/1", list.findViewById<TextView>(R.id.tvCurrent).text.toString())
        assertEquals(View.VISIBLE, pager.visibility)

        // The dialog's ViewPager2 has no page views until it is measured and laid out; 480 by 320
        // px gives its inner RecyclerView room to create the first page, which the two
        // getChildAt(0) calls reach.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 480, 320)
        val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        page.findViewById<View>(R.id.tvDelete).performClick()
        // getShownDialogs keeps every dialog shown during the test, so the newest SureCancelDialog
        // is taken.
        val confirm = ShadowDialog.getShownDialogs().last { it is SureCancelDialog } as SureCancelDialog
        confirm.sureTv.performClick()
        AccountTesting.waitFor("deleted") { list.pagerAdapter.data.isEmpty() }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())

        // reopened, the list is empty and shows the empty view
        again.lastClickTime = 0
        // The first llMyFeedback tap on again set its tap guard, so the guard is cleared before
        // this second tap.
        again.findViewById<View>(R.id.llMyFeedback).performClick()
        val empty = ShadowDialog.getLatestDialog() as FeedBackListDialog
        AccountTesting.waitFor("empty view") { empty.findViewById<View>(R.id.includeNotRecord).visibility == View.VISIBLE }
        // With no entries, the pager is made INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, empty.findViewById<View>(R.id.viewPape).visibility)
    }

    @Test
    fun faqShowsAnswersAsHtml() {
        val activity = Robolectric.buildActivity(CommonProblemActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as CommonProblemAdapter
        AccountTesting.waitFor("faq") { adapter.data.isNotEmpty() }
        assertEquals("常见问题", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Laying out the list at 480 by 800 px binds its first row so that its tvContent can be
        // read; trim drops whitespace that the HTML rendering leaves at the ends.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val answer = list.getChildAt(0).findViewById<TextView>(R.id.tvContent).text.toString()
        assertEquals("下载壁纸后在管理页点击使用。", answer.trim())
    }
}
