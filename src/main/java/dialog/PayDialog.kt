/*
 * Bottom-anchored dialog that pays for a wallpaper and passes the result to the screen behind it.
 * The caller sets wallpaperId and parentViewMode, then calls init with the host activity; init
 * fetches the activity-scoped PayViewModel and registers the observer. The layout and click
 * listeners are set in onCreate, when the dialog is shown. The confirm button calls pay, which
 * requests payment info from the server and hands orderInfo and orderNo to the view model. When
 * payComplete changes, the observer shows a toast, updates the parent view model and dismisses the
 * dialog, and onStop unregisters it.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import com.rbb.corners.RoundTextView
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.PayProgram
import java.math.BigDecimal
import app.net.ApiClient
import app.net.NetHelper
import app.support.showToast
import app.viewmodel.PayViewModel as PayViewMode
import app.viewmodel.VideoData as VideoWallpaperDetailViewMode
import app.viewmodel.WallPaperDetailViewModel as WallPaperDetailViewMode

class PayDialog: Dialog{

    /**
     * 0 means no wallpaper is selected, and pay() refuses it with a toast.
     */
    var wallpaperId = 0
    var amount : BigDecimal = BigDecimal(0)

    lateinit var payViewMode: PayViewMode
    /**
     * Read only inside the observer, so it must be assigned before payComplete changes. Its
     * concrete type decides which fields receive the result.
     */
    lateinit var parentViewMode: BaseViewModel
    lateinit var appCompatActivity:AppCompatActivity
    /**
     * Kept so onStop can remove exactly the observer this dialog added.
     */
    private var payObserver: Observer<Boolean>? = null

    constructor(context: Context) : super(context)
    /**
     * Only this constructor applies the bottom, full-width window layout. The other two keep the
     * default window.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId){
        this.initWindow()
    }

    fun initWindow(){
        val dialogWindow: Window = window!!
        dialogWindow.decorView.setPadding(0,0,0,0)
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        dialogWindow.setGravity(Gravity.BOTTOM or Gravity.RELATIVE_LAYOUT_DIRECTION)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
        setCanceledOnTouchOutside(false)
    }

    constructor(context: Context, cancelable: Boolean, listener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        listener
    )

    fun bindClicks(){

        this.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismissDialog()
        }

        this.findViewById<RoundTextView>(R.id.tvSure).setOnClickListener {
            pay()
        }
    }

    fun dismissDialog(){
        this.cancel()
        this.dismiss()
    }

    fun init(appCompatActivity: AppCompatActivity){

        this.appCompatActivity = appCompatActivity
        // ViewModelProvider with the activity as owner returns that activity's single
        // PayViewModel, so any other code using it on this activity shares payComplete.
        payViewMode = ViewModelProvider(appCompatActivity).get(PayViewMode::class.java)
        observePay()
    }

    fun observePay(){
        // Observed with the activity as owner, so every call to init() adds one more observer;
        // each one shows its own toast when payComplete changes, until its dialog stops.
        val observer = object : Observer<Boolean>{
            override fun onChanged(t: Boolean) {
                appCompatActivity.showToast("支付成功")
                // Pass the payment result on to the screen that opened the dialog
                if(parentViewMode is WallPaperDetailViewMode){
                    (parentViewMode as WallPaperDetailViewMode).downloadingFlag.value = t
                }
                // The video branch also passes wallpaperId, so the parent knows which item was
                // paid for.
                if(parentViewMode is VideoWallpaperDetailViewMode){
                    (parentViewMode as VideoWallpaperDetailViewMode).payComplete.value = t
                    (parentViewMode as VideoWallpaperDetailViewMode).wallpaperIdValue.value = wallpaperId
                }
                dismiss()
            }
        }
        payObserver = observer
        payViewMode.payComplete.observe(appCompatActivity, observer)
    }

    fun pay(){

        // Rejects the default id before any network call is made.
        if(wallpaperId == 0){
            context.showToast("壁纸不存在")
            return
        }

        // Only a success moves on to payment; onMessage and onFailure do nothing.
        NetHelper.enqueueForObject(
            ApiClient.createApi().getPayInfo(wallpaperId,null,1), PayProgram::class.java,object :NetHelper.ResponseCallback{
                override fun <T> onMessage(vararg vars: T) {

                }

                override fun <T> onFailure(vararg vars: T) {

                }

                override fun <T> onSuccess(vararg vars: T) {
                    // The first value is cast to the PayProgram class given to enqueueForObject.
                    // Its orderInfo and orderNo go to payViewMode.pay together with the activity.
                    val program = vars[0] as PayProgram
                    payViewMode.pay(appCompatActivity,
                        program.orderInfo,
                        program.orderNo)
                }
            })
    }

    /**
     * The views exist only after setContentView here, so bindClicks must come after it. init()
     * does not need the views and can run before show().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wallpaper_pay)

        bindClicks()
    }

    /**
     * Removing the observer here ties its lifetime to the dialog rather than the activity. Setting
     * it to null makes a repeated onStop do nothing.
     */
    override fun onStop() {
        super.onStop()
        payObserver?.let { payViewMode.payComplete.removeObserver(it) }
        payObserver = null
    }
}
