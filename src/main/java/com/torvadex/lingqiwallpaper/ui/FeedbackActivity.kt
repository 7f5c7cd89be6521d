/*
 * Collects feedback text and up to ten uploaded images, lets the user pick a type label, and hands
 * the result to the view model. A picked image path is first looked up in the view model's
 * _uploadedImages map. A hit republishes the stored address on uploadResult, and a miss starts an
 * upload. Either way, the address reaches the grid only through the uploadResult observer set in
 * listener. submit joins those addresses with commas into the bean it sends.
 */
package com.torvadex.lingqiwallpaper.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.FeedbackImageAdapter
import app.databinding.FeedbackBinding
import app.dialog.FeedBackListDialog
import app.support.AppUtils2
import app.viewmodel.UserFeedBackViewModel
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.base.BaseVActivity
import com.torvadex.lingqiwallpaper.bean.FeedBackImgBean
import com.torvadex.lingqiwallpaper.bean.UserFeedBackBean
import com.zhihu.matisse.Matisse
import dialog.FeedbackTypeDialog
import java.io.File

/**
 * 意见反馈
 */
class FeedbackActivity : BaseVActivity<FeedbackBinding>() {
    lateinit var userFeedBackViewMode: UserFeedBackViewModel
    lateinit var feedBackImgAdapter: FeedbackImageAdapter

    override val layoutResID: Int
        get() = R.layout.activity_feedback

    override fun setupViewModel() {
        userFeedBackViewMode = ViewModelProvider(this).get(UserFeedBackViewModel::class.java)
        vdBinding?.setViewModel(userFeedBackViewMode)
        initViewModeData(userFeedBackViewMode)
    }

    override fun initData() {
        // Throws if the binding has not been set up by this point.
        val binding = vdBinding!!
        (findViewById<View>(R.id.tvTitle) as TextView).text = "意见反馈"
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        feedBackImgAdapter = FeedbackImageAdapter(ArrayList())
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = feedBackImgAdapter
        binding.textFourth.setOnClickListener { showTypeDialog() }
        binding.layoutFirst.setOnClickListener {
            if (isCanclick(1000)) {
                FeedBackListDialog(this, R.style.DialogStyle).show()
            }
        }
        binding.layoutSecond.setOnClickListener {
            if (!isCanclick(1500)) {
                return@setOnClickListener
            }
            // With 10 images in the grid the picker does not open, while at 9 it still does. Each
            // pick adds at most one image, so the grid tops out at 10.
            if (feedBackImgAdapter.data.size >= 10) {
                showMessage("最多上传10张图片")
                return@setOnClickListener
            }
            // onActivityResult handles the result under request code 1.
            AppUtils2.pickImage(this, 1, 1)
        }
        binding.submitButton.setOnClickListener { submit() }
    }

    override fun listener() {
        // An address already in the list is not added twice.
        userFeedBackViewMode.uploadResult.observe(this, Observer<String> { url ->
            if (feedBackImgAdapter.data.none { it.url == url }) {
                feedBackImgAdapter.addData(FeedBackImgBean(url))
            }
        })
    }

    private fun showTypeDialog() {
        val dialog = FeedbackTypeDialog(this, R.style.DialogStyle)
        dialog.show()
        // Each of the three options gets the same handler. It copies the tapped option's text into
        // textFourth and closes the dialog.
        for (id in intArrayOf(R.id.tvTypeFunction, R.id.tvTypeSuggest, R.id.tvTypeOther)) {
            val option = dialog.findViewById<TextView>(id)
            option.setOnClickListener {
                vdBinding!!.textFourth.text = option.text
                dialog.dismissDialog()
            }
        }
    }

    private fun submit() {
        val binding = vdBinding!!
        if (!isCanclick(1500)) {
            return
        }
        // Trimmed, so input made only of spaces counts as empty and is rejected.
        val content = binding.inputFirst.text.toString().trim()
        if (content.isEmpty()) {
            showMessage("请填写反馈内容")
            return
        }
        val bean = UserFeedBackBean()
        bean.backMsg = content
        // Joined in grid order with commas. For example, two images a and b give "a,b".
        bean.img = feedBackImgAdapter.data.joinToString(",") { it.url }
        // The bean is also stored on the view model before the submit call.
        userFeedBackViewMode.feedBack = bean
        userFeedBackViewMode.submitFeedBack(bean)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code is accepted as long as data is present. Only the first returned path is
        // used.
        if (requestCode == 1 && data != null) {
            val paths = Matisse.obtainPathResult(data)
            if (paths.isNotEmpty()) {
                val path = paths[0]
                // Reuses the stored address when the same path was uploaded before, so picking one
                // file twice causes no second upload. Together with the observer's check, the grid
                // still shows that image once.
                val uploaded = userFeedBackViewMode._uploadedImages[path]
                if (uploaded != null) {
                    userFeedBackViewMode.uploadResult.value = uploaded
                } else {
                    userFeedBackViewMode.uploadImage(path, File(path), "web/img")
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            AppUtils2.vibrate(context)
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }
}
