/*
 * Base for data-binding activities. It inflates the layout through DataBindingUtil and lets
 * subclasses create their view model between inflation and lifecycle binding. It then routes the
 * view model's toast, status, loading and dismiss LiveData to activity UI methods through small
 * observer and runnable classes. It also keeps a per-activity cache of views looked up by id.
 */
package com.torvadex.lingqiwallpaper.base;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.base.BaseViewModel;

import com.rbb.timenotebook.base.AbstractActivity;
import com.torvadex.lingqiwallpaper.bean.ProgressMessageBean;

import java.util.HashMap;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public abstract class BaseVActivity<B extends ViewDataBinding> extends AbstractActivity {
    @Nullable
    public B vdBinding;

    public final void setVdBinding(@Nullable B binding) {
        this.vdBinding = binding;
    }

    /**
     * A null view model is ignored. Each stream is observed with this activity as lifecycle owner,
     * so updates stop when the activity is destroyed. The dismiss stream finishes the activity
     * only on a non-null true.
     */
    public void initViewModeData(@Nullable BaseViewModel baseViewMode) {
        if (baseViewMode != null) {
            baseViewMode.getToastMessage().observe(this, (Observer<String>)(new TipObserver<>(this)));
            baseViewMode.getStatusMessage().observe(this, (Observer<String>)(new ProgressObserver<>(this)));
            baseViewMode.getLoadingState().observe(this, (Observer<ProgressMessageBean>)(new ProgressMessageObserver<>(this)));
            baseViewMode.getDismissEvent().observe(this, new Observer<Boolean>() {
                @Override
                public final void onChanged(Boolean aBoolean) {
                    if (aBoolean != null && aBoolean) {
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void initContentView() {
        // requireNonNull throws if the activity behind getMActivity() has been cleared.
        // setupViewModel runs after vdBinding is assigned, so subclasses can use the binding
        // there.
        vdBinding = DataBindingUtil.setContentView((Activity) Objects.requireNonNull(getMActivity().get()), this.getLayoutResID());
        this.setupViewModel();
        (Objects.requireNonNull(vdBinding)).setLifecycleOwner(this);
    }

    public abstract void setupViewModel();

    @Override
    public boolean getDesignPattern() {
        return true;
    }


    @Nullable
    public final B getVdBinding() {
        return this.vdBinding;
    }

    public HashMap _$_findViewCache;

    @Override
    public View _$_findCachedViewById(int id) {
        // The map is created lazily on first lookup. A missing view is stored as null, which reads
        // back as a miss, so findViewById is retried on every call for that id.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View cached = (View) this._$_findViewCache.get(id);
        if (cached == null) {
            View found = this.findViewById(id);
            this._$_findViewCache.put(id, found);
            return found;
        } else {
            return cached;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
