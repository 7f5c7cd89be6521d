package app.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import h1.m_2;

import lh.d_2;
import lh.e_2;

/**
 * base view holder
 *
 * @param <BD> base view holder data view binding class
 */
public class BindingViewHolder<BD extends ViewDataBinding> extends BaseViewHolder {

    @e_2
    public final BD binding;

    /**
     * construct
     * @param view view
     */
    public BindingViewHolder(@d_2 View view) {
        super(view);
        this.binding = m_2.a(view);
    }

    @e_2
    public final BD getBinding() {
        return binding;
    }
}
