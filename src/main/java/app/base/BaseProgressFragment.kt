/*
 * Base fragment that subclasses fill with their own layout, adding delayed loading and no-network
 * dialogs, a top tip popup, click throttling, dimmed popups, HTML rendering with remote images and
 * a cache of looked-up views. onCreateView calls createContentView and then bindViews.
 * onViewCreated then runs initViews, registers with the default EventBus and builds both dialogs
 * and a main-looper Handler, so the progress helpers work only after the view exists. Progress
 * events enter through handleProgressMessage, which schedules or cancels message 100; when that
 * message fires, the no-network dialog is shown. The view cache is cleared in onDestroyView and
 * the EventBus registration is dropped in onDestroy.
 */
package app.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.dialog.LoadingDialog
import app.dialog.NetTipDialog

import app.support.AppUtils2
import app.support.ViewExtensionsKt

import com.torvadex.lingqiwallpaper.bean.ProgressMessageBean

import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import popup.TipPopup

abstract class BaseProgressFragment : Fragment() {
    /**
     * Maps a view ID to its findViewById result; findCachedView fills it lazily and onDestroyView
     * empties it. A stored null still counts as a miss on the next lookup.
     */
    var viewCache: HashMap<Int, View?>? = null


    var mRootView: View? = null


    /**
     * 获取布局文件ID
     */
    abstract val layoutId: Int

    /**
     * 创建内容视图
     */
    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View?

    /**
     * 初始化一些控件
     */
    abstract fun initViews()

    /**
     * 绑定相关视图
     */
    abstract fun bindViews(childView: View)


    //事件总线
    var mEventBus: EventBus? = null

    //顶部弹窗
    var mTipPopup: TipPopup? = null


    // 上次点击时间的毫秒数
    var lastClickTime: Long = 0

    // 快速点击判断
    fun isCanClick(interval: Int = 1500): Boolean {
        // Passes at most once per interval milliseconds and stamps the time only when it passes,
        // so taps that fail do not extend the wait. With 1500: a pass at t=0, then a tap at t=1000
        // fails and a tap at t=1600 passes.
        val currentTime = Date().time
        if (currentTime - lastClickTime > interval) { // 超过点击间隔后再将lastClickTime重置为当前点击时间
            lastClickTime = Date().time
            return true
        }
        return false
    }

    var mContext: Context? = null
    var mActivity: Activity? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not an Activity; both fields
        // then hold the same object.
        mActivity = context as Activity
        mContext = context
    }

    var progressDialog: LoadingDialog? = null
    lateinit var netTipDelayDialog: NetTipDialog

    lateinit var progressHandler: Handler
    /**
     * Both runnables dereference dialogs created in onViewCreated, so running them before that
     * throws.
     */
    var showProgressRunnable: Runnable = Runnable { if (!progressDialog!!.isShowing) progressDialog!!.show() }

    //显示无网络
    var showNetTipRunnable: Runnable = Runnable { if (!netTipDelayDialog.isShowing) netTipDelayDialog.show() }

    /**
     * 读取URL对应的图片路径
     */
    fun loadDrawableFromUrl(url: String?): Drawable? {
        var drawable: Drawable? = null
        // The HTTP fetch blocks, so callers must stay off the main thread, as setHtmlContent does.
        // Any exception is printed, and whatever drawable was built by then, possibly null, is
        // returned.
        try {
            val url1 = URL(url)
            val connection = url1.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val inputStream = connection.inputStream
            val bitmap = BitmapFactory.decodeStream(inputStream)
            drawable = BitmapDrawable(requireActivity().resources, bitmap)
            // Bounds equal the bitmap's pixel size, so Html lays the image out at that size.
            drawable.setBounds(0, 0, bitmap.width, bitmap.height)
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return drawable
    }

    @SuppressLint("SourceLockedOrientationActivity", "ClickableViewAccessibility")
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // This uses the fragment's own layoutInflater, not the parameter; a null from
        // createContentView fails here with NullPointerException.
        val view = createContentView(layoutInflater, container)!!
        bindViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //初始化
        initViews()

        // Registered on view creation unless already registered, and unregistered only in onDestroy.
        mEventBus = EventBus.getDefault()
        // The check avoids EventBus's double-registration exception when the view is recreated but
        // the fragment instance survives.
        if (!mEventBus!!.isRegistered(this)) mEventBus!!.register(this)
        progressDialog = LoadingDialog(requireContext())
        netTipDelayDialog = NetTipDialog(requireContext())

        progressHandler = object : Handler(Looper.getMainLooper()) {
            @SuppressLint("HandlerLeak")
            override fun handleMessage(msg: Message) {
                // Only what 100 is handled; its obj text goes to showProgressMessage.
                if (msg.what == 100) {
                    showProgressMessage(msg.obj.toString())
                }
            }
        }

    }

    abstract fun shouldShowNetTip(): Boolean

    /**
     * EventBus的订阅者方法
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: Any?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // onDestroy can run without onViewCreated having run, so the handler may not exist yet.
        if (::progressHandler.isInitialized) progressHandler.removeCallbacksAndMessages(null)
    }

    /**
     * @param progressMessageBean
     * 处理显示Progress的消息
     */
    fun handleProgressMessage(progressMessageBean: ProgressMessageBean) {
        //显示等待框
        if (progressMessageBean.state == ProgressMessageBean.ProgressMessageBeanState.SHOW.ordinal) {
            // SHOW drops any pending message 100 and posts a new one after time ms, so only the
            // latest SHOW fires. For example, a SHOW with time 500 followed by a HIDE 200 ms later
            // shows nothing.
            progressHandler.removeMessages(100)
            val message = Message()
            message.what = 100
            message.obj = progressMessageBean.message

            progressHandler.sendMessageDelayed(message, progressMessageBean.time.toLong())
        } else if (progressMessageBean.state == ProgressMessageBean.ProgressMessageBeanState.HIDE.ordinal) {
            progressHandler.removeMessages(100)
            // HIDE also dismisses the loading dialog; CANCEL only drops the pending message.
            dismissProgress()
        } else if (progressMessageBean.state == ProgressMessageBean.ProgressMessageBeanState.CANCEL.ordinal) {
            progressHandler.removeMessages(100)
        }
    }

    /**
     * 显示Progress
     */
    open fun showProgress() {
        // Checking activity first keeps requireActivity from throwing.
        if (activity != null && !requireActivity().isFinishing) {
            progressDialog!!.show()
        }
    }

    /**
     * 隐藏Progress
     */
    open fun dismissProgress() {
        // Removing the pending delayed show stops an earlier showProgressDelayed from popping up
        // after this dismissal.
        progressHandler.removeCallbacks(showProgressRunnable)
        if (activity != null && !requireActivity().isFinishing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * 延时显示Progress
     * @param tip 提示语
     */
    open fun showProgressDelayed(tip: String?) {
        // A dismissProgress within the 1000 ms cancels this show.
        progressHandler.postDelayed(showProgressRunnable, 1000)
    }

    /**
     * 显示网络提示弹窗
     * @param tip 提示语
     */
    open fun showProgressMessage(tip: String?) {
        // Even a zero delay goes through the main looper, so the dialog appears on a later loop
        // pass when this is called from the main thread.
        progressHandler.postDelayed(showNetTipRunnable, 0)
    }

    /**
     * 显示带Dim背景的PopupWindow
     * @param view 锚点View
     */
    fun showPopupWithDim(view: View, popupWindow: PopupWindow) {
        val window = (requireActivity() as androidx.appcompat.app.AppCompatActivity)
                .window
        val attributes = window.attributes
        // Alpha 0.5 dims the whole activity window while the popup is open; the dismiss listener
        // raises it again and shows the anchor.
        attributes.alpha = 0.5f
        (requireActivity() as AppCompatActivity).window.attributes = attributes
        popupWindow.setOnDismissListener {
            val attributes1 = (requireActivity() as AppCompatActivity)
                    .window.attributes
            attributes1.alpha = 1.0f
            (requireActivity() as AppCompatActivity).window.attributes = attributes
            ViewExtensionsKt.visible(view)
        }
        // The popup drops below the anchor, shifted left by 18dp converted to pixels, and the
        // anchor itself is hidden until dismissal.
        popupWindow.showAsDropDown(view, -AppUtils2.dpToPx(mContext!!, 18f), 0)
        ViewExtensionsKt.invisible(view)
    }

    interface HtmlContentCallback {
        fun onHtmlContent(content: CharSequence)
    }

    /**
     * 在子线程中解析HTML（含网络图片），完成后回调
     */
    fun setHtmlContent(activityContent: String, setHtmlContentCB: HtmlContentCallback) {
        // Parsing runs on a new thread because the ImageGetter downloads each img source
        // synchronously. The callback is invoked on that same background thread, so callers must
        // switch to the main thread before touching views.
        Thread {
            val html: CharSequence
            val imageGetter = Html.ImageGetter { source -> loadDrawableFromUrl(source) }
            // API 24 and later need the flags overload; FROM_HTML_MODE_LEGACY keeps the pre-24
            // block spacing. The trim strips leading and trailing spaces and control characters.
            html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(activityContent.trim { it <= ' ' }, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
            } else {
                Html.fromHtml(activityContent.trim { it <= ' ' }, imageGetter, null)
            }
            setHtmlContentCB?.onHtmlContent(html)
        }.start()
    }

    /**
     * 顶部展示提示信息
     * @param content 信息内容
     */
    open fun showTip(content: String?) {
        activity?.let {
            // Nothing happens while the fragment is detached; runOnUiThread runs at once when
            // already on the UI thread and posts otherwise.
            it.runOnUiThread(ShowTipRunnable(it, this, content))
        }
    }

    class ShowTipRunnable(private val mActivity: FragmentActivity, private val mFragment: BaseProgressFragment, private val mTipContent: String?) : Runnable {
        override fun run() {
            // One popup is created lazily and reused across calls; each show receives the
            // fragment's current activity.
            if (mFragment.mTipPopup == null) {
                mFragment.mTipPopup = TipPopup(mActivity, null)
            }
            mFragment.mTipPopup!!.show(mFragment.activity, mTipContent, 1000)
        }

    }

    open fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    // 按ID缓存查找到的View
    open fun findCachedView(find: Int): View? {
        // On a miss, the lookup runs in the fragment's root view and its result is stored. Before
        // onCreateView or after onDestroyView the root is null, so the method returns null without
        // caching anything.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![find]
        if (view == null) {
            view = this.view
            if (view == null) {
                return null
            }
            val oldView: View? = view.findViewById(find)
            viewCache!![find] = oldView
            return oldView
        } else {
            return view
        }
    }
}
