/*
 * Declares the typed view holder for the dialog_new_update layout. It keeps final references to
 * five views, among them a cancel button, a download progress button and title and content text
 * views, plus a bindable DownloadViewModel. Each static bind or inflate method hands that layout
 * id to the data binding library and casts the result. A concrete subclass passes the views to the
 * constructor and implements setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DownloadViewModel;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.DownloadProgressButton;

public abstract class DialogNewUpdateBinding extends ViewDataBinding{
  @NonNull
  public final Button btnCancel;

  /**
   * Holds the model given to setModel; it is null before then.
   */
  @Bindable
  public DownloadViewModel mModel;

  @NonNull
  public final DownloadProgressButton btnUpdate;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in this parameter order, which is not the field order above.
   */
  public DialogNewUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, Button btnCancel, DownloadProgressButton btnUpdate, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an existing tree with the default component; the view should be the dialog_new_update
   * root.
   */
  public static DialogNewUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds, and the cast expects it to be this
    // type.
    return (DialogNewUpdateBinding)ViewDataBinding.bind(component, view, R.layout.dialog_new_update);
  }

  @NonNull
  public static DialogNewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload below, so the inflated tree has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, attachToRoot decides whether the dialog views are added to it.
    return (DialogNewUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree.
    return (DialogNewUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_update, null, false, component);
  }

  /**
   * Left to the concrete subclass to store the model.
   */
  public abstract void setModel(@Nullable DownloadViewModel model);

  @Nullable
  public DownloadViewModel getModel() {
    return mModel;
  }
}
