/*
 * Holds typed handles to the image-viewing screen: a ConstraintLayout, an ImageView and one
 * bindable PlainViewModelA. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_show_image. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the two views and implements
 * setShowModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlainViewModelA;

import com.torvadex.lingqiwallpaper.R;

public abstract class ShowImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivImage;

  @Bindable
  public PlainViewModelA mShowModel;

  /**
   * clRoot comes first and ivImage second; a subclass must pass them in that order.
   */
  public ShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivImage = ivImage;
  }

  /**
   * Abstract; getShowModel returns whatever was last stored, null initially.
   */
  public abstract void setShowModel(@Nullable PlainViewModelA showModel);

  @Nullable
  public PlainViewModelA getShowModel() {
    return mShowModel;
  }

  @NonNull
  public static ShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload with the default component and a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_show_image into root as attachToRoot directs.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_image, null, false, component);
  }

  public static ShowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of R.layout.activity_show_image.
    return (ShowImageBinding)bind(component, view, R.layout.activity_show_image);
  }
}
