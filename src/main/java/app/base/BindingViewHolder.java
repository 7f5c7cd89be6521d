/*
 * Adapter view holder that binds its item view with DataBindingUtil at construction and exposes
 * that binding through a replaceable field.
 */
package app.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BindingViewHolder extends BaseViewHolder {
    @Nullable
    public ViewDataBinding binding;

    public BindingViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // The parameter check runs after super(view), so a null view reaches the superclass first.
        this.binding = DataBindingUtil.bind(view);
    }

    @Nullable
    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@Nullable ViewDataBinding viewDataBinding) {
        this.binding = viewDataBinding;
    }
}
