/*
 * Robolectric tests of the painter settings screen against AccountTesting's backend. They cover a
 * short link resolved to a bilibili UID, a live-platform picker that keeps one platform switched
 * on, and saved values reappearing in a freshly opened screen. Every open waits for the view model
 * to finish loading settings, and every lookup waits for a new toast, because both answers come
 * back asynchronously.
 */
package com.torvadex.lingqiwallpaper.ui

import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.ui.widget.UserSettingLiveBroadcastView
import com.torvadex.lingqiwallpaper.ui.widget.UserSettingLiveBroadcastView.LiveType
import dialog.AccountTesting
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

/** Painter settings: the bilibili UID looked up from a share link, the live-platform links, saved and read back. */
@RunWith(RobolectricTestRunner::class)
class UserUpSettingActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AccountTesting.start()

        @AfterClass @JvmStatic
        fun stop() = AccountTesting.stop()
    }

    private fun open(): UserUpSettingActivity {
        val activity = Robolectric.buildActivity(UserUpSettingActivity::class.java).setup().get()
        // Without this wait, assertions could read the fields before the saved settings fill them.
        AccountTesting.waitFor("settings loaded") { activity.userInfoSetingViewMode.settingsLoaded }
        return activity
    }

    private fun lookUp(activity: UserUpSettingActivity, link: String) {
        // Clearing toasts first makes the wait below end on this lookup's toast rather than an
        // earlier one.
        ShadowToast.reset()
        activity.findViewById<EditText>(R.id.etBiliBili).setText(link)
        activity.findViewById<View>(R.id.tvGetUid).performClick()
        AccountTesting.waitFor("lookup of $link") { ShadowToast.getTextOfLatestToast() != null }
    }

    /** Picks a platform through the dialog, as the user does, and gives its link. */
    private fun live(view: UserSettingLiveBroadcastView, option: Int, url: String, on: Boolean) {
        view.findViewById<View>(R.id.rlSelect).performClick()
        assertTrue(view.dialogSelectLiveWay.isShowing)
        view.dialogSelectLiveWay.findViewById<View>(option).performClick()
        assertFalse(view.dialogSelectLiveWay.isShowing)
        view.findViewById<EditText>(R.id.etLiveUrl).setText(url)
        // Passing false for on leaves the switch as it is rather than turning it off.
        if (on) view.findViewById<Switch>(R.id.swLiveControl).isChecked = true
    }

    @Test
    fun uidFromLinkAndLiveLinksAreSavedAndReadBack() {
        AccountTesting.loginAs("13800000130")
        val activity = open()
        // The short link redirects to a space URL with query parameters, and only the all-digit
        // path segment ends up in the field.
        lookUp(activity, AccountTesting.backend.shortLink("https://space.bilibili.com/12345678?share_medium=android&bbid=99"))
        assertEquals("B站UID已设置", ShadowToast.getTextOfLatestToast())
        assertEquals("12345678", activity.findViewById<EditText>(R.id.etBiliBili).text.toString())
        activity.findViewById<EditText>(R.id.etWeiBo).setText("123456789")

        val live = activity.vdBinding!!.liveBroadcastView
        live(live, R.id.tvDuoyin, "https://live.douyin.com/777", true)
        assertEquals("抖音", live.findViewById<TextView>(R.id.tvLivePlatform).text.toString())
        live(live, R.id.tvKuaiShou, "https://live.kuaishou.com/u/k1", false)
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        // Saving closes the screen, so finishing marks that the backend accepted it.
        AccountTesting.waitFor("saved") { activity.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())

        // A second activity reads everything back from the backend.
        val again = open()
        assertEquals("12345678", again.findViewById<EditText>(R.id.etBiliBili).text.toString())
        assertEquals("123456789", again.findViewById<EditText>(R.id.etWeiBo).text.toString())
        val readBack = again.vdBinding!!.liveBroadcastView
        // the switched-on platform is the one shown
        assertEquals(LiveType.DOUYIN, readBack.currentSelect)
        assertEquals("https://live.douyin.com/777", readBack.findViewById<EditText>(R.id.etLiveUrl).text.toString())
        assertTrue(readBack.findViewById<Switch>(R.id.swLiveControl).isChecked)
        assertEquals("https://live.kuaishou.com/u/k1", readBack.kuaishouUrl)
        // Kuaishou's link survives the round trip with its switch still off.
        assertFalse(readBack.kuaishouSw)
    }

    @Test
    fun uidLookupRules() {
        AccountTesting.loginAs("13800000131")
        val activity = open()
        val uid = activity.findViewById<EditText>(R.id.etBiliBili)
        // of several all-digit path segments the last one is set
        lookUp(activity, AccountTesting.backend.shortLink("https://m.bilibili.com/space/111/222"))
        // Here 111 and 222 both qualify, and 222, the later one, is kept.
        AccountTesting.waitFor("last segment") { uid.text.toString() == "222" }
        // a link that does not redirect holds no UID
        val plain = AccountTesting.backend.baseUrl() + "s/none"
        lookUp(activity, plain)
        assertEquals("UID获取失败，请到B站网页端获取您的UID", ShadowToast.getTextOfLatestToast())
        // On failure the field keeps the link that was typed.
        assertEquals(plain, uid.text.toString())
        // nor does a host that does not answer
        lookUp(activity, "http://localhost:1/abc")
        assertEquals("UID获取失败，请到B站网页端获取您的UID", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun onlyOneLivePlatformStaysOnAndEmptyLinksAreNotSaved() {
        AccountTesting.loginAs("13800000132")
        val live = open().vdBinding!!.liveBroadcastView
        // A user with no saved links starts from an empty string.
        assertEquals("", live.liveUrls)
        live(live, R.id.tvBiliBili, "https://live.bilibili.com/1", true)
        live(live, R.id.tvWeiBo, "https://weibo.com/l/2", true)
        // Turning Weibo on turned Bilibili off.
        assertFalse(live.bilibiliSw)
        // switched off again, it stays off
        live.findViewById<Switch>(R.id.swLiveControl).isChecked = false
        assertFalse(live.weiboSw)
        // RedBook is switched on with an empty link and is left out of the saved JSON.
        live(live, R.id.tvRedBook, "", true)
        // a link cleared again is not saved
        live(live, R.id.tvKuaiShou, "https://live.kuaishou.com/u/k1", false)
        live.findViewById<EditText>(R.id.etLiveUrl).setText("")
        // In the saved JSON, a, b and c carry platform, link and switch. Both entries end with c
        // false: Bilibili because Weibo replaced it, and Weibo because it was switched off.
        assertEquals(
            "[{\"a\":\"BILIBILI\",\"b\":\"https://live.bilibili.com/1\",\"c\":false},{\"a\":\"WEIBO\",\"b\":\"https://weibo.com/l/2\",\"c\":false}]",
            live.liveUrls)
    }
}
