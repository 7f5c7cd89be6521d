/*
 * Fragment base built on BaseProgressFragment that supplies its content view from a data-binding
 * layout and turns a BaseViewModel's LiveData into UI feedback. createContentView inflates the
 * layout, stores the binding, makes this fragment its lifecycle owner and runs initData before
 * returning the root. observeViewModel routes toast text to showTip, status text to the progress
 * display and loading-state beans to handleProgressMessage. It keeps its own view-lookup map,
 * which is cleared in onDestroyView.
 */
package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.torvadex.lingqiwallpaper.bean.ProgressMessageBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import thread.ThreadUtils;

import java.util.HashMap;

public abstract class BaseViewModelFragment<B extends ViewDataBinding> extends BaseProgressFragment {

    @Nullable
    public B binding;
    public HashMap viewCache16;

    @Override
    @Nullable
    public View createContentView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is not attached to the parent, and checkNotNull throws if it has no binding.
        // initData runs only after the binding and lifecycle owner are set.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        this.binding = (B) inflated;
        Intrinsics.checkNotNull(inflated);
        inflated.setLifecycleOwner(this);
        initData();
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        return viewDataBinding.getRoot();
    }

    /**
     * A null view model is ignored. The observers use this fragment, not its view, as lifecycle
     * owner, and each call registers a fresh set of them. Null values are skipped.
     */
    public void observeViewModel(@Nullable BaseViewModel baseViewModel) {
        if (baseViewModel != null) {
            baseViewModel.getToastMessage().observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String message) {
                    if (message != null) {
                        showTip(message);
                    }
                }
            });
            baseViewModel.getStatusMessage().observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String message) {
                    if (message != null) {
                        // Only the exact text "hide" dismisses the progress; any other text goes
                        // to showProgressDelayed.
                        if (message.equals("hide")) {
                            dismissProgress();
                        } else {
                            showProgressDelayed(message);
                        }
                    }
                }
            });
            baseViewModel.getLoadingState().observe(this, new ProgressObserver<>(this));
        }
    }

    public abstract void initData();

    @Nullable
    public final B getBinding() {
        return this.binding;
    }

    public final void setBinding(@Nullable B binding) {
        this.binding = binding;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache16;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View findCachedView(int id) {
        // Caches like the other bases but uses viewCache16; a lookup before the view exists
        // returns null and caches nothing.
        if (this.viewCache16 == null) {
            viewCache16 = new HashMap();
        }
        HashMap hashMap = this.viewCache16;
        View view = (View) hashMap.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            hashMap.put(id, view);
        }
        return view;
    }

    @Override
    public boolean shouldShowNetTip() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();

    }

    /**
     * Forwards each non-null ProgressMessageBean to owner.handleProgressMessage through
     * ThreadUtils.runOnUiThread; null values are dropped.
     */
    public final class ProgressObserver<T> implements Observer<ProgressMessageBean> {
        public final BaseViewModelFragment owner;

        public ProgressObserver(BaseViewModelFragment baseViewModelFragment) {
            owner = baseViewModelFragment;
        }

        @Override
        public final void onChanged(ProgressMessageBean progressMessageBean) {
            if (progressMessageBean != null) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        owner.handleProgressMessage(progressMessageBean);
                    }
                });
            }
        }
    }

}
