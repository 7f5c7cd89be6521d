/*
 * Gives typed access to the views of the dialog_download layout and a bindable DownLoadViewMode,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component on. As a result
 * every inflate path ends in ViewDataBinding.inflateInternal with R.layout.dialog_download, and
 * every bind path ends in ViewDataBinding.bind with the same id. The object these calls return is
 * a concrete subclass, and that subclass gives setViewModel its body.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.CircularProgressView;

public abstract class DownloadDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CircularProgressView circularProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDialog;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvCancel;
    // variables
    @Bindable
    public com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode mViewModel;

    /**
     * Sets each final view field exactly once, after the base constructor has stored the
     * component, the root and the count of watched local fields. Views are matched only by
     * position, and three neighbouring parameters share the TextView type, so swapping two of them
     * still compiles but wires the wrong view to each field.
     */
    public DownloadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircularProgressView circularProgress
        , androidx.constraintlayout.widget.ConstraintLayout clDialog
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvTitle
        , android.widget.TextView tvProgress
        , android.widget.TextView tvCancel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circularProgress = circularProgress;
        this.clDialog = clDialog;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvProgress = tvProgress;
        this.tvCancel = tvCancel;
    }
    public abstract void setViewModel(@Nullable com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode ViewModel);
    /**
     * Reads mViewModel as it stands, so it returns null until something has stored a model there;
     * a direct write to the public field is returned here too.
     */
    @Nullable
    public com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DownloadDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            // Inflates detached: through the component overload below it passes a null parent and
            // attachToRoot false, so the caller must add the root view itself.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DownloadDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DownloadDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DownloadDialogBinding>inflateInternal(inflater, R.layout.dialog_download, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DownloadDialogBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DownloadDialogBinding>inflateInternal(inflater, R.layout.dialog_download, null, false, component);
    }
    public static DownloadDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DownloadDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to an existing root view of dialog_download and narrows the base result to this
        // type by a cast.
        return (DownloadDialogBinding)bind(component, view, R.layout.dialog_download);
    }
}
