package base;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's data-binding dialogs. The layout is inflated and bound, and the hooks run in
 * the constructor in this order: initViewModel, bindViewModel, initData, initViews, onInit; so
 * the view model is there before the views are set up, and callers may look up views right after
 * {@code new}.
 */
public abstract class BaseDialog2<B extends ViewDataBinding> extends Dialog {
    @Nullable
    private B binding;
    @Nullable
    private AppCompatActivity activity;
    // 上次点击时间（毫秒）
    public long lastClickTime;

    public BaseDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        Context base = context;
        // Unwraps wrapper layers such as a theme wrapper to reach the host activity; stays null
        // for an application context.
        while (!(base instanceof AppCompatActivity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        activity = base instanceof AppCompatActivity ? (AppCompatActivity) base : null;
        // Inflated with no parent. A null binding falls back to the plain layout id, and
        // getBinding then stays null.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        if (binding != null) {
            setContentView(binding.getRoot());
        } else {
            setContentView(getLayoutId());
        }
        // Runs before the view-model hooks so that LiveData bound in bindViewModel already has a
        // lifecycle owner.
        initBinding();
        initViewModel();
        bindViewModel();
        initData();
        initViews();
        onInit();
    }

    public abstract int getLayoutId();

    @Nullable
    public AppCompatActivity getActivity() {
        // Null when no AppCompatActivity lies under the dialog's context.
        return activity;
    }

    @Nullable
    public B getBinding() {
        return binding;
    }

    // 绑定数据跟随宿主 Activity 的生命周期
    public void initBinding() {
        if (binding != null && activity != null) {
            // Without an activity the binding has no lifecycle owner, and LiveData in its
            // expressions won't update.
            binding.setLifecycleOwner(activity);
        }
    }

    public void initViewModel() {
    }

    public void bindViewModel() {
    }

    public void initData() {
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void onInit() {
    }

    public void onShow() {
    }

    @Override
    public void show() {
        // onShow runs after super.show, so the window is already showing.
        super.show();
        onShow();
    }

    /**
     * 底部弹窗：宽度铺满，高度自适应
     */
    public void initWindow() {
        BaseDialog.setupBottomWindow(getWindow());
    }

    public void adjustWindow() {
    }

    // 快速点击判断
    public boolean checkClickInterval(int interval) {
        long now = System.currentTimeMillis();
        // <= means a click exactly interval ms later is still refused; a refused click doesn't
        // reset the timer.
        if (now - lastClickTime <= interval) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
