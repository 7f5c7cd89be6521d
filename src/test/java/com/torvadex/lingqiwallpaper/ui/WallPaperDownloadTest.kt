/*
 * Tests downloading, applying and paying on WallPaperDetailActivity against the class-wide
 * backend. Each test logs in with its own phone number, so per-account points, daily download
 * counts and orders on the shared backend do not mix. The open helper waits for the wallpaper's
 * title to load. The downloadAndApply helper uses the one download control twice, first to
 * download and, once the state reads DOWNLOAD_FINISH, to launch the system's live wallpaper
 * picker. The assertions then look at files under the UnityWallPaper and VideoWallPaper folders
 * and at the current-wallpaper fields of UserSession. The payment tests read the order string
 * PayTask last received, then use backend.markPaid and checkOrder to move an order from unpaid to
 * paid.
 */
package com.torvadex.lingqiwallpaper.ui

import android.app.WallpaperManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.net.ApiClient
import app.support.UnityWallPaper
import app.support.UserSession
import app.support.VideoWallPaper
import com.alipay.sdk.app.PayTask
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper
import dialog.AccountTesting
import dialog.AccountTesting.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import java.io.File

/**
 * Download from the detail screens into the wallpaper folders, then apply; the refusals for points
 * and for the daily limit; paying for a wallpaper through the Alipay stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WallPaperDownloadTest {
    /**
     * One backend for all tests; the distinct login in each test keeps their account state apart.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun start() = AccountTesting.start()

        @AfterClass @JvmStatic
        fun stop() = AccountTesting.stop()
    }

    /**
     * The screen loads asynchronously; waiting for the expected title proves the data for this id
     * has arrived before any click.
     */
    private fun open(id: Int, title: String): WallPaperDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WallPaperDetailActivity::class.java).putExtra("wallpaperId", id)
        val detail = Robolectric.buildActivity(WallPaperDetailActivity::class.java, intent).setup().get()
        waitFor("detail") { detail.findViewById<TextView>(R.id.tvTitle).text.toString() == title }
        return detail
    }

    /**
     * The second click on the same control only starts the picker once the state is
     * DOWNLOAD_FINISH; the check on ACTION_CHANGE_LIVE_WALLPAPER makes the helper fail if it went
     * anywhere else.
     */
    private fun downloadAndApply(id: Int, title: String): WallPaperDetailActivity {
        val detail = open(id, title)
        detail.findViewById<View>(R.id.clDownload).performClick()
        waitFor("downloaded") { detail.wallPaperDetailViewMode.useState == AbstractWallPaper.WallPaperUseState.DOWNLOAD_FINISH }
        detail.findViewById<View>(R.id.clDownload).performClick()
        val picker = shadowOf(detail).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        return detail
    }

    @Test
    fun aRoleASceneAndAVideoDownloadThenApply() {
        AccountTesting.loginAs("13800000901")
        // Wallpaper 1 is a role: applying it writes bundle.txt and info.txt under
        // rolePath/role_xingyu and records its name and id as the current role.
        downloadAndApply(1, "星语")
        assertTrue(File(UnityWallPaper.INSTANCE.rolePath + "/role_xingyu/bundle.txt").exists())
        assertTrue(File(UnityWallPaper.INSTANCE.rolePath + "/role_xingyu/info.txt").exists())
        assertEquals("role_xingyu", UserSession.instance.currentUseRoleName)
        assertEquals(1, UserSession.instance.currentUseRoleId)

        downloadAndApply(4, "雨夜都市")
        assertTrue(File(UnityWallPaper.INSTANCE.scenePath + "/scene_city_rain/bundle.txt").exists())
        assertEquals("scene_city_rain", UserSession.instance.currentUseSceneName)
        assertEquals(4, UserSession.instance.currentUseSceneId)

        // The video lands at the path for download type 0 plus "/6/6.mp4", and applying it stores
        // that same path and the id in UserSession.
        downloadAndApply(6, "海浪")
        val video = VideoWallPaper.instance.getWallPaperDownloadPath(0) + "/6/6.mp4"
        assertTrue(File(video).length() > 0)
        assertEquals(video, UserSession.instance.videoPath)
        assertEquals(6, UserSession.instance.currentUseVideoId)
        assertEquals(AbstractWallPaper.downloadFinishState, UserSession.instance.currentUseWallpaperType)
    }

    @Test
    fun downloadsAreRefusedForPointsAndForTheDailyLimit() {
        AccountTesting.loginAs("13800000902")
        // A give of 50 in the base config is what the earn panel shows later as "立即获得50灵气".
        UserSession.instance.baseTextConfig = com.google.gson.Gson().fromJson("{\"give\": 50}", com.torvadex.lingqiwallpaper.bean.BaseConfigBean::class.java)
        // 50 points at the start: the role for 20 leaves too few for the video at 40
        val role = open(3, "晨曦")
        role.findViewById<View>(R.id.clDownload).performClick()
        waitFor("bought with points") { role.wallPaperDetailViewMode.useState == AbstractWallPaper.WallPaperUseState.DOWNLOAD_FINISH }
        val video = open(7, "樱花")
        video.findViewById<View>(R.id.clDownload).performClick()
        // needCoins turning true is the refusal; the toast is checked after it because both are
        // set by the same answer.
        waitFor("points refused") { video.wallPaperDetailViewMode.needCoins.value == true }
        assertEquals("灵气值不足", video.wallPaperDetailViewMode.toastMessage.value)
        // the earn panel opens: today's share, the give amount, the creator lists and VIP
        val earn = ShadowDialog.getLatestDialog() as dialog.AdRewardDialog
        // The account has not shared yet today, so the count reads 0 of 1.
        waitFor("share count") { earn.findViewById<TextView>(R.id.tvShareNum).text.toString() == "每日分享（0/1）" }
        assertEquals("立即获得50灵气", earn.findViewById<TextView>(R.id.tvGive).text.toString())
        earn.findViewById<View>(R.id.clCreat).performClick()
        // These panel buttons start activities from the application context, so the started intent
        // is read from the application's shadow, not the detail's.
        assertEquals(WallPapeCreatorNewActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        earn.findViewById<View>(R.id.clVip).performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        // five downloads a day: with the points of a share, the video makes the fifth
        ApiClient.createApi().reportShare(1).execute()
        for (id in listOf(1, 4, 6, 7)) AccountTesting.data(ApiClient.createApi().getDownloadUrl(id))
        val vip = open(2, "月见")
        // This sixth download of the day is refused with the limit toast, and the state stays
        // UN_DOWNLOAD with nothing written.
        vip.findViewById<View>(R.id.clDownload).performClick()
        waitFor("limit") { vip.wallPaperDetailViewMode.toastMessage.value == "今日下载数量已达上限" }
        assertEquals(AbstractWallPaper.WallPaperUseState.UN_DOWNLOAD, vip.wallPaperDetailViewMode.useState)
    }

    @Test
    fun aPaidWallpaperStaysUnpaidUntilTheOrderIsPaidThenDownloads() {
        AccountTesting.loginAs("13800000903")
        val detail = open(5, "山间晨雾")
        detail.findViewById<View>(R.id.clDownload).performClick()
        // Wallpaper 5 is paid, so the download click opens the pay dialog instead of downloading.
        val pay = ShadowDialog.getLatestDialog()
        pay.findViewById<View>(R.id.tvSure).performClick()
        // Going through the detail's ViewModelProvider gives the activity-scoped PayViewModel,
        // whose toast the test then watches.
        val payViewModel = androidx.lifecycle.ViewModelProvider(detail).get(app.viewmodel.PayViewModel::class.java)
        // In these tests PayTask answers with a failure, so the view model toasts "支付失败" while the
        // order string it was given stays readable through getLastOrderInfo.
        waitFor("Alipay's answer") { payViewModel.toastMessage.value == "支付失败" }
        // The order number is the out_trade_no parameter of that string, up to the next "&".
        val orderNo = Regex("out_trade_no=([^&]+)").find(PayTask.getLastOrderInfo())!!.groupValues[1]
        payViewModel.checkOrder(orderNo)
        waitFor("unpaid") { payViewModel.toastMessage.value == "订单未支付" }
        // An unpaid order must leave the pay dialog open; only a paid one closes it.
        assertTrue(pay.isShowing)

        AccountTesting.backend.markPaid(orderNo)
        payViewModel.checkOrder(orderNo)
        // Once the backend marks the order paid, checkOrder is enough to start the download, which
        // then runs to DOWNLOAD_FINISH.
        waitFor("paid, then downloaded") { detail.wallPaperDetailViewMode.useState == AbstractWallPaper.WallPaperUseState.DOWNLOAD_FINISH }
        assertTrue(!pay.isShowing)
        assertTrue(File(UnityWallPaper.INSTANCE.scenePath + "/scene_mountain/bundle.txt").exists())
    }

    @Test
    fun aTipIsBelowFiftyRoundedToCentsAndPaidOnlyOnceTheOrderIs() {
        AccountTesting.loginAs("13800000904")
        val detail = open(1, "星语")
        detail.findViewById<View>(R.id.llReard).performClick()
        val tip = ShadowDialog.getLatestDialog() as dialog.RewardDialog
        val money = tip.findViewById<android.widget.EditText>(R.id.etMoney)
        money.setText(".")
        // A lone "." is cleared from the field rather than kept as an amount.
        assertEquals("", money.text.toString())
        tip.findViewById<View>(R.id.tvButtonThree).performClick()
        // The third preset button sets the amount to exactly 5.
        assertEquals(java.math.BigDecimal(5), tip.amount)

        money.setText("50")
        // 50 itself is refused, so a tip must be strictly below 50.
        tip.submitPayment()
        assertEquals("打赏金额不能超过50元", ShadowToast.getTextOfLatestToast())
        money.setText("3.456")
        tip.findViewById<View>(R.id.tvSure).performClick()
        (ShadowDialog.getLatestDialog() as app.dialog.SureCancelDialog).sureTv.performClick()
        // 3.456 is held as 3.46 once the confirm dialog is accepted, and the next assertion shows
        // that the order's total_amount carries the rounded value too.
        assertEquals("3.46", tip.amount.toPlainString())
        waitFor("Alipay's answer") { tip.payViewMode.toastMessage.value == "支付失败" }
        val orderInfo = PayTask.getLastOrderInfo()
        assertEquals("3.46", Regex("total_amount=([^&]+)").find(orderInfo)!!.groupValues[1])
        val orderNo = Regex("out_trade_no=([^&]+)").find(orderInfo)!!.groupValues[1]
        tip.payViewMode.checkOrder(orderNo)
        waitFor("unpaid") { tip.payViewMode.toastMessage.value == "订单未支付" }
        // As with the paid wallpaper, an unpaid order keeps the tip dialog open.
        assertTrue(tip.isShowing)

        AccountTesting.backend.markPaid(orderNo)
        tip.payViewMode.checkOrder(orderNo)
        // After markPaid, checkOrder closes the dialog and toasts "打赏成功".
        waitFor("tipped") { !tip.isShowing }
        assertEquals("打赏成功", ShadowToast.getTextOfLatestToast())
    }
}
