/*
 * Gives typed access to the adapter_item_label layout: an icon, a rounded container and a text
 * view, plus one LoginViewModel variable held in mLabelState. All the static inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.adapter_item_label, and the bind overloads end
 * in ViewDataBinding.bind. The library picks the concrete subclass, which fills the three view
 * fields through this constructor. The getter returns whatever the subclass setter last stored, or
 * null if nothing was set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

import com.rbb.corners.RoundLinearLayout;
import com.torvadex.lingqiwallpaper.R;

public abstract class AdapterItemLabelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView labelIcon;
    @NonNull
    public final RoundLinearLayout labelContainer;
    @NonNull
    public final TextView labelText;
    @Bindable
    public LoginViewModel mLabelState;

    public AdapterItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView labelIcon, RoundLinearLayout labelContainer, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelIcon = labelIcon;
        this.labelContainer = labelContainer;
        this.labelText = labelText;
    }

    public abstract void setLabelState(@Nullable LoginViewModel labelState);

    @Nullable
    public LoginViewModel getLabelState() {
        return mLabelState;
    }

    @NonNull
    public static AdapterItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent. When the item goes into a parent such as a
        // RecyclerView, use the three-argument overload with that parent and attachToRoot false,
        // so the root takes the parent's layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit binding component. The other overloads pass
        // DataBindingUtil's default component here.
        return (AdapterItemLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_label, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterItemLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_label, null, false, component);
    }

    public static AdapterItemLabelBinding bind(@NonNull View view) {
        // Use on a view already inflated from adapter_item_label, such as a recycled item view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterItemLabelBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterItemLabelBinding) ViewDataBinding.bind(component, view, R.layout.adapter_item_label);
    }
}
