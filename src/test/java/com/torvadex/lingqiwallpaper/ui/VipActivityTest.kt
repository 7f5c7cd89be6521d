/*
 * Drives VipActivity under Robolectric against AccountTesting's backend. setUp starts the backend
 * and seeds an account with rebates, then builds the activity and waits until both items and the
 * balance have loaded; tearDown stops the backend. Tests act on views, dialogs and payViewMode,
 * and poll with waitFor because results arrive asynchronously.
 */
package com.torvadex.lingqiwallpaper.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.torvadex.lingqiwallpaper.R
import dialog.AccountTesting
import dialog.AccountTesting.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.dialog.SureDialog
import app.support.UserSession
import com.torvadex.lingqiwallpaper.bean.PrivacyPolicyBean

/** The recharge help; VIP items paid from the balance, in part by Alipay (which the stand-in leaves unpaid until the test pays it). */
@RunWith(RobolectricTestRunner::class)
class VipActivityTest {
    /**
     * Set in setUp before each test.
     */
    private lateinit var activity: VipActivity

    @Before
    fun setUp() {
        // Must run before seeding and before building the activity, because setup() loads items
        // and balance from the backend.
        AccountTesting.start()
        // 11 invitees' month cards leave 11 rebates of 1.80: 19.80
        AccountTesting.parentWithRebates("13900000000", 11)
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        // Both the items and the balance must be present before any test taps an item.
        waitFor("items and balance") { activity.vipListAdapter.data.size == 2 && activity.payViewMode.balance.value != null }
    }

    @After
    fun tearDown() = AccountTesting.stop()

    /**
     * Calls the adapter's click listener directly with a throwaway View instead of clicking a row;
     * the !! fails if no listener is set.
     */
    private fun tapItem(position: Int) =
        activity.vipListAdapter.getOnItemClickListener()!!.onItemClick(activity.vipListAdapter, View(activity), position)

    /**
     * Reads the VIP days text that the tests poll after a purchase.
     */
    private fun remainDay() = activity.findViewById<TextView>(R.id.tvVipTip).text.toString()

    @Test
    fun rechargeHelpShown() {
        // The recharge text is stored in UserSession before the tap; the dialog shows it without
        // the HTML tags.
        UserSession.instance.setPrivacyPolicyConfig(com.google.gson.Gson().fromJson("{\"recharge\":\"<p>充值后立即生效</p>\"}", PrivacyPolicyBean::class.java))
        activity.findViewById<View>(R.id.ivTitleTip).performClick()
        waitFor("help") { (ShadowDialog.getLatestDialog() as? SureDialog)?.isShowing == true }
        val help = ShadowDialog.getLatestDialog() as SureDialog
        assertEquals("充值说明", help.titleTv.text.toString())
        assertEquals("充值后立即生效", help.contentTv.text.toString().trim())
    }

    @Test
    fun theBindingHoldsTheTopBackgroundAsIvTopBg() =
        assertSame(activity.findViewById<View>(R.id.ivTopBg), activity.vdBinding!!.ivTopBg)

    @Test
    fun itemPaidWhollyFromTheBalance() {
        // Item 0 is the month card.
        assertEquals("月卡", activity.vipListAdapter.getItem(0).couponName)
        tapItem(0)
        val dialog = activity.dialogBanlancePay
        // A balance of 19.80 is shown as "19.8", with the trailing zero dropped.
        assertEquals("19.8", dialog.findViewById<TextView>(R.id.tvCurrentBanlance).text.toString())
        // the whole price comes from the balance: nothing is left to pay
        assertEquals("18", dialog.findViewById<EditText>(R.id.etUseMoney).text.toString())
        // signum of zero means exactly nothing is left to pay.
        assertEquals(0, dialog.payMoney!!.signum())
        dialog.findViewById<View>(R.id.tvSurePay).performClick()
        // Paying wholly from the balance grants 30 days and closes the dialog.
        waitFor("VIP days") { remainDay() == "剩余30天" }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun restPaidByAlipayOnceTheOrderIsPaid() {
        tapItem(1)
        val dialog = activity.dialogBanlancePay
        // The price is above the balance, so the whole 19.8 is used; 19.8 + 108.2 gives a price of
        // 128.
        assertEquals("19.8", dialog.findViewById<EditText>(R.id.etUseMoney).text.toString())
        assertEquals("108.2", dialog.findViewById<TextView>(R.id.tvPayMoney).text.toString())
        dialog.findViewById<View>(R.id.tvSurePay).performClick()
        // the Alipay stand-in answers unpaid
        waitFor("Alipay's answer") { activity.payViewMode.toastMessage.value == "支付失败" }
        // The order number is taken from the out_trade_no parameter of the last order string
        // passed to PayTask.
        val orderNo = Regex("out_trade_no=([^&]+)").find(PayTask.getLastOrderInfo())!!.groupValues[1]
        // The order string carries two decimals, "108.20", while the dialog shows "108.2".
        assertEquals("108.20", Regex("total_amount=([^&]+)").find(PayTask.getLastOrderInfo())!!.groupValues[1])
        // Checking before the backend marks the order paid gets it refused.
        activity.payViewMode.checkOrder(orderNo)
        waitFor("the unpaid order refused") { activity.payViewMode.toastMessage.value == "订单未支付" }
        // Once the backend marks the order paid, a second check grants 365 days and shows a
        // success toast.
        AccountTesting.backend.markPaid(orderNo)
        activity.payViewMode.checkOrder(orderNo)
        waitFor("VIP days") { remainDay() == "剩余365天" }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
    }
}
