/*
 * Runs BanlanceActivity against a new AccountTesting setup for each test, seeded with a parent
 * account that has 11 invitees and 11 rebates. open() builds the activity and waits until both
 * adapters hold a first page of 10 and the contract flag has loaded, so every test starts from the
 * same state. The tests page the detail and subordinate lists by calling onLoadMore and onRefresh
 * directly with the included layouts, filter the details through SelectMoneyTypeDialog, follow the
 * earning hub to its invite dialog, and withdraw both with and without a signed contract. Each
 * change that comes from a request is awaited with waitFor.
 */
package com.torvadex.lingqiwallpaper.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.net.ApiClient
import com.torvadex.lingqiwallpaper.R
import dialog.AccountTesting
import dialog.AccountTesting.data
import dialog.AccountTesting.waitFor
import com.torvadex.lingqiwallpaper.viewmode.BanlanceViewMode.BanlanceType
import dialog.SelectMoneyTypeDialog
import dialog.WithdrawDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The balance: its detail and subordinate lists page by page, the type filter, and withdrawing. */
@RunWith(RobolectricTestRunner::class)
class BanlanceActivityTest {
    private lateinit var activity: BanlanceActivity

    @Before
    fun setUp() {
        AccountTesting.start()
        // 11 invitees, 11 rebates of 1.80: one page of 10 and a second of 1 in each list
        AccountTesting.parentWithRebates("13700000000", 11)
    }

    @After
    fun tearDown() = AccountTesting.stop()

    private fun open() {
        activity = Robolectric.buildActivity(BanlanceActivity::class.java).setup().get()
        waitFor("first pages") {
            // A value that is not null means the contract request has answered, and the withdraw
            // tests depend on it.
            activity.banlanceDetailAdapter.data.size == 10 && activity.subordinateAdapter.data.size == 10 &&
                activity.banlanceViewMode.hasContractLiveData.value != null
        }
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun listsPageByPage() {
        open()
        // 11 rebates of 1.80 make 19.8, and both counts show all 11 rows even though only 10 are
        // loaded.
        assertEquals("19.8", text(R.id.tvMoney))
        assertEquals("（所有11条）", text(R.id.tvDetailNum))
        assertEquals("（所有11条）", text(R.id.tvSubordinateNum))
        // The included layout passed in selects which list gets paged; here it is the detail list,
        // which goes from 10 rows to 11.
        activity.onLoadMore(activity.findViewById(R.id.includeDetail))
        waitFor("second detail page") { activity.banlanceDetailAdapter.data.size == 11 }
        // The subordinate tab is shown before that list is paged.
        activity.findViewById<View>(R.id.llSubordinate).performClick()
        activity.onLoadMore(activity.findViewById(R.id.includeSubordinate))
        waitFor("second subordinate page") { activity.subordinateAdapter.data.size == 11 }
        // Distinct uuids show that the second page did not repeat a row from the first.
        assertEquals(11, activity.subordinateAdapter.data.map { it.uuid }.toSet().size)
        // A refresh replaces the list with its first page, so 11 rows fall back to 10.
        activity.onRefresh(activity.findViewById(R.id.includeSubordinate))
        waitFor("first subordinate page again") { activity.subordinateAdapter.data.size == 10 }
    }

    @Test
    fun detailsFilteredByType() {
        open()
        // a second tap on the shown detail tab offers the types
        activity.findViewById<View>(R.id.llDetail).performClick()
        // The cast fails if the tap opened any other dialog.
        val dialog = ShadowDialog.getLatestDialog() as SelectMoneyTypeDialog
        dialog.binding!!.moneyPrice.performClick()
        // No withdrawal has been made yet, so filtering on moneyPrice leaves the list empty.
        waitFor("no withdrawals") { activity.banlanceDetailAdapter.data.isEmpty() }
        activity.findViewById<View>(R.id.llDetail).performClick()
        (ShadowDialog.getLatestDialog() as SelectMoneyTypeDialog).binding!!.moneyTypeHttp.performClick()
        // Filtering on moneyTypeHttp leaves the 11 rebates, and the first page shows 10 of them.
        waitFor("rebates") { activity.banlanceDetailAdapter.data.size == 10 }
        assertTrue(activity.banlanceDetailAdapter.data.all { it.type == BanlanceType.Rebate.ordinal })
    }

    @Test
    fun earnHubOpensTheInvite() {
        open()
        activity.findViewById<View>(R.id.tvMakeMoney).performClick()
        // Robolectric does not launch the started intent, so it is passed on to build
        // BanlanceGetActivity by hand.
        val next = shadowOf(activity).nextStartedActivity
        val hub = Robolectric.buildActivity(BanlanceGetActivity::class.java, next).setup().get()
        assertEquals("余额赚钱", hub.findViewById<TextView>(R.id.tvTitle).text.toString())
        hub.findViewById<View>(R.id.ivShareImg).performClick()
        // Checks by identity that the latest dialog is the hub's own invite dialog, and that it is
        // showing.
        assertTrue(ShadowDialog.getLatestDialog() === hub.dialogInvite && hub.dialogInvite.isShowing)
    }

    @Test
    fun withdrawWithoutContractAsksForRealName() {
        open()
        activity.findViewById<View>(R.id.tvWithDraw).performClick()
        // No contract is signed in this test, so withdrawing opens the first real-name step
        // instead of a dialog.
        assertEquals(GongMaoRealNameAuthenticationOneActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    // the start's screen, with real text measuring: the dialog's window wraps its content
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun withdrawToTheContractedAccount() {
        // The contract is signed before the activity opens, so open() loads it and withdrawing
        // shows WithdrawDialog with the contract's email as the account.
        data(ApiClient.createApi().signContract("张三", "11010519900307001X", "13700000000", "zs@example.com"))
        open()
        activity.findViewById<View>(R.id.tvWithDraw).performClick()
        val dialog = ShadowDialog.getLatestDialog() as WithdrawDialog
        assertEquals("zs@example.com", dialog.findViewById<TextView>(R.id.tvAccount).text.toString())
        // the amount and the button have an area to tap once the dialog is laid out
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.findViewById<View>(R.id.etMoney).height > 0 && dialog.findViewById<View>(R.id.tvSure).height > 0)
        dialog.findViewById<EditText>(R.id.etMoney).setText("5")
        dialog.findViewById<View>(R.id.tvSure).performClick()
        // 19.8 minus 5 leaves 14.8, and the total withdrawn becomes 5.0.
        waitFor("balance after withdrawing") { text(R.id.tvMoney) == "14.8" && text(R.id.tvAllWithDraw) == "5.0" }
        // The newest detail, at index 0, is the withdrawal just made.
        assertEquals(BanlanceType.Withdrawal.ordinal, activity.banlanceDetailAdapter.data[0].type)
        // the header shows it, though the laid-out list rows hold a tvMoney of their own
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0)
        assertEquals("14.8", activity.findViewById<ViewGroup>(R.id.llTopBody).findViewById<TextView>(R.id.tvMoney).text.toString())
        // more than the balance is refused
        activity.findViewById<View>(R.id.tvWithDraw).performClick()
        val again = ShadowDialog.getLatestDialog() as WithdrawDialog
        // 20 is more than the 14.8 left, so the request is refused and the view model posts this
        // toast message.
        again.findViewById<EditText>(R.id.etMoney).setText("20")
        again.findViewById<View>(R.id.tvSure).performClick()
        waitFor("refusal") { activity.banlanceViewMode.toastMessage.value == "提现金额需大于0且不超过余额" }
    }
}
