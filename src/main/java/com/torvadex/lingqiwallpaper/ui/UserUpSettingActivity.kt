/*
 * Edits the painter settings held in a UserSettingBean on FeedbackViewModel.settingLive. The
 * observer fills three EditTexts and the live broadcast view. save writes those values back onto
 * the same loaded bean, posts it with saveUserSetting through NetHelper, and closes the screen on
 * success. fetchUid requests the pasted share link without following redirects and leaves the
 * response to UidFetchCallback. userInfoSetingViewMode comes from the base class and is assigned
 * in setupViewModel before anything reads it.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.UserPainterSettingBinding
import app.net.ApiClient
import app.net.NetHelper
import app.viewmodel.FeedbackViewModel
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.UserSettingBean
import com.torvadex.lingqiwallpaper.ui.widget.UserSettingEditContentView
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Painter settings: the social IDs (the bilibili UID, also looked up from a pasted share link),
 * the live-platform links, saved into the user's settings and loaded back from them.
 */
class UserUpSettingActivity : BaseUserInfoSetingActivity<UserPainterSettingBinding>() {

    override fun setupViewModel() {
        userInfoSetingViewMode = ViewModelProvider(this)[FeedbackViewModel::class.java]
        vdBinding?.setViewModel(userInfoSetingViewMode)
        initViewModeData(userInfoSetingViewMode)
    }

    override val layoutResID: Int
        get() = R.layout.activity_user_painter_setting

    /**
     * This screen has no head portrait view, so the base class gets null.
     */
    override fun getSetHeadPortraitView(): View? = null

    /**
     * This is null until the binding exists.
     */
    override fun getEditContentView(): UserSettingEditContentView? = vdBinding?.editContent

    override fun initData() {
        findViewById<TextView>(R.id.tvTitle).text = "画师设置"
    }

    override fun listener() {
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.tvBiliBiliTip).setOnClickListener { showBiLIBILITip() }
        findViewById<View>(R.id.tvDouYinTip).setOnClickListener { showDouyinTip() }
        findViewById<View>(R.id.tvWeiBoTip).setOnClickListener { showWeiBoTip() }
        // The link is trimmed before it is parsed.
        findViewById<View>(R.id.tvGetUid).setOnClickListener { fetchUid(text(R.id.etBiliBili)) }
        findViewById<View>(R.id.btnSubmit).setOnClickListener { save() }
        userInfoSetingViewMode.settingLive.observe(this, Observer<UserSettingBean> { bean ->
            findViewById<EditText>(R.id.etBiliBili).setText(bean.bilili)
            findViewById<EditText>(R.id.etDouYin).setText(bean.dy)
            findViewById<EditText>(R.id.etWeiBo).setText(bean.wb)
            // A null liveUrls is passed as an empty string.
            vdBinding!!.liveBroadcastView.setLiveUrls(bean.liveUrls ?: "")
        })
    }

    private fun text(id: Int): String = findViewById<EditText>(id).text.toString().trim()

    /** The share link is requested as given; its redirect target, read by UidFetchCallback, holds the UID. */
    fun fetchUid(link: String) {
        // HttpUrl.parse returns null for text that is not an http or https URL, such as a bare
        // number. In that case only the message is shown and no request is made.
        val url = HttpUrl.parse(link) ?: return showMessage("UID获取失败，请到B站网页端获取您的UID")
        // A new client is built for each call. With redirects off, the callback receives the first
        // 3xx response and its Location header rather than the page it points to.
        OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(url).build())
            .enqueue(UidFetchCallback(this))
    }

    private fun save() {
        // As on the ad settings: the loaded settings are the base of what is saved.
        val bean = userInfoSetingViewMode.settingLive.value
        // Without loaded settings nothing is saved: a reload is started and the user is asked to
        // try again.
        if (bean == null) {
            userInfoSetingViewMode.loadUserSettings()
            showMessage("请重试")
            return
        }
        // Only these four fields are overwritten. Every other field of the loaded bean is sent
        // back as it was loaded.
        bean.bilili = text(R.id.etBiliBili)
        bean.dy = text(R.id.etDouYin)
        bean.wb = text(R.id.etWeiBo)
        bean.liveUrls = vdBinding!!.liveBroadcastView.liveUrls
        NetHelper.enqueueSimple(ApiClient.createApi().saveUserSetting(bean), object : NetHelper.ResponseCallback {
            override fun <T : Any?> onSuccess(vararg t: T) {
                showMessage("保存成功")
                finish()
            }

            override fun <T : Any?> onFailure(vararg t: T) {
                // The first failure argument is shown as the message text.
                showMessage(t[0] as String)
            }

            // Intermediate messages are ignored.
            override fun <T : Any?> onMessage(vararg t: T) {
            }
        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserUpSettingActivity::class.java))
        }
    }
}
