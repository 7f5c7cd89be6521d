/*
 * Serves as a base screen for editing a user profile: it picks, crops, compresses and uploads a
 * head portrait, uploads extra images and videos, and shows setup instruction dialogs for three
 * linked accounts. Picker and crop results come back through onActivityResult, where the request
 * code picks the branch and passes files to the FeedbackViewModel. The view model then publishes
 * results and status through LiveData, which the observers here apply to the UI and to the image
 * adapter. Subclasses provide the binding, the view model and the optional views, and the view
 * model must exist before initViewModeData runs.
 */
package com.torvadex.lingqiwallpaper.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Environment
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.rbb.corners.RoundTextView
import com.rbb.timenotebook.base.AbstractActivity
import com.torvadex.lingqiwallpaper.R
import app.adapter.FeedbackImageAdapter
import com.torvadex.lingqiwallpaper.bean.FeedBackImgBean
import com.torvadex.lingqiwallpaper.bean.ProgressMessageBean
import com.torvadex.lingqiwallpaper.ui.widget.UserSettingEditContentView
import com.torvadex.lingqiwallpaper.utils.permission.PermissionCallback
import com.torvadex.lingqiwallpaper.utils.permission.PermissionUtil
import app.viewmodel.FeedbackViewModel
import app.support.AppUtils2
import app.dialog.SureDialog
import dialog.PermissionDialog
import com.zhihu.matisse.Matisse
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.io.File
import java.util.ArrayList

/**
 * Subclasses choose the data-binding type B, provide the head portrait view and may override the
 * other view getters; a getter left returning null turns off the feature that depends on it.
 */
abstract class BaseUserInfoSetingActivity<B : ViewDataBinding> : AbstractActivity() {
    /**
     * Set in initContentView from layoutResID, so it stays null until that runs.
     */
    var vdBinding: B? = null
    /**
     * Holds only the latest PermissionUtil request, because each open* method replaces it;
     * onRequestPermissionsResult forwards results to this one object only.
     */
    var mPermissionRequest: PermissionUtil.PermissionRequestObject? = null
    /**
     * Never assigned in this class, so a subclass must set it before initViewModeData,
     * onActivityResult or any upload runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var userInfoSetingViewMode: FeedbackViewModel

    /**
     * Called by initContentView right after the binding is created and before the lifecycle owner
     * is set on it.
     */
    protected abstract fun setupViewModel()
    /**
     * obsHeadUrl casts this view to ImageView, so a view of any other type throws
     * ClassCastException once a head upload result arrives.
     */
    abstract fun getSetHeadPortraitView(): View?

    open fun getLoadImgButton(): View? {
        return null
    }

    /**
     * When this returns null, obsNewUrl drops upload results and the 10-image limit counts the
     * list as empty.
     */
    open fun getClidFeedBackImgAdapter(): FeedbackImageAdapter? {
        return null
    }

    open fun getEditContentView(): UserSettingEditContentView? {
        return null
    }

    /**
     * Links the two crop steps: request code 123 sets it to a millisecond timestamp string, and
     * request code 126 rebuilds the cropped file path from it.
     */
    var imgName = ""


    /**
     * Compresses the picked file, then sends both the original path and the compressed file to
     * uploadImage under "web/img"; the result comes back through imageUploadResult to obsNewUrl.
     */
    fun compressPhoto(context: Context, url: String) {
        val file = File(url)
        AppUtils2.compressImage(context, file) { isSuccess, compressedFile ->
            if (isSuccess && compressedFile != null) {
                userInfoSetingViewMode.uploadImage(url, compressedFile, "web/img")
            } else {
                // A failed compression produces no upload and no later status message, so the
                // progress shown by the caller is hidden here.
                hideProgress()
            }
        }
    }

    /**
     * Uses request code 1, so the pick result is handled by the requestCode == 1 branch of
     * onActivityResult; the boolean is always true.
     */
    fun loadImgopenAlbum():Boolean{
        AppUtils2.pickImage(this, 1, 1)
        return true
    }


    /**
     * The two upload observers are registered before the null check, so they are attached even
     * when baseViewMode is null; they read userInfoSetingViewMode rather than the argument.
     */
    open fun initViewModeData(baseViewMode: FeedbackViewModel?) {
        obsNewUrl()
        obsHeadUrl()
        if (baseViewMode == null) {
            return;
        }
        // Each observer below moves its work onto the UI thread and ignores null values.
        baseViewMode.toastMessage.observe(this, TipObserver(this))
        baseViewMode.statusMessage.observe(this, ProgressStringObserver(this))
        baseViewMode.loadingState.observe(this, ProgressMessageObserver(this))
        // A true dismissEvent closes the screen, while false or null is ignored.
        baseViewMode.dismissEvent.observe(this, object : Observer<Boolean?> {
            override fun onChanged(show: Boolean?) {
                show?.let {
                    if (it) {
                        finish()
                    }
                }
            }

        })
    }

    /**
     * fileUploadResult carries the head portrait URL produced by uploadFile in the 126 branch;
     * loading it into the head view ends the progress that branch started.
     */
    fun obsHeadUrl() {
        userInfoSetingViewMode.fileUploadResult.observe(this, object : Observer<String?> {
            override fun onChanged(data: String?) {
                Glide.with(this@BaseUserInfoSetingActivity).load(data)
                    .into(getSetHeadPortraitView() as ImageView)
                hideProgress()
            }
        })
    }

    /**
     * Both a new upload and a cached URL posted from the requestCode == 1 branch land here, so the
     * scan below keeps the same URL from being added twice.
     */
    fun obsNewUrl() {
        userInfoSetingViewMode.imageUploadResult.observe(this, object : Observer<String?> {
            override fun onChanged(data: String?) {
                //上传成功 自动填充的URL


                var showIfPhotoSelected = false
                // Every bean already in the adapter must have a non-null url, because !! is
                // applied to each one.
                getClidFeedBackImgAdapter()?.data?.forEach {
                    it.url!!.let { url ->
                        if (url.equals(data)) {
                            showIfPhotoSelected = true
                        }

                    }
                }
                // Example: if the adapter holds URLs A and B and data is B, nothing changes; if
                // data is C, a new bean is appended and the whole list is redrawn.
                if (!showIfPhotoSelected) {
                    getClidFeedBackImgAdapter()?.data?.add(FeedBackImgBean(data))
                    getClidFeedBackImgAdapter()?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Request codes 123 and 126 make up the head portrait pipeline (pick, then crop, then upload),
     * 124 and 125 upload videos, and 1 adds a feedback image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked path is not uploaded here; it is turned into a URI and sent to cropping, and
        // the cropped result comes back through the 126 branch.
        if (requestCode == 123) {
            try {
                val images = Matisse.obtainPathResult(data)
                if (images != null && images.size > 0) {
                    val url = images[0].toString()
                    // A fresh name for each pick keeps an earlier cropped file from being reused.
                    imgName = System.currentTimeMillis().toString()
                    val imageUri = AppUtils2.getImageUri(this, File(url))
                    if (imageUri != null) {
                        AppUtils2.startCropForResult(this, imgName, imageUri)

                    }
                }
            } catch (e: Exception) {
            }
        }
        // The 124 and 125 branches are the same except for the number passed to uploadVideo: 100
        // here and 20 in the 125 branch.
        if (requestCode == 124) {
            try {
                val images = Matisse.obtainPathResult(data)
                // Unlike the 123 branch, there is no null check here, so a null list from Matisse.obtainPathResult
                // lands in the catch and is silently ignored.
                if (images.size > 0) {
                    val url = images[0].toString()
                    // uploadedUrls acts as a cache keyed by local path: a path already uploaded
                    // reposts its stored result to videoUploadResult instead of uploading again.
                    if (userInfoSetingViewMode.uploadedUrls.containsKey(url)) {
                        userInfoSetingViewMode.videoUploadResult.setValue(
                            userInfoSetingViewMode.uploadedUrls.get(
                                url
                            )
                        )
                    } else {
                        val file = File(url)
                        userInfoSetingViewMode.uploadVideo(url, file, 100, "web/img")
                    }
                }
            } catch (e: Exception) {
            }
        }
        // Reached from openSelectCompanyVideo; the flow matches the 124 branch.
        if (requestCode == 125) {
            try {
                val images = Matisse.obtainPathResult(data)
                if (images.size > 0) {
                    val url = images[0].toString()
                    if (userInfoSetingViewMode.uploadedUrls.containsKey(url)) {
                        userInfoSetingViewMode.videoUploadResult.setValue(
                            userInfoSetingViewMode.uploadedUrls.get(
                                url
                            )
                        )
                    } else {
                        val file = File(url)
                        userInfoSetingViewMode.uploadVideo(url, file, 20, "web/img")
                    }
                }
            } catch (e: Exception) {
            }
        }
        // imgName is assigned only in the 123 branch, so it is still empty if no head image was
        // picked earlier in this activity instance.
        if (requestCode == 126) {         //裁剪后保存的头像上传
            if (imgName.isEmpty()) {
                return
            }
            // Builds parent-of-app-Downloads-dir/userimg/imgName.jpg; if getExternalFilesDir
            // returns null, the template inserts the text "null" in place of the directory.
            val url =
                "${getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.parentFile?.absolutePath}/userimg/$imgName.jpg"
            val file = File(url)
            // Progress appears only once compression succeeds, and obsHeadUrl hides it when
            // fileUploadResult arrives; a failed compression shows nothing.
            AppUtils2.compressImage(this, file) { isSuccess, compressedFile ->
                if (isSuccess && compressedFile != null) {
                    showProgress()
                    userInfoSetingViewMode.uploadFile(url, compressedFile, "web/img")
                }
            }
        }

        // Handles picks from loadImgopenAlbum. Only the first path is used, and a cached path
        // skips compression and goes straight to imageUploadResult.
        if (requestCode == 1) {
            try {
                val select: MutableList<String> = Matisse.obtainPathResult(data)
                if (select.size > 0) {
                    val url = select[0].toString()
                    if (userInfoSetingViewMode.uploadedUrls.containsKey(url)) {
                        userInfoSetingViewMode.imageUploadResult.setValue(
                            userInfoSetingViewMode.uploadedUrls.get(
                                url
                            )
                        )
                    } else {
                        // showProgress runs before compression begins. compressPhoto hides it if
                        // compression fails; otherwise the loading indicator relies on the
                        // view model's status messages to be dismissed.
                        showProgress()
                        compressPhoto(this, url)

                    }
                }
            } catch (e: Exception) {
            }
        }

    }

    /**
     * The PermissionUtil request gets the results before the superclass does.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (mPermissionRequest != null) {
            mPermissionRequest!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Read and write storage must both be granted before the picker opens with request code 123;
     * if either is denied, a tip is shown instead.
     */
    fun openAlbum() {
        mPermissionRequest = PermissionUtil
            .with(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .onAllGranted(object : PermissionCallback {
                override fun call() {
                    AppUtils2.pickImage(this@BaseUserInfoSetingActivity, 1, 123)
                }
            })
            .onAnyDenied(object : PermissionCallback {
                override fun call() {
                    showTips("请授予权限，否则无法继续使用")
                }
            }).ask(0)
    }

    /**
     * Same permission flow as openAlbum, but it opens the video picker with request code 125.
     */
    fun openSelectCompanyVideo() {
        mPermissionRequest = PermissionUtil
            .with(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .onAllGranted(object : PermissionCallback {
                override fun call() {
                    AppUtils2.pickVideo(this@BaseUserInfoSetingActivity, 1, 125)
                }
            })
            .onAnyDenied(object : PermissionCallback {
                override fun call() {
                    showTips("请授予权限，否则无法继续使用")
                }
            }).ask(0)
    }

    /**
     * Same permission flow, but it opens the video picker with request code 124.
     */
    fun openSelectVideo() {
        mPermissionRequest = PermissionUtil
            .with(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .onAllGranted(object : PermissionCallback {
                override fun call() {
                    AppUtils2.pickVideo(this@BaseUserInfoSetingActivity, 1, 124)

                }
            })
            .onAnyDenied(object : PermissionCallback {
                override fun call() {
                    showTips("请授予权限，否则无法继续使用")
                }
            }).ask(0)
    }


    /**
     * A second tap that isCanclick(1000) rejects returns without opening another dialog.
     */
    fun showBiLIBILITip() {
        if (!isCanclick(1000)) {
            return
        }
        val dialog = SureDialog(this)
        dialog.titleTv.text = "B站设置说明"


        val string1 = "进入哔哩哔哩app\n" +
                "点击个人头像\n" +
                "点击右上角【...】按钮，选择复制链接\n" +
                "取网址\"https://space.bilibili.com/\"后的数字，例如\""
        // The text is built from five spans appended in order: instruction text in one color, then
        // the sample URL and the sample number in another, so the example stands out.
        val spannableString1 = SpannableString(string1)
        spannableString1.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF394460")),
            0,
            string1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val string2 = "https://space.bilibili.com/12345678?share_medium="
        val spannableString2 = SpannableString(string2)
        spannableString2.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF0084FF")),
            0,
            string2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val string3 = "……\"，将"
        val spannableString3 = SpannableString(string3)
        spannableString3.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF394460")),
            0,
            string3.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val string4 = "12345678"
        val spannableString4 = SpannableString(string4)
        spannableString4.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF0084FF")),
            0,
            string4.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val string5 = "填入\n设置好后用户点击您主页的哔站标识即可跳转至您的哔站主页。"
        val spannableString5 = SpannableString(string5)
        spannableString5.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF394460")),
            0,
            string5.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The content view is cleared first because append adds to whatever text the dialog
        // already holds.
        dialog.contentTv.text = ""

        dialog.contentTv.append(spannableString1)
        dialog.contentTv.append(spannableString2)
        dialog.contentTv.append(spannableString3)
        dialog.contentTv.append(spannableString4)
        dialog.contentTv.append(spannableString5)

        dialog.show()
    }

    /**
     * Plain-text variant of the same kind of dialog, with no colored spans.
     */
    fun showDouyinTip() {
        if (!isCanclick(1000)) {
            return
        }
        val dialog = SureDialog(this)
        dialog.titleTv.text = "抖音设置说明"
        dialog.contentTv.text = "打开抖音APP\n" +
                "点击【我的】-【设置】，下拉到最底部\n" +
                "连续点击“抖音 versionx.x.x”字样\n" +
                "复制UserId填入\n" +
                "设置好后用户点击您主页的抖音标识即可跳转至您的抖音主页。"
        dialog.show()
    }

    /**
     * Same five-span layout as showBiLIBILITip, with the sample URL and number colored apart from
     * the instructions.
     */
    fun showWeiBoTip() {
        if (!isCanclick(1000)) {
            return
        }
        val dialog = SureDialog(this)
        dialog.titleTv.text = "微博设置说明"

        val string1 = "进入微博app\n" +
                "点击个人头像\n" +
                "点击右上角【...】按钮，选择复制链接\n" +
                "取链接最后的数字，例如\""
        val spannableString1 = SpannableString(string1)
        spannableString1.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF394460")),
            0,
            string1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val string2 = "https://weibo.com/u/123456789"
        val spannableString2 = SpannableString(string2)
        spannableString2.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF0084FF")),
            0,
            string2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val string3 = "\"，将设置好后用户点击您主页的微博标识即可跳转至您的微博主页。"
        val spannableString3 = SpannableString(string3)
        spannableString3.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF394460")),
            0,
            string3.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val string4 = "123456789"
        val spannableString4 = SpannableString(string4)
        spannableString4.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF0084FF")),
            0,
            string4.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        val string5 = "填入\n" +
                "设置好后用户点击您主页的微博标识即可跳转至您的微博主页。"
        val spannableString5 = SpannableString(string5)
        spannableString5.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF394460")),
            0,
            string5.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        dialog.contentTv.text = ""
        dialog.contentTv.append(spannableString1)
        dialog.contentTv.append(spannableString2)
        dialog.contentTv.append(spannableString3)
        dialog.contentTv.append(spannableString4)
        dialog.contentTv.append(spannableString5)
        dialog.show()
    }

    /**
     * Order matters: the binding must exist before setupViewModel, and click listeners are
     * attached only to views the subclass returns as non-null.
     */
    override fun initContentView() {
        vdBinding = DataBindingUtil.setContentView(this, layoutResID)
        setupViewModel()
        vdBinding!!.setLifecycleOwner(this)
        // Uses a 2000 ms isCanclick guard. If both storage permissions are already held, the album
        // opens directly; otherwise an explanation dialog appears first.
        getSetHeadPortraitView()?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!isCanclick(2000)) {
                    return
                }
                if (ContextCompat.checkSelfPermission(
                        this@BaseUserInfoSetingActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        this@BaseUserInfoSetingActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // show() runs before the findViewById calls here, so the dialog's content is
                    // in place when the buttons are looked up.
                    val dialog = PermissionDialog(this@BaseUserInfoSetingActivity, R.style.DialogStyle)
                    dialog.show()
                    val textView = dialog.findViewById<TextView>(R.id.tvContent)
                    textView.text = getString(R.string.permission_img)
                    val btnSure = dialog.findViewById<RoundTextView>(R.id.tvCancel)
                    btnSure.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                    // Only the tvSure button goes on to openAlbum, which makes the actual
                    // permission request; tvCancel only closes the dialog.
                    val btnCancel = dialog.findViewById<RoundTextView>(R.id.tvSure)
                    btnCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                            openAlbum()
                        }
                    })
                    return
                } else {
                    openAlbum()
                }
            }

        })

        // The feedback image button checks only read storage, not write, before it opens the
        // picker with request code 1.
        getLoadImgButton()?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!isCanclick(1500)) {
                    return
                }
                // A null adapter or null data counts as 0. Example: 9 images pass on to the
                // picker, while 10 show the limit message and stop.
                if ((getClidFeedBackImgAdapter()?.data?.size ?: 0) >= 10) {
                    showMessage("最多上传10张图片")
                    return
                }

                if (ContextCompat.checkSelfPermission(
                        this@BaseUserInfoSetingActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    loadImgopenAlbum()
                } else {
                    // Unlike the head portrait dialog, show() is called only after the buttons are
                    // wired, at the end of this branch.
                    val dialog = PermissionDialog(this@BaseUserInfoSetingActivity,
                        R.style.DialogStyle)
                    val textView = dialog.findViewById<TextView>(R.id.tvContent)
                    textView.text = getString(R.string.permission_feedback)
                    val btnSure = dialog.findViewById<RoundTextView>(R.id.tvCancel)
                    btnSure.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                    val btnCancel = dialog.findViewById<RoundTextView>(R.id.tvSure)
                    btnCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val permissions: MutableList<String> = ArrayList()
                            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            // Asks for read storage through XXPermissions; both callbacks close
                            // the explanation dialog after they run.
                            XXPermissions.with(this@BaseUserInfoSetingActivity)
                                .permission(permissions)
                                .request(object : OnPermissionCallback {
                                    override fun onDenied(
                                        permissions: MutableList<String>,
                                        doNotAskAgain: Boolean
                                    ) {
                                        // When the user has chosen not to be asked again,
                                        // XXPermissions.startPermissionActivity is
                                        // called with the denied permissions before the dialog
                                        // closes.
                                        if (doNotAskAgain) {
                                            XXPermissions.startPermissionActivity(
                                                this@BaseUserInfoSetingActivity,
                                                permissions
                                            )
                                        }
                                        dialog.dismiss()
                                    }

                                    // Opens the picker only when all requested permissions were
                                    // granted; a partial grant shows a message instead.
                                    override fun onGranted(
                                        permissions: MutableList<String>,
                                        all: Boolean
                                    ) {
                                        if (all) {
                                            loadImgopenAlbum()
                                        } else {
                                            showMessage("请授予权限才能使用这个功能")
                                        }
                                        dialog.dismiss()
                                    }
                                })
                        }
                    })
                    dialog.show()
                }
            }

        })
    }

    override val designPattern: Boolean
        get() = true

    /**
     * Passes each non-null ProgressMessageBean to postProgress on the UI thread.
     */
    private class ProgressMessageObserver(private val activity: BaseUserInfoSetingActivity<*>) :
        Observer<ProgressMessageBean?> {
        override fun onChanged(t: ProgressMessageBean?) {
            if (t != null) {
                activity.runOnUiThread { activity.postProgress(t ) }
            }
        }
    }

    /**
     * Shows each non-null string from toastMessage as a tip on the UI thread.
     */
    private class TipObserver(private val activity: BaseUserInfoSetingActivity<*>) :
        Observer<String?> {
        override fun onChanged(info: String?) {
            if (info != null) {
                activity.runOnUiThread { activity.showTips(info) }
            }
        }
    }

    /**
     * Uses the status string as a command: the exact value "hide" hides progress, and any other
     * non-null text is shown as the progress message.
     */
    private class ProgressStringObserver(private val activity: BaseUserInfoSetingActivity<*>) :
        Observer<String?> {
        override fun onChanged(info: String?) {
            if (info != null) {
                activity.runOnUiThread {
                    if (info == "hide") {
                        activity.hideProgress()
                    } else {
                        activity.showProgress(info)
                    }
                }
            }
        }
    }


}
