package app.ui;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * base view holder
 *
 * @param <BD> base view holder data view binding class
 */
public class BindingViewHolder<BD extends ViewDataBinding> extends BaseViewHolder {

    @Nullable
    public final BD binding;

    /**
     * construct
     * @param view view
     */
    public BindingViewHolder(@NotNull View view) {
        super(view);
        this.binding = DataBindingUtil.bind(view);
    }

    @Nullable
    public final BD getBinding() {
        return binding;
    }
}
