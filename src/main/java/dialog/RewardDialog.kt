/*
 * A bottom-anchored reward dialog lets the user pick 1, 2 or 5 with three buttons or type a custom
 * amount, asks for confirmation in a second dialog, fetches payment parameters from the server and
 * hands them to a shared pay view model. The field amount is the shared state: button taps
 * overwrite it, and submitPayment overwrites it again from the text field whenever that field is
 * not empty. Callers must call attachActivity before the user confirms, because submitPayment and
 * the result observer read the lateinit appCompatActivity and payViewMode. onCreate inflates the
 * layout and wires the listeners, and onStop removes the result observer.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.dialog.SureCancelDialog
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppUtils
import app.support.gone
import app.support.visible
import app.viewmodel.PayViewModel as PayViewMode
import com.rbb.corners.RoundTextView
import com.torvadex.lingqiwallpaper.R
import com.torvadex.lingqiwallpaper.bean.PayProgram
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 打赏弹窗
 */
class RewardDialog : Dialog {

    lateinit var appCompatActivity: AppCompatActivity // 所属Activity
    lateinit var payViewMode: PayViewMode // 支付viewModel
    var wallpaperId: Int = 0 // 当前打赏的壁纸ID
    /**
     * This amount is sent when no button is tapped and the text field is empty, and it matches the
     * first button's value.
     */
    var amount: BigDecimal = BigDecimal(1) // 默认打赏额度 1元
    /**
     * This keeps the exact observer instance added in observePayResult so that onStop can remove
     * that same one.
     */
    private var payObserver: Observer<Boolean>? = null

    /**
     * This constructor does not call configureWindow, so the dialog keeps the default window
     * placement and size.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context,  theme: Int) : super(context,theme){
        configureWindow()
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?)
            : super(context, cancelable,cancelListener)

    /**
     *  关闭弹窗
     */
    fun closeDialog(){
        // cancel notifies any OnCancelListener passed through the third constructor before the
        // dialog closes.
        cancel()
        dismiss()
    }

    /**
     * 配置窗口位置与尺寸
     * */
    fun configureWindow() {
        // This runs inside the constructor, before setContentView, and the window exists once the
        // Dialog super constructor has returned.
        window!!.apply {
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM or Gravity.RELATIVE_LAYOUT_DIRECTION)
            // The edited params are assigned back to attributes so the window applies the full
            // width and the content height.
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }.also { attributes = it }
            // Taps outside no longer close the dialog, so the close icon or a cancel remains the
            // way out.
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * 监听事件
     */
    fun initListeners(){
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            closeDialog()
        }
        // Each of the three handlers restyles all three buttons so that only the tapped one looks
        // selected, then sets amount. For example, tapping the second button sets amount to 2, but
        // a typed value still takes priority at submit time.
        findViewById<TextView>(R.id.tvButtonOne).setOnClickListener {
            AppUtils.setViewBackground(context, findViewById<TextView>(R.id.tvButtonOne), R.drawable.shape_reward_select)
            AppUtils.setViewBackground(context, findViewById<TextView>(R.id.tvButtonTwo), R.drawable.shape_reward_unselect)
            AppUtils.setViewBackground(context, findViewById<TextView>(R.id.tvButtonThree), R.drawable.shape_reward_unselect)
            findViewById<TextView>(R.id.tvButtonOne).setTextColor(Color.parseColor("#FF0084FF"))
            findViewById<TextView>(R.id.tvButtonTwo).setTextColor(Color.parseColor("#99394460"))
            findViewById<TextView>(R.id.tvButtonThree).setTextColor(Color.parseColor("#99394460"))
            amount = BigDecimal(1) //设置金额
        }
        findViewById<TextView>(R.id.tvButtonTwo).setOnClickListener {
            AppUtils.setViewBackground(context, findViewById<TextView>(R.id.tvButtonOne), R.drawable.shape_reward_unselect)
            AppUtils.setViewBackground(context, findViewById<TextView>(R.id.tvButtonTwo), R.drawable.shape_reward_select)
            AppUtils.setViewBackground(context, findViewById<TextView>(R.id.tvButtonThree), R.drawable.shape_reward_unselect)
            findViewById<TextView>(R.id.tvButtonOne).setTextColor(Color.parseColor("#99394460"))
            findViewById<TextView>(R.id.tvButtonTwo).setTextColor(Color.parseColor("#FF0084FF"))
            findViewById<TextView>(R.id.tvButtonThree).setTextColor(Color.parseColor("#99394460"))
            amount = BigDecimal(2) //设置金额
        }
        findViewById<TextView>(R.id.tvButtonThree).setOnClickListener {
            AppUtils.setViewBackground(context, findViewById<TextView>(R.id.tvButtonOne), R.drawable.shape_reward_unselect)
            AppUtils.setViewBackground(context, findViewById<TextView>(R.id.tvButtonTwo), R.drawable.shape_reward_unselect)
            AppUtils.setViewBackground(context, findViewById<TextView>(R.id.tvButtonThree), R.drawable.shape_reward_select)
            findViewById<TextView>(R.id.tvButtonOne).setTextColor(Color.parseColor("#99394460"))
            findViewById<TextView>(R.id.tvButtonTwo).setTextColor(Color.parseColor("#99394460"))
            findViewById<TextView>(R.id.tvButtonThree).setTextColor(Color.parseColor("#FF0084FF"))
            amount = BigDecimal(5) //设置金额
        }
        findViewById<EditText>(R.id.etMoney).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // A lone "." is cleared. The setText call re-enters this watcher with empty text, and
            // that pass only shows the hint, so it does not loop.
            override fun afterTextChanged(s: Editable?) {
                if(findViewById<EditText>(R.id.etMoney).text.toString() == "."){
                    //禁止用户输入“.”
                    findViewById<EditText>(R.id.etMoney).setText("")
                }
                if(findViewById<EditText>(R.id.etMoney).text.toString().isEmpty()){
                    findViewById<TextView>(R.id.tvEditTip).visible()
                }else{
                    findViewById<TextView>(R.id.tvEditTip).gone()
                }
            }
        })
        // Payment never starts from this button directly. It starts only from the sure button of
        // the confirmation dialog.
        findViewById<RoundTextView>(R.id.tvSure).setOnClickListener{
            //二次提醒是否打赏
            val dialog = SureCancelDialog(context)
            dialog.contentTv.text = "是否打赏？"
            dialog.sureTv.setOnClickListener {
                submitPayment()
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * 关联上下文
     */
    fun attachActivity(appCompatActivity: AppCompatActivity){
        this.appCompatActivity = appCompatActivity
        // The provider is scoped to the activity, so this dialog receives the same PayViewModel
        // instance that the activity and its other components use.
        payViewMode = ViewModelProvider(appCompatActivity).get(PayViewMode::class.java)
        observePayResult() //监听支付结果
    }

    /**
     * 监听支付结果
     */
    fun observePayResult(){
        // Every value posted to orderPaid is treated as a successful payment: the toast says the
        // reward succeeded and the dialog closes. The observer is removed when the dialog stops.
        val observer = Observer<Boolean> {
            AppUtils.showToast(appCompatActivity,"打赏成功")
            dismiss() //支付成功,关闭当前弹窗
        }
        payObserver = observer
        payViewMode.orderPaid.observe(appCompatActivity, observer)
    }

    override fun onStop() {
        super.onStop()
        // Removing the observer here stops a dialog that is already closed from reacting to later
        // orderPaid values. Those values would otherwise keep arriving for as long as the activity
        // lives.
        payObserver?.let { payViewMode.orderPaid.removeObserver(it) }
        payObserver = null
    }

    /**
     * 提交支付
     */
    fun submitPayment(){
        // A wallpaperId of 0 means none was set, so no request is made.
        if (wallpaperId == 0){
            AppUtils.showToast(context, "壁纸不存在")
            return
        }
        if(findViewById<EditText>(R.id.etMoney).text.toString().isNotEmpty()){
            //优先判断输入金额
            val  money = findViewById<EditText>(R.id.etMoney).text.toString().toDouble()
            val bigMoney = BigDecimal(money)
            // Any amount of 50 or more is rejected, for example 50 is refused and 49.99 passes,
            // and the preset amount is left unchanged.
            if(bigMoney >= BigDecimal(50)){
                AppUtils.showToast(context, "打赏金额不能超过50元")
                return
            }
            // The typed value replaces the button choice and is rounded to two decimals, so 12.5
            // becomes 12.50.
            amount = BigDecimal(findViewById<EditText>(R.id.etMoney).text.toString().toDouble())
            .setScale(2, RoundingMode.HALF_UP) //传入用户输入金额
        }

        // The request carries the wallpaper ID and the final amount, and the response is parsed
        // into a PayProgram.
        val call = ApiClient.createApi().createPayCall(wallpaperId,amount)
        NetHelper.enqueueForObject(call,PayProgram::class.java,object:NetHelper.ResponseCallback{
            override fun <T: Any?> onSuccess(vararg t: T) {
                // The first callback argument is the parsed PayProgram. Its order info and order
                // number start payment through the view model, and the outcome comes back through
                // the orderPaid observer.
                val payProgram = t[0] as PayProgram //获取后台返回的支付参数
                payViewMode.pay(appCompatActivity, payProgram.orderInfo,payProgram.orderNo)
            }

            override fun <T: Any?> onMessage(vararg t: T) {

            }

            override fun <T: Any?> onFailure(vararg t: T) {

            }
        })
    }

    /**
     * setContentView must run before initListeners, because every findViewById call there needs
     * the inflated dialog_reward layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_reward)
        initListeners()
    }
}
