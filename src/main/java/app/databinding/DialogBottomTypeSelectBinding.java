/*
 * Holds references to the dialog_bottom_type_select layout's root ConstraintLayout, two images, a
 * container and a RecyclerView, plus one bindable WallPaperHomeModel, and offers static factories
 * that inflate or bind that layout. The short inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which pass
 * R.layout.dialog_bottom_type_select to ViewDataBinding. The concrete subclass chosen by the
 * library supplies the views and implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.WallPaperHomeModel;
import com.torvadex.lingqiwallpaper.R;

public abstract class DialogBottomTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Only the list view is held here; no adapter or layout manager is set, so the caller must
   * attach both before any item appears.
   */
  @NonNull
  public final RecyclerView typeList;

  /**
   * Holds whatever setViewModel stored; null until then.
   */
  @Bindable
  public WallPaperHomeModel mViewModel;

  public DialogBottomTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView leftImage, ImageView rightImage,
      LinearLayout containerLayout, RecyclerView typeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.containerLayout = containerLayout;
    this.typeList = typeList;
  }

  public abstract void setViewModel(@Nullable WallPaperHomeModel viewModel);

  @Nullable
  public WallPaperHomeModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBottomTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout attributes are not applied against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_type_select, null, false, component);
  }

  @NonNull
  public static DialogBottomTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_type_select, root, attachToRoot, component);
  }

  public static DialogBottomTypeSelectBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a DialogBottomTypeSelectBinding for this layout id.
    return (DialogBottomTypeSelectBinding)ViewDataBinding.bind(component, view, R.layout.dialog_bottom_type_select);
  }
}
