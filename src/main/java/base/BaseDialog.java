/*
 * The hooks run inside the Dialog constructor, so they run before a subclass's own field
 * initializers and constructor body. Fields set there are therefore not yet filled when initView
 * through onInit execute. setupWindow and setupDialog are not called here; subclasses choose which
 * one to call. The two public timestamps back separate throttles for clicks and for code sends.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of the app's plain dialogs: the layout is set and the init hooks run in the constructor,
 * so callers may look up views right after {@code new}.
 */
public abstract class BaseDialog extends Dialog {
    // 上次点击时间与上次发送时间（毫秒）
    public long lastClickTime;
    public long lastSendTime;

    public BaseDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        // The hooks run in this order: content view, initView, initViews, initDialog, initData,
        // onInit. All except getLayoutId default to empty.
        setContentView(getLayoutId());
        initView();
        initViews();
        initDialog();
        initData();
        onInit();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initViews() {
    }

    public void initDialog() {
    }

    public void initData() {
    }

    public void onInit() {
    }

    /**
     * 底部弹窗：宽度铺满，高度自适应
     */
    public void setupWindow() {
        setupBottomWindow(getWindow());
    }

    /**
     * 底部弹窗的窗口设置，BaseDialog2.initWindow 也用它
     */
    static void setupBottomWindow(@Nullable Window window) {
        // A null window leaves nothing to set.
        if (window == null) {
            return;
        }
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.START);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * 居中弹窗：背景透明，大小随内容
     */
    public void setupDialog() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
    }

    // 快速点击判断
    public boolean isClickAllowed(int interval) {
        long now = System.currentTimeMillis();
        // The interval is in milliseconds, and a gap equal to it is still rejected. A rejected
        // call keeps the old time: with an interval of 500, taps at t and t+300 give true then
        // false, and a tap at t+600 gives true.
        if (now - lastClickTime <= interval) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    // 发送验证码的间隔判断
    public boolean checkSendInterval(int interval) {
        long now = System.currentTimeMillis();
        // Uses the same rule with its own timestamp, so clicks do not delay a send.
        if (now - lastSendTime <= interval) {
            return false;
        }
        lastSendTime = now;
        return true;
    }
}
