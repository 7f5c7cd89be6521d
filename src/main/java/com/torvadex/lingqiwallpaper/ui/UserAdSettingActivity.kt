/*
 * Edits the user's advertising settings, made up of a list of image URLs and one video URL, and
 * saves them through the API. The view model's settingLive supplies a settings bean that fills the
 * image list and the video field, and videoUploadResult writes an uploaded video's URL into that
 * field. On submit the same bean is updated with the joined image URLs and the uploaded video URL,
 * then sent with saveUserSetting; success closes the screen. The observers read
 * feedBackImgAdapter, so initData must run before listener registers them.
 */
package com.torvadex.lingqiwallpaper.ui

import app.adapter.FeedbackImageAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rbb.corners.RoundButton
import com.rbb.corners.RoundLinearLayout
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.FeedBackImgBean
import com.torvadex.lingqiwallpaper.bean.UserSettingBean
import app.databinding.ActivityUserAdSettingBinding
import app.net.ApiClient
import app.net.NetHelper
import app.viewmodel.FeedbackViewModel

class UserAdSettingActivity : BaseUserInfoSetingActivity<ActivityUserAdSettingBinding>() {

    /**
     * Set in initData; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var feedBackImgAdapter: FeedbackImageAdapter

    override fun setupViewModel() {
        // Fills the base class's view model field with a FeedbackViewModel scoped to this
        // activity, then hands it to the binding and to the base setup.
        userInfoSetingViewMode =
            ViewModelProvider(this)[FeedbackViewModel::class.java]
        vdBinding?.viewModel = userInfoSetingViewMode
        initViewModeData(userInfoSetingViewMode)
    }

    override val layoutResID: Int
        get() = R.layout.activity_user_ad_setting

    override fun getClidFeedBackImgAdapter(): FeedbackImageAdapter? = feedBackImgAdapter

    override fun getSetHeadPortraitView(): View? = null

    /**
     * The double-bang means this throws if the binding has not been created yet.
     */
    override fun getLoadImgButton(): View? = vdBinding!!.uploadImg.findViewById<RoundLinearLayout>(R.id.llCamera)

    override fun initData() {
        findViewById<TextView>(R.id.tvTitle).text = "广告设置"
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        feedBackImgAdapter = FeedbackImageAdapter(ArrayList<FeedBackImgBean>())
        findViewById<RecyclerView>(R.id.recyclerview).adapter = feedBackImgAdapter

    }

    override fun listener() {
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }

        findViewById<RoundButton>(R.id.btnUpload).setOnClickListener {
            openSelectCompanyVideo()
        }

        findViewById<RoundButton>(R.id.btnSubmit).setOnClickListener {
            // With no settings loaded there is no bean to save, so this asks for a reload and
            // tells the user to try again instead of submitting.
            if (userInfoSetingViewMode.settingLive.value == null) {
                userInfoSetingViewMode.loadUserSettings()
                showMessage("请重试")
                return@setOnClickListener
            }
            // This is the LiveData's own object, so the edits below change it in place, even if
            // the save then fails.
            val bean: UserSettingBean =
                userInfoSetingViewMode.settingLive.value!!
            // Joins the non-empty URLs with commas. For example, "a" and "b" give "a,b," and the
            // trailing comma is then cut, leaving "a,b".
            val sb = StringBuffer()
            for (item in feedBackImgAdapter.data) {
                if (!item.url.isNullOrEmpty()) {
                    sb.append(item.url + ",")
                }
            }
            // If no image has a URL, adverImg keeps the value it was loaded with.
            if (sb.contains(",")) {
                bean.adverImg = sb.substring(0, sb.toString().length - 1)
            }
            // The loaded video URL is replaced only when an upload in this session produced one.
            val url: String? = userInfoSetingViewMode.videoUploadResult.value
            if (!url.isNullOrEmpty())
                bean.adverVedio = url
            NetHelper.enqueueSimple(
                ApiClient.createApi().saveUserSetting(
                    bean
                ), object : NetHelper.ResponseCallback {
                    override fun <T : Any?> onSuccess(vararg t: T) {
                        showMessage("保存成功")
                        finish()
                    }

                    override fun <T : Any?> onFailure(vararg t: T) {
                        // Shows the first failure argument as the message, cast to String.
                        showMessage(t[0] as String)
                    }

                    override fun <T : Any?> onMessage(vararg t: T) {

                    }
                }
            )
        }

        obsmUserSetting()
        obsVideoUrl()
    }

    fun obsVideoUrl() {
        userInfoSetingViewMode.videoUploadResult.observe(this, object : Observer<String?> {
            override fun onChanged(url: String?) {
                findViewById<EditText>(R.id.etUpVideoUrl).setText(url)
            }
        })
    }

    fun obsmUserSetting() {
        userInfoSetingViewMode.settingLive.observe(
            this,
            object : Observer<UserSettingBean> {
                override fun onChanged(bean: UserSettingBean) {
                    // An empty adverImg leaves the list as it is. Splitting "a,,b" yields an empty
                    // piece, which is skipped.
                    if (!bean.adverImg.isNullOrEmpty()) {
                        val imgs = ArrayList<FeedBackImgBean>()
                        for (item in bean.adverImg!!.split(",")) {
                            if (item.isNotEmpty()) {
                                imgs.add(FeedBackImgBean(item))
                            }
                        }
                        feedBackImgAdapter.setList(imgs)
                    }

                    if (!bean.adverVedio.isNullOrEmpty()) {
                        // If a video upload result was set earlier, this overwrites the field with
                        // the saved URL.
                        findViewById<EditText>(R.id.etUpVideoUrl).setText(bean.adverVedio)
                    }
                }
            })
    }

    companion object {
        /**
         * Opens this screen from any Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, UserAdSettingActivity::class.java))
        }
    }
}
