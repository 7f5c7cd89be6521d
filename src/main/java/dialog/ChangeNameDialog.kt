/*
 * Shows a bottom dialog that lets the logged-in user change their display name. onCreate inflates
 * the layout and binds listeners. Pressing tvSure sends the typed name through updateUserInfo. On
 * success it writes the name into the cached user in UserSession, posts a change_user_name
 * ActionMessage on the default EventBus for subscribers, shows a toast and closes.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.net.ApiClient
import app.net.NetHelper
import app.support.AppUtils
import app.support.UserSession
import app.support.gone
import app.support.visible
import com.rbb.corners.RoundTextView
import com.torvadex.lingqiwallpaper.R
import event.ActionMessage
import org.greenrobot.eventbus.EventBus

class ChangeNameDialog : Dialog {

    constructor(context: Context) : super(context)
    /**
     * Only this constructor applies setupWindow's layout; the other two keep the default window
     * settings.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        setupWindow()
    }
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_change_name)
        // Listeners are bound after setContentView, because every findViewById below depends on
        // the inflated layout.
        bindListeners()
    }

    fun bindListeners() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<EditText>(R.id.etName).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Shows the tip and hides the clear button while the name is empty, and the reverse
            // once it has text.
            override fun afterTextChanged(p0: Editable?) {
                if (findViewById<EditText>(R.id.etName).text.toString().isEmpty()) {
                    findViewById<TextView>(R.id.tvAccountTip).visible()
                    findViewById<View>(R.id.includeClearName).gone()
                } else {
                    findViewById<TextView>(R.id.tvAccountTip).gone()
                    findViewById<View>(R.id.includeClearName).visible()
                }
            }
        })
        // An empty name stops here with a toast, so no request is made.
        findViewById<RoundTextView>(R.id.tvSure).setOnClickListener {
            if (findViewById<EditText>(R.id.etName).text.toString().isEmpty()) {
                AppUtils.showToast(context, "请输入新名称")
                return@setOnClickListener
            }
            // The typed name is the only value passed; the second argument is null.
            NetHelper.enqueueSimple(
                ApiClient.createApi()
                    .updateUserInfo(findViewById<EditText>(R.id.etName).text.toString(), null),
                object : NetHelper.ResponseCallback {
                    override fun <T> onSuccess(vararg t: T) {
                        // If no user is cached, the local update is skipped, but the event, the
                        // toast and the dismiss still happen.
                        UserSession.instance.getUserInfo()?.also {
                            it.name = findViewById<EditText>(R.id.etName).text.toString()
                            UserSession.instance.setUserInfo(it)
                        }
                        EventBus.getDefault().post(ActionMessage("change_user_name"))
                        AppUtils.showToast(context, "修改成功")
                        dismiss()
                    }

                    // The dialog stays open after a failure so the user can retry, and the first
                    // vararg is cast to a String message.
                    override fun <T> onFailure(vararg t: T) {
                        AppUtils.showToast(context, t[0] as String)
                    }

                    override fun <T> onMessage(vararg t: T) {}
                }
            )
        }
    }

    /**
     * cancel() notifies any OnCancelListener given to the third constructor before dismiss().
     */
    fun dismissDialog() {
        cancel()
        dismiss()
    }

    /**
     * Must run after the window exists; it pins a full-width, content-height window to the bottom
     * and ignores touches outside.
     */
    fun setupWindow() {
        window!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.RELATIVE_LAYOUT_DIRECTION or Gravity.BOTTOM
        window!!.attributes = attributes
        setCanceledOnTouchOutside(false)
    }
}
