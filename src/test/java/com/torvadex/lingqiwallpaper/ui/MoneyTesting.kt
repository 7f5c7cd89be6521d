package com.torvadex.lingqiwallpaper.ui

import android.os.Looper
import app.net.ApiClient
import app.support.UserSession
import backend.Backend
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torvadex.lingqiwallpaper.bean.UserInfoBean
import okhttp3.ResponseBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import retrofit2.Call

/** Accounts with a balance on the backend stand-in, for the money screens' tests. */
object MoneyTesting {
    lateinit var backend: Backend

    fun start() {
        backend = Backend.start(0)
        System.setProperty("app.baseUrl", backend.baseUrl())
        ApiClient.setBaseUrl(backend.baseUrl())
    }

    /** The envelope's data of a call made at once; it must succeed. */
    fun data(call: Call<ResponseBody>): JsonObject? {
        val body = JsonParser.parseString(call.execute().body()!!.string()).asJsonObject
        assertTrue(body.toString(), body["success"].asBoolean)
        return if (body["data"].isJsonObject) body["data"].asJsonObject else null
    }

    /** Logs in on the stand-in (its session follows the last login) and stores the user as a login does. */
    fun login(phone: String, inviteCode: String? = null): UserInfoBean {
        ApiClient.setBaseUrl(backend.baseUrl())
        val user = Gson().fromJson(data(ApiClient.createApi().loginByPhone(phone, null, null, inviteCode, 0)), UserInfoBean::class.java)
        UserSession.instance.userInfo = user
        UserSession.instance.isLogin = true
        return user
    }

    /** An account with [children] invitees, each of whom bought the month card, so it holds their rebates. */
    fun parentWithRebates(phone: String, children: Int): UserInfoBean {
        val parent = login(phone)
        for (i in 1..children) {
            login(phone.dropLast(3) + (100 + i), parent.inviteCode)
            backend.markPaid(data(ApiClient.createApi().payVip(1, 0, 0))!!["orderNo"].asString)
        }
        return login(phone)
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
