/*
 * Exercises the wallpaper screens against the class-wide backend: the new and old detail screens,
 * like and unlike, a report, the author page with its label filter and follow, the follow lists,
 * the creator lists and the download history. Every test starts logged out, and those that need an
 * account log in with their own number. Screens are built with Robolectric from an intent. The
 * next helper takes the intent a screen actually started and builds the target from it, so a test
 * walks from screen to screen the way a user would. Asynchronous answers are awaited with
 * AccountTesting.waitFor before anything is asserted.
 */
package com.torvadex.lingqiwallpaper.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.net.ApiClient
import app.support.UserSession
import com.torvadex.lingqiwallpaper.R
import dialog.AccountTesting
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The wallpaper screens against the backend stand-in: both detail screens, like then unlike, a
 * report, the author page with its filter and follow, and the follow lists.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperScreensTest {
    /**
     * One backend for the class; separate accounts keep likes, follows and downloads of one test
     * from another.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AccountTesting.start()

        @AfterClass @JvmStatic
        fun stop() = AccountTesting.stop()
    }

    @Before
    fun loggedOut() {
        // Clears any login left by the previous test; tests that need an account set their own
        // with loginAs.
        UserSession.instance.isLogin = false
    }

    /**
     * The extras block runs on the new intent before setup() takes the activity through create,
     * start and resume.
     */
    private fun <A : Activity> open(cls: Class<A>, extras: Intent.() -> Unit): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The activity the given one started last, opened as the system would. */
    private fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        // Fails here if a different screen was started, before setup would run it.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun newDetailShowsTheWallpaperAndLikesThenUnlikes() {
        AccountTesting.loginAs("13800000301")
        val detail = open(WallPaperDetailActivity::class.java) { putExtra("wallpaperId", 1) }
        AccountTesting.waitFor("detail") { text(detail, R.id.tvTitle) == "星语" }
        assertEquals("灵气官方", text(detail, R.id.tvUserName))
        assertEquals("少女", detail.wallPaperLabelAdapter.data.last().name)
        // the size of the file the stand-in serves (156 bytes), and the tip of an original work
        assertEquals("0.01Mb", text(detail, R.id.tvFileSize))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.llReard).visibility)
        // The starting count is read from the screen, so the checks stay relative and hold even if
        // earlier tests left likes on the shared backend.
        val likes = text(detail, R.id.tvLikeNum).toInt()

        detail.findViewById<View>(R.id.llLike).performClick()
        AccountTesting.waitFor("liked") { detail.findViewById<View>(R.id.ivLike).isSelected }
        assertEquals(likes + 1, text(detail, R.id.tvLikeNum).toInt())
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast())
        // the second tap comes after the three-second guard
        detail.wallPaperDetailViewMode.lastClickTime = 0
        detail.findViewById<View>(R.id.llLike).performClick()
        AccountTesting.waitFor("unliked") { text(detail, R.id.tvLikeNum).toInt() == likes }
        assertEquals(false, detail.findViewById<View>(R.id.ivLike).isSelected)
    }

    @Test
    fun aReportReachesTheBackend() {
        val me = AccountTesting.loginAs("13800000302")
        val detail = open(WallPaperDetailActivity::class.java) { putExtra("wallpaperId", 4) }
        AccountTesting.waitFor("detail") { text(detail, R.id.tvTitle) == "雨夜都市" }
        detail.findViewById<View>(R.id.ivComplaint).performClick()
        // The report menu is a popup owned by the application, so it is read from the
        // application's shadow.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        (popup.contentView as LinearLayout).getChildAt(1).performClick()
        AccountTesting.waitFor("reported") { ShadowToast.getTextOfLatestToast() == "举报成功" }
        // Child 1 of the menu is the reason the backend records as "侵犯版权", stored as
        // "id:uuid:reason".
        assertTrue(AccountTesting.backend.complaints().contains("4:${me.uuid}:侵犯版权"))
    }

    @Test
    fun oldDetailOpensTheAuthorPageWhichFiltersAndFollows() {
        val me = AccountTesting.loginAs("13800000303")
        val detail = open(WallPaperDetailOldActivity::class.java) { putExtra("wallpaperId", 2) }
        AccountTesting.waitFor("detail") { text(detail, R.id.tvTitle) == "月见" }
        assertEquals("萌宠", detail.wallPaperLabelAdapter.data.last().name)
        // not an original work: no tip
        assertEquals(View.GONE, detail.findViewById<View>(R.id.llReard).visibility)
        // the report menu drops down beside the 举报 row
        val row = detail.findViewById<View>(R.id.vComplaint)
        row.performClick()
        // Idling lets the popup be laid out and placed before positions are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val (rowAt, menuAt) = listOf(row, menu).map { IntArray(2).apply { it.getLocationOnScreen(this) }[1] }
        // Only the y coordinates are compared, and the range accepts a menu just above or just
        // below the row. With the row at y 800, a row height of 50 and a menu height of 150, the
        // menu's top must lie in 600..900.
        assertTrue("row $rowAt, menu $menuAt", menuAt in rowAt - menu.height - row.height..rowAt + 2 * row.height)

        detail.findViewById<View>(R.id.ivUser).performClick()
        val author = next(detail, AuthorInfoDetailActivity::class.java)
        // Both conditions are needed: the title arrives before the four works, and the filter's
        // labels come from those works.
        AccountTesting.waitFor("author") { text(author, R.id.tvTitle) == "画师小雨" && author.wallpaperAdapter.data.size == 4 }
        // the filter: "all" and the labels of the author's four works
        val labels = author.typeSelect.typeAdapter.data
        assertEquals(listOf("全部", "萌宠", "少女", "自然", "动漫"), labels.map { it.name })
        author.findViewById<View>(R.id.tvWallpaper).performClick()
        assertTrue(author.typeSelect.isShowing)
        // Label 2 is "少女", and filtering by it leaves "晨曦" as the author's only match.
        author.typeSelect.typeAdapter.listener!!.onItemClick(labels[2])
        assertEquals(listOf("晨曦"), author.wallpaperAdapter.data.map { it.name })

        author.vdBinding!!.tvFollow.performClick()
        AccountTesting.waitFor("followed") { author.vdBinding!!.tvFollow.text.toString() == "已关注" }
        assertEquals("关注成功", (author.mTipPopup!!.contentView as TextView).text.toString())
        // After the follow, the fan count is reloaded from the backend, so it is awaited rather
        // than read at once.
        AccountTesting.waitFor("one fan") { text(author, R.id.llFans) == "粉丝 1" }
        // the author's fans: the one who just followed
        author.findViewById<View>(R.id.llFans).performClick()
        val fans = next(author, FollowListActivity::class.java)
        AccountTesting.waitFor("fans") { fans.followListAdapter.data.map { it.uuid } == listOf(me.uuid) }
        // The list is opened for another user's page, so its title reads "他的粉丝".
        assertEquals("他的粉丝", text(fans, R.id.tvTitle))
        // Resets the guard again so this tap is handled; here it unfollows, and the count drops
        // back to 0.
        author.authorViewModel.lastClickTime = 0
        author.vdBinding!!.tvFollow.performClick()
        AccountTesting.waitFor("no fan") { text(author, R.id.llFans) == "粉丝 0" }
    }

    @Test
    fun myFollowsUnfollowAndAnEmptyListShowsItsEmptyView() {
        val me = AccountTesting.loginAs("13800000304")
        val empty = open(FollowListActivity::class.java) {
            putExtra("targetUuid", me.uuid); putExtra("listType", 1); putExtra("isMine", true)
        }
        // the empty view shows from the start: wait for the answer to hide the list
        AccountTesting.waitFor("empty list") { empty.findViewById<View>(R.id.recyclerview).visibility == View.GONE }
        // includePublish is the list screen's empty view.
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.includePublish).visibility)

        val author = open(AuthorInfoDetailActivity::class.java) { putExtra("uuid", "author-1") }
        AccountTesting.waitFor("author") { text(author, R.id.tvTitle) == "灵气官方" }
        author.vdBinding!!.tvFollow.performClick()
        AccountTesting.waitFor("followed") { author.vdBinding!!.tvFollow.text.toString() == "已关注" }

        // A fresh screen is opened because the empty one above loaded its list only once, before
        // the follow.
        val follows = open(FollowListActivity::class.java) {
            putExtra("targetUuid", me.uuid); putExtra("listType", 1); putExtra("isMine", true)
        }
        AccountTesting.waitFor("my follows") { follows.followListAdapter.data.map { it.uuid } == listOf("author-1") }
        assertEquals("我的关注", text(follows, R.id.tvTitle))
        val adapter = follows.followListAdapter
        val row = follows.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview).findViewHolderForAdapterPosition(0)!!
        row.itemView.findViewById<View>(R.id.tvFollow).performClick()
        // The unfollow changes the row's attentionType to 0; the row itself stays in the adapter.
        AccountTesting.waitFor("unfollowed") { adapter.data[0].attentionType == 0 }
        assertEquals("取消关注成功", (follows.mTipPopup!!.contentView as TextView).text.toString())
    }

    @Test
    fun creatorListsShowHotNewAndLatestAndOpenTheDetail() {
        val creators = open(WallPapeCreatorNewActivity::class.java) {}
        // The hot list holds all seven wallpapers the backend serves.
        AccountTesting.waitFor("hot list") { creators.creatAdapter.data.size == 7 }
        creators.findViewById<View>(R.id.tvNew).performClick()
        // newest first by creation date
        AccountTesting.waitFor("new list") { creators.creatAdapter.data.first().name == "樱花" }
        // Sorted newest first by creation date, "晨曦" comes third.
        assertEquals("晨曦", creators.creatAdapter.data[2].name)
        creators.findViewById<View>(R.id.tvLatest).performClick()
        // highest id first: 樱花 (7) then 海浪 (6); the new list, still shown until the answer, has 山间晨雾 second
        AccountTesting.waitFor("latest list") { creators.creatAdapter.data.map { it.name }.take(2) == listOf("樱花", "海浪") }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Idling creates the rows of the new list; position 1 of the latest list is 海浪, so the old
        // detail screen opens with id 6.
        val card = creators.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!
        card.itemView.performClick()
        val opened = shadowOf(creators).nextStartedActivity
        assertEquals(WallPaperDetailOldActivity::class.java.name, opened.component!!.className)
        assertEquals(6, opened.getIntExtra("wallpaperId", -1))
    }

    @Test
    fun downloadHistoryListsMineAndAFailedRequestStopsRetrying() {
        AccountTesting.loginAs("13800000305")
        val none = open(com.torvadex.lingqiwallpaper.ui.example.DownLoadHistoryActivity::class.java) {}
        // A new account's history comes back empty, which hides the list and shows includeEmpty.
        AccountTesting.waitFor("a new account's empty history") { none.findViewById<View>(R.id.recyclerView).visibility == View.GONE }
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.includeEmpty).visibility)
        // Requesting a download URL counts as a download for this account, so a screen opened
        // after it lists 雨夜都市.
        AccountTesting.data(ApiClient.createApi().getDownloadUrl(4))
        val history = open(com.torvadex.lingqiwallpaper.ui.example.DownLoadHistoryActivity::class.java) {}
        AccountTesting.waitFor("history") { history.downLoadHistoryAdapter.data.map { it.name } == listOf("雨夜都市") }
        assertEquals(View.GONE, history.findViewById<View>(R.id.includeEmpty).visibility)

        // Port 0 gets a free port, which is closed at once, so nothing listens there and every
        // request fails to connect.
        val port = java.net.ServerSocket(0).use { it.localPort }
        ApiClient.setBaseUrl("http://localhost:$port/")
        try {
            val offline = open(com.torvadex.lingqiwallpaper.ui.example.DownLoadHistoryActivity::class.java) {}
            // Each failure schedules another try until retries reaches MAX_RETRIES.
            AccountTesting.waitFor("retries") { offline.retries == com.torvadex.lingqiwallpaper.ui.example.DownLoadHistoryActivity.MAX_RETRIES }
            // the last failure is not tried again
            Thread.sleep(300)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(com.torvadex.lingqiwallpaper.ui.example.DownLoadHistoryActivity.MAX_RETRIES, offline.retries)
            assertEquals(1, offline.downLoadHistoryViewMode.progress.value)
        } finally {
            // Restored in finally so the class's later tests reach the backend again.
            ApiClient.setBaseUrl(AccountTesting.backend.baseUrl())
        }
    }
}
