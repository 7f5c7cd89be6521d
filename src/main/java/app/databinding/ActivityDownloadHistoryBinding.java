/*
 * Holds typed references to three views of the download-history activity layout, plus a bindable
 * WallPaperListViewModel slot. The static inflate overloads build the tree from
 * R.layout.activity_download_history, and bind wraps a tree that already exists. Every path goes
 * through ViewDataBinding, which creates the concrete subclass, and the result is cast back to
 * this type. The overloads without a component fill in DataBindingUtil's default component.
 * setModel is left to subclasses; getModel returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WallPaperListViewModel;

import com.torvadex.lingqiwallpaper.R;

public abstract class ActivityDownloadHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @Bindable
  public WallPaperListViewModel mModel;

  /**
   * The three views share one type, so a subclass that passes them in the wrong order still
   * compiles but wires firstView, secondView and thirdView to the wrong views.
   */
  public ActivityDownloadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView, View secondView, View thirdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  public abstract void setModel(@Nullable WallPaperListViewModel model);

  @Nullable
  public WallPaperListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component; the tree comes back detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() itself.
    return (ActivityDownloadHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_download_history, null, false, component);
  }

  @NonNull
  public static ActivityDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, and the binding still refers to the
    // inflated layout's own root view.
    return (ActivityDownloadHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_download_history, root, attachToRoot, component);
  }

  public static ActivityDownloadHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id over the given view and casts the result to this
    // type.
    return (ActivityDownloadHistoryBinding)bind(component, view, R.layout.activity_download_history);
  }
}
