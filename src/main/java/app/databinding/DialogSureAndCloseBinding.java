/*
 * Holds typed references to the eight views of the sure-and-close dialog layout: three
 * ConstraintLayouts, an ImageView, three TextViews and a divider view. Unlike the other bindings
 * here, it declares no bindable variable, so it has no setModel or getModel and only gives access
 * to the views. The static inflate overloads build the tree from R.layout.dialog_sure_and_close,
 * and bind wraps a tree that already exists. Both paths go through ViewDataBinding and cast the
 * result to this type, with DataBindingUtil's default component filled in where none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvadex.lingqiwallpaper.R;

public abstract class DialogSureAndCloseBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View lineHorizontal;

  /**
   * Declared as an ImageView, unlike rootLayout2, which is the ConstraintLayout.
   */
  @NonNull
  public final ImageView rootLayout;

  @NonNull
  public final ConstraintLayout rootLayout2;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order: rootLayout2, footerLayout, rootLayout,
   * titleText, contentLayout, cancelText, confirmText, lineHorizontal. rootLayout2, footerLayout
   * and contentLayout share a type, as do the three TextViews, so a subclass that passes them out
   * of order still compiles but binds the wrong view.
   */
  public DialogSureAndCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout2, ConstraintLayout footerLayout, ImageView rootLayout,
      TextView titleText, ConstraintLayout contentLayout, TextView cancelText,
      TextView confirmText, View lineHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout2 = rootLayout2;
    this.footerLayout = footerLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.lineHorizontal = lineHorizontal;
  }

  @NonNull
  public static DialogSureAndCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSureAndCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree for the caller to attach.
    return (DialogSureAndCloseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sure_and_close, null, false, component);
  }

  @NonNull
  public static DialogSureAndCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSureAndCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged.
    return (DialogSureAndCloseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sure_and_close, root, attachToRoot, component);
  }

  public static DialogSureAndCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSureAndCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id over the given view and casts the result to this
    // type.
    return (DialogSureAndCloseBinding)bind(component, view, R.layout.dialog_sure_and_close);
  }
}
