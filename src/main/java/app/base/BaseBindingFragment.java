/*
 * Dialog-capable fragment base that inflates a data-binding layout chosen by the subclass and
 * hands the result to subclass hooks. onCreateView calls inflateBinding, which stores the binding,
 * ties it to this fragment's lifecycle and runs initData. Only then does initView receive the root
 * view, so initData already sees a non-null binding. A per-id map caches view lookups against
 * getView() and is emptied in onDestroyView. A static companion reports whether a given dialog
 * fragment's dialog is currently showing.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public abstract class BaseBindingFragment<B extends ViewDataBinding> extends DialogFragment {
    @Nullable
    public B binding;
    /**
     * Created lazily by findCachedView; keys are boxed view ids and values are the views found for
     * them.
     */
    public HashMap viewCache;
    public static final Companion companion = new Companion(null);


    /**
     * Inflates without attaching to the parent (attachToRoot false). The cast to B is unchecked,
     * and checkNotNull throws if the layout produced no binding.
     */
    private View inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        this.binding = (B) inflated;
        Intrinsics.checkNotNull(inflated);
        // The lifecycle owner is set before initData so that LiveData used in the layout follows
        // this fragment's lifecycle from the start.
        inflated.setLifecycleOwner(this);
        initData();
        B rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        return rootBinding.getRoot();
    }

    @Override
    @SuppressLint({"SourceLockedOrientationActivity", "ClickableViewAccessibility"})
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater argument is only null-checked; inflation uses the fragment's own
        // getLayoutInflater().
        LayoutInflater inflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
        View view = inflateBinding(inflater, viewGroup);
        Intrinsics.checkNotNull(view);
        initView(view);
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initView(@NotNull View view);

    public abstract void initData();

    @Nullable
    public final B getBinding() {
        return this.binding;
    }

    public final void setBinding(@Nullable B binding) {
        this.binding = binding;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns false for a null fragment or for one with no dialog; otherwise returns the
         * dialog's isShowing().
         */
        public final boolean isDialogShowing(@Nullable DialogFragment fragment) {
            if (fragment == null || fragment.getDialog() == null) {
                return false;
            }
            Dialog dialog = fragment.getDialog();
            Intrinsics.checkNotNull(dialog);
            Intrinsics.checkNotNullExpressionValue(dialog, "dialog.dialog!!");
            return dialog.isShowing();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for id, or else looks it up under getView() and caches it. If the
     * fragment has no view yet it returns null without caching. When a lookup finds nothing, null
     * is stored, so the next call searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            viewCache = new HashMap();
        }
        HashMap hashMap = this.viewCache;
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
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps old views from being returned for a recreated
        // view.
        clearViewCache();

    }


}
