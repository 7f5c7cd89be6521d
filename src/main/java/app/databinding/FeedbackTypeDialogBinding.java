/*
 * Abstract binding for the dialog_select_feeb_back_type layout. It holds final references to seven
 * named views and a bindable WallPaperHomeModel, and leaves setViewModel to a subclass. The
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. They fill in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WallPaperHomeModel;

import com.torvadex.lingqiwallpaper.R;

public abstract class FeedbackTypeDialogBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @Bindable
  public WallPaperHomeModel mViewModel;

  /**
   * Views are assigned in parameter order after the required super call. A subclass must pass them
   * in exactly this order: the three TextViews share a type, as do the two ImageViews, so a swap
   * would still compile.
   */
  public FeedbackTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ImageView imageView1, ImageView imageView2,
      LinearLayout layoutOptions, TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.layoutOptions = layoutOptions;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setViewModel(@Nullable WallPaperHomeModel viewModel);

  @Nullable
  public WallPaperHomeModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FeedbackTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the views are inflated with no parent
    // and are not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated views are attached to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_feeb_back_type, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_feeb_back_type, null, false, component);
  }

  public static FeedbackTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackTypeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to the concrete binding type.
    return (FeedbackTypeDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_select_feeb_back_type);
  }
}
