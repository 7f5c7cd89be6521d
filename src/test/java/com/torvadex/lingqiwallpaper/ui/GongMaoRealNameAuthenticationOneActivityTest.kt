/*
 * Walks step one of the real-name contract form. Text typed into the bound fields reaches the
 * activity's contractViewModel, a missing phone is refused, and the clear button empties the name.
 * A full submit waits for the contract read back from the backend, finishes the screen and starts
 * step two. Step two is then built from that same intent and checked for the read-back values. The
 * backend is started and a user logged in before each test, and the backend is stopped after it.
 */
package com.torvadex.lingqiwallpaper.ui

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.torvadex.lingqiwallpaper.R
import dialog.AccountTesting
import dialog.AccountTesting.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The real-name form: its fields reach the view model, a missing one is refused, a full one signs and step two reads it back. */
@RunWith(RobolectricTestRunner::class)
class GongMaoRealNameAuthenticationOneActivityTest {
    @Before
    fun setUp() {
        AccountTesting.start()
        AccountTesting.loginAs("13600000000")
    }

    @After
    fun tearDown() = AccountTesting.stop()

    @Test
    fun formSignsTheContract() {
        val activity = Robolectric.buildActivity(GongMaoRealNameAuthenticationOneActivity::class.java).setup().get()
        val vm = activity.contractViewModel
        val form = activity.vdBinding!!
        // Applies the binding's pending initial values first, so they are not written over the
        // text typed next.
        form.executePendingBindings()
        form.etName.setText("张三")
        form.etId.setText("11010519900307001X")
        form.etCode.setText("zs@example.com")
        activity.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        // secondText follows etName through the binding, so the typed name shows up there at once.
        assertEquals("张三", vm.secondText.value)
        // the phone is missing
        activity.findViewById<View>(R.id.realname_authentication_btn).performClick()
        assertEquals("请输入手机号码", vm.toastMessage.value)
        form.etPhone.setText("13600000000")
        activity.findViewById<View>(R.id.includeClearName).performClick()
        // executePendingBindings applies any pending binding change before etName is read.
        activity.vdBinding!!.executePendingBindings()
        assertEquals("", form.etName.text.toString())
        form.etName.setText("张三")
        // The first submit tap set the tap guard, so it is cleared or this tap would be ignored.
        activity.lastClickTime = 0
        activity.findViewById<View>(R.id.realname_authentication_btn).performClick()
        waitFor("contract read back") { vm.contractInfo.value != null }
        // salaryAccount comes back holding the value that was typed into etCode.
        assertEquals("zs@example.com", vm.contractInfo.value!!.salaryAccount)
        assertTrue(activity.isFinishing)
        assertFalse(vm.toastMessage.value.isNullOrEmpty())
        // step two shows the contract read back
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GongMaoRealNameAuthenticationTwoActivity::class.java.name, next.component!!.className)
        // Step two is built from the very intent that step one started, so any extras it carries
        // are kept.
        val two = Robolectric.buildActivity(GongMaoRealNameAuthenticationTwoActivity::class.java, next).setup().get()
        // tvVerify reaches its signed text only after step two has fetched the contract, so the
        // test polls for it before reading the fields.
        waitFor("step two") { two.findViewById<TextView>(R.id.tvVerify).text.toString() == "已签约" }
        two.vdBinding!!.executePendingBindings()
        assertEquals("zs@example.com", two.vdBinding!!.etCode.text.toString())
        assertEquals("13600000000", two.vdBinding!!.etPhone.text.toString())
    }
}
