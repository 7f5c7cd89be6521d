/*
 * Gives typed access to the views of the dialog_found_select_label layout: a
 * MaxHeightRecyclerView, a RecyclerView and a TextView, plus one bindable WallPaperListViewModel2
 * slot. A concrete subclass locates the views and passes them to the constructor, and it also
 * implements setLabelData. Every static inflate and bind overload ends in a base data-binding
 * helper that is called with this layout id. Unless a component is passed, the default binding
 * component is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.WallPaperListViewModel2;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.MaxHeightRecyclerView;

public abstract class FoundSelectLabelDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaxHeightRecyclerView labelRecycler;
    @NonNull
    public final RecyclerView selectRecycler;
    @NonNull
    public final TextView tvDialog;
    /**
     * Holds whatever the subclass's setLabelData stored. getLabelData returns it as is, which is
     * null before any value is set.
     */
    @Bindable
    public WallPaperListViewModel2 mLabelData;
    /**
     * Only stores the views the subclass has already located. The local field count is passed to
     * the base class unchanged.
     */
    public FoundSelectLabelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaxHeightRecyclerView labelRecycler, RecyclerView selectRecycler, TextView tvDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelRecycler = labelRecycler;
        this.selectRecycler = selectRecycler;
        this.tvDialog = tvDialog;
    }
    public abstract void setLabelData(@Nullable WallPaperListViewModel2 labelData);
    @Nullable
    public WallPaperListViewModel2 getLabelData() {
        return mLabelData;
    }
    /**
     * The root is inflated with no parent, so it is not attached anywhere and gets no layout
     * params from a container.
     */
    @NonNull
    public static FoundSelectLabelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FoundSelectLabelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FoundSelectLabelDialogBinding>inflateInternal(inflater, R.layout.dialog_found_select_label, null, false, bindingComponent);
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root. When it is false, root, if
     * given, only supplies layout params.
     */
    @NonNull
    public static FoundSelectLabelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FoundSelectLabelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FoundSelectLabelDialogBinding>inflateInternal(inflater, R.layout.dialog_found_select_label, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one. The cast
     * assumes the binding the base helper finds for this layout is of this type.
     */
    public static FoundSelectLabelDialogBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FoundSelectLabelDialogBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        return (FoundSelectLabelDialogBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_found_select_label);
    }
}
