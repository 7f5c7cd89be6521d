/*
 * Base activity for pages. onCreate applies the optional white status bar, runs the three setup
 * hooks in order and registers with EventBus last; onDestroy unregisters and clears the progress
 * UI. Progress can be delayed: postProgress posts a show task on a main-looper Handler and keeps
 * it in pendingProgress, so a later message or hideProgress can cancel it. The class also holds a
 * click throttle, toast and tip helpers, and background HTML parsing with images fetched over
 * HTTP.
 */
package com.rbb.timenotebook.base

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import app.dialog.LoadingDialog

import com.torvadex.lingqiwallpaper.base.MyObserver
import com.torvadex.lingqiwallpaper.bean.ProgressMessageBean

import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import popup.TipPopup

/**
 * 页面基类：onCreate 中依次 initContentView → initData → listener，并注册事件总线
 */
abstract class AbstractActivity : AppCompatActivity() {

    lateinit var mActivity: WeakReference<Activity>

    /**
     * 布局文件ID
     */
    abstract val layoutResID: Int

    /**
     * 是否使用浅色状态栏（白底深色图标）
     */
    open val designPattern: Boolean
        get() = true

    abstract fun initData()

    abstract fun listener()

    // 上次点击时间的毫秒数
    var lastClickTime: Long = 0

    var progressDialog: LoadingDialog? = null

    var mTipPopup: TipPopup? = null

    /**
     * Bound to the main looper, so delayed show tasks run on the UI thread whichever thread called
     * postProgress.
     */
    val progressHandler = Handler(Looper.getMainLooper())

    // 等待显示的Progress
    var pendingProgress: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = WeakReference(this)
        lifecycle.addObserver(MyObserver())
        if (designPattern) {
            window.statusBarColor = Color.WHITE
            // The light-status-bar flag exists from Android M; on older versions only the white
            // colour is applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        initContentView()
        initData()
        listener()
        // Registering last keeps events from arriving while the subclass is still setting up. The
        // open onMessageEvent gives every subclass at least one @Subscribe method, without which
        // EventBus refuses to register.
        EventBus.getDefault().register(this)
    }

    open fun initContentView() {
        setContentView(layoutResID)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Dropping queued callbacks stops a delayed showProgress from opening a dialog after the
        // activity is gone.
        progressHandler.removeCallbacksAndMessages(null)
        progressDialog?.dismiss()
        mTipPopup?.dismiss()
    }

    /**
     * EventBus的订阅者方法，子类按需声明自己的订阅方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: Any?) {
    }

    /**
     * 快速点击判断：距上次放行超过 interval 毫秒才放行
     */
    fun isCanclick(interval: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        // With interval 500, suppose the last pass was at 1000. A click at 1400 gives 400, which
        // is not above 500, so it is refused and lastClickTime stays 1000. A click at 1501 passes.
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime
            return true
        }
        return false
    }

    fun showMessage(message: String?) {
        runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * 顶部展示提示信息
     */
    fun showTips(content: String?) {
        runOnUiThread {
            if (mTipPopup == null) {
                mTipPopup = TipPopup(this, null)
            }
            mTipPopup!!.show(this, content, 1000)
        }
    }

    fun showProgress() {
        if (isFinishing) return
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this)
        }
        if (!progressDialog!!.isShowing) progressDialog!!.show()
    }

    fun showProgress(message: String?) {
        showProgress()
    }

    fun hideProgress() {
        // Cancelling the queued task means a hide that arrives before the delay runs out keeps the
        // dialog from ever appearing.
        pendingProgress?.let { progressHandler.removeCallbacks(it) }
        pendingProgress = null
        if (progressDialog?.isShowing == true) progressDialog!!.dismiss()
    }

    /**
     * 处理显示Progress的消息：SHOW 延时显示，HIDE 关闭，CANCEL 只取消未显示的
     */
    fun postProgress(progressMessageBean: ProgressMessageBean) {
        // Each message first cancels the queued show, so only the newest SHOW survives. A SHOW
        // with time 500 followed by a HIDE 200 ms later leaves no dialog.
        pendingProgress?.let { progressHandler.removeCallbacks(it) }
        pendingProgress = null
        // state is matched against enum ordinal numbers, so senders must store an ordinal in it.
        when (progressMessageBean.state) {
            ProgressMessageBean.ProgressMessageBeanState.SHOW.ordinal -> {
                val task = Runnable { showProgress(progressMessageBean.message) }
                pendingProgress = task
                progressHandler.postDelayed(task, progressMessageBean.time.toLong())
            }
            ProgressMessageBean.ProgressMessageBeanState.HIDE.ordinal -> hideProgress()
        }
    }

    interface HtmlContentCallback {
        fun onHtmlContent(content: CharSequence)
    }

    /**
     * 读取URL对应的图片，失败时为 null
     */
    fun loadDrawableFromUrl(url: String?): Drawable? {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val bitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) } ?: return null
            // Html lays out an image by its drawable's bounds, so they are set to the bitmap's
            // pixel size.
            BitmapDrawable(resources, bitmap).apply { setBounds(0, 0, bitmap.width, bitmap.height) }
        } catch (e: Exception) {
            // Any failure, including a null or malformed url or a network error, is printed and
            // turned into a null image.
            e.printStackTrace()
            null
        }
    }

    /**
     * 在子线程中解析HTML（含网络图片），完成后在该线程回调
     */
    fun setHtmlContent(content: String, callback: HtmlContentCallback) {
        // Image fetching happens inside fromHtml through the ImageGetter, which is why parsing
        // runs on a new thread. A callback that touches views must move back to the UI thread
        // itself.
        Thread {
            val imageGetter = Html.ImageGetter { source -> loadDrawableFromUrl(source) }
            val html: CharSequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(content.trim(), Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(content.trim(), imageGetter, null)
            }
            callback.onHtmlContent(html)
        }.start()
    }

    open fun `_$_findCachedViewById`(id: Int): View? {
        return findViewById(id)
    }

    open fun `_$_clearFindViewByIdCache`() {
    }
}
